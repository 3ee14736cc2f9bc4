/*
 * Binds the views of TeaCheckDormitoryHisActivity from a layout root onto the activity's fields
 * and routes taps on the class, floor and student rows to the activity's click method. The
 * constructor must run on the UI thread after the layout exists, because every lookup is required
 * and fails if an id is absent or of the wrong type. unbind() reverses this once: it nulls the
 * activity's fields, detaches the three click listeners and drops the target, so a second call
 * throws.
 */
package com.velvolor.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velvolor.qfschooltraffic.R;

public class TeaCheckDormitoryHisActivity_ViewBinding implements Unbinder {
  private TeaCheckDormitoryHisActivity target;

  /**
   * These views are kept only so unbind() can remove their listeners; the other bound views never
   * get a listener.
   */
  private View rlClassView;
  private View rlFloorView;
  private View rlStuView;

  @UiThread
  public TeaCheckDormitoryHisActivity_ViewBinding(TeaCheckDormitoryHisActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCheckDormitoryHisActivity_ViewBinding(final TeaCheckDormitoryHisActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the id is missing from the
    // layout; castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_tea_check_class, "field 'rlClass' and method 'click'");
    target.rlClass = Utils.castView(view, R.id.rl_tea_check_class, "field 'rlClass'", RelativeLayout.class);
    rlClassView = view;
    // The debouncing listener ignores repeat taps until the main looper has handled the first one,
    // so a double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tea_check_floor, "field 'rlFloor' and method 'click'");
    target.rlFloor = Utils.castView(view, R.id.rl_tea_check_floor, "field 'rlFloor'", RelativeLayout.class);
    rlFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tea_check_stu, "field 'rlStu' and method 'click'");
    target.rlStu = Utils.castView(view, R.id.rl_tea_check_stu, "field 'rlStu'", RelativeLayout.class);
    rlStuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views get no listener, so taps on the type row are not routed to click.
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_type, "field 'rlType'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvClass'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_floor, "field 'tvFloor'", TextView.class);
    target.tvStu = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_stu, "field 'tvStu'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_type, "field 'tvType'", TextView.class);
    target.tvTypeTreatment = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_deal_methods, "field 'tvTypeTreatment'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", TextView.class);
    target.widget = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'widget'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaCheckDormitoryHisActivity target = this.target;
    // Guards against a second unbind; target is nulled first so the guard holds even if a later
    // step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClass = null;
    target.rlFloor = null;
    target.rlStu = null;
    target.rlType = null;
    target.tvClass = null;
    target.tvFloor = null;
    target.tvStu = null;
    target.tvType = null;
    target.tvTypeTreatment = null;
    target.etContent = null;
    target.widget = null;

    // Listeners are removed because the anonymous listeners capture the final target and would
    // keep the activity reachable from these views.
    rlClassView.setOnClickListener(null);
    rlClassView = null;
    rlFloorView.setOnClickListener(null);
    rlFloorView = null;
    rlStuView.setOnClickListener(null);
    rlStuView = null;
  }
}
