/*
 * Binds the login form into the activity: two input fields, the login and forgot-password buttons,
 * a text link and a banner image. Only the two buttons get a listener, and both call the same
 * click method. Their views are saved so unbind can detach the listeners after nulling the six
 * fields. Unbinding twice throws.
 */
package com.velvolor.qfschooltraffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of LoginActivity and clears them again on unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The saved views exist only so unbind can clear their click listeners.
   */
  private View view_login_button;

  private View view_forget_pwd;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // These inputs are looked up and cast in one call because they need no listener.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.login_username_input, "field 'etUsername'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.login_password_input, "field 'etPwd'", EditText.class);
    // The description text lists both the field and the click method, so a missing id is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'btnLogin' and method 'click'");
    target.btnLogin = Utils.castView(view, R.id.login_button, "field 'btnLogin'", Button.class);
    view_login_button = view;
    // Debounced: a second quick click here or on any other debounced view is ignored until the
    // main thread runs the re-enable task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Shares the click method with the login button, and the view passed to it distinguishes the
    // two.
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'btnForgetPpwd' and method 'click'");
    target.btnForgetPpwd = Utils.castView(view, R.id.forget_pwd, "field 'btnForgetPpwd'", Button.class);
    view_forget_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This text view has no listener bound in this class.
    target.tvToUpdataPwd = Utils.findRequiredViewAsType(source, R.id.tv_to_updata_pwd, "field 'tvToUpdataPwd'", TextView.class);
    target.imgLoginBanner = Utils.findRequiredViewAsType(source, R.id.img_login_banner, "field 'imgLoginBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPwd = null;
    target.btnLogin = null;
    target.btnForgetPpwd = null;
    target.tvToUpdataPwd = null;
    target.imgLoginBanner = null;

    // The listeners capture target, so they are cleared here to stop the views from keeping the
    // activity reachable.
    view_login_button.setOnClickListener(null);
    view_login_button = null;
    view_forget_pwd.setOnClickListener(null);
    view_forget_pwd = null;
  }
}
