/*
 * Connects TeaBankCardActivity's annotated fields and click handler to the views under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * that root. Each required lookup throws if the id is missing or the view has the wrong type. Both
 * buttons call target.click through debouncing listeners. Their views are kept here so unbind can
 * still detach the listeners after the activity's fields have been cleared.
 */
package com.velvolor.stardorm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaBankCardActivity_ViewBinding implements Unbinder {
  private TeaBankCardActivity target;

  /**
   * Kept separately from target.btnOk and target.btnUpdate because unbind nulls those fields
   * before removing the listeners.
   */
  private View btnOkView;
  private View btnUpdateView;

  @UiThread
  public TeaBankCardActivity_ViewBinding(TeaBankCardActivity target) {
    // The decor view contains the content only after the layout has been set, so binding earlier
    // makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaBankCardActivity_ViewBinding(final TeaBankCardActivity target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_star, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_aduit_remark, "field 'tvBankAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_dorm_ok, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_dorm_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap does not
    // start two confirm requests or open two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dorm_ok_wei, "field 'btnUpdate' and method 'click'");
    target.btnUpdate = Utils.castView(view, R.id.btn_dorm_ok_wei, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaBankCardActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankNumber = null;
    target.tvBankAddress = null;
    target.btnOk = null;
    target.btnUpdate = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
