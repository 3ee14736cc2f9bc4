/*
 * Binds the class selector's swipe layout, list and empty-state view from the layout and releases
 * them on unbind.
 */
package com.velvolor.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ActivitySelectorClass_ViewBinding implements Unbinder {
  private ActivitySelectorClass target;

  @UiThread
  public ActivitySelectorClass_ViewBinding(ActivitySelectorClass target) {
    // Uses the activity's decor view as the search root, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySelectorClass_ViewBinding(ActivitySelectorClass target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    // Like the other two lookups, this throws if rl_ordata is missing or is not a RelativeLayout.
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySelectorClass target = this.target;
    // Unbinding twice throws; the target is nulled first, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rlData = null;
  }
}
