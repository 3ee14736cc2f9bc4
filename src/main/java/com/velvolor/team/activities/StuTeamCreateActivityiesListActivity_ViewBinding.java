/*
 * Binds the list activity's recycler view, swipe layout and no-data layout to its fields, and
 * nulls them again on unbind. Unlike the detail binding it attaches no click listeners, because
 * item clicks go through the adapter.
 */
package com.velvolor.team.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuTeamCreateActivityiesListActivity_ViewBinding implements Unbinder {
  private StuTeamCreateActivityiesListActivity target;

  @UiThread
  public StuTeamCreateActivityiesListActivity_ViewBinding(
      StuTeamCreateActivityiesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuTeamCreateActivityiesListActivity_ViewBinding(
      StuTeamCreateActivityiesListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuTeamCreateActivityiesListActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlData = null;
  }
}
