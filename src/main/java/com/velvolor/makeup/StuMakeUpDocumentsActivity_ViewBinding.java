/*
 * Fills the six view fields of StuMakeUpDocumentsActivity and hooks three views to its click
 * method: the type row, its label and the submit button. Each clickable view is also held in a
 * field of its own, because the label has no activity field and unbind must reach all three to
 * remove their listeners after clearing the activity's fields.
 */
package com.velvolor.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

/**
 * Binds the view fields of StuMakeUpDocumentsActivity and routes clicks on the type row, its label
 * and the submit button to click(); unbind clears them again.
 */
public class StuMakeUpDocumentsActivity_ViewBinding implements Unbinder {
  private StuMakeUpDocumentsActivity target;

  private View view_tv_tea_check_type;

  private View view_tv_stu_leave_number_tag;

  private View view_btn_tea_check_sumbit;

  @UiThread
  public StuMakeUpDocumentsActivity_ViewBinding(StuMakeUpDocumentsActivity target) {
    // Lookups go through the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuMakeUpDocumentsActivity_ViewBinding(final StuMakeUpDocumentsActivity target, View source) {
    this.target = target;

    View view;
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_stu_make_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvClass'", TextView.class);
    // The type row is found untyped because the same view feeds the tvType field and the listener;
    // castView then requires a TextView.
    view = Utils.findRequiredView(source, R.id.tv_tea_check_type, "field 'tvType' and method 'click'");
    target.tvType = Utils.castView(view, R.id.tv_tea_check_type, "field 'tvType'", TextView.class);
    view_tv_tea_check_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The label is bound for its click only; nothing in the activity refers to it.
    view = Utils.findRequiredView(source, R.id.tv_stu_leave_number_tag, "method 'click'");
    view_tv_stu_leave_number_tag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_make_status, "field 'tvStatus'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tea_check_sumbit, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_tea_check_sumbit, "field 'btnOk'", Button.class);
    view_btn_tea_check_sumbit = view;
    // A tap that arrives before the previous one has been handled on the main thread is dropped,
    // so two taps in that window run one submit check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuMakeUpDocumentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStatus = null;
    target.tvClass = null;
    target.tvType = null;
    target.tvStatus = null;
    target.etReason = null;
    target.btnOk = null;

    // Listeners are removed so the views no longer point back to the released activity.
    view_tv_tea_check_type.setOnClickListener(null);
    view_tv_tea_check_type = null;
    view_tv_stu_leave_number_tag.setOnClickListener(null);
    view_tv_stu_leave_number_tag = null;
    view_btn_tea_check_sumbit.setOnClickListener(null);
    view_btn_tea_check_sumbit = null;
  }
}
