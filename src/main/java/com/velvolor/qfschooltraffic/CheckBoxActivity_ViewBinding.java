/*
 * Binds a check box, a list and two buttons into the activity. The check box and both buttons
 * route clicks to one click method. Each clickable view is kept in a private field so that unbind
 * can detach its listener. Unbind nulls the activity's four fields before it detaches the three
 * listeners, and a second unbind throws.
 */
package com.velvolor.qfschooltraffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of CheckBoxActivity and clears them again on unbind.
 */
public class CheckBoxActivity_ViewBinding implements Unbinder {
  private CheckBoxActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's checkBox field is nulled
   * separately.
   */
  private View view_checkbox;

  private View view_btn_check_ok;

  private View view_btn_check_exit;

  @UiThread
  public CheckBoxActivity_ViewBinding(CheckBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBoxActivity_ViewBinding(final CheckBoxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split so the raw view can be stored and given a listener
    // as well as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'click'");
    // castView throws if the view is not a TextView, even though the field name suggests a check
    // box.
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", TextView.class);
    view_checkbox = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners. After a click,
    // further clicks on any of them are dropped until a posted task re-enables them on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The list has no click handler, so it needs no saved view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_check, "field 'recyclerView'", RecyclerView.class);
    // This button and the exit button below call the same click method; the view passed in is the
    // only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.btn_check_ok, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_check_ok, "field 'btnOk'", Button.class);
    view_btn_check_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_exit, "field 'btnNo' and method 'click'");
    target.btnNo = Utils.castView(view, R.id.btn_check_exit, "field 'btnNo'", Button.class);
    view_btn_check_exit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.checkBox = null;
    target.recyclerView = null;
    target.btnOk = null;
    target.btnNo = null;

    // Removing the listeners drops the anonymous classes, which hold the final target reference,
    // from the views.
    view_checkbox.setOnClickListener(null);
    view_checkbox = null;
    view_btn_check_ok.setOnClickListener(null);
    view_btn_check_ok = null;
    view_btn_check_exit.setOnClickListener(null);
    view_btn_check_exit = null;
  }
}
