/*
 * Connects TeaDormApprovedActivity to its layout. Each bound field is looked up by id under a root
 * view, and a missing or wrongly typed view throws with a message naming the field. Both tab
 * buttons route taps through a debouncing listener to click. unbind reverses this once, nulling
 * the fields and detaching both listeners.
 */
package com.velvolor.stardorm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaDormApprovedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TeaDormApprovedActivity target;

  /**
   * Keeps the btnDeal view so unbind can detach its listener; view2131230783 does the same for
   * btnDealNo.
   */
  private View view2131230782;

  private View view2131230783;

  @UiThread
  public TeaDormApprovedActivity_ViewBinding(TeaDormApprovedActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaDormApprovedActivity_ViewBinding(final TeaDormApprovedActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    // Found once, then cast to Button for the field and kept for the listener, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.btn_dorm_deal, "field 'btnDeal' and method 'click'");
    target.btnDeal = Utils.castView(view, R.id.btn_dorm_deal, "field 'btnDeal'", Button.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dorm_deal_no, "field 'btnDealNo' and method 'click'");
    target.btnDealNo = Utils.castView(view, R.id.btn_dorm_deal_no, "field 'btnDealNo'", Button.class);
    view2131230783 = view;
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
    TeaDormApprovedActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rlData = null;
    target.recyclerView = null;
    target.btnDeal = null;
    target.btnDealNo = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call back
    // into the released activity.
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
  }
}
