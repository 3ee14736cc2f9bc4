/*
 * Connects StudentPostApplyResultActivity's title-bar views and its result list to the activity's
 * fields, and releases them later. Both constructors end in the two-argument one, which finds
 * every id under the given root view. unbind nulls the same twelve fields and marks the binding as
 * used, so it may run only once after construction.
 */
package com.velvolor.works.activity;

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

public class StudentPostApplyResultActivity_ViewBinding implements Unbinder {
  private StudentPostApplyResultActivity target;

  @UiThread
  public StudentPostApplyResultActivity_ViewBinding(StudentPostApplyResultActivity target) {
    // With no explicit root, the activity's decor view is searched, which covers everything set as
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPostApplyResultActivity_ViewBinding(StudentPostApplyResultActivity target,
      View source) {
    this.target = target;

    // Each required lookup raises an error naming the quoted field when the id is missing under
    // source or the view has the wrong class.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // A layout without rv_student_post_apply_result makes construction fail here, before the
    // activity can use its list.
    target.rvStudentPostApplyResult = Utils.findRequiredViewAsType(source, R.id.rv_student_post_apply_result, "field 'rvStudentPostApplyResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPostApplyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind hits the check above and throws
    // instead of silently repeating.
    this.target = null;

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
    target.rvStudentPostApplyResult = null;
  }
}
