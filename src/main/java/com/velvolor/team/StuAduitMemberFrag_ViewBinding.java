/*
 * Takes the caller's root view of StuAduitMemberFrag and assigns six views from it: view1, view2,
 * a SwipeRefreshLayout, the RelativeLayout layout_no_data, the RecyclerView recyclerview_notice
 * and the RelativeLayout com. unbind nulls all six and drops the fragment.
 */
package com.velvolor.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of StuAduitMemberFrag and clears them again on unbind.
 */
public class StuAduitMemberFrag_ViewBinding implements Unbinder {
  private StuAduitMemberFrag target;

  @UiThread
  public StuAduitMemberFrag_ViewBinding(final StuAduitMemberFrag target, View source) {
    this.target = target;

    // view1 and view2 come from findRequiredView, which checks that the view is present but not
    // its class. The other four are also type-checked.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.com, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuAduitMemberFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second call fails at the check instead of clearing
    // again.
    this.target = null;

    target.view1 = null;
    target.view2 = null;
    target.swipeRefreshLayout = null;
    target.rlData = null;
    target.recyclerView = null;
    target.rlTitle = null;
  }
}
