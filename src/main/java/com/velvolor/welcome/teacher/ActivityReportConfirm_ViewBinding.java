/*
 * Connects the views of ActivityReportConfirm's layout to its fields and releases them again. A
 * constructor looks up 22 views by resource id under a root view and assigns each to its matching
 * target field, stopping at the first one that is missing or of another type. unbind nulls the
 * same 22 fields and the stored target, and can succeed only once per instance.
 */
package com.velvolor.welcome.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;

public class ActivityReportConfirm_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as already cleared.
   */
  private ActivityReportConfirm target;

  @UiThread
  public ActivityReportConfirm_ViewBinding(ActivityReportConfirm target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityReportConfirm_ViewBinding(ActivityReportConfirm target, View source) {
    // The target is stored first so that unbind can later reach and clear the same fields.
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view cannot be
    // cast to the given class. Its message names the quoted field, which locates the layout
    // mismatch.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_dormitory = Utils.findRequiredViewAsType(source, R.id.tv_dormitory, "field 'tv_dormitory'", TextView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.idCheckBox = Utils.findRequiredViewAsType(source, R.id.id_check_box, "field 'idCheckBox'", CheckBox.class);
    target.rlCheckBox = Utils.findRequiredViewAsType(source, R.id.rl_check_box, "field 'rlCheckBox'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvJtqk = Utils.findRequiredViewAsType(source, R.id.tv_jtqk, "field 'tvJtqk'", TextView.class);
    target.rlJtqk = Utils.findRequiredViewAsType(source, R.id.rl_jtqk, "field 'rlJtqk'", LinearLayout.class);
    target.reYbd = Utils.findRequiredViewAsType(source, R.id.re_ybd, "field 'reYbd'", RelativeLayout.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.rlXb = Utils.findRequiredViewAsType(source, R.id.rl_xb, "field 'rlXb'", RelativeLayout.class);
    target.tvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tvZy'", TextView.class);
    target.rlZy = Utils.findRequiredViewAsType(source, R.id.rl_zy, "field 'rlZy'", RelativeLayout.class);
    target.btnCommit2 = Utils.findRequiredViewAsType(source, R.id.btn_commit2, "field 'btnCommit2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityReportConfirm target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference before clearing the fields.
    this.target = null;

    // After these assignments the activity no longer holds its views, so any later use of these
    // fields in the activity sees null.
    target.img_head = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_payment = null;
    target.tv_class_name = null;
    target.tv_dormitory = null;
    target.btn_commit = null;
    target.ll_remark = null;
    target.edit_remark = null;
    target.textView = null;
    target.scrollView = null;
    target.idCheckBox = null;
    target.rlCheckBox = null;
    target.tvSex = null;
    target.tvJtqk = null;
    target.rlJtqk = null;
    target.reYbd = null;
    target.tvXb = null;
    target.rlXb = null;
    target.tvZy = null;
    target.rlZy = null;
    target.btnCommit2 = null;
  }
}
