/*
 * Connects DutyTodayActivity's annotated fields and click handler to the views of its layout, and
 * undoes this on unbind. The constructor looks up every bound view by id under a root view,
 * assigns it to the matching activity field, and gives each of the five phone views a click
 * listener that forwards to onViewClicked. It keeps its own references to those five views so that
 * unbind can remove their listeners after clearing the activity's fields. unbind may run only once
 * per instance.
 */
package com.velvolor.duty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class DutyTodayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DutyTodayActivity target;

  /**
   * Kept only so unbind can detach the listeners, since the activity's own fields are nulled
   * first.
   */
  private View tvDutyChildMobile1View;
  private View tvDutyChildMobile2View;
  private View tvDutyChildMobile3View;
  private View tvDutyChildMobile4View;
  private View tvDutyChildMobile5View;

  @UiThread
  public DutyTodayActivity_ViewBinding(DutyTodayActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    // The content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DutyTodayActivity_ViewBinding(final DutyTodayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is a plain View, so it is looked up without a type cast.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvDutyType1 = Utils.findRequiredViewAsType(source, R.id.tv_duty_type1, "field 'tvDutyType1'", TextView.class);
    target.tvDutyChildType1 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_type1, "field 'tvDutyChildType1'", TextView.class);
    target.tvDutyChildName1 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_name1, "field 'tvDutyChildName1'", TextView.class);
    // Because this view backs both a field and a click method, the error text names both. The raw
    // view is cast separately so the listener can go on the uncast reference.
    View view = Utils.findRequiredView(source, R.id.tv_duty_child_mobile1, "field 'tvDutyChildMobile1' and method 'onViewClicked'");
    target.tvDutyChildMobile1 = Utils.castView(view, R.id.tv_duty_child_mobile1, "field 'tvDutyChildMobile1'", TextView.class);
    tvDutyChildMobile1View = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before an earlier one has been
    // handled, so one quick double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each phone view; each one is saved in its own field
    // before the next lookup overwrites it.
    target.tvDutyType2 = Utils.findRequiredViewAsType(source, R.id.tv_duty_type2, "field 'tvDutyType2'", TextView.class);
    target.tvDutyChildType2 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_type2, "field 'tvDutyChildType2'", TextView.class);
    target.tvDutyChildName2 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_name2, "field 'tvDutyChildName2'", TextView.class);
    // Same pattern as the first phone view: find it, cast it into the field, keep a reference and
    // attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_duty_child_mobile2, "field 'tvDutyChildMobile2' and method 'onViewClicked'");
    target.tvDutyChildMobile2 = Utils.castView(view, R.id.tv_duty_child_mobile2, "field 'tvDutyChildMobile2'", TextView.class);
    tvDutyChildMobile2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDutyChildType3 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_type3, "field 'tvDutyChildType3'", TextView.class);
    target.tvDutyChildName3 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_name3, "field 'tvDutyChildName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_duty_child_mobile3, "field 'tvDutyChildMobile3' and method 'onViewClicked'");
    target.tvDutyChildMobile3 = Utils.castView(view, R.id.tv_duty_child_mobile3, "field 'tvDutyChildMobile3'", TextView.class);
    tvDutyChildMobile3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDutyType3 = Utils.findRequiredViewAsType(source, R.id.tv_duty_type3, "field 'tvDutyType3'", TextView.class);
    target.tvDutyChildType4 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_type4, "field 'tvDutyChildType4'", TextView.class);
    target.tvDutyChildName4 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_name4, "field 'tvDutyChildName4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_duty_child_mobile4, "field 'tvDutyChildMobile4' and method 'onViewClicked'");
    target.tvDutyChildMobile4 = Utils.castView(view, R.id.tv_duty_child_mobile4, "field 'tvDutyChildMobile4'", TextView.class);
    tvDutyChildMobile4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDutyChildType5 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_type5, "field 'tvDutyChildType5'", TextView.class);
    target.tvDutyChildName5 = Utils.findRequiredViewAsType(source, R.id.tv_duty_child_name5, "field 'tvDutyChildName5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_duty_child_mobile5, "field 'tvDutyChildMobile5' and method 'onViewClicked'");
    target.tvDutyChildMobile5 = Utils.castView(view, R.id.tv_duty_child_mobile5, "field 'tvDutyChildMobile5'", TextView.class);
    tvDutyChildMobile5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyTodayActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that this binding no longer refers to the activity.
    this.target = null;

    // Nulling each field stops the activity from holding references to its views after unbinding.
    target.leftIcon = null;
    target.rlLeftIcon = null;
    target.leftTv = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.rightIcon = null;
    target.rightTv = null;
    target.rightBtn = null;
    target.searchET = null;
    target.titleBline = null;
    target.llTitle = null;
    target.tvDutyType1 = null;
    target.tvDutyChildType1 = null;
    target.tvDutyChildName1 = null;
    target.tvDutyChildMobile1 = null;
    target.tvDutyType2 = null;
    target.tvDutyChildType2 = null;
    target.tvDutyChildName2 = null;
    target.tvDutyChildMobile2 = null;
    target.tvDutyChildType3 = null;
    target.tvDutyChildName3 = null;
    target.tvDutyChildMobile3 = null;
    target.tvDutyType3 = null;
    target.tvDutyChildType4 = null;
    target.tvDutyChildName4 = null;
    target.tvDutyChildMobile4 = null;
    target.tvDutyChildType5 = null;
    target.tvDutyChildName5 = null;
    target.tvDutyChildMobile5 = null;

    // The listeners capture target, so removing them drops the views' references back to the
    // activity. The stored references are then nulled as well.
    tvDutyChildMobile1View.setOnClickListener(null);
    tvDutyChildMobile1View = null;
    tvDutyChildMobile2View.setOnClickListener(null);
    tvDutyChildMobile2View = null;
    tvDutyChildMobile3View.setOnClickListener(null);
    tvDutyChildMobile3View = null;
    tvDutyChildMobile4View.setOnClickListener(null);
    tvDutyChildMobile4View = null;
    tvDutyChildMobile5View.setOnClickListener(null);
    tvDutyChildMobile5View = null;
  }
}
