/*
 * Connects StuApplyStarRoateDormDetailActivity to its layout. The constructor looks up each
 * annotated view by id, stores it in the activity's field, and wires the two clickable rows to the
 * activity's onClick. unbind reverses this by clearing the fields and the click listeners, and it
 * may run only once.
 */
package com.velvolor.stardorm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuApplyStarRoateDormDetailActivity_ViewBinding implements Unbinder {
  private StuApplyStarRoateDormDetailActivity target;

  /**
   * Kept so that unbind can remove the click listeners set on these rows.
   */
  private View rlStarView;
  private View rlDisPlayView;

  @UiThread
  public StuApplyStarRoateDormDetailActivity_ViewBinding(
      StuApplyStarRoateDormDetailActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuApplyStarRoateDormDetailActivity_ViewBinding(
      final StuApplyStarRoateDormDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.tvDormName = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class, "field 'tvDormName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stu_leave_starttime, "field 'rlStar' and method 'onClick'");
    target.rlStar = Utils.castView(view, R.id.rl_stu_leave_starttime, "field 'rlStar'", RelativeLayout.class);
    rlStarView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another. It then forwards
    // the view to the activity's onClick, which tells the rows apart by id.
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
    target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_plan, "field 'tvPlan'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_star_rated_dorm_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuApplyStarRoateDormDetailActivity target = this.target;
    // A second call to unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDormName = null;
    target.rlStar = null;
    target.tvStar = null;
    target.rlDisPlay = null;
    target.tvPic = null;
    target.etContent = null;
    target.tvPlan = null;
    target.tvStatus = null;

    // The listeners are detached so the rows no longer reach the activity's onClick through this
    // binding.
    rlStarView.setOnClickListener(null);
    rlStarView = null;
    rlDisPlayView.setOnClickListener(null);
    rlDisPlayView = null;
  }
}
