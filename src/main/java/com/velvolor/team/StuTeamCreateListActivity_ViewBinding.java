/*
 * Assigns the history activity's recycler view, swipe layout and no-data layout from a root view,
 * failing if any is missing. No listeners are attached, so unbind only nulls the three fields.
 */
package com.velvolor.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuTeamCreateListActivity_ViewBinding implements Unbinder {
  private StuTeamCreateListActivity target;

  @UiThread
  public StuTeamCreateListActivity_ViewBinding(StuTeamCreateListActivity target) {
    // The activity window's decor view is the default search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuTeamCreateListActivity_ViewBinding(StuTeamCreateListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuTeamCreateListActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlData = null;
  }
}
