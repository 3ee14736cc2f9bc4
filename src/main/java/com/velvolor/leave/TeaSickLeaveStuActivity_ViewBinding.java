/*
 * Binds three views of TeaSickLeaveStuActivity: the SwipeRefreshLayout, the rlData RelativeLayout
 * and the RecyclerView. It looks them up by id in the given source view, or in the window's decor
 * view when only the activity is passed. unbind sets all three fields and the stored target to
 * null, and a second call throws IllegalStateException.
 */
package com.velvolor.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaSickLeaveStuActivity_ViewBinding implements Unbinder {
  private TeaSickLeaveStuActivity target;

  @UiThread
  public TeaSickLeaveStuActivity_ViewBinding(TeaSickLeaveStuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaSickLeaveStuActivity_ViewBinding(TeaSickLeaveStuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // activity's layout must contain all three ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaSickLeaveStuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rlData = null;
    target.recyclerView = null;
  }
}
