/*
 * Assigns the title-bar views and the history RecyclerView to a TeacherApplyHistoryActivity's
 * fields by id, and nulls them again on unbind. The one-argument constructor searches the window
 * decor view through the two-argument one, and each lookup throws if its id is missing or the view
 * has the wrong class.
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

public class TeacherApplyHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It stays non-null until the first unbind, which resets it so that a second
   * unbind throws.
   */
  private TeacherApplyHistoryActivity target;

  /**
   * Uses the decor view as the lookup root, so it needs the content view to be set already.
   */
  @UiThread
  public TeacherApplyHistoryActivity_ViewBinding(TeacherApplyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains the listed ids.
   */
  @UiThread
  public TeacherApplyHistoryActivity_ViewBinding(TeacherApplyHistoryActivity target, View source
      ) {
    this.target = target;

    // Each lookup finds the view by id and casts it. The quoted name is used only in the error
    // message when the id is missing or the class does not match.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // No cast is needed here because titleBline is declared as View.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // This RecyclerView is the only field that differs from the shared title-bar set bound above.
    target.rvApplyHistory = Utils.findRequiredViewAsType(source, R.id.rv_apply_history, "field 'rvApplyHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherApplyHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps these fields from holding the view hierarchy after
    // unbinding.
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
    target.rvApplyHistory = null;
  }
}
