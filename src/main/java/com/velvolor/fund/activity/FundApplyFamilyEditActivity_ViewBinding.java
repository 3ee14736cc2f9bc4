/*
 * Binds the thirteen fields of FundApplyFamilyEditActivity to views in its layout and later clears
 * them. Construction looks each id up under the given root and writes the class-checked result
 * into the activity's field, throwing if an id is missing. unbind nulls the same thirteen fields
 * once and refuses a second call.
 */
package com.velvolor.fund.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class FundApplyFamilyEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * cleared.
   */
  private FundApplyFamilyEditActivity target;

  @UiThread
  public FundApplyFamilyEditActivity_ViewBinding(FundApplyFamilyEditActivity target) {
    // The decor view contains the content view, so this overload works only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class ends construction with an
   * exception whose message includes the quoted field description.
   */
  @UiThread
  public FundApplyFamilyEditActivity_ViewBinding(FundApplyFamilyEditActivity target, View source) {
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
    // titleBline is declared as View, so it is fetched without a class cast.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // This is the box the activity's commit handler reads, so the id must name an EditText in the
    // layout.
    target.etFamilyData = Utils.findRequiredViewAsType(source, R.id.et_family_data, "field 'etFamilyData'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundApplyFamilyEditActivity target = this.target;
    // Rejects a second unbind on the same binding instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    // After unbind, the commit handler's etFamilyData reference is null, so a click handled later
    // would fail.
    target.etFamilyData = null;
    target.tvCommit = null;
  }
}
