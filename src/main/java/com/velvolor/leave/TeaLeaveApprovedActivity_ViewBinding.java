/*
 * Looks up the activity's swipe layout, no-data layout and RecyclerView by id and assigns them to
 * its fields, and clears them again on unbind. The lookups are required, so a missing view or a
 * wrong type fails at bind time.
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

public class TeaLeaveApprovedActivity_ViewBinding implements Unbinder {
  private TeaLeaveApprovedActivity target;

  @UiThread
  public TeaLeaveApprovedActivity_ViewBinding(TeaLeaveApprovedActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaLeaveApprovedActivity_ViewBinding(TeaLeaveApprovedActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaLeaveApprovedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the null check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rlData = null;
    target.recyclerView = null;
  }
}
