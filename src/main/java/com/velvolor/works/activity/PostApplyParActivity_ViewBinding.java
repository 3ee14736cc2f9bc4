/*
 * Connects PostApplyParActivity's view fields to the views in its layout and later clears them
 * again. The constructor looks up each field's view by id inside a source view and casts it to the
 * field's type. unbind sets every field back to null and drops the reference to the activity.
 * Construction must come before unbind, and unbind may run only once per instance.
 */
package com.velvolor.works.activity;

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

public class PostApplyParActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it and tests it for null to detect a second call.
   */
  private PostApplyParActivity target;

  @UiThread
  public PostApplyParActivity_ViewBinding(PostApplyParActivity target) {
    // Form used for an activity: it binds against the window's decor view, so the content view
    // must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostApplyParActivity_ViewBinding(PostApplyParActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws IllegalStateException naming the
    // quoted field if the id is absent from the source or the view is not of the given class, so
    // one bad view stops the whole binding.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // Uses findRequiredView without a cast because the field is a plain View.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvApplyMan = Utils.findRequiredViewAsType(source, R.id.tv_apply_man, "field 'tvApplyMan'", TextView.class);
    target.tvApplyXibie = Utils.findRequiredViewAsType(source, R.id.tv_apply_xibie, "field 'tvApplyXibie'", TextView.class);
    target.linPostName = Utils.findRequiredViewAsType(source, R.id.lin_post_name, "field 'linPostName'", LinearLayout.class);
    target.tvApplyZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_apply_zhuanye, "field 'tvApplyZhuanye'", TextView.class);
    target.tvApplyBanji = Utils.findRequiredViewAsType(source, R.id.tv_apply_banji, "field 'tvApplyBanji'", TextView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.linPostType = Utils.findRequiredViewAsType(source, R.id.lin_post_type, "field 'linPostType'", LinearLayout.class);
    target.tvPostLinkName = Utils.findRequiredViewAsType(source, R.id.tv_post_link_name, "field 'tvPostLinkName'", TextView.class);
    target.linPostLinkName = Utils.findRequiredViewAsType(source, R.id.lin_post_link_name, "field 'linPostLinkName'", LinearLayout.class);
    target.tvApplyContent = Utils.findRequiredViewAsType(source, R.id.tv_apply_content, "field 'tvApplyContent'", TextView.class);
    target.tvPostStartTime = Utils.findRequiredViewAsType(source, R.id.tv_post_start_time, "field 'tvPostStartTime'", TextView.class);
    target.imgRedstar = Utils.findRequiredViewAsType(source, R.id.img_redstar, "field 'imgRedstar'", ImageView.class);
    target.etPostCause = Utils.findRequiredViewAsType(source, R.id.et_post_cause, "field 'etPostCause'", EditText.class);
    target.linPostCause = Utils.findRequiredViewAsType(source, R.id.lin_post_cause, "field 'linPostCause'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.linApplyHistory = Utils.findRequiredViewAsType(source, R.id.lin_apply_history, "field 'linApplyHistory'", LinearLayout.class);
  }

  /**
   * CallSuper: a subclass overriding unbind must call this version, or the fields are not cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the binder's own reference can be cleared before the fields
    // are.
    PostApplyParActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding; any later
    // use of these fields in the activity meets null.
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
    target.tvApplyMan = null;
    target.tvApplyXibie = null;
    target.linPostName = null;
    target.tvApplyZhuanye = null;
    target.tvApplyBanji = null;
    target.tvPostName = null;
    target.linPostType = null;
    target.tvPostLinkName = null;
    target.linPostLinkName = null;
    target.tvApplyContent = null;
    target.tvPostStartTime = null;
    target.imgRedstar = null;
    target.etPostCause = null;
    target.linPostCause = null;
    target.tvCommit = null;
    target.tvCancel = null;
    target.linApplyHistory = null;
  }
}
