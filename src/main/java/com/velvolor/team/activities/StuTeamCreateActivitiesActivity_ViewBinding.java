/*
 * Connects StuTeamCreateActivitiesActivity's fields to views found by id, and sends taps on the
 * three rows and the submit button to its click method; unbind undoes both. Every lookup is
 * required, so construction fails if the layout lacks an id, and unbind works only once.
 */
package com.velvolor.team.activities;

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

public class StuTeamCreateActivitiesActivity_ViewBinding implements Unbinder {
  private StuTeamCreateActivitiesActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View rlStartClickView;
  private View rlEndClickView;
  private View rlTypeClickView;
  private View btnSubmitClickView;

  @UiThread
  public StuTeamCreateActivitiesActivity_ViewBinding(StuTeamCreateActivitiesActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuTeamCreateActivitiesActivity_ViewBinding(final StuTeamCreateActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and names the
    // field in the message.
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class_tag, "field 'tvTeamName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvEndTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_stu_activity_type, "field 'tvType'", TextView.class);
    target.etActivityName = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_name, "field 'etActivityName'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etDetail'", EditText.class);
    target.etInstruction = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_aim, "field 'etInstruction'", EditText.class);
    // The view is fetched once, cast for the field, and then given a listener that forwards to
    // target.click.
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_type, "field 'rlStart' and method 'click'");
    target.rlStart = Utils.castView(view, R.id.rl_stu_leave_type, "field 'rlStart'", RelativeLayout.class);
    rlStartClickView = view;
    // DebouncingOnClickListener ignores a click that comes right after an earlier one, so a fast
    // double tap triggers click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_starttime, "field 'rlend' and method 'click'");
    target.rlend = Utils.castView(view, R.id.rl_stu_leave_starttime, "field 'rlend'", RelativeLayout.class);
    rlEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stu_activity_type, "field 'rlType' and method 'click'");
    target.rlType = Utils.castView(view, R.id.rl_stu_activity_type, "field 'rlType'", RelativeLayout.class);
    rlTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnSumbit' and method 'click'");
    target.btnSumbit = Utils.castView(view, R.id.btn_leave_ok, "field 'btnSumbit'", Button.class);
    btnSubmitClickView = view;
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
    StuTeamCreateActivitiesActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvType = null;
    target.etActivityName = null;
    target.etDetail = null;
    target.etInstruction = null;
    target.rlStart = null;
    target.rlend = null;
    target.rlType = null;
    target.btnSumbit = null;

    // The listeners are removed so the views no longer keep a reference that reaches the activity.
    rlStartClickView.setOnClickListener(null);
    rlStartClickView = null;
    rlEndClickView.setOnClickListener(null);
    rlEndClickView = null;
    rlTypeClickView.setOnClickListener(null);
    rlTypeClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
