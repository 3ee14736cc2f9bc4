/*
 * Connects the award check activity to the views of its layout and later disconnects them, in the
 * form used by ButterKnife's Unbinder. A constructor looks up every view by resource id under a
 * root view and stores it in the matching field of the activity. unbind sets each of those fields
 * back to null and drops the activity reference. The binding must be created after the activity's
 * content view exists, and unbind may run only once, since a second call throws.
 */
package com.velvolor.awards.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class AwardsCheckParAcitiviyt_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AwardsCheckParAcitiviyt target;

  @UiThread
  public AwardsCheckParAcitiviyt_ViewBinding(AwardsCheckParAcitiviyt target) {
    // Searches from the window's decor view, the root of everything the activity shows, so any
    // view set by setContentView can be found; calling this before the layout is set makes the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardsCheckParAcitiviyt_ViewBinding(AwardsCheckParAcitiviyt target, View source) {
    this.target = target;

    // Each lookup must find a view with this id that is of the given class, or it throws; the
    // quoted text names the field in that error, so a missing or mistyped id in the layout is easy
    // to trace.
    target.tvJiangyouName = Utils.findRequiredViewAsType(source, R.id.tv_jiangyou_name, "field 'tvJiangyouName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.linName = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'linName'", LinearLayout.class);
    target.tvJiangxiangName = Utils.findRequiredViewAsType(source, R.id.tv_jiangxiang_name, "field 'tvJiangxiangName'", TextView.class);
    target.tvXuenian = Utils.findRequiredViewAsType(source, R.id.tv_xuenian, "field 'tvXuenian'", TextView.class);
    target.linXibie = Utils.findRequiredViewAsType(source, R.id.lin_xibie, "field 'linXibie'", LinearLayout.class);
    target.tvXueqi = Utils.findRequiredViewAsType(source, R.id.tv_xueqi, "field 'tvXueqi'", TextView.class);
    target.linZhuanye = Utils.findRequiredViewAsType(source, R.id.lin_zhuanye, "field 'linZhuanye'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.linUsername = Utils.findRequiredViewAsType(source, R.id.lin_username, "field 'linUsername'", LinearLayout.class);
    target.tvXibie = Utils.findRequiredViewAsType(source, R.id.tv_xibie, "field 'tvXibie'", TextView.class);
    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    target.tvBanji = Utils.findRequiredViewAsType(source, R.id.tv_banji, "field 'tvBanji'", TextView.class);
    target.linBanji = Utils.findRequiredViewAsType(source, R.id.lin_banji, "field 'linBanji'", LinearLayout.class);
    target.tvApplyTechang = Utils.findRequiredViewAsType(source, R.id.tv_apply_techang, "field 'tvApplyTechang'", TextView.class);
    target.tvApplyContent = Utils.findRequiredViewAsType(source, R.id.tv_apply_content, "field 'tvApplyContent'", TextView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.linPhoto = Utils.findRequiredViewAsType(source, R.id.lin_photo, "field 'linPhoto'", LinearLayout.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.linFile = Utils.findRequiredViewAsType(source, R.id.lin_file, "field 'linFile'", LinearLayout.class);
    target.tvCheckHis = Utils.findRequiredViewAsType(source, R.id.tv_check_his, "field 'tvCheckHis'", TextView.class);
    target.linCheckHis = Utils.findRequiredViewAsType(source, R.id.lin_check_his, "field 'linCheckHis'", LinearLayout.class);
    target.imgRedstar1 = Utils.findRequiredViewAsType(source, R.id.img_redstar1, "field 'imgRedstar1'", ImageView.class);
    target.etCheckContent = Utils.findRequiredViewAsType(source, R.id.et_check_content, "field 'etCheckContent'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardsCheckParAcitiviyt target = this.target;
    // A second unbind is rejected here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any later unbind hit the check above.
    this.target = null;

    // Nulling every bound field lets the views be released even while the activity object itself
    // is still referenced.
    target.tvJiangyouName = null;
    target.tvName = null;
    target.linName = null;
    target.tvJiangxiangName = null;
    target.tvXuenian = null;
    target.linXibie = null;
    target.tvXueqi = null;
    target.linZhuanye = null;
    target.tvUsername = null;
    target.linUsername = null;
    target.tvXibie = null;
    target.tvZhuanye = null;
    target.tvBanji = null;
    target.linBanji = null;
    target.tvApplyTechang = null;
    target.tvApplyContent = null;
    target.tvPhoto = null;
    target.linPhoto = null;
    target.tvFile = null;
    target.linFile = null;
    target.tvCheckHis = null;
    target.linCheckHis = null;
    target.imgRedstar1 = null;
    target.etCheckContent = null;
    target.tvCommit = null;
    target.tvCancel = null;
  }
}
