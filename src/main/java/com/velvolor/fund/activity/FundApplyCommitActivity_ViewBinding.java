/*
 * Binds the views of FundApplyCommitActivity's layout onto that activity's fields and later clears
 * them. The constructor looks up each required id under a root view, checks its class and stores
 * it straight into the matching activity field, and fails at once if any id is absent. unbind
 * later nulls every one of those same fields and drops the stored activity. The two steps form a
 * pair: construct once after the layout is in place, and call unbind once when the views are no
 * longer wanted.
 */
package com.velvolor.fund.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.ContainsEmojiEditText;

public class FundApplyCommitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is kept only so unbind can reach it, and it is set
   * to null when unbind runs, which is how a second unbind is detected.
   */
  private FundApplyCommitActivity target;

  @UiThread
  public FundApplyCommitActivity_ViewBinding(FundApplyCommitActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks every view up under source, so any view that contains the whole layout works as the
   * root; a subtree that lacks one of these ids stops construction with an exception naming the
   * field from the quoted description.
   */
  @UiThread
  public FundApplyCommitActivity_ViewBinding(FundApplyCommitActivity target, View source) {
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is typed as a plain View, so this uses findRequiredView with no cast or class
    // check, unlike the other lookups here.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.linPostType = Utils.findRequiredViewAsType(source, R.id.lin_post_type, "field 'linPostType'", LinearLayout.class);
    target.tvPostLinkName = Utils.findRequiredViewAsType(source, R.id.tv_post_link_name, "field 'tvPostLinkName'", TextView.class);
    target.linPostLinkName = Utils.findRequiredViewAsType(source, R.id.lin_post_link_name, "field 'linPostLinkName'", LinearLayout.class);
    // The apply-content field is a ContainsEmojiEditText, so the layout element must be that class
    // or a subclass, or the class check throws.
    target.tvApplyContent = Utils.findRequiredViewAsType(source, R.id.tv_apply_content, "field 'tvApplyContent'", ContainsEmojiEditText.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.linPhoto = Utils.findRequiredViewAsType(source, R.id.lin_photo, "field 'linPhoto'", LinearLayout.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.linFile = Utils.findRequiredViewAsType(source, R.id.lin_file, "field 'linFile'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.linStatus = Utils.findRequiredViewAsType(source, R.id.lin_status, "field 'linStatus'", LinearLayout.class);
    // rvData and rvZyz must both be RecyclerView instances in the layout; only the references are
    // stored here, and no adapter or layout manager is attached.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.ivImagefile = Utils.findRequiredViewAsType(source, R.id.iv_imagefile, "field 'ivImagefile'", ImageView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rightSearchIcon = Utils.findRequiredViewAsType(source, R.id.right_search_icon, "field 'rightSearchIcon'", ImageView.class);
    target.rightSearchBtn = Utils.findRequiredViewAsType(source, R.id.right_search_btn, "field 'rightSearchBtn'", RelativeLayout.class);
    target.imgJ = Utils.findRequiredViewAsType(source, R.id.img_j, "field 'imgJ'", ImageView.class);
    target.linRemark = Utils.findRequiredViewAsType(source, R.id.lin_remark, "field 'linRemark'", LinearLayout.class);
    target.rvZyz = Utils.findRequiredViewAsType(source, R.id.rv_zyz, "field 'rvZyz'", RecyclerView.class);
    target.linIsZyz = Utils.findRequiredViewAsType(source, R.id.lin_is_zyz, "field 'linIsZyz'", LinearLayout.class);
    target.flIvImagefile = Utils.findRequiredViewAsType(source, R.id.fl_iv_imagefile, "field 'flIvImagefile'", FrameLayout.class);
    target.ivDelect = Utils.findRequiredViewAsType(source, R.id.iv_delect, "field 'ivDelect'", ImageView.class);
  }

  /**
   * Undoes the constructor's assignments; because it is marked CallSuper, a subclass that
   * overrides it must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    FundApplyCommitActivity target = this.target;
    // A binding may be cleared only once; a repeated call reaches this point with target already
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field was copied to a local first, so the stored reference can be dropped here while the
    // local still reaches the activity for the nulling below.
    this.target = null;

    // After this block every view field of the activity is null, so activity code that touches
    // them after unbind gets a NullPointerException.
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
    target.linPostType = null;
    target.tvPostLinkName = null;
    target.linPostLinkName = null;
    target.tvApplyContent = null;
    target.tvPhoto = null;
    target.linPhoto = null;
    target.tvFile = null;
    target.linFile = null;
    target.tvCommit = null;
    target.tvStatus = null;
    target.linStatus = null;
    target.rvData = null;
    target.ivImagefile = null;
    target.etRemark = null;
    target.rightSearchIcon = null;
    target.rightSearchBtn = null;
    target.imgJ = null;
    target.linRemark = null;
    target.rvZyz = null;
    target.linIsZyz = null;
    target.flIvImagefile = null;
    target.ivDelect = null;
  }
}
