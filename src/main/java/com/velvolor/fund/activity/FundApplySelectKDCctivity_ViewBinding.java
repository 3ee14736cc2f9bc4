/*
 * Connects the twelve views of FundApplySelectKDCctivity to its fields and later clears them. The
 * one-argument constructor searches from the activity window's decor view, while the two-argument
 * one accepts any root view. Each lookup is required: Utils.findRequiredViewAsType fails when the
 * id is absent or has the wrong type, and names the field in its message. unbind may run once, and
 * a second call throws.
 */
package com.velvolor.fund.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class FundApplySelectKDCctivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is how a repeated unbind is
   * detected.
   */
  private FundApplySelectKDCctivity target;

  @UiThread
  public FundApplySelectKDCctivity_ViewBinding(FundApplySelectKDCctivity target) {
    // The decor view is the root of the whole window, so every id in the content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundApplySelectKDCctivity_ViewBinding(FundApplySelectKDCctivity target, View source) {
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is declared as a plain View, so no type check or cast is needed and the untyped
    // lookup is enough.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.rvFundCanji = Utils.findRequiredViewAsType(source, R.id.rv_fund_canji, "field 'rvFundCanji'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundApplySelectKDCctivity target = this.target;
    // Guards against a double unbind; without it the second call would silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the views it was given.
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
    target.rvFundCanji = null;
  }
}
