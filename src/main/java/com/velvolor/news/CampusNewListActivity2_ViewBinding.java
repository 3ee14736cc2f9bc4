/*
 * Connects CampusNewListActivity2's recyclerView and rlNoData fields to views in its layout and
 * clears them in unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches any given root.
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

public class CampusNewListActivity2_ViewBinding implements Unbinder {
  private CampusNewListActivity2 target;

  @UiThread
  public CampusNewListActivity2_ViewBinding(CampusNewListActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampusNewListActivity2_ViewBinding(CampusNewListActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking these views fails at binding time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusNewListActivity2 target = this.target;
    // Nulling target makes unbind one-shot; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlNoData = null;
  }
}
