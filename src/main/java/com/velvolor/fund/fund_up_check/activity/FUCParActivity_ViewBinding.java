/*
 * Binds FUCParActivity's annotated view fields in the ButterKnife style. The constructor finds
 * each field's view by id under a root view and assigns it, and findRequiredViewAsType fails if a
 * required view is missing or of the wrong type. unbind sets the same fields back to null.
 */
package com.velvolor.fund.fund_up_check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class FUCParActivity_ViewBinding implements Unbinder {
  private FUCParActivity target;

  @UiThread
  public FUCParActivity_ViewBinding(FUCParActivity target) {
    // Without an explicit root, the window's decor view is searched, so ids anywhere in the
    // activity's hierarchy resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FUCParActivity_ViewBinding(FUCParActivity target, View source) {
    this.target = target;

    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.mainContentFrameParent = Utils.findRequiredViewAsType(source, R.id.main_content_frame_parent, "field 'mainContentFrameParent'", RelativeLayout.class);
    target.rvRightData = Utils.findRequiredViewAsType(source, R.id.rv_right_data, "field 'rvRightData'", RecyclerView.class);
    target.mainLeftDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_left_drawer_layout, "field 'mainLeftDrawerLayout'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FUCParActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.mainContentFrameParent = null;
    target.rvRightData = null;
    target.mainLeftDrawerLayout = null;
    target.mainDrawerLayout = null;
  }
}
