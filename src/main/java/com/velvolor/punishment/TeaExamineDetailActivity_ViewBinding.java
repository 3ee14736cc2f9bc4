/*
 * Binds the activity's annotated view fields to views found by id under a root view, and clears
 * those fields again in unbind. The constructor must run before any field is used, and unbind may
 * run only once.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaExamineDetailActivity_ViewBinding implements Unbinder {
  private TeaExamineDetailActivity target;

  @UiThread
  public TeaExamineDetailActivity_ViewBinding(TeaExamineDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaExamineDetailActivity_ViewBinding(TeaExamineDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. A missing view or
    // wrong type throws, and the quoted field name identifies which binding failed.
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_punishment = Utils.findRequiredViewAsType(source, R.id.tv_punishment, "field 'tv_punishment'", TextView.class);
    target.tv_punishment_detail = Utils.findRequiredViewAsType(source, R.id.tv_punishment_detail, "field 'tv_punishment_detail'", TextView.class);
    target.tv_reason_detail = Utils.findRequiredViewAsType(source, R.id.tv_reason_detail, "field 'tv_reason_detail'", TextView.class);
    target.re_history = Utils.findRequiredViewAsType(source, R.id.re_history, "field 're_history'", RelativeLayout.class);
    target.re_remark = Utils.findRequiredViewAsType(source, R.id.re_remark, "field 're_remark'", RelativeLayout.class);
    target.tv_remarks_detail = Utils.findRequiredViewAsType(source, R.id.tv_remarks_detail, "field 'tv_remarks_detail'", TextView.class);
    target.edit_remarks_detail = Utils.findRequiredViewAsType(source, R.id.edit_remarks_detail, "field 'edit_remarks_detail'", EditText.class);
    target.re_punish_way = Utils.findRequiredViewAsType(source, R.id.re_punish_way, "field 're_punish_way'", RelativeLayout.class);
    target.tv_punish_way_detail = Utils.findRequiredViewAsType(source, R.id.tv_punish_way_detail, "field 'tv_punish_way_detail'", TextView.class);
    target.re_punish_way_2 = Utils.findRequiredViewAsType(source, R.id.re_punish_way_2, "field 're_punish_way_2'", RelativeLayout.class);
    target.tv_punish_way_2 = Utils.findRequiredViewAsType(source, R.id.tv_punish_way_2, "field 'tv_punish_way_2'", TextView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaExamineDetailActivity target = this.target;
    // A second unbind throws. target is cleared first, so this object stops referring to the
    // activity even before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null so the activity no longer holds references to the views it
    // was bound to.
    target.tv_department = null;
    target.tv_major = null;
    target.tv_class = null;
    target.tv_name = null;
    target.tv_punishment = null;
    target.tv_punishment_detail = null;
    target.tv_reason_detail = null;
    target.re_history = null;
    target.re_remark = null;
    target.tv_remarks_detail = null;
    target.edit_remarks_detail = null;
    target.re_punish_way = null;
    target.tv_punish_way_detail = null;
    target.re_punish_way_2 = null;
    target.tv_punish_way_2 = null;
    target.btn_commit = null;
    target.btn_cancel = null;
    target.scrollView = null;
  }
}
