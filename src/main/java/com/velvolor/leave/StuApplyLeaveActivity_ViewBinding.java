/*
 * Connects StuApplyLeaveActivity's annotated fields to views found under a given root view. Clicks
 * on the type row, both time rows and the submit button are routed to the activity's single
 * onClick, which switches on the view id. The one-argument constructor uses the window's decor
 * view as that root. The required lookups throw if a view is missing or has the wrong type, naming
 * the quoted field in the message. unbind clears the fields and listeners, and it can succeed only
 * once.
 */
package com.velvolor.leave;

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

public class StuApplyLeaveActivity_ViewBinding implements Unbinder {
  /**
   * This reference is held until unbind, and null afterwards marks the binding as spent.
   */
  private StuApplyLeaveActivity target;

  /**
   * Each of these four fields keeps a clickable view so that unbind can detach its listener.
   */
  private View view2131231533;

  private View view2131231531;

  private View view2131231528;

  private View view2131230788;

  @UiThread
  public StuApplyLeaveActivity_ViewBinding(StuApplyLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuApplyLeaveActivity_ViewBinding(final StuApplyLeaveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_type, "field 'rlType' and method 'onClick'");
    target.rlType = Utils.castView(view, R.id.rl_stu_leave_type, "field 'rlType'", RelativeLayout.class);
    view2131231533 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the tapped view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_starttime, "field 'rlStartTime' and method 'onClick'");
    target.rlStartTime = Utils.castView(view, R.id.rl_stu_leave_starttime, "field 'rlStartTime'", RelativeLayout.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_endtime, "field 'rlEndTime' and method 'onClick'");
    target.rlEndTime = Utils.castView(view, R.id.rl_stu_leave_endtime, "field 'rlEndTime'", RelativeLayout.class);
    view2131231528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_endtime, "field 'tvEndTime'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_number, "field 'etTime'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", EditText.class);
    // The submit button gets the same forwarding, so all four clickable views share one handler.
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_leave_ok, "field 'btnOk'", Button.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class, "field 'tvClass'", TextView.class);
    // view1 and view2 are only required to exist; no type is checked for them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StuApplyLeaveActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlType = null;
    target.tvType = null;
    target.rlStartTime = null;
    target.tvStartTime = null;
    target.rlEndTime = null;
    target.tvEndTime = null;
    target.etTime = null;
    target.etContent = null;
    target.btnOk = null;
    target.tvClass = null;
    target.view1 = null;
    target.view2 = null;

    // Removing the listeners drops their references back to the activity.
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231528.setOnClickListener(null);
    view2131231528 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
