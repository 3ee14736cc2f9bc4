/*
 * Connects CampusNewListActivity's recyclerView and rlNoData fields to the views with ids
 * recyclerview_notice and layout_no_data, found under the decor view or a given root, and nulls
 * them again in unbind.
 */
package com.velvolor.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class CampusNewListActivity_ViewBinding implements Unbinder {
  private CampusNewListActivity target;

  @UiThread
  public CampusNewListActivity_ViewBinding(CampusNewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampusNewListActivity_ViewBinding(CampusNewListActivity target, View source) {
    this.target = target;

    // Throws if either view is missing or has another type, so binding fails before the activity
    // uses the fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusNewListActivity target = this.target;
    // Clearing target first makes unbind one-shot; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlNoData = null;
  }
}
