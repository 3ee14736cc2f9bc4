/*
 * Stores the tab strip and pager of the closing screen into the activity and clears them on
 * unbind. The ids are the same as on the review screen. Each lookup is scoped to this activity's
 * own view tree, so the two screens never see each other's views.
 */
package com.velvolor.oa_leave.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of OALeaveEndActivity and clears them again on unbind.
 */
public class OALeaveEndActivity_ViewBinding implements Unbinder {
  private OALeaveEndActivity target;

  /**
   * Needs the content view already set, since the decor view is the search root.
   */
  @UiThread
  public OALeaveEndActivity_ViewBinding(OALeaveEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OALeaveEndActivity_ViewBinding(final OALeaveEndActivity target, View source) {
    this.target = target;

    target.tabFindFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'", TabLayout.class);
    target.vpFindFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_FindFragment_pager, "field 'vpFindFragmentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OALeaveEndActivity target = this.target;
    // A second unbind finds target null and throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFindFragmentTitle = null;
    target.vpFindFragmentPager = null;
  }
}
