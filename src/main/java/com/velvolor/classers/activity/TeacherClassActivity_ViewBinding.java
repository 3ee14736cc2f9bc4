/*
 * Fills the twelve @BindView fields of TeacherClassActivity from its layout. These cover the title
 * bar, the search box and the class list. unbind nulls every one of them once the screen is done.
 */
package com.velvolor.classers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class TeacherClassActivity_ViewBinding implements Unbinder {
  private TeacherClassActivity target;

  @UiThread
  public TeacherClassActivity_ViewBinding(TeacherClassActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherClassActivity_ViewBinding(TeacherClassActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. Binding therefore fails at the first bad field.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The id is read from top.zibin.luban.R, matching the annotation on the activity's field.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // Uses the untyped lookup because titleBline is declared as a plain View.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.rvTeacherClass = Utils.findRequiredViewAsType(source, R.id.rv_teacher_class, "field 'rvTeacherClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassActivity target = this.target;
    // Guards against double unbinding, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding means adding a line
    // in both places.
    target.leftIcon = null;
    target.rlLeftIcon = null;
    target.leftTv = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.rightIcon = null;
    target.rightTv = null;
    target.rightBtn = null;
    target.searchET = null;
    target.titleBline = null;
    target.llTitle = null;
    target.rvTeacherClass = null;
  }
}
