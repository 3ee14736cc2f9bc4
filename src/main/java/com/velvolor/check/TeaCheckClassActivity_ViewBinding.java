/*
 * Binds TeaCheckClassActivity's annotated fields to views in its layout and wires its five
 * clickable views to its click method through debouncing listeners. The constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it on the target. unbind
 * later nulls those fields and detaches the listeners. The clickable views are also kept in this
 * object's own fields, so their listeners can still be removed after the target's fields are
 * cleared.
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

public class TeaCheckClassActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private TeaCheckClassActivity target;

  /**
   * The clickable views, held only so unbind can remove their listeners.
   */
  private View rlClassView;
  private View rlDepartView;
  private View rlProView;
  private View rlTypeView;
  private View btnOkView;

  @UiThread
  public TeaCheckClassActivity_ViewBinding(TeaCheckClassActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCheckClassActivity_ViewBinding(final TeaCheckClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is absent, so a
    // layout missing any of these ids fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.rl_tea_check_class, "field 'rlClass' and method 'click'");
    target.rlClass = Utils.castView(view, R.id.rl_tea_check_class, "field 'rlClass'", RelativeLayout.class);
    rlClassView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap starts a single selector.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_depart, "field 'tvDepart'", TextView.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_pro, "field 'tvPro'", TextView.class);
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
    target.rlStu = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_stu, "field 'rlStu'", RelativeLayout.class);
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
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvClass'", TextView.class);
    target.tvStu = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_stu, "field 'tvStu'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_type, "field 'tvType'", TextView.class);
    // etType is bound to the treatment row's text view and typed as a plain TextView.
    target.etType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_deal_methods, "field 'etType'", TextView.class);
    // view1 is looked up without a cast and stays a plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.btn_tea_check_sumbit, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_tea_check_sumbit, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", EditText.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeaCheckClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClass = null;
    target.tvDepart = null;
    target.tvPro = null;
    target.rlDepart = null;
    target.rlPro = null;
    target.rlStu = null;
    target.rlMethod = null;
    target.rlType = null;
    target.tvClass = null;
    target.tvStu = null;
    target.tvType = null;
    target.etType = null;
    target.view1 = null;
    target.btnOk = null;
    target.etContent = null;

    // The saved views still hold listeners that call target.click, so each listener is detached
    // before the reference is dropped.
    rlClassView.setOnClickListener(null);
    rlClassView = null;
    rlDepartView.setOnClickListener(null);
    rlDepartView = null;
    rlProView.setOnClickListener(null);
    rlProView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
