/*
 * Connects each annotated field of TeaDormApprovedDetailActivity to its view and routes clicks on
 * the two decision buttons and the audit and display rows to the activity's onClick. The
 * one-argument constructor binds against the window's decor view, and the two-argument one does
 * the work on the UI thread. unbind reverses all of it and may be called only once.
 */
package com.velvolor.stardorm;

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

public class TeaDormApprovedDetailActivity_ViewBinding implements Unbinder {
  private TeaDormApprovedDetailActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners; the other bound views
   * need no such reference.
   */
  private View view2131231511;
  private View view2131231512;
  private View view2131230784;
  private View view2131230785;

  @UiThread
  public TeaDormApprovedDetailActivity_ViewBinding(TeaDormApprovedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaDormApprovedDetailActivity_ViewBinding(final TeaDormApprovedDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout without any of these ids fails when binding, not later.
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_plan, "field 'tvPlan'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_yuanxi, "field 'tvDepart'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_class, "field 'tvClass'", TextView.class);
    target.tvDormName = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_dorm, "field 'tvDormName'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_stargrade, "field 'tvStar'", TextView.class);
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tv_star_rated_dorm_display, "field 'tvDisplay'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_content, "field 'tvContent'", TextView.class);
    target.etAduit = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_aduit_remark, "field 'etAduit'", EditText.class);
    // A view that is both a field and a click source is found once and then cast, so the field and
    // the listener share the same view.
    view = Utils.findRequiredView(source, R.id.rl_star_rated_aduit, "field 'rlAduit' and method 'onClick'");
    target.rlAduit = Utils.castView(view, R.id.rl_star_rated_aduit, "field 'rlAduit'", RelativeLayout.class);
    view2131231511 = view;
    // The debouncing listener drops a click that comes before an earlier one has been re-enabled
    // on the main thread, so a quick double tap delivers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_star_rated_dorm_display, "field 'rlDisplay' and method 'onClick'");
    target.rlDisplay = Utils.castView(view, R.id.rl_star_rated_dorm_display, "field 'rlDisplay'", RelativeLayout.class);
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_dorm_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_dorm_ok, "field 'btnOk'", Button.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dorm_ok_wei, "field 'btnNoOk' and method 'onClick'");
    target.btnNoOk = Utils.castView(view, R.id.btn_dorm_ok_wei, "field 'btnNoOk'", Button.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaDormApprovedDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.tvPlan = null;
    target.tvDepart = null;
    target.tvClass = null;
    target.tvDormName = null;
    target.tvStar = null;
    target.tvDisplay = null;
    target.tvContent = null;
    target.etAduit = null;
    target.rlAduit = null;
    target.rlDisplay = null;
    target.rlRemark = null;
    target.btnOk = null;
    target.btnNoOk = null;

    // Each listener captures target, so removing them cuts the views' path back to the activity.
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
  }
}
