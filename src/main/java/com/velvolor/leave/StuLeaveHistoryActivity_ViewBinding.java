/*
 * Connects StuLeaveHistoryActivity's three @BindView fields to their views by id inside a root
 * view, and clears them again on unbind.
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

public class StuLeaveHistoryActivity_ViewBinding implements Unbinder {
  private StuLeaveHistoryActivity target;

  @UiThread
  public StuLeaveHistoryActivity_ViewBinding(StuLeaveHistoryActivity target) {
    // Uses the activity window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuLeaveHistoryActivity_ViewBinding(StuLeaveHistoryActivity target, View source) {
    this.target = target;

    // These are required lookups: if any id is missing from the layout, construction fails and no
    // fields are left half-set.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuLeaveHistoryActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rlData = null;
  }
}
