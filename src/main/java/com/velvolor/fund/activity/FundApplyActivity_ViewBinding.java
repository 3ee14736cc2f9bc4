/*
 * Binds FundApplyActivity's header, list and empty-state views by id into the activity's fields
 * and clears them again on unbind. Either constructor does the lookups once. unbind must follow at
 * most once, since the cleared target field makes a second call throw.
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

public class FundApplyActivity_ViewBinding implements Unbinder {
  private FundApplyActivity target;

  /**
   * Used for activities. It passes the window's decor view as the search root, so the lookups
   * cover the whole window. It needs the content view already set, or every required lookup fails.
   */
  @UiThread
  public FundApplyActivity_ViewBinding(FundApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundApplyActivity_ViewBinding(FundApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is absent from source
    // or holds a view of another class. The @BindView ids in FundApplyActivity must match these
    // ids.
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
    target.rvStudentFundApply = Utils.findRequiredViewAsType(source, R.id.rv_student_fund_apply, "field 'rvStudentFundApply'", RecyclerView.class);
    target.rightSearchIcon = Utils.findRequiredViewAsType(source, R.id.right_search_icon, "field 'rightSearchIcon'", ImageView.class);
    target.rightSearchBtn = Utils.findRequiredViewAsType(source, R.id.right_search_btn, "field 'rightSearchBtn'", RelativeLayout.class);
    // iv and tv_no_data are the views OnResultData toggles for an empty plan list.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlOrdata = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlOrdata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundApplyActivity target = this.target;
    // A second unbind finds null and throws. Clearing target first also drops the binding's hold
    // on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code in the activity must not touch them
    // once unbind has run.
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
    target.rvStudentFundApply = null;
    target.rightSearchIcon = null;
    target.rightSearchBtn = null;
    target.iv = null;
    target.tvNoData = null;
    target.rlOrdata = null;
  }
}
