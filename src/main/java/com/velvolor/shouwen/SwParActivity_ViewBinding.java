/*
 * Wires three views of SwParActivity: the RecyclerView rv_data and the TextViews tv_cancel and
 * tv_commit. Each is type-checked at bind time. unbind nulls all three fields and the activity
 * reference.
 */
package com.velvolor.shouwen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of SwParActivity and clears them again on unbind.
 */
public class SwParActivity_ViewBinding implements Unbinder {
  private SwParActivity target;

  @UiThread
  public SwParActivity_ViewBinding(SwParActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwParActivity_ViewBinding(final SwParActivity target, View source) {
    this.target = target;

    // The lookups run in this order. The first missing or mistyped view throws and leaves the
    // fields after it unset.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwParActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind stop at the check above.
    this.target = null;

    target.rvData = null;
    target.tvCancel = null;
    target.tvCommit = null;
  }
}
