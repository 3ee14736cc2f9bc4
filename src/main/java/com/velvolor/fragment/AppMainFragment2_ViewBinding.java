/*
 * Binds AppMainFragment2's swipe-refresh layout and RecyclerView fields from a root view, and
 * clears them in unbind. The constructor looks up each view by id and expected type through
 * ButterKnife's Utils, which throws if a required view is absent, so the fragment's layout must
 * contain both ids.
 */
package com.velvolor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class AppMainFragment2_ViewBinding implements Unbinder {
  private AppMainFragment2 target;

  @UiThread
  public AppMainFragment2_ViewBinding(AppMainFragment2 target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_app, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMainFragment2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this.target before the fields means a second unbind call hits the exception above
    // instead of touching the fragment again.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
