/*
 * Finds the title-bar views, the search box, the tab strip and the pager inside a root view, and
 * stores them in the matching fields of ReferendumCirculationActivity. unbind clears those fields
 * again. The one-argument constructor searches from the activity window's decor view, so it has to
 * run after the content view is set or every lookup fails. Each lookup is required, and a missing
 * id or wrong view type stops binding with an error that names the field.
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

public class ReferendumCirculationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which is how a second unbind is detected.
   */
  private ReferendumCirculationActivity target;

  @UiThread
  public ReferendumCirculationActivity_ViewBinding(ReferendumCirculationActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferendumCirculationActivity_ViewBinding(ReferendumCirculationActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent under
    // source or the view is not of the given class. The quoted label only names the field in that
    // error.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This id is read from the R class of the top.zibin.luban package, not from the app's own R
    // like the others.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is a plain View, so only its presence is checked and no cast is made.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tabFindFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'", TabLayout.class);
    target.vpFindFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_FindFragment_pager, "field 'vpFindFragmentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferendumCirculationActivity target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above rejects every later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding ends.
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
