/*
 * Connects ApplyCarActivity to its layout: the constructor finds each view by id and writes it
 * straight into the activity's fields, and unbind later sets those fields back to null. The
 * one-argument constructor searches the window's decor view. It must therefore run after the
 * content view is set, or a required lookup fails with an exception.
 */
package com.velvolor.car.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of ApplyCarActivity and clears them again on unbind.
 */
public class ApplyCarActivity_ViewBinding implements Unbinder {
  private ApplyCarActivity target;

  @UiThread
  public ApplyCarActivity_ViewBinding(ApplyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCarActivity_ViewBinding(final ApplyCarActivity target, View source) {
    this.target = target;

    // Assigned directly from here, so these activity fields cannot be private.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCarActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvCancel = null;
    target.tvCommit = null;
  }
}
