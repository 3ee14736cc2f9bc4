/*
 * Connects SwDispatchAppealActivity's single re_chuanyue field to the view with that id and
 * releases it on unbind. Bind once, unbind once: the target field is null after unbind, and a
 * second call throws.
 */
package com.velvolor.shouwen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class SwDispatchAppealActivity_ViewBinding implements Unbinder {
  private SwDispatchAppealActivity target;

  @UiThread
  public SwDispatchAppealActivity_ViewBinding(SwDispatchAppealActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwDispatchAppealActivity_ViewBinding(SwDispatchAppealActivity target, View source) {
    this.target = target;

    // Fails right away, naming the field, if the layout has no such id or the view is not a
    // RelativeLayout.
    target.re_chuanyue = Utils.findRequiredViewAsType(source, R.id.re_chuanyue, "field 're_chuanyue'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwDispatchAppealActivity target = this.target;
    // The null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_chuanyue = null;
  }
}
