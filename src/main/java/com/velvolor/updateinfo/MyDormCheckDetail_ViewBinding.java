/*
 * Connects MyDormCheckDetail's four text fields to views under a root view; the one-argument
 * constructor uses the window's decor view as the root. Each lookup fails if the id is missing or
 * the view is not a TextView. unbind sets the fields back to null and throws IllegalStateException
 * when called a second time.
 */
package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class MyDormCheckDetail_ViewBinding implements Unbinder {
  private MyDormCheckDetail target;

  @UiThread
  public MyDormCheckDetail_ViewBinding(MyDormCheckDetail target) {
    // Uses the whole window as the search root, so every id must be somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDormCheckDetail_ViewBinding(MyDormCheckDetail target, View source) {
    this.target = target;

    target.tvDorm = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_stu, "field 'tvDorm'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_type, "field 'tvType'", TextView.class);
    target.tvTreatment = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_deal_methods, "field 'tvTreatment'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDormCheckDetail target = this.target;
    // target is set to null below, so a repeated unbind reaches this throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDorm = null;
    target.tvType = null;
    target.tvTreatment = null;
    target.tvContent = null;
  }
}
