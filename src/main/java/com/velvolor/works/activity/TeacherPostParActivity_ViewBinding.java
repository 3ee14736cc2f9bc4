/*
 * Assigns each view field of TeacherPostParActivity from the view with its id, and nulls them all
 * in unbind. The bound fields are the title bar and search box, pairs of tv_post_* TextViews and
 * lin_post_* LinearLayouts, two RecyclerViews, an EditText, and the commit and cancel views. The
 * rules match the binder for TeacherPostExaminerActivity: the one-argument form searches the
 * window decor view, every id must be present with a matching type, and a second unbind throws.
 */
package com.velvolor.works.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class TeacherPostParActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind.
   */
  private TeacherPostParActivity target;

  @UiThread
  public TeacherPostParActivity_ViewBinding(TeacherPostParActivity target) {
    // Passes the decor view on as the search root, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherPostParActivity_ViewBinding(TeacherPostParActivity target, View source) {
    // The target is stored before any lookup, so if a lookup throws, the fields already assigned
    // stay set on the activity.
    this.target = target;

    // These eleven title-bar and search bindings use the same ids as the examiner screen's binder,
    // so both layouts need that shared set of views.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // findRequiredView returns an untyped View that matches the titleBline field, so only
    // existence is checked.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // From here most post fields come in pairs: a tv_post_* TextView and a lin_post_* LinearLayout
    // with the same suffix, each bound on its own.
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.linPostName = Utils.findRequiredViewAsType(source, R.id.lin_post_name, "field 'linPostName'", LinearLayout.class);
    target.tvPostBumen = Utils.findRequiredViewAsType(source, R.id.tv_post_bumen, "field 'tvPostBumen'", TextView.class);
    target.linPostBumen = Utils.findRequiredViewAsType(source, R.id.lin_post_bumen, "field 'linPostBumen'", LinearLayout.class);
    target.tvPostXibie = Utils.findRequiredViewAsType(source, R.id.tv_post_xibie, "field 'tvPostXibie'", TextView.class);
    target.linPostXibie = Utils.findRequiredViewAsType(source, R.id.lin_post_xibie, "field 'linPostXibie'", LinearLayout.class);
    // rvPostXibie and rvPostNianji are the only RecyclerViews, and this binder gives them no
    // adapter or layout manager; a RecyclerView shows no items until both are set.
    target.rvPostXibie = Utils.findRequiredViewAsType(source, R.id.rv_post_xibie, "field 'rvPostXibie'", RecyclerView.class);
    target.tvPostNianji = Utils.findRequiredViewAsType(source, R.id.tv_post_nianji, "field 'tvPostNianji'", TextView.class);
    target.linPostNianji = Utils.findRequiredViewAsType(source, R.id.lin_post_nianji, "field 'linPostNianji'", LinearLayout.class);
    target.rvPostNianji = Utils.findRequiredViewAsType(source, R.id.rv_post_nianji, "field 'rvPostNianji'", RecyclerView.class);
    target.tvPostType = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'tvPostType'", TextView.class);
    target.linPostType = Utils.findRequiredViewAsType(source, R.id.lin_post_type, "field 'linPostType'", LinearLayout.class);
    target.tvPostObject = Utils.findRequiredViewAsType(source, R.id.tv_post_object, "field 'tvPostObject'", TextView.class);
    target.linPostObject = Utils.findRequiredViewAsType(source, R.id.lin_post_object, "field 'linPostObject'", LinearLayout.class);
    target.tvPostSex = Utils.findRequiredViewAsType(source, R.id.tv_post_sex, "field 'tvPostSex'", TextView.class);
    target.linPostSex = Utils.findRequiredViewAsType(source, R.id.lin_post_sex, "field 'linPostSex'", LinearLayout.class);
    target.tvPostManNum = Utils.findRequiredViewAsType(source, R.id.tv_post_man_num, "field 'tvPostManNum'", TextView.class);
    target.linPostManNum = Utils.findRequiredViewAsType(source, R.id.lin_post_man_num, "field 'linPostManNum'", LinearLayout.class);
    // The value view uses the id tv_post_pirce and its row uses lin_post_price; each string must
    // match its layout id exactly, so keep the spelling as it stands on both sides.
    target.tvPostPirce = Utils.findRequiredViewAsType(source, R.id.tv_post_pirce, "field 'tvPostPirce'", TextView.class);
    target.linPostPrice = Utils.findRequiredViewAsType(source, R.id.lin_post_price, "field 'linPostPrice'", LinearLayout.class);
    target.tvPostLinkName = Utils.findRequiredViewAsType(source, R.id.tv_post_link_name, "field 'tvPostLinkName'", TextView.class);
    target.linPostLinkName = Utils.findRequiredViewAsType(source, R.id.lin_post_link_name, "field 'linPostLinkName'", LinearLayout.class);
    target.tvPostLinkMobile = Utils.findRequiredViewAsType(source, R.id.tv_post_link_mobile, "field 'tvPostLinkMobile'", TextView.class);
    target.linPostLinkMobile = Utils.findRequiredViewAsType(source, R.id.lin_post_link_mobile, "field 'linPostLinkMobile'", LinearLayout.class);
    target.tvPostStartTime = Utils.findRequiredViewAsType(source, R.id.tv_post_start_time, "field 'tvPostStartTime'", TextView.class);
    target.linPostStartTime = Utils.findRequiredViewAsType(source, R.id.lin_post_start_time, "field 'linPostStartTime'", LinearLayout.class);
    target.tvPostEndTime = Utils.findRequiredViewAsType(source, R.id.tv_post_end_time, "field 'tvPostEndTime'", TextView.class);
    target.linPostEndTime = Utils.findRequiredViewAsType(source, R.id.lin_post_end_time, "field 'linPostEndTime'", LinearLayout.class);
    // tvPostWorkAddress, tvPostWorksPar and tvPostRequire have no lin_post_* partner and are bound
    // as single TextViews.
    target.tvPostWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_post_work_address, "field 'tvPostWorkAddress'", TextView.class);
    target.tvPostWorksPar = Utils.findRequiredViewAsType(source, R.id.tv_post_works_par, "field 'tvPostWorksPar'", TextView.class);
    target.tvPostRequire = Utils.findRequiredViewAsType(source, R.id.tv_post_require, "field 'tvPostRequire'", TextView.class);
    // tvCommit and tvCancel are bound only as TextView references; this binder registers no click
    // listeners.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The type check uses EditText, so the layout view may be an EditText or a subclass of it; a
    // plain TextView with this id fails the bind.
    target.etPostCause = Utils.findRequiredViewAsType(source, R.id.et_post_cause, "field 'etPostCause'", EditText.class);
    target.linPostCause = Utils.findRequiredViewAsType(source, R.id.lin_post_cause, "field 'linPostCause'", LinearLayout.class);
    target.tvPostResult = Utils.findRequiredViewAsType(source, R.id.tv_post_result, "field 'tvPostResult'", TextView.class);
    target.linPostResult = Utils.findRequiredViewAsType(source, R.id.lin_post_result, "field 'linPostResult'", LinearLayout.class);
    // This is the last binding, so if any earlier lookup throws, it is never reached.
    target.imgRedstar = Utils.findRequiredViewAsType(source, R.id.img_redstar, "field 'imgRedstar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPostParActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the check above catches any later call, while the resets
    // below work on the local copy.
    this.target = null;

    // Resets every field assigned in the constructor, in the same order. When a binding above is
    // added or removed, the matching line here must change too, or the activity keeps a view
    // reference after unbind.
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
    target.tvPostName = null;
    target.linPostName = null;
    target.tvPostBumen = null;
    target.linPostBumen = null;
    target.tvPostXibie = null;
    target.linPostXibie = null;
    target.rvPostXibie = null;
    target.tvPostNianji = null;
    target.linPostNianji = null;
    target.rvPostNianji = null;
    target.tvPostType = null;
    target.linPostType = null;
    target.tvPostObject = null;
    target.linPostObject = null;
    target.tvPostSex = null;
    target.linPostSex = null;
    target.tvPostManNum = null;
    target.linPostManNum = null;
    target.tvPostPirce = null;
    target.linPostPrice = null;
    target.tvPostLinkName = null;
    target.linPostLinkName = null;
    target.tvPostLinkMobile = null;
    target.linPostLinkMobile = null;
    target.tvPostStartTime = null;
    target.linPostStartTime = null;
    target.tvPostEndTime = null;
    target.linPostEndTime = null;
    target.tvPostWorkAddress = null;
    target.tvPostWorksPar = null;
    target.tvPostRequire = null;
    target.tvCommit = null;
    target.tvCancel = null;
    target.etPostCause = null;
    target.linPostCause = null;
    target.tvPostResult = null;
    target.linPostResult = null;
    target.imgRedstar = null;
  }
}
