/*
 * Binds FundApplySelectCanJiActivity's title bar views and its option RecyclerView by resource id,
 * and nulls them all on unbind(). Lookups fail at bind time if any required view is missing from
 * the searched root or has a different class.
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

public class FundApplySelectCanJiActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind(); null afterwards, which blocks a second unbind().
   */
  private FundApplySelectCanJiActivity target;

  @UiThread
  public FundApplySelectCanJiActivity_ViewBinding(FundApplySelectCanJiActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundApplySelectCanJiActivity_ViewBinding(FundApplySelectCanJiActivity target,
                                                  View source) {
    this.target = target;

    // A missing or mistyped view makes this throw, and the quoted field name appears in that
    // error.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This id is read from the top.zibin.luban package's R class, not the app's R.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // Bound as a plain View because no class is requested.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // The RecyclerView the activity fills with the fetched options.
    target.rvFundCanji = Utils.findRequiredViewAsType(source, R.id.rv_fund_canji, "field 'rvFundCanji'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundApplySelectCanJiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a repeated unbind() throws at the check above.
    this.target = null;

    // Every field bound in the constructor is nulled so the activity keeps no view references; a
    // new binding needs a matching line here.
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
