package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of UpdatePassWd2 and clears them again on unbind.
 */
public class UpdatePassWd2_ViewBinding implements Unbinder {
  private UpdatePassWd2 target;

  @UiThread
  public UpdatePassWd2_ViewBinding(UpdatePassWd2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassWd2_ViewBinding(final UpdatePassWd2 target, View source) {
    this.target = target;

    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvPersonalHint = Utils.findRequiredViewAsType(source, R.id.tv_personal_hint, "field 'tvPersonalHint'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'btnCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassWd2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.etPwd = null;
    target.tvGetCode = null;
    target.tvPersonalHint = null;
    target.btnCommit = null;
  }
}
