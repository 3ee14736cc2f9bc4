/*
 * Binds the RecyclerView field of TeaLeaveAuditACtivity by finding the view with id
 * recyclerview_selector_class inside the given source view, or inside the window's decor view when
 * only the activity is passed. unbind clears that field and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.velvolor.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaLeaveAuditACtivity_ViewBinding implements Unbinder {
  private TeaLeaveAuditACtivity target;

  @UiThread
  public TeaLeaveAuditACtivity_ViewBinding(TeaLeaveAuditACtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaLeaveAuditACtivity_ViewBinding(TeaLeaveAuditACtivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaLeaveAuditACtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
