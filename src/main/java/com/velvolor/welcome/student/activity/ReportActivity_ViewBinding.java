/*
 * Looks up the two views ReportActivity uses under a root view and stores them in its fields, then
 * nulls those fields on unbind. The one-argument constructor searches the activity's window decor
 * view; unbind works once, as a second call finds target already null and throws.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of ReportActivity and clears them again on unbind.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view isn't of the class given.
    target.rlOrData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlOrData'", RelativeLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOrData = null;
    target.rvData = null;
  }
}
