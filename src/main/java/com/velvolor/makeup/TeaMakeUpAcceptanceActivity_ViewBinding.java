/*
 * Looks up the activity's swipe layout, list and no-data views by id and stores them in its
 * fields; each lookup throws if the view is missing or of another type. The one-argument
 * constructor searches the activity's decor view. unbind clears those fields and the stored
 * target, so a second call throws.
 */
package com.velvolor.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaMakeUpAcceptanceActivity_ViewBinding implements Unbinder {
  private TeaMakeUpAcceptanceActivity target;

  @UiThread
  public TeaMakeUpAcceptanceActivity_ViewBinding(TeaMakeUpAcceptanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaMakeUpAcceptanceActivity_ViewBinding(TeaMakeUpAcceptanceActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaMakeUpAcceptanceActivity target = this.target;
    // A cleared target means unbind already ran, so it throws here rather than clearing the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rlNoData = null;
  }
}
