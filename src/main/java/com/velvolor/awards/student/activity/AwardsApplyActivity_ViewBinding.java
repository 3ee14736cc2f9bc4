/*
 * Links AwardsApplyActivity's view fields to its layout, with the same fifteen views as the second
 * award screen. Without a given root, lookups start at the window's decor view. Each id found
 * under the root is type-checked and stored in the field of the same name. unbind breaks the link
 * by setting every field and the target to null, and a repeated call throws.
 */
package com.velvolor.awards.student.activity;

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

/**
 * 学生奖项申请
 */
public class AwardsApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private AwardsApplyActivity target;

  @UiThread
  public AwardsApplyActivity_ViewBinding(AwardsApplyActivity target) {
    // Relies on the activity's layout already being in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardsApplyActivity_ViewBinding(AwardsApplyActivity target, View source) {
    this.target = target;

    // A view that is absent or of another type stops construction, with the field name in the
    // error.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Resolved through top.zibin.luban's R class instead of the app's.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // Stored without a cast, because the field is a plain View.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.rvStudentAwardsApply = Utils.findRequiredViewAsType(source, R.id.rv_student_awards_apply, "field 'rvStudentAwardsApply'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlOrdata = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlOrdata'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardsApplyActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops all references to the views, so the activity keeps none of them
    // past unbind.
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
    target.rvStudentAwardsApply = null;
    target.iv = null;
    target.rlOrdata = null;
    target.tvNoData = null;
  }
}
