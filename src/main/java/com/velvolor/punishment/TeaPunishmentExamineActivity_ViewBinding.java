/*
 * Connects each view field of TeaPunishmentExamineActivity to the view with the matching id, and
 * clears those fields again on unbind. Lookup starts from the activity's decor view or from a
 * given root view.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaPunishmentExamineActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, and then becomes null, which marks the bindings as cleared.
   */
  private TeaPunishmentExamineActivity target;

  @UiThread
  public TeaPunishmentExamineActivity_ViewBinding(TeaPunishmentExamineActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaPunishmentExamineActivity_ViewBinding(TeaPunishmentExamineActivity target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted description names the field in the error raised when
    // the view is missing or has the wrong type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.re_undeal = Utils.findRequiredViewAsType(source, R.id.re_undeal, "field 're_undeal'", RelativeLayout.class);
    target.re_deal = Utils.findRequiredViewAsType(source, R.id.re_deal, "field 're_deal'", RelativeLayout.class);
    target.tv_undeal = Utils.findRequiredViewAsType(source, R.id.tv_undeal, "field 'tv_undeal'", TextView.class);
    target.tv_deal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tv_deal'", TextView.class);
    // Looked up as plain View, so no cast is done.
    target.view_deal = Utils.findRequiredView(source, R.id.view_deal, "field 'view_deal'");
    target.view_undeal = Utils.findRequiredView(source, R.id.view_undeal, "field 'view_undeal'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaPunishmentExamineActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the activity drop its references to these views.
    target.mSwipeRefreshLayout = null;
    target.rl_data = null;
    target.re_undeal = null;
    target.re_deal = null;
    target.tv_undeal = null;
    target.tv_deal = null;
    target.view_deal = null;
    target.view_undeal = null;
    target.recyclerView = null;
  }
}
