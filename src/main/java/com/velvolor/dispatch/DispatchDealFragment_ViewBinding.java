/*
 * Connects the three view fields of DispatchDealFragment to views found by id in the inflated
 * layout, and clears them again on unbind. The constructor is marked for the UI thread.
 * findRequiredViewAsType throws if a view is missing or has a different type.
 */
package com.velvolor.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class DispatchDealFragment_ViewBinding implements Unbinder {
  private DispatchDealFragment target;

  @UiThread
  public DispatchDealFragment_ViewBinding(DispatchDealFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_news_alert, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchDealFragment target = this.target;
    // target also marks whether the views are still bound: it is set to null after the first
    // unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rlData = null;
  }
}
