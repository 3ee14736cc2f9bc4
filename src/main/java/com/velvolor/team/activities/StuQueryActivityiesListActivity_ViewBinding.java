/*
 * Binds the recycler, refresh layout and empty-state fields of StuQueryActivityiesListActivity to
 * their views by id, and unbind sets them back to null. The one-argument constructor looks the
 * views up in the window's decor view, and the two-argument form accepts any root view.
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

public class StuQueryActivityiesListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which clears it to mark the binding as released.
   */
  private StuQueryActivityiesListActivity target;

  @UiThread
  public StuQueryActivityiesListActivity_ViewBinding(StuQueryActivityiesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuQueryActivityiesListActivity_ViewBinding(StuQueryActivityiesListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view's type differs, and the quoted field name
    // is included in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuQueryActivityiesListActivity target = this.target;
    // Throws on a repeated unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlData = null;
  }
}
