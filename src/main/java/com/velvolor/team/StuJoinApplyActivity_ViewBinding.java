/*
 * Connects StuJoinApplyActivity's annotated fields to the views in its layout and sends clicks on
 * four of those views to the activity's click method. The constructor looks up each view by id
 * under a root view and casts it where the field type is narrower than View. It keeps its own
 * references to the four clickable views. unbind later clears the activity's fields and removes
 * those listeners, so each binding instance can be unbound once.
 */
package com.velvolor.team;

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

public class StuJoinApplyActivity_ViewBinding implements Unbinder {
  private StuJoinApplyActivity target;

  /**
   * Held only so unbind can remove the click listeners after the activity's fields are cleared.
   */
  private View viewRlActivities;
  private View viewBtnOk;
  private View viewSezhang;
  private View viewNum;

  @UiThread
  public StuJoinApplyActivity_ViewBinding(StuJoinApplyActivity target) {
    // The one-argument form binds against the window's decor view, so any id in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuJoinApplyActivity_ViewBinding(final StuJoinApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class, "field 'tvTeamName'", TextView.class);
    target.tvCreatePeersonal = Utils.findRequiredViewAsType(source, R.id.tv_stu_sezhang, "field 'tvCreatePeersonal'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_num, "field 'tvNum'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type, "field 'tvGrade'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvNature'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_stu_depart, "field 'tvDepart'", TextView.class);
    target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'tvAbstract'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_status, "field 'tvStatus'", TextView.class);
    target.rlSatus = Utils.findRequiredViewAsType(source, R.id.rl_stu_team_status, "field 'rlSatus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_stu_team_activities, "field 'rlActivities' and method 'click'");
    target.rlActivities = Utils.castView(view, R.id.rl_stu_team_activities, "field 'rlActivities'", RelativeLayout.class);
    viewRlActivities = view;
    // Each listener forwards the clicked view to target.click, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_team_activities, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_leave_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These two rows have no field in the activity, so only their listener and the reference held
    // here are set.
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_sezhang, "method 'click'");
    viewSezhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stu_team_num, "method 'click'");
    viewNum = view;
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
    StuJoinApplyActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamName = null;
    target.tvCreatePeersonal = null;
    target.tvNum = null;
    target.tvGrade = null;
    target.tvNature = null;
    target.tvDepart = null;
    target.tvAbstract = null;
    target.tvStatus = null;
    target.rlSatus = null;
    target.rlActivities = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.btnOk = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the click forwarding.
    viewRlActivities.setOnClickListener(null);
    viewRlActivities = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewSezhang.setOnClickListener(null);
    viewSezhang = null;
    viewNum.setOnClickListener(null);
    viewNum = null;
  }
}
