/*
 * Butter Knife binding for StuPersonalMeansActivity: the constructor finds the two lists, the two
 * buttons and the avatar view under the given root and assigns them to the activity's fields. It
 * also routes clicks on both buttons to the activity's click method. unbind clears those fields
 * and detaches the click listeners, and may run only once per binding.
 */
package com.velvolor.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;

public class StuPersonalMeansActivity_ViewBinding implements Unbinder {
  private StuPersonalMeansActivity target;

  /**
   * The button views are kept here so unbind can still remove their listeners after the activity's
   * fields have been nulled.
   */
  private View viewBtnOk;
  private View viewBtnOkNo;

  @UiThread
  public StuPersonalMeansActivity_ViewBinding(StuPersonalMeansActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuPersonalMeansActivity_ViewBinding(final StuPersonalMeansActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    // A missing view makes findRequiredView throw, with the quoted description naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_leave_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // The debouncing listener drops rapid repeat clicks, which limits a double tap to one call of
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave_ok_no, "field 'btnOkNo' and method 'click'");
    target.btnOkNo = Utils.castView(view, R.id.btn_leave_ok_no, "field 'btnOkNo'", Button.class);
    viewBtnOkNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.recyclerViewSex = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class_sex, "field 'recyclerViewSex'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_stu_dorm_star, "field 'imageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuPersonalMeansActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnOk = null;
    target.btnOkNo = null;
    target.recyclerViewSex = null;
    target.imageView = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnOkNo.setOnClickListener(null);
    viewBtnOkNo = null;
  }
}
