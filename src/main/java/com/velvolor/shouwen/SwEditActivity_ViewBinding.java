/*
 * Binds and releases the EditText of SwEditActivity. The constructor finds R.id.edit_detail in the
 * given view, which is the window's decor view by default, and assigns it to the activity's field.
 * unbind clears that field.
 */
package com.velvolor.shouwen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class SwEditActivity_ViewBinding implements Unbinder {
  private SwEditActivity target;

  @UiThread
  public SwEditActivity_ViewBinding(SwEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwEditActivity_ViewBinding(SwEditActivity target, View source) {
    this.target = target;

    target.edit_detail = Utils.findRequiredViewAsType(source, R.id.edit_detail, "field 'edit_detail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwEditActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_detail = null;
  }
}
