/*
 * Binds the activity's view fields to views looked up by id in a given view tree and clears them
 * again. The one-argument constructor uses the window's decor view as that tree. The two-argument
 * one fills each field through Utils, passing the expected class for casting and a field
 * description used in error messages. unbind works only once: it drops the target, nulls every
 * field it set, and a second call throws IllegalStateException.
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

public class TeacherClassListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TeacherClassListActivity target;

  @UiThread
  public TeacherClassListActivity_ViewBinding(TeacherClassListActivity target) {
    // Searches the whole window, so any id in the activity's content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherClassListActivity_ViewBinding(TeacherClassListActivity target, View source) {
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is declared as a plain View, so it is looked up without a cast type.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.rvTeacherClassers = Utils.findRequiredViewAsType(source, R.id.rv_teacher_classers, "field 'rvTeacherClassers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to its views.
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
    target.rvTeacherClassers = null;
  }
}
