/*
 * Connects CarManageActivity to its tab bar and pager, found by the same ids as on the car check
 * screen. The constructor stores each view in the activity's fields, and unbind clears them. The
 * one-argument form searches the window's decor view, so the activity's layout must already be
 * set.
 */
package com.velvolor.car.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of CarManageActivity and clears them again on unbind.
 */
public class CarManageActivity_ViewBinding implements Unbinder {
  private CarManageActivity target;

  @UiThread
  public CarManageActivity_ViewBinding(CarManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
    this.target = target;

    target.tabFindFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'", TabLayout.class);
    target.vpFindFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_FindFragment_pager, "field 'vpFindFragmentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManageActivity target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFindFragmentTitle = null;
    target.vpFindFragmentPager = null;
  }
}
