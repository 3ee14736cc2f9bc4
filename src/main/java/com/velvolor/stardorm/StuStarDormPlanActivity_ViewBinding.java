/*
 * Binds StuStarDormPlanActivity's refresh layout, list and empty-state view by id when
 * constructed, and clears those three fields in unbind. The one-argument constructor searches the
 * activity's window decor view. unbind throws on a second call because the first call nulls
 * target.
 */
package com.velvolor.stardorm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuStarDormPlanActivity_ViewBinding implements Unbinder {
  private StuStarDormPlanActivity target;

  @UiThread
  public StuStarDormPlanActivity_ViewBinding(StuStarDormPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuStarDormPlanActivity_ViewBinding(StuStarDormPlanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuStarDormPlanActivity target = this.target;
    // target is null only after an earlier call to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rlData = null;
  }
}
