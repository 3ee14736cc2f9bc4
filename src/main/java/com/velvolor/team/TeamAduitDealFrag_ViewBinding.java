/*
 * Looks up four views in a source view by resource id and stores them in the matching fields of a
 * TeamAduitDealFrag. unbind later sets those fields back to null, and it may run only once per
 * binding object.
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

public class TeamAduitDealFrag_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses the null value to detect a repeated
   * call.
   */
  private TeamAduitDealFrag target;

  @UiThread
  public TeamAduitDealFrag_ViewBinding(TeamAduitDealFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or if the view is not of the stated
    // class. The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlData'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.com, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAduitDealFrag target = this.target;
    // Reading and clearing target before touching the fields makes a second unbind fail fast
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding no views from the hierarchy that was
    // bound.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlData = null;
    target.rlTitle = null;
  }
}
