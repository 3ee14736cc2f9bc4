/*
 * Connects the check-type selector's annotated fields to their views and clears them again on
 * unbind.
 */
package com.velvolor.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ActivitySelectorCheckType_ViewBinding implements Unbinder {
  private ActivitySelectorCheckType target;

  @UiThread
  public ActivitySelectorCheckType_ViewBinding(ActivitySelectorCheckType target) {
    // With no view given, views are looked up from the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySelectorCheckType_ViewBinding(ActivitySelectorCheckType target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, rather than leaving the field null.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySelectorCheckType target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
