/*
 * Connects edit_reason in TeaElectivesScoreActivity to the view with id edit_reason, looking in
 * the window's decor view unless a source view is given. unbind clears both the stored target and
 * that field.
 */
package com.velvolor.electives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaElectivesScoreActivity_ViewBinding implements Unbinder {
  private TeaElectivesScoreActivity target;

  @UiThread
  public TeaElectivesScoreActivity_ViewBinding(TeaElectivesScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaElectivesScoreActivity_ViewBinding(TeaElectivesScoreActivity target, View source) {
    this.target = target;

    target.edit_reason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'edit_reason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaElectivesScoreActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_reason = null;
  }
}
