/*
 * Fills the activity's annotated view fields by looking up each id under the window's decor view,
 * and routes clicks on the submit button and the audit row to the activity's onClick through
 * debouncing listeners. unbind may run only once: it nulls every bound field, detaches both
 * listeners, and throws if called again.
 */
package com.velvolor.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuLeaveHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings are cleared.
   */
  private StuLeaveHistoryDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View viewBtnLeaveOk;
  private View viewRlStuLeaveAudit;

  @UiThread
  public StuLeaveHistoryDetailActivity_ViewBinding(StuLeaveHistoryDetailActivity target) {
    // Using the decor view as the root lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuLeaveHistoryDetailActivity_ViewBinding(final StuLeaveHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_type, "field 'rlType'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type, "field 'tvType'", TextView.class);
    target.tvTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type_tag, "field 'tvTypeTag'", TextView.class);
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_starttime, "field 'rlStartTime'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvStartTime'", TextView.class);
    target.tvStartTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime_tag, "field 'tvStartTimeTag'", TextView.class);
    target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_endtime, "field 'rlEndTime'", RelativeLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_endtime, "field 'tvEndTime'", TextView.class);
    target.tvEndTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_endtime_tag, "field 'tvEndTimeTag'", TextView.class);
    target.tvNumTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_number_tag, "field 'tvNumTag'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_number, "field 'etTime'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", EditText.class);
    // The button is first looked up as a plain View because it also gets a listener. castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_leave_ok, "field 'btnOk'", Button.class);
    viewBtnLeaveOk = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, which limits double sends of a submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_status, "field 'rlStatus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_audit, "field 'rlAudit' and method 'onClick'");
    target.rlAudit = Utils.castView(view, R.id.rl_stu_leave_audit, "field 'rlAudit'", RelativeLayout.class);
    viewRlStuLeaveAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_status, "field 'tvStatus'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class, "field 'tvClass'", TextView.class);
    // Bound as a plain View with no cast, since the activity declares the field as View.
    target.view_stu_leave_audit = Utils.findRequiredView(source, R.id.view_stu_leave_audit, "field 'view_stu_leave_audit'");
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_leave_status, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuLeaveHistoryDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlType = null;
    target.tvType = null;
    target.tvTypeTag = null;
    target.rlStartTime = null;
    target.tvStartTime = null;
    target.tvStartTimeTag = null;
    target.rlEndTime = null;
    target.tvEndTime = null;
    target.tvEndTimeTag = null;
    target.tvNumTag = null;
    target.etTime = null;
    target.etContent = null;
    target.btnOk = null;
    target.rlStatus = null;
    target.rlAudit = null;
    target.tvStatus = null;
    target.tvClass = null;
    target.view_stu_leave_audit = null;
    target.llStatus = null;

    // Detaching the listeners drops the anonymous classes' references to the old activity.
    viewBtnLeaveOk.setOnClickListener(null);
    viewBtnLeaveOk = null;
    viewRlStuLeaveAudit.setOnClickListener(null);
    viewRlStuLeaveAudit = null;
  }
}
