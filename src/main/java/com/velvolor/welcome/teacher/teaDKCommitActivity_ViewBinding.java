/*
 * Binds each annotated view field of teaDKCommitActivity to its view in the inflated layout, and
 * later clears those references. The constructors look up every id under a root view, cast it to
 * the field's declared type and assign it straight into the activity's field. This works because
 * the fields are not private and both classes share a package. unbind nulls all of them, and it
 * can succeed once per binding. The layout must already be in the window when the binding is
 * built, because every lookup is required.
 */
package com.velvolor.welcome.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.ClearEditText;

public class teaDKCommitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards; that null is how a repeated
   * unbind is detected.
   */
  private teaDKCommitActivity target;

  @UiThread
  public teaDKCommitActivity_ViewBinding(teaDKCommitActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content are found.
    // setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public teaDKCommitActivity_ViewBinding(teaDKCommitActivity target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException when a required id is missing or its view is not
    // of the given class. The quoted field description goes into that message, so the failure
    // names the field.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // title_bline is fetched without a cast because its field is declared as plain View.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.reYbd = Utils.findRequiredViewAsType(source, R.id.re_ybd, "field 'reYbd'", RelativeLayout.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvDormitory = Utils.findRequiredViewAsType(source, R.id.tv_dormitory, "field 'tvDormitory'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    target.idCheckBox = Utils.findRequiredViewAsType(source, R.id.id_check_box, "field 'idCheckBox'", CheckBox.class);
    target.rlCheckBox = Utils.findRequiredViewAsType(source, R.id.rl_check_box, "field 'rlCheckBox'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btnCommit2 = Utils.findRequiredViewAsType(source, R.id.btn_commit2, "field 'btnCommit2'", TextView.class);
    target.rightSearchIcon = Utils.findRequiredViewAsType(source, R.id.right_search_icon, "field 'rightSearchIcon'", ImageView.class);
    target.rightSearchBtn = Utils.findRequiredViewAsType(source, R.id.right_search_btn, "field 'rightSearchBtn'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvJtqk = Utils.findRequiredViewAsType(source, R.id.tv_jtqk, "field 'tvJtqk'", TextView.class);
    target.rlJtqk = Utils.findRequiredViewAsType(source, R.id.rl_jtqk, "field 'rlJtqk'", LinearLayout.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.rlXb = Utils.findRequiredViewAsType(source, R.id.rl_xb, "field 'rlXb'", RelativeLayout.class);
    target.tvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tvZy'", TextView.class);
    target.rlZy = Utils.findRequiredViewAsType(source, R.id.rl_zy, "field 'rlZy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    teaDKCommitActivity target = this.target;
    // A second call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its link to the activity before clearing the fields.
    this.target = null;

    // After unbind the activity holds no view references, and any code reading these fields later
    // gets null.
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
    target.imgHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPayment = null;
    target.reYbd = null;
    target.tvClassName = null;
    target.tvDormitory = null;
    target.editRemark = null;
    target.llRemark = null;
    target.textView = null;
    target.btnCommit = null;
    target.idCheckBox = null;
    target.rlCheckBox = null;
    target.scrollView = null;
    target.btnCommit2 = null;
    target.rightSearchIcon = null;
    target.rightSearchBtn = null;
    target.tvSex = null;
    target.tvJtqk = null;
    target.rlJtqk = null;
    target.tvXb = null;
    target.rlXb = null;
    target.tvZy = null;
    target.rlZy = null;
  }
}
