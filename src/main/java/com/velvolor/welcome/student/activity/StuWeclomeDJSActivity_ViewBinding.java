/*
 * Binds StuWeclomeDJSActivity's countdown views by resource id: the three digit fields, the tag
 * layout and the date line. unbind clears them again. Every lookup is required, so the layout must
 * contain each id with the expected view type or construction throws. A second unbind call also
 * throws, because target is already null.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuWeclomeDJSActivity_ViewBinding implements Unbinder {
  private StuWeclomeDJSActivity target;

  @UiThread
  public StuWeclomeDJSActivity_ViewBinding(StuWeclomeDJSActivity target) {
    // The single-argument form searches the window's decor view, which holds the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuWeclomeDJSActivity_ViewBinding(StuWeclomeDJSActivity target, View source) {
    this.target = target;

    // The activity fills these three fields with the hundreds, tens and units digits of the
    // remaining days.
    target.tvStuWelcomeDateB = Utils.findRequiredViewAsType(source, R.id.tv_stu_welcome_date_b, "field 'tvStuWelcomeDateB'", TextView.class);
    target.tvStuWelcomeDateS = Utils.findRequiredViewAsType(source, R.id.tv_stu_welcome_date_s, "field 'tvStuWelcomeDateS'", TextView.class);
    target.tvStuWelcomeDateG = Utils.findRequiredViewAsType(source, R.id.tv_stu_welcome_date_g, "field 'tvStuWelcomeDateG'", TextView.class);
    target.llDjsTag = Utils.findRequiredViewAsType(source, R.id.ll_djs_tag, "field 'llDjsTag'", LinearLayout.class);
    target.tvStuWelcomeDate = Utils.findRequiredViewAsType(source, R.id.tv_stu_welcome_date, "field 'tvStuWelcomeDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuWeclomeDJSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above rejects any repeated unbind.
    this.target = null;

    target.tvStuWelcomeDateB = null;
    target.tvStuWelcomeDateS = null;
    target.tvStuWelcomeDateG = null;
    target.llDjsTag = null;
    target.tvStuWelcomeDate = null;
  }
}
