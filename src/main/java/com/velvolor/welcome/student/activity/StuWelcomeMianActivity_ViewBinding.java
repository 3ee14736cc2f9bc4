/*
 * Binds StuWelcomeMianActivity's banner image and its two RecyclerViews, the app-function list and
 * the notice list, by resource id, and clears them on unbind. Each lookup is required and
 * type-checked, so a missing or mistyped view makes construction throw.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuWelcomeMianActivity_ViewBinding implements Unbinder {
  private StuWelcomeMianActivity target;

  @UiThread
  public StuWelcomeMianActivity_ViewBinding(StuWelcomeMianActivity target) {
    // Without a source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuWelcomeMianActivity_ViewBinding(StuWelcomeMianActivity target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.home_main_banner, "field 'ivBanner'", ImageView.class);
    target.appRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_app_function, "field 'appRecyler'", RecyclerView.class);
    target.noticeRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_notice, "field 'noticeRecyler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuWelcomeMianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws instead of running twice.
    this.target = null;

    target.ivBanner = null;
    target.appRecyler = null;
    target.noticeRecyler = null;
  }
}
