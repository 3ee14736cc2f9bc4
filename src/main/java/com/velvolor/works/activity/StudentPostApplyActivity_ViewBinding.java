/*
 * Wires the title-bar views and the list view of StudentPostApplyActivity to that activity's
 * fields, and clears them again on request. The one-argument constructor uses the window's decor
 * view as the root and hands off to the two-argument one, which looks up every id under that root.
 * unbind then nulls the same fields, so construction must come before unbind, and unbind can run
 * only once.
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

public class StudentPostApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private StudentPostApplyActivity target;

  @UiThread
  public StudentPostApplyActivity_ViewBinding(StudentPostApplyActivity target) {
    // Searches the whole window, so the activity's content view has to be set before this runs, or
    // the lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPostApplyActivity_ViewBinding(StudentPostApplyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing under source or
    // the view found is not of the given class.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is held as a plain View, so only its presence is checked, not its type.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.rvStudentPostApply = Utils.findRequiredViewAsType(source, R.id.rv_student_post_apply, "field 'rvStudentPostApply'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPostApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second call stops at the check above instead
    // of nulling fields again.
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
    target.rvStudentPostApply = null;
  }
}
