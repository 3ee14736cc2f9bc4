/*
 * Binds FundApplyResultActivity's title bar views and its application list RecyclerView with
 * ButterKnife, and clears them again on unbind(). Each lookup searches the given root view by id
 * and fails if a required view is absent or of the wrong class.
 */
package com.velvolor.fund.activity;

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

public class FundApplyResultActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which makes any later unbind() call throw.
   */
  private FundApplyResultActivity target;

  @UiThread
  public FundApplyResultActivity_ViewBinding(FundApplyResultActivity target) {
    // Using the decor view means the activity's layout must already be inflated into its window
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundApplyResultActivity_ViewBinding(FundApplyResultActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception text if the view cannot be found or
    // cast.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This id is resolved through the top.zibin.luban package's R class rather than the app's own.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // No class is given, so titleBline is stored as a plain View.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // The list the activity fills in onResData; binding fails if the layout lacks this id.
    target.rvStudentFundApplyResult = Utils.findRequiredViewAsType(source, R.id.rv_student_fund_apply_result, "field 'rvStudentFundApplyResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundApplyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored activity before the fields makes a second unbind() hit the check above
    // and throw.
    this.target = null;

    // Each field bound in the constructor is reset to null here; the two lists must stay in step.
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
    target.rvStudentFundApplyResult = null;
  }
}
