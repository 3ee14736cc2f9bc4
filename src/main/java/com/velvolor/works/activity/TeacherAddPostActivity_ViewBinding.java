/*
 * Looks up every view of the post form screen by id and stores it in the matching field of a
 * TeacherAddPostActivity, then clears those fields again on unbind. The one-argument constructor
 * takes the activity's window decor view as the search root and hands off to the two-argument
 * constructor, which does all of the lookups. Each lookup goes through Butter Knife's Utils, so a
 * missing id or a view of the wrong class fails at once rather than leaving a null field. unbind
 * must come after construction and may run only once, because the stored target is cleared on the
 * first call.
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

public class TeacherAddPostActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and reset to null by
   * unbind, and that null is what makes a second unbind call fail.
   */
  private TeacherAddPostActivity target;

  /**
   * Searches the whole window by passing its decor view as the root, so the activity's content
   * view must already be set before this runs, or the required lookups will not find their ids.
   */
  @UiThread
  public TeacherAddPostActivity_ViewBinding(TeacherAddPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains these ids, for example a root view inflated
   * elsewhere. Every lookup below searches under it.
   */
  @UiThread
  public TeacherAddPostActivity_ViewBinding(TeacherAddPostActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted
    // field name only appears in the exception message if the view is absent or of another type,
    // so the layout and the field types here must agree.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    // The layout must use the custom ClearEditText at this id. A plain EditText would fail the
    // cast.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // This lookup has no cast because the field is declared as a plain View.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.etPostName = Utils.findRequiredViewAsType(source, R.id.et_post_name, "field 'etPostName'", EditText.class);
    target.tvPostXibie = Utils.findRequiredViewAsType(source, R.id.tv_post_xibie, "field 'tvPostXibie'", TextView.class);
    target.linPostXibie = Utils.findRequiredViewAsType(source, R.id.lin_post_xibie, "field 'linPostXibie'", LinearLayout.class);
    // The two RecyclerViews and their header rows are only bound here. Nothing in this class sets
    // their adapters or layout managers.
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
    target.etPostManNumber = Utils.findRequiredViewAsType(source, R.id.et_post_man_number, "field 'etPostManNumber'", EditText.class);
    target.tvPostPriceType = Utils.findRequiredViewAsType(source, R.id.tv_post_price_type, "field 'tvPostPriceType'", TextView.class);
    target.linPostPriceType = Utils.findRequiredViewAsType(source, R.id.lin_post_price_type, "field 'linPostPriceType'", LinearLayout.class);
    target.etPostPrice = Utils.findRequiredViewAsType(source, R.id.et_post_price, "field 'etPostPrice'", EditText.class);
    target.etPostLinkManName = Utils.findRequiredViewAsType(source, R.id.et_post_link_man_name, "field 'etPostLinkManName'", EditText.class);
    target.etPostLinkManMobile = Utils.findRequiredViewAsType(source, R.id.et_post_link_man_mobile, "field 'etPostLinkManMobile'", EditText.class);
    target.tvPostStartTime = Utils.findRequiredViewAsType(source, R.id.tv_post_start_time, "field 'tvPostStartTime'", TextView.class);
    target.linPostStartTime = Utils.findRequiredViewAsType(source, R.id.lin_post_start_time, "field 'linPostStartTime'", LinearLayout.class);
    target.tvPostEndTime = Utils.findRequiredViewAsType(source, R.id.tv_post_end_time, "field 'tvPostEndTime'", TextView.class);
    target.linPostEndTime = Utils.findRequiredViewAsType(source, R.id.lin_post_end_time, "field 'linPostEndTime'", LinearLayout.class);
    target.etPostWorkAddress = Utils.findRequiredViewAsType(source, R.id.et_post_work_address, "field 'etPostWorkAddress'", EditText.class);
    target.etPostWorksPar = Utils.findRequiredViewAsType(source, R.id.et_post_works_par, "field 'etPostWorksPar'", EditText.class);
    target.etPostRequire = Utils.findRequiredViewAsType(source, R.id.et_post_require, "field 'etPostRequire'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAddPostActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call fails fast, even if clearing
    // the fields were interrupted.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the view hierarchy is
    // not kept alive through these fields after unbinding.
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
    target.etPostName = null;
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
    target.etPostManNumber = null;
    target.tvPostPriceType = null;
    target.linPostPriceType = null;
    target.etPostPrice = null;
    target.etPostLinkManName = null;
    target.etPostLinkManMobile = null;
    target.tvPostStartTime = null;
    target.linPostStartTime = null;
    target.tvPostEndTime = null;
    target.linPostEndTime = null;
    target.etPostWorkAddress = null;
    target.etPostWorksPar = null;
    target.etPostRequire = null;
    target.tvCommit = null;
  }
}
