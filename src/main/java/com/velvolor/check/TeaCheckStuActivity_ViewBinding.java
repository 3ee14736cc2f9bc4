/*
 * Connects TeaCheckStuActivity's annotated fields to views under a layout root and forwards taps
 * on the department, major, class, student and check-type rows and the submit button to the
 * activity's click method. Every lookup is required, so construction fails with
 * IllegalStateException if the layout lacks an id or holds the wrong view type. Each view given a
 * listener is kept in its own field so unbind() can detach it. unbind() clears the target's fields
 * and listeners once and throws if called again.
 */
package com.velvolor.check;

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

public class TeaCheckStuActivity_ViewBinding implements Unbinder {
  private TeaCheckStuActivity target;

  /**
   * One field per view that received a listener; views bound only as fields are not kept here.
   */
  private View rlClassView;
  private View rlStuView;
  private View rlTypeView;
  private View rlDepartView;
  private View rlProView;
  private View btnOkView;

  @UiThread
  public TeaCheckStuActivity_ViewBinding(TeaCheckStuActivity target) {
    // Searches from the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCheckStuActivity_ViewBinding(final TeaCheckStuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the id is missing; castView then
    // enforces the RelativeLayout type.
    view = Utils.findRequiredView(source, R.id.rl_tea_check_class, "field 'rlClass' and method 'click'");
    target.rlClass = Utils.castView(view, R.id.rl_tea_check_class, "field 'rlClass'", RelativeLayout.class);
    rlClassView = view;
    // The debouncing listener drops repeat taps until the main looper has handled the first one,
    // so a double tap on submit reaches click once.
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
    // The handling-method row is bound without a listener, matching its absence from the
    // activity's @OnClick list.
    target.rlMethod = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_deal_methods, "field 'rlMethod'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_tea_check_type, "field 'rlType' and method 'click'");
    target.rlType = Utils.castView(view, R.id.rl_tea_check_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tea_check_depart, "field 'rlDepart' and method 'click'");
    target.rlDepart = Utils.castView(view, R.id.rl_tea_check_depart, "field 'rlDepart'", RelativeLayout.class);
    rlDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tea_check_pro, "field 'rlPro' and method 'click'");
    target.rlPro = Utils.castView(view, R.id.rl_tea_check_pro, "field 'rlPro'", RelativeLayout.class);
    rlProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_depart, "field 'tvDepart'", TextView.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_pro, "field 'tvPro'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvClass'", TextView.class);
    target.tvStu = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_stu, "field 'tvStu'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_type, "field 'tvType'", TextView.class);
    // etType is typed as TextView here, matching its declaration, and shows the handling text for
    // the chosen check type; etContent is the only EditText.
    target.etType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_deal_methods, "field 'etType'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", EditText.class);
    // Submit is bound last, so every lookup above must succeed before any submit tap can reach
    // click.
    view = Utils.findRequiredView(source, R.id.btn_tea_check_sumbit, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_tea_check_sumbit, "field 'btnOk'", Button.class);
    btnOkView = view;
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
    TeaCheckStuActivity target = this.target;
    // A second unbind throws; target is nulled before clearing so the guard trips even if a later
    // step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClass = null;
    target.rlStu = null;
    target.rlMethod = null;
    target.rlType = null;
    target.rlDepart = null;
    target.rlPro = null;
    target.tvDepart = null;
    target.tvPro = null;
    target.tvClass = null;
    target.tvStu = null;
    target.tvType = null;
    target.etType = null;
    target.etContent = null;
    target.btnOk = null;

    // Listeners are removed because the anonymous listeners capture the final target and would
    // keep the activity reachable from the views.
    rlClassView.setOnClickListener(null);
    rlClassView = null;
    rlStuView.setOnClickListener(null);
    rlStuView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlDepartView.setOnClickListener(null);
    rlDepartView = null;
    rlProView.setOnClickListener(null);
    rlProView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
