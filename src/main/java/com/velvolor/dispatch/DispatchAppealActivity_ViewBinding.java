/*
 * Connects DispatchAppealActivity's only bound field, its circulation row, and lets it be cleared
 * again. Clearing is allowed once per binding.
 */
package com.velvolor.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class DispatchAppealActivity_ViewBinding implements Unbinder {
  private DispatchAppealActivity target;

  @UiThread
  public DispatchAppealActivity_ViewBinding(DispatchAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchAppealActivity_ViewBinding(DispatchAppealActivity target, View source) {
    this.target = target;

    target.re_chuanyue = Utils.findRequiredViewAsType(source, R.id.re_chuanyue, "field 're_chuanyue'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchAppealActivity target = this.target;
    // target is nulled right after this check, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_chuanyue = null;
  }
}
