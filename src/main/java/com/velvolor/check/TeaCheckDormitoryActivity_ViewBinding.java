/*
 * Connects TeaCheckDormitoryActivity to its layout. The constructor finds each required view under
 * the source view, casts it into the activity's field, and puts a debouncing listener on the five
 * clickable views that forwards to the activity's click(View). Those five views are also kept here
 * so unbind can detach their listeners. unbind then nulls every bound field and may run only once
 * per binding.
 */
package com.velvolor.check;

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

public class TeaCheckDormitoryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  private TeaCheckDormitoryActivity target;

  /**
   * Each of these five view fields keeps one clickable view found in the constructor, so unbind
   * can remove its listener without looking the view up again.
   */
  private View view2131231540;

  private View view2131231543;

  private View view2131231545;

  private View view2131231546;

  private View view2131230795;

  @UiThread
  public TeaCheckDormitoryActivity_ViewBinding(TeaCheckDormitoryActivity target) {
    // The window's decor view is used as the search root, so ids anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCheckDormitoryActivity_ViewBinding(final TeaCheckDormitoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message names the field and method when the
    // id is absent, so a layout missing this row fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.rl_tea_check_class, "field 'rlClass' and method 'click'");
    target.rlClass = Utils.castView(view, R.id.rl_tea_check_class, "field 'rlClass'", RelativeLayout.class);
    view2131231540 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap does
    // not open a selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tea_check_floor, "field 'rlFloor' and method 'click'");
    target.rlFloor = Utils.castView(view, R.id.rl_tea_check_floor, "field 'rlFloor'", RelativeLayout.class);
    view2131231543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tea_check_stu, "field 'rlStu' and method 'click'");
    target.rlStu = Utils.castView(view, R.id.rl_tea_check_stu, "field 'rlStu'", RelativeLayout.class);
    view2131231545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tea_check_type, "field 'rlType' and method 'click'");
    target.rlType = Utils.castView(view, R.id.rl_tea_check_type, "field 'rlType'", RelativeLayout.class);
    view2131231546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These text views get no listener. The remark view is bound as a plain TextView, matching the
    // activity's field type.
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvClass'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_floor, "field 'tvFloor'", TextView.class);
    target.tvStu = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_stu, "field 'tvStu'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_type, "field 'tvType'", TextView.class);
    target.tvTypeTreatment = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_deal_methods, "field 'tvTypeTreatment'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", TextView.class);
    // The submit button is wired like the four rows, and its clicks reach the same click method,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_tea_check_sumbit, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_tea_check_sumbit, "field 'btnOk'", Button.class);
    view2131230795 = view;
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
    TeaCheckDormitoryActivity target = this.target;
    // A second call throws. target is cleared first, so even if a later step fails, the binding
    // counts as unbound.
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
    target.btnOk = null;

    // The anonymous listeners hold the activity through the captured target, so removing them lets
    // the views stop referencing the activity.
    view2131231540.setOnClickListener(null);
    view2131231540 = null;
    view2131231543.setOnClickListener(null);
    view2131231543 = null;
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
    view2131231546.setOnClickListener(null);
    view2131231546 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
  }
}
