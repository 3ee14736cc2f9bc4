/*
 * Connects TeaBankCardUpdateActivity's three text fields and its one button to the views under a
 * root view, and routes button clicks to click through a debouncing listener. The one-argument
 * constructor uses the decor view, so the layout must already be set. Each lookup throws if its id
 * is missing or has the wrong type. unbind clears the fields and detaches the listener, and it
 * throws if it is called a second time.
 */
package com.velvolor.stardorm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaBankCardUpdateActivity_ViewBinding implements Unbinder {
  private TeaBankCardUpdateActivity target;

  /**
   * Held here so unbind can remove the listener after target.btnOk has been set to null.
   */
  private View btnOkView;

  @UiThread
  public TeaBankCardUpdateActivity_ViewBinding(TeaBankCardUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaBankCardUpdateActivity_ViewBinding(final TeaBankCardUpdateActivity target,
      View source) {
    this.target = target;

    target.etBankName = Utils.findRequiredViewAsType(source, R.id.tv_stu_bank_name, "field 'etBankName'", EditText.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_bank_number, "field 'etBankNumber'", EditText.class);
    target.etBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_aduit_remark, "field 'etBankAddress'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_dorm_ok, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_dorm_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // Rapid repeated taps are dropped, so one tap cannot start two update requests.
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
    TeaBankCardUpdateActivity target = this.target;
    // Nulling target before clearing anything turns a repeated unbind into an immediate
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBankName = null;
    target.etBankNumber = null;
    target.etBankAddress = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
