/*
 * Looks up the views of MyCenterMainFragment's inflated layout by resource id, stores them in the
 * fragment's fields, and releases them again later. The constructor fills every field from the
 * given root view, and unbind clears them all. The target field is the shared state that lets
 * unbind run once per binding, so construction must come before unbind and unbind cannot be
 * repeated.
 */
package com.velvolor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.ClearEditText;

/**
 * Implements ButterKnife's Unbinder, so whoever creates it keeps the returned object and calls
 * unbind when the fragment's view is torn down.
 */
public class MyCenterMainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private MyCenterMainFragment target;

  /**
   * Runs on the main thread. source must be the root of the fragment's inflated layout, because
   * each lookup searches below it by id. A lookup throws IllegalStateException, naming the field
   * in its message, when the id is absent or the view is not of the requested class. So a layout
   * missing any of these ids fails here rather than later with a null field.
   */
  @UiThread
  public MyCenterMainFragment_ViewBinding(MyCenterMainFragment target, View source) {
    this.target = target;

    // The description string is used only in that exception message. It names the field, not the
    // id, so a message such as field 'leftIcon' points to the Java field to fix.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // findRequiredView without a type returns a plain View, used where the field is declared only
    // as View, so no class check happens.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.personcenterImg = Utils.findRequiredViewAsType(source, R.id.personcenter_img, "field 'personcenterImg'", CircleImageView.class);
    target.personcenterName = Utils.findRequiredViewAsType(source, R.id.personcenter_name, "field 'personcenterName'", TextView.class);
    target.personcenterClassAgeAccount = Utils.findRequiredViewAsType(source, R.id.personcenter_class_age_account, "field 'personcenterClassAgeAccount'", TextView.class);
    target.reBanner = Utils.findRequiredViewAsType(source, R.id.re_banner, "field 'reBanner'", RelativeLayout.class);
    target.ivMyJfTag = Utils.findRequiredViewAsType(source, R.id.iv_my_jf_tag, "field 'ivMyJfTag'", ImageView.class);
    target.tvMyJfTag = Utils.findRequiredViewAsType(source, R.id.tv_my_jf_tag, "field 'tvMyJfTag'", TextView.class);
    target.tvMyJf = Utils.findRequiredViewAsType(source, R.id.tv_my_jf, "field 'tvMyJf'", TextView.class);
    target.rlStuLeaveClass = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_class, "field 'rlStuLeaveClass'", RelativeLayout.class);
    target.ivMyClassTag = Utils.findRequiredViewAsType(source, R.id.iv_my_class_tag, "field 'ivMyClassTag'", ImageView.class);
    target.tvMyClassTag = Utils.findRequiredViewAsType(source, R.id.tv_my_class_tag, "field 'tvMyClassTag'", TextView.class);
    target.tvMyClass = Utils.findRequiredViewAsType(source, R.id.tv_my_class, "field 'tvMyClass'", TextView.class);
    target.rlMyClass = Utils.findRequiredViewAsType(source, R.id.rl_my_class, "field 'rlMyClass'", RelativeLayout.class);
    target.ivMySusheTag = Utils.findRequiredViewAsType(source, R.id.iv_my_sushe_tag, "field 'ivMySusheTag'", ImageView.class);
    target.tvMySusheTag = Utils.findRequiredViewAsType(source, R.id.tv_my_sushe_tag, "field 'tvMySusheTag'", TextView.class);
    target.tvMySushe = Utils.findRequiredViewAsType(source, R.id.tv_my_sushe, "field 'tvMySushe'", TextView.class);
    target.rlMySushe = Utils.findRequiredViewAsType(source, R.id.rl_my_sushe, "field 'rlMySushe'", RelativeLayout.class);
    target.ivMyPersonalTag = Utils.findRequiredViewAsType(source, R.id.iv_my_personal_tag, "field 'ivMyPersonalTag'", ImageView.class);
    target.tvMyPersonalTag = Utils.findRequiredViewAsType(source, R.id.tv_my_personal_tag, "field 'tvMyPersonalTag'", TextView.class);
    target.tvMyPersonal = Utils.findRequiredViewAsType(source, R.id.tv_my_personal, "field 'tvMyPersonal'", TextView.class);
    target.rlMyPersonal = Utils.findRequiredViewAsType(source, R.id.rl_my_personal, "field 'rlMyPersonal'", RelativeLayout.class);
    target.rlMyTeam = Utils.findRequiredViewAsType(source, R.id.rl_my_team, "field 'rlMyTeam'", RelativeLayout.class);
    // Field and id names differ here: rlMyBank is bound to rl_my_bank_card and, two lines below,
    // viewBank to view_bank_card, so renaming one side does not rename the other.
    target.rlMyBank = Utils.findRequiredViewAsType(source, R.id.rl_my_bank_card, "field 'rlMyBank'", RelativeLayout.class);
    target.viewTeam = Utils.findRequiredView(source, R.id.view_my_team, "field 'viewTeam'");
    target.viewBank = Utils.findRequiredView(source, R.id.view_bank_card, "field 'viewBank'");
    target.ivMyTeamTag = Utils.findRequiredViewAsType(source, R.id.iv_my_team_tag, "field 'ivMyTeamTag'", ImageView.class);
    target.tvMyTeamTag = Utils.findRequiredViewAsType(source, R.id.tv_my_team_tag, "field 'tvMyTeamTag'", TextView.class);
    target.tvMyTeam = Utils.findRequiredViewAsType(source, R.id.tv_my_team, "field 'tvMyTeam'", TextView.class);
    target.imgReferrer = Utils.findRequiredViewAsType(source, R.id.img_referrer, "field 'imgReferrer'", ImageView.class);
    target.tvReferrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'tvReferrer'", TextView.class);
    target.tvMyReferrer = Utils.findRequiredViewAsType(source, R.id.tv_my_referrer, "field 'tvMyReferrer'", TextView.class);
    target.rlReferrer = Utils.findRequiredViewAsType(source, R.id.rl_referrer, "field 'rlReferrer'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterMainFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself stops referring to the fragment, even though
    // the fragment object outlives it.
    this.target = null;

    // Nulling every view field drops the fragment's references to the old layout, so those views
    // can be garbage-collected while the fragment lives on. Code that touches a field after unbind
    // meets null instead of a detached view.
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
    target.personcenterImg = null;
    target.personcenterName = null;
    target.personcenterClassAgeAccount = null;
    target.reBanner = null;
    target.ivMyJfTag = null;
    target.tvMyJfTag = null;
    target.tvMyJf = null;
    target.rlStuLeaveClass = null;
    target.ivMyClassTag = null;
    target.tvMyClassTag = null;
    target.tvMyClass = null;
    target.rlMyClass = null;
    target.ivMySusheTag = null;
    target.tvMySusheTag = null;
    target.tvMySushe = null;
    target.rlMySushe = null;
    target.ivMyPersonalTag = null;
    target.tvMyPersonalTag = null;
    target.tvMyPersonal = null;
    target.rlMyPersonal = null;
    target.rlMyTeam = null;
    target.rlMyBank = null;
    target.viewTeam = null;
    target.viewBank = null;
    target.ivMyTeamTag = null;
    target.tvMyTeamTag = null;
    target.tvMyTeam = null;
    target.imgReferrer = null;
    target.tvReferrer = null;
    target.tvMyReferrer = null;
    target.rlReferrer = null;
    target.view = null;
  }
}
