/*
 * Binds the views of ReferendumDisposeAcitvity's layout to its fields: the shared title-bar parts,
 * the search box, and the TabLayout and ViewPager that initControls fills later. The one-argument
 * constructor starts its search at the window's decor view, which holds these views only after the
 * content view has been set. A missing or mistyped view stops binding with an
 * IllegalStateException that names the field. unbind nulls every field and refuses a second call.
 */
package com.velvolor.referendum.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class ReferendumDisposeAcitvity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ReferendumDisposeAcitvity target;

  @UiThread
  public ReferendumDisposeAcitvity_ViewBinding(ReferendumDisposeAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferendumDisposeAcitvity_ViewBinding(ReferendumDisposeAcitvity target, View source) {
    this.target = target;

    // The quoted label appears only in the error thrown when the view cannot be found or cast.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // right_icon is resolved through the top.zibin.luban R class, unlike the other ids.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // initControls uses this field and the pager below directly, so both must be bound before it
    // runs.
    target.tabFindFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'", TabLayout.class);
    target.vpFindFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_FindFragment_pager, "field 'vpFindFragmentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferendumDisposeAcitvity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even an unbind that is under way counts as done.
    this.target = null;

    // Releasing these references stops the activity from holding its views after unbind.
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
    target.tabFindFragmentTitle = null;
    target.vpFindFragmentPager = null;
  }
}
