/*
 * Binds the detail activity's layout views to its fields, routes both button clicks to its click
 * method, and later clears them again. The one-argument constructor binds against the window's
 * decor view. unbind may be called only once, after which the target's view fields are null.
 */
package com.velvolor.team.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuTeamCreateActivitiesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks that the bindings are already cleared.
   */
  private StuTeamCreateActivitiesDetailActivity target;

  /**
   * The button views are kept here so unbind can detach their listeners after the target's fields
   * have been nulled.
   */
  private View btnRejectView;
  private View btnApproveView;

  @UiThread
  public StuTeamCreateActivitiesDetailActivity_ViewBinding(
      StuTeamCreateActivitiesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuTeamCreateActivitiesDetailActivity_ViewBinding(
      final StuTeamCreateActivitiesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has another type. A layout change therefore surfaces here rather than as
    // a later null.
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class_tag, "field 'tvTeamName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvEndTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_stu_activity_type, "field 'tvType'", TextView.class);
    target.etActivityName = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_name, "field 'etActivityName'", TextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etDetail'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_status, "field 'tvStatus'", TextView.class);
    target.etInstruction = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_aim, "field 'etInstruction'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_type, "field 'rlStart'", RelativeLayout.class);
    target.rlend = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_starttime, "field 'rlend'", RelativeLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_stu_activity_type, "field 'rlType'", RelativeLayout.class);
    // The view with id btn_leave_ok_no is assigned to btnReject; the id, not the field, decides
    // which status click sends.
    view = Utils.findRequiredView(source, R.id.btn_leave_ok_no, "field 'btnReject' and method 'click'");
    target.btnReject = Utils.castView(view, R.id.btn_leave_ok_no, "field 'btnReject'", Button.class);
    btnRejectView = view;
    // Butterknife's debouncing listener ignores taps until the main thread re-enables it, so a
    // quick double tap reaches click once. The tapped view is passed through, so click can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnApprove' and method 'click'");
    target.btnApprove = Utils.castView(view, R.id.btn_leave_ok, "field 'btnApprove'", Button.class);
    btnApproveView = view;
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
    StuTeamCreateActivitiesDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvType = null;
    target.etActivityName = null;
    target.etDetail = null;
    target.tvStatus = null;
    target.etInstruction = null;
    target.rlStart = null;
    target.rlend = null;
    target.rlType = null;
    target.btnReject = null;
    target.btnApprove = null;

    // Removing the listeners drops the anonymous callbacks that hold the target activity.
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
  }
}
