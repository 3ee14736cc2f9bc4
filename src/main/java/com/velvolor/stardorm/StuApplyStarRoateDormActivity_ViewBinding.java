/*
 * Wires the activity's @BindView fields and its @OnClick handler. The constructor finds each view
 * by id under a source view, casts it and stores it on the target. It gives the three clickable
 * views a DebouncingOnClickListener that forwards to target.onClick, and keeps those views here so
 * unbind can detach them. unbind clears the target's fields and listeners and can succeed only
 * once.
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

public class StuApplyStarRoateDormActivity_ViewBinding implements Unbinder {
  private StuApplyStarRoateDormActivity target;

  private View rlStarView;
  private View rlDisPlayView;
  private View btnSumbitView;

  @UiThread
  public StuApplyStarRoateDormActivity_ViewBinding(StuApplyStarRoateDormActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuApplyStarRoateDormActivity_ViewBinding(final StuApplyStarRoateDormActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is not found or
    // the view has a different type.
    target.tvDormName = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class, "field 'tvDormName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_starttime, "field 'rlStar' and method 'onClick'");
    target.rlStar = Utils.castView(view, R.id.rl_stu_leave_starttime, "field 'rlStar'", RelativeLayout.class);
    rlStarView = view;
    // DebouncingOnClickListener drops repeated taps in quick succession, which keeps a double tap
    // on submit from entering onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_star_rated_dorm_display, "field 'rlDisPlay' and method 'onClick'");
    target.rlDisPlay = Utils.castView(view, R.id.rl_star_rated_dorm_display, "field 'rlDisPlay'", RelativeLayout.class);
    rlDisPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_star_rated_dorm_display, "field 'tvPic'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = Utils.castView(view, R.id.btn_leave_ok, "field 'btnSumbit'", Button.class);
    btnSumbitView = view;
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
    StuApplyStarRoateDormActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDormName = null;
    target.rlStar = null;
    target.tvStar = null;
    target.rlDisPlay = null;
    target.tvPic = null;
    target.etContent = null;
    target.btnSumbit = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds through the captured target.
    rlStarView.setOnClickListener(null);
    rlStarView = null;
    rlDisPlayView.setOnClickListener(null);
    rlDisPlayView = null;
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;
  }
}
