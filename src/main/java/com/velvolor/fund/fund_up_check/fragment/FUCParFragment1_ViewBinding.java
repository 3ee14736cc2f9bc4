/*
 * Looks up four views of FUCParFragment1 inside the fragment's view and stores them in its fields,
 * then nulls those fields on unbind so the fragment holds no views after its own view is gone.
 */
package com.velvolor.fund.fund_up_check.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of FUCParFragment1 and clears them again on unbind.
 */
public class FUCParFragment1_ViewBinding implements Unbinder {
  private FUCParFragment1 target;

  @UiThread
  public FUCParFragment1_ViewBinding(final FUCParFragment1 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted text, if source
    // lacks the id or the view found there is of another type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FUCParFragment1 target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvBtn = null;
    target.tvCancel = null;
    target.tvCommit = null;
  }
}
