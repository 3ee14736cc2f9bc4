/*
 * Connects the detail activity's view fields and its click handler to views found under a source
 * view, then releases them again. The one-argument constructor uses the window's decor view as the
 * source. The two-argument constructor looks up each required id, assigns the field and routes
 * clicks on the submit button to target.click. unbind clears every field and the listener and may
 * run only once.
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

public class StuTeamJoinActivitiesDetailActivity_ViewBinding implements Unbinder {
  private StuTeamJoinActivitiesDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view instance.
   */
  private View btnLeaveOkView;

  @UiThread
  public StuTeamJoinActivitiesDetailActivity_ViewBinding(
      StuTeamJoinActivitiesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuTeamJoinActivitiesDetailActivity_ViewBinding(
      final StuTeamJoinActivitiesDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class_tag, "field 'tvTeamName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvEndTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_stu_activity_type, "field 'tvType'", TextView.class);
    target.etActivityName = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_name, "field 'etActivityName'", TextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etDetail'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_status, "field 'tvStatus'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_stu_activity_num, "field 'tvNum'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_stu_team_status, "field 'rlStatus'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // Looked up once as a plain View, then cast, so the field and the listener refer to the same
    // button.
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnSubmit' and method 'click'");
    target.btnSubmit = Utils.castView(view, R.id.btn_leave_ok, "field 'btnSubmit'", Button.class);
    btnLeaveOkView = view;
    // The debouncing listener filters out rapid repeated clicks before calling target.click.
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
    StuTeamJoinActivitiesDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvType = null;
    target.etActivityName = null;
    target.etDetail = null;
    target.tvStatus = null;
    target.tvNum = null;
    target.rlStatus = null;
    target.view1 = null;
    target.view2 = null;
    target.btnSubmit = null;

    btnLeaveOkView.setOnClickListener(null);
    btnLeaveOkView = null;
  }
}
