/*
 * Binds NewFuncitionActivity's text view to tv_new_funcition, either from the window's decor view
 * or from a given root. unbind sets the field and the target back to null, and a second call
 * throws IllegalStateException.
 */
package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class NewFuncitionActivity_ViewBinding implements Unbinder {
  private NewFuncitionActivity target;

  @UiThread
  public NewFuncitionActivity_ViewBinding(NewFuncitionActivity target) {
    // With no root given, it searches the activity window's decor view for the id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFuncitionActivity_ViewBinding(NewFuncitionActivity target, View source) {
    this.target = target;

    // The id must exist and be a TextView; the quoted field name goes into the failure message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_new_funcition, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFuncitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field is nulled, so a later unbind hits the guard above.
    this.target = null;

    target.tvContent = null;
  }
}
