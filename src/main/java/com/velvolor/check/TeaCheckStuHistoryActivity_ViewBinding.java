/*
 * Connects TeaCheckStuHistoryActivity to its layout: the same rows, text views, calendar and
 * submit button as the class history screen, plus a RecyclerView. Each view is found by id and
 * stored in the activity's fields. The three rows and the button get listeners that all call
 * target.click with the tapped view, and each of them is also kept here so unbind can drop its
 * listener. No lookup depends on another, so their order carries no meaning.
 */
package com.velvolor.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of TeaCheckStuHistoryActivity and clears them again on unbind.
 */
public class TeaCheckStuHistoryActivity_ViewBinding implements Unbinder {
  private TeaCheckStuHistoryActivity target;

  private View view_rl_tea_check_class;

  private View view_rl_tea_check_depart;

  private View view_rl_tea_check_pro;

  private View view_btn_tea_check_sumbit;

  @UiThread
  public TeaCheckStuHistoryActivity_ViewBinding(TeaCheckStuHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCheckStuHistoryActivity_ViewBinding(final TeaCheckStuHistoryActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup and its cast, listener and saved field.
    View view;
    target.widget = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'widget'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.rl_tea_check_class, "field 'rlClass' and method 'click'");
    target.rlClass = Utils.castView(view, R.id.rl_tea_check_class, "field 'rlClass'", RelativeLayout.class);
    view_rl_tea_check_class = view;
    // Debouncing listener, so a second tap that comes before the first click is handled does not
    // call click again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler for all four views; click must decide by p0 which one was tapped.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tea_check_depart, "field 'rlDepart' and method 'click'");
    target.rlDepart = Utils.castView(view, R.id.rl_tea_check_depart, "field 'rlDepart'", RelativeLayout.class);
    view_rl_tea_check_depart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tea_check_pro, "field 'rlPro' and method 'click'");
    target.rlPro = Utils.castView(view, R.id.rl_tea_check_pro, "field 'rlPro'", RelativeLayout.class);
    view_rl_tea_check_pro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_depart, "field 'tvDepart'", TextView.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_pro, "field 'tvPro'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tea_check_sumbit, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_tea_check_sumbit, "field 'btnOk'", Button.class);
    view_btn_tea_check_sumbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // A failed lookup here throws after the listeners above have already been set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaCheckStuHistoryActivity target = this.target;
    // Throws on a repeat call, because this.target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widget = null;
    target.rlClass = null;
    target.rlDepart = null;
    target.rlPro = null;
    target.tvDepart = null;
    target.tvPro = null;
    target.tvClass = null;
    target.btnOk = null;
    target.recyclerView = null;

    // Uses the saved views, since the activity's fields were nulled just above; each listener is
    // removed before its view reference is dropped.
    view_rl_tea_check_class.setOnClickListener(null);
    view_rl_tea_check_class = null;
    view_rl_tea_check_depart.setOnClickListener(null);
    view_rl_tea_check_depart = null;
    view_rl_tea_check_pro.setOnClickListener(null);
    view_rl_tea_check_pro = null;
    view_btn_tea_check_sumbit.setOnClickListener(null);
    view_btn_tea_check_sumbit = null;
  }
}
