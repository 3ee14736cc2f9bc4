package com.velvolor.works.activity;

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

/**
 * Fills a TeacherPostCheckActivity's title-bar, TabLayout and ViewPager fields by id and clears
 * them on unbind. The one-argument constructor searches the window decor view through the
 * two-argument one, and each required lookup throws if its id is missing or the view's class
 * differs from the field type.
 */
public class TeacherPostCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is reset to null by the first unbind, which lets a second call be
   * detected.
   */
  private TeacherPostCheckActivity target;

  /**
   * The decor view is only usable as a root once the activity's content view is set, so this must
   * run after that.
   */
  @UiThread
  public TeacherPostCheckActivity_ViewBinding(TeacherPostCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view holding these ids works as the source.
   */
  @UiThread
  public TeacherPostCheckActivity_ViewBinding(TeacherPostCheckActivity target, View source) {
    this.target = target;

    // The quoted field name only feeds the exception message when a view is missing or of the
    // wrong type.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // The TabLayout and ViewPager must be bound here before the activity's initControls uses them.
    // Otherwise those calls would hit null fields.
    target.tabFindFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'", TabLayout.class);
    target.vpFindFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_FindFragment_pager, "field 'vpFindFragmentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPostCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's view references so the views are not retained
    // through them.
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
