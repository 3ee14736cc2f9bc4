/*
 * Binds the appeal screen's reason input and its appeal control into the activity and nulls both
 * on unbind. No click listener is attached to the appeal control here.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of AppealActivity and clears them again on unbind.
 */
public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  /**
   * Searches the decor view of the window, which holds the views only after setContentView.
   */
  @UiThread
  public AppealActivity_ViewBinding(AppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    target.edit_reason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'edit_reason'", EditText.class);
    // Stored as a TextView, so the layout element only needs to be a TextView or a subclass of it.
    target.btn_appeal = Utils.findRequiredViewAsType(source, R.id.btn_appeal, "field 'btn_appeal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealActivity target = this.target;
    // Unbind works once; the nulled target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_reason = null;
    target.btn_appeal = null;
  }
}
