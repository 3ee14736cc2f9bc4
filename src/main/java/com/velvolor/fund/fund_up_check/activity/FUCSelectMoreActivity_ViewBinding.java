/*
 * Binds the views of FUCSelectMoreActivity's layout to the activity's fields and releases them
 * again. The one-argument constructor passes the window's decor view as the lookup root to the
 * two-argument one. That constructor finds each view id and casts it to the field's declared type.
 * unbind later nulls the same fields and can succeed only once per binding object.
 */
package com.velvolor.fund.fund_up_check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FUCSelectMoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; a null value marks a binding that has already
   * been released.
   */
  private FUCSelectMoreActivity target;

  @UiThread
  public FUCSelectMoreActivity_ViewBinding(FUCSelectMoreActivity target) {
    // The decor view is the root for every lookup, so the activity's content view must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FUCSelectMoreActivity_ViewBinding(FUCSelectMoreActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted string names the field in that error message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is fetched as a plain View, so no type cast is checked for it.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.rvPostSelectMore = Utils.findRequiredViewAsType(source, R.id.rv_post_select_more, "field 'rvPostSelectMore'", RecyclerView.class);
    target.cbSelectPostMore = Utils.findRequiredViewAsType(source, R.id.cb_select_post_more, "field 'cbSelectPostMore'", CheckBox.class);
    target.tvManNum = Utils.findRequiredViewAsType(source, R.id.tv_man_num, "field 'tvManNum'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
    target.tvCehui = Utils.findRequiredViewAsType(source, R.id.tv_cehui, "field 'tvCehui'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FUCSelectMoreActivity target = this.target;
    // A second unbind call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes this binding unusable afterwards, even if the caller
    // keeps holding it.
    this.target = null;

    // Nulling every bound field drops the view references once the activity is done with them;
    // this list mirrors the assignments in the constructor and must be kept in step when a view is
    // added.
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
    target.rvPostSelectMore = null;
    target.cbSelectPostMore = null;
    target.tvManNum = null;
    target.tvCommit = null;
    target.srlData = null;
    target.tvCehui = null;
  }
}
