/*
 * Binds the fund application review activity's views with ButterKnife: the constructor looks up
 * each required view by resource id under a root view and stores it in the matching field of the
 * activity. The one-argument constructor uses the activity's window decor view as that root, so
 * the activity's content view must already be set. unbind() is the reverse step: it drops the
 * stored activity and sets every bound field back to null. It can run once per binding, and a
 * second call throws.
 */
package com.velvolor.fund.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

/**
 * Each instance serves one activity; its target is kept only between construction and unbind().
 */
public class FundApplyParActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null after unbind(), which is how a repeated unbind() is detected.
   */
  private FundApplyParActivity target;

  @UiThread
  public FundApplyParActivity_ViewBinding(FundApplyParActivity target) {
    // The decor view is the window's top-level view, so ids are searched across the whole window,
    // title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundApplyParActivity_ViewBinding(FundApplyParActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field text only appears in that error message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This id comes from the R class of the top.zibin.luban package, not the app's R, so it must
    // resolve to a view present in this activity's layout.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // findRequiredView checks only that the view exists, with no type check, so titleBline is a
    // plain View.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.linName = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'linName'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.linUsername = Utils.findRequiredViewAsType(source, R.id.lin_username, "field 'linUsername'", LinearLayout.class);
    target.tvXibie = Utils.findRequiredViewAsType(source, R.id.tv_xibie, "field 'tvXibie'", TextView.class);
    target.linXibie = Utils.findRequiredViewAsType(source, R.id.lin_xibie, "field 'linXibie'", LinearLayout.class);
    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    target.linZhuanye = Utils.findRequiredViewAsType(source, R.id.lin_zhuanye, "field 'linZhuanye'", LinearLayout.class);
    target.tvBanji = Utils.findRequiredViewAsType(source, R.id.tv_banji, "field 'tvBanji'", TextView.class);
    target.linBanji = Utils.findRequiredViewAsType(source, R.id.lin_banji, "field 'linBanji'", LinearLayout.class);
    target.linFamilyData = Utils.findRequiredViewAsType(source, R.id.lin_family_data, "field 'linFamilyData'", LinearLayout.class);
    target.tvFundType = Utils.findRequiredViewAsType(source, R.id.tv_fund_type, "field 'tvFundType'", TextView.class);
    target.linFundType = Utils.findRequiredViewAsType(source, R.id.lin_fund_type, "field 'linFundType'", LinearLayout.class);
    target.tvApplyContent = Utils.findRequiredViewAsType(source, R.id.tv_apply_content, "field 'tvApplyContent'", TextView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.linPhoto = Utils.findRequiredViewAsType(source, R.id.lin_photo, "field 'linPhoto'", LinearLayout.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.linFile = Utils.findRequiredViewAsType(source, R.id.lin_file, "field 'linFile'", LinearLayout.class);
    target.tvCheckHis = Utils.findRequiredViewAsType(source, R.id.tv_check_his, "field 'tvCheckHis'", TextView.class);
    target.linCheckHis = Utils.findRequiredViewAsType(source, R.id.lin_check_his, "field 'linCheckHis'", LinearLayout.class);
    target.tvKunnanYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_kunnan_yuanyin, "field 'tvKunnanYuanyin'", TextView.class);
    target.linKunnanYuanyin = Utils.findRequiredViewAsType(source, R.id.lin_kunnan_yuanyin, "field 'linKunnanYuanyin'", LinearLayout.class);
    target.tvDangci = Utils.findRequiredViewAsType(source, R.id.tv_dangci, "field 'tvDangci'", TextView.class);
    target.linDangci = Utils.findRequiredViewAsType(source, R.id.lin_dangci, "field 'linDangci'", LinearLayout.class);
    target.imgRedstar1 = Utils.findRequiredViewAsType(source, R.id.img_redstar1, "field 'imgRedstar1'", ImageView.class);
    target.etCheckContent = Utils.findRequiredViewAsType(source, R.id.et_check_content, "field 'etCheckContent'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The field name and the layout id differ here; the lookup uses only the id iv_lin_file.
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_lin_file, "field 'ivLine'", ImageView.class);
    target.ivJT2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou_2, "field 'ivJT2'", ImageView.class);
    target.ivJT1 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou_1, "field 'ivJT1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before clearing fields means a second unbind()
    // fails fast at the check instead of clearing again.
    FundApplyParActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbinding; a field added to the constructor needs a matching line here.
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
    target.tvName = null;
    target.linName = null;
    target.tvUsername = null;
    target.linUsername = null;
    target.tvXibie = null;
    target.linXibie = null;
    target.tvZhuanye = null;
    target.linZhuanye = null;
    target.tvBanji = null;
    target.linBanji = null;
    target.linFamilyData = null;
    target.tvFundType = null;
    target.linFundType = null;
    target.tvApplyContent = null;
    target.tvPhoto = null;
    target.linPhoto = null;
    target.tvFile = null;
    target.linFile = null;
    target.tvCheckHis = null;
    target.linCheckHis = null;
    target.tvKunnanYuanyin = null;
    target.linKunnanYuanyin = null;
    target.tvDangci = null;
    target.linDangci = null;
    target.imgRedstar1 = null;
    target.etCheckContent = null;
    target.tvCommit = null;
    target.tvCancel = null;
    target.ivLine = null;
    target.ivJT2 = null;
    target.ivJT1 = null;
  }
}
