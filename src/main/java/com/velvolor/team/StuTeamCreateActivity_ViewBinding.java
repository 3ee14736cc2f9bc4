/*
 * Binds the nine view fields of StuTeamCreateActivity and routes clicks on the two picker rows and
 * the submit button to its click method. Each clickable view is kept in its own field so that
 * unbind can detach its listener later. unbind nulls the activity's fields, removes the three
 * listeners, and can run only once.
 */
package com.velvolor.team;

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

public class StuTeamCreateActivity_ViewBinding implements Unbinder {
  private StuTeamCreateActivity target;

  /**
   * Holds the rl_stu_leave_type row so that unbind can remove its click listener.
   */
  private View view2131231533;

  /**
   * Holds the rl_stu_leave_starttime row so that unbind can remove its click listener.
   */
  private View view2131231531;

  /**
   * Holds the btn_leave_ok button so that unbind can remove its click listener.
   */
  private View view2131230788;

  @UiThread
  public StuTeamCreateActivity_ViewBinding(StuTeamCreateActivity target) {
    // With no root given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuTeamCreateActivity_ViewBinding(final StuTeamCreateActivity target, View source) {
    this.target = target;

    // This one local is reused for each clickable view: it is found once, cast into the activity
    // field, stored for unbind, and given a listener.
    View view;
    target.tvApplyPersonal = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class, "field 'tvApplyPersonal'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type, "field 'tvGrade'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvNature'", TextView.class);
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_name, "field 'etTeamName'", EditText.class);
    target.etAbstract = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etAbstract'", EditText.class);
    target.etAim = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_aim, "field 'etAim'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_type, "field 'rlGrade' and method 'click'");
    target.rlGrade = Utils.castView(view, R.id.rl_stu_leave_type, "field 'rlGrade'", RelativeLayout.class);
    view2131231533 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, which keeps a double tap on submit
    // from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same click(View), which picks the action by the view's id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_starttime, "field 'rlNature' and method 'click'");
    target.rlNature = Utils.castView(view, R.id.rl_stu_leave_starttime, "field 'rlNature'", RelativeLayout.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnSumbit' and method 'click'");
    target.btnSumbit = Utils.castView(view, R.id.btn_leave_ok, "field 'btnSumbit'", Button.class);
    view2131230788 = view;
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
    StuTeamCreateActivity target = this.target;
    // unbind may run once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyPersonal = null;
    target.tvGrade = null;
    target.tvNature = null;
    target.etTeamName = null;
    target.etAbstract = null;
    target.etAim = null;
    target.rlGrade = null;
    target.rlNature = null;
    target.btnSumbit = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous listener classes.
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
