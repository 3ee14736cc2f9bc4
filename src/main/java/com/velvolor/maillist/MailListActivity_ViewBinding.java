/*
 * Connects MailListActivity's four view fields to views found by id in a layout and clears them
 * again. The constructor looks up each view and assigns it, and unbind nulls all four fields.
 * Calling unbind a second time throws because the stored target has already been cleared.
 */
package com.velvolor.maillist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.SideBar;

public class MailListActivity_ViewBinding implements Unbinder {
  private MailListActivity target;

  @UiThread
  public MailListActivity_ViewBinding(MailListActivity target) {
    // Looks the views up under the activity window's decor view, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailListActivity_ViewBinding(MailListActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type. The quoted field name identifies the field
    // when one is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xuesheng_people_listview, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.xuesheng_side_bar, "field 'sideBar'", SideBar.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind fails here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sideBar = null;
    target.rlData = null;
    target.mSearchView = null;
  }
}
