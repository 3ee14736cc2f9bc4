/*
 * Connects an UpdatePhone screen to its layout. The phone field and the delete control are looked
 * up by id and stored in the screen. Clicks on the control go through a debouncing listener to the
 * screen's cick method, and unbind clears both fields and the listener.
 */
package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class UpdatePhone_ViewBinding implements Unbinder {
  private UpdatePhone target;

  private View rlDeleteView;

  @UiThread
  public UpdatePhone_ViewBinding(UpdatePhone target) {
    // The window decor view serves as the search root when none is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhone_ViewBinding(final UpdatePhone target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_persoal_update, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_personal_updatedelete, "field 'rlDelete' and method 'cick'");
    target.rlDelete = Utils.castView(view, R.id.iv_personal_updatedelete, "field 'rlDelete'", RelativeLayout.class);
    // The control is kept here so unbind can remove its click listener.
    rlDeleteView = view;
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
    UpdatePhone target = this.target;
    // Unbinding twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.rlDelete = null;

    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
  }
}
