/*
 * Binds MyTeamListActivity's list, swipe layout and no-data layout fields to their views by id,
 * and unbind sets them back to null. After unbind the target is cleared, so a second unbind
 * throws.
 */
package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class MyTeamListActivity_ViewBinding implements Unbinder {
  private MyTeamListActivity target;

  @UiThread
  public MyTeamListActivity_ViewBinding(MyTeamListActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamListActivity_ViewBinding(MyTeamListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType requires each id to exist with the given type; the quoted field name
    // is used in its error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlData = null;
  }
}
