/*
 * Finds the activity's one list view by id and stores it in the activity's field, then clears that
 * field on unbind. Unbind works once; later calls throw.
 */
package com.velvolor.fund.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of SHLHFundActivity and clears them again on unbind.
 */
public class SHLHFundActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound, so a second unbind throws.
   */
  private SHLHFundActivity target;

  @UiThread
  public SHLHFundActivity_ViewBinding(SHLHFundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SHLHFundActivity_ViewBinding(final SHLHFundActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field when the layout lacks this id or holds a view of
    // another type there.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SHLHFundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
