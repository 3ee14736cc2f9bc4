/*
 * Connects the team-application detail activity to its layout. Each required view is looked up
 * under a root view, cast, and stored in the activity's fields. Clicks on the reject and approve
 * buttons go to the activity's single click method through debouncing listeners. Both buttons are
 * kept in fields so that unbind can detach their listeners. unbind nulls the fields and listeners,
 * and throws if it is called a second time.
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

public class StuTeamCreateDetialActivity_ViewBinding implements Unbinder {
  private StuTeamCreateDetialActivity target;

  /**
   * Holds the reject button so that unbind can remove its click listener.
   */
  private View view2131230789;

  /**
   * Holds the approve button, for the same reason as the field above.
   */
  private View view2131230788;

  @UiThread
  public StuTeamCreateDetialActivity_ViewBinding(StuTeamCreateDetialActivity target) {
    // Without an explicit root, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuTeamCreateDetialActivity_ViewBinding(final StuTeamCreateDetialActivity target,
      View source) {
    this.target = target;

    View view;
    // Each ButterKnife lookup throws an exception if the id is absent or has the wrong type. The
    // quoted text names the field in that error.
    target.tvApplyPersonal = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class, "field 'tvApplyPersonal'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type, "field 'tvGrade'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvNature'", TextView.class);
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_name, "field 'etTeamName'", TextView.class);
    target.etAbstract = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etAbstract'", TextView.class);
    target.tvAim = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_aim, "field 'tvAim'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_stu_team_status, "field 'tvStatus'", TextView.class);
    target.rlGrade = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_type, "field 'rlGrade'", RelativeLayout.class);
    target.rlNature = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_starttime, "field 'rlNature'", RelativeLayout.class);
    // The button is fetched as a plain View first, so the same instance can be cast into the field
    // and can also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_leave_ok_no, "field 'btnReject' and method 'click'");
    target.btnReject = Utils.castView(view, R.id.btn_leave_ok_no, "field 'btnReject'", Button.class);
    view2131230789 = view;
    // Rapid repeat taps are debounced before the activity's click method runs. Both buttons share
    // that method, which receives the tapped view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnApprove' and method 'click'");
    target.btnApprove = Utils.castView(view, R.id.btn_leave_ok, "field 'btnApprove'", Button.class);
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
    StuTeamCreateDetialActivity target = this.target;
    // A binding can be unbound once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyPersonal = null;
    target.tvGrade = null;
    target.tvNature = null;
    target.etTeamName = null;
    target.etAbstract = null;
    target.tvAim = null;
    target.tvStatus = null;
    target.rlGrade = null;
    target.rlNature = null;
    target.btnReject = null;
    target.btnApprove = null;

    // Removing the listeners drops their captured reference to the activity, so the view no longer
    // holds it.
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
