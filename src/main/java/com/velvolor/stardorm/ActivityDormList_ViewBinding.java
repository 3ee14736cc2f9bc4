/*
 * Connects ActivityDormList's three view fields to views in a layout: the one-argument constructor
 * searches the activity's window decor view, the two-argument one a given view. unbind may run
 * only once, since a second call throws; it drops the target and nulls the fields so the activity
 * no longer holds them.
 */
package com.velvolor.stardorm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ActivityDormList_ViewBinding implements Unbinder {
  private ActivityDormList target;

  @UiThread
  public ActivityDormList_ViewBinding(ActivityDormList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDormList_ViewBinding(ActivityDormList target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name
    // labels the error raised when the view is absent.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDormList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rlData = null;
  }
}
