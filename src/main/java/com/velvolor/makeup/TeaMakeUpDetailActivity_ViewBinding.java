/*
 * Binds TeaMakeUpDetailActivity's annotated views with Butter Knife: the constructor looks each id
 * up under a source view, casts it into the activity's field, and sends clicks on both buttons to
 * target.click through a debouncing listener. unbind reverses this by nulling the fields and
 * removing both listeners, and it may run only once.
 */
package com.velvolor.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaMakeUpDetailActivity_ViewBinding implements Unbinder {
  private TeaMakeUpDetailActivity target;

  private View btnOkView;
  private View btnRejectView;

  @UiThread
  public TeaMakeUpDetailActivity_ViewBinding(TeaMakeUpDetailActivity target) {
    // With only the activity given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaMakeUpDetailActivity_ViewBinding(final TeaMakeUpDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_stu_make_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvClass'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_make_status, "field 'tvStatus'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tea_check_sumbit, "field 'btnOk' and method 'click'");
    target.btnOk = Utils.castView(view, R.id.btn_tea_check_sumbit, "field 'btnOk'", Button.class);
    // The button views are kept so that unbind can detach their listeners.
    btnOkView = view;
    // Debounced, so a rapid repeat tap is dropped before it reaches click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tea_check_reject, "field 'btnReject' and method 'click'");
    target.btnReject = Utils.castView(view, R.id.btn_tea_check_reject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaMakeUpDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStatus = null;
    target.tvClass = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.btnOk = null;
    target.btnReject = null;

    // Listeners are removed so the buttons no longer hold the cleared activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
  }
}
