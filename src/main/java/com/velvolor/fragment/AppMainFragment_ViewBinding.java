/*
 * Binds AppMainFragment's swipe-refresh layout and RecyclerView fields from a root view, and
 * clears them in unbind. Each view is looked up by id and expected type through ButterKnife's
 * Utils, which throws when a required view is absent, so the layout must hold both ids.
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

public class AppMainFragment_ViewBinding implements Unbinder {
  private AppMainFragment target;

  @UiThread
  public AppMainFragment_ViewBinding(AppMainFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_app, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMainFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this.target first lets each binding be cleared only once; a repeated unbind throws
    // the exception above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
