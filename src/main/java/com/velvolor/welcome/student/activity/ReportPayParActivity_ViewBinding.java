/*
 * Fills five view fields of ReportPayParActivity from a root view and clears them on unbind, which
 * is single-use: it empties its own target reference first, so a second call throws instead of
 * touching the activity again.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of ReportPayParActivity and clears them again on unbind.
 */
public class ReportPayParActivity_ViewBinding implements Unbinder {
  private ReportPayParActivity target;

  @UiThread
  public ReportPayParActivity_ViewBinding(ReportPayParActivity target) {
    // With no explicit root the search covers the whole window through its decor view, so the
    // content view has to be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPayParActivity_ViewBinding(final ReportPayParActivity target, View source) {
    this.target = target;

    // An id missing from the layout stops binding with an error naming the field from the quoted
    // string.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPayParActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvPrice = null;
    target.tvPriceType = null;
    target.tvCancel = null;
    target.tvCommit = null;
  }
}
