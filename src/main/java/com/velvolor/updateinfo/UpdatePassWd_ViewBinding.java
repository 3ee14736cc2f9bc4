/*
 * Connects an UpdatePassWd screen to its layout. The constructor looks up five text views and an
 * exit button by id under a root view, stores them in the screen's fields, and routes button
 * clicks to the screen's cick method. unbind reverses this and may be called only once.
 */
package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class UpdatePassWd_ViewBinding implements Unbinder {
  private UpdatePassWd target;

  private View btnOkView;

  @UiThread
  public UpdatePassWd_ViewBinding(UpdatePassWd target) {
    // With no root given, the activity's window decor view is searched, so the whole content
    // hierarchy is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassWd_ViewBinding(final UpdatePassWd target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_persoal_update_y, "field 'etOld'", EditText.class);
    target.etNew1 = Utils.findRequiredViewAsType(source, R.id.et_persoal_update_x_1, "field 'etNew1'", EditText.class);
    target.etNew2 = Utils.findRequiredViewAsType(source, R.id.et_persoal_update_x_2, "field 'etNew2'", EditText.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_personal_hint, "field 'tv_hint'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.et_persoal_acount, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'btnOk' and method 'cick'");
    target.btnOk = Utils.castView(view, R.id.exit_button, "field 'btnOk'", TextView.class);
    // The raw view is kept so that unbind can still detach its listener after the screen's field
    // has been cleared.
    btnOkView = view;
    // The debouncing listener ignores a rapid second tap, so one burst of taps calls cick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassWd target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOld = null;
    target.etNew1 = null;
    target.etNew2 = null;
    target.tv_hint = null;
    target.tvAccount = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
