/*
 * Fills the activity's list, commit and cancel view fields by id lookup in a root view, then
 * clears them on unbind. The single-argument constructor uses the window's decor view, so the
 * layout must already be set. Unbind is allowed once and throws if called again.
 */
package com.velvolor.fund.fund_up.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of FundUpStudentParActivity and clears them again on unbind.
 */
public class FundUpStudentParActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the guard against a second unbind.
   */
  private FundUpStudentParActivity target;

  @UiThread
  public FundUpStudentParActivity_ViewBinding(FundUpStudentParActivity target) {
    // Lookups run over the whole window, so the content view has to be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundUpStudentParActivity_ViewBinding(final FundUpStudentParActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or holds another view type, naming the field in the
    // message.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundUpStudentParActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvCommit = null;
    target.tvCancel = null;
  }
}
