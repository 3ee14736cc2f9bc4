/*
 * Connects the fields of TeaCheckStuHistoryDetailActivity to views in its layout and clears them
 * again. Binding looks up each view by id and type under a root view; unbinding sets every field
 * back to null. A binding can be cleared only once.
 */
package com.velvolor.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaCheckStuHistoryDetailActivity_ViewBinding implements Unbinder {
  private TeaCheckStuHistoryDetailActivity target;

  @UiThread
  public TeaCheckStuHistoryDetailActivity_ViewBinding(TeaCheckStuHistoryDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCheckStuHistoryDetailActivity_ViewBinding(TeaCheckStuHistoryDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // stated class; the quoted text names the field in that error.
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_class, "field 'rlClass'", RelativeLayout.class);
    target.rlStu = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_stu, "field 'rlStu'", RelativeLayout.class);
    target.rlMethod = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_deal_methods, "field 'rlMethod'", RelativeLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_type, "field 'rlType'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvClass'", TextView.class);
    target.tvStu = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_stu, "field 'tvStu'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_type, "field 'tvType'", TextView.class);
    // etType is bound to the deal-methods text view id and typed as a plain TextView, not an
    // EditText.
    target.etType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_deal_methods, "field 'etType'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaCheckStuHistoryDetailActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClass = null;
    target.rlStu = null;
    target.rlMethod = null;
    target.rlType = null;
    target.tvClass = null;
    target.tvStu = null;
    target.tvType = null;
    target.etType = null;
    target.etContent = null;
  }
}
