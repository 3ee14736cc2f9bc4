/*
 * Fills the same six fields for StuAduitMemberNoFrag, in this order: recyclerView, rlData,
 * swipeRefreshLayout, rlTitle, then the untyped view1 and view2. unbind sets every one of them to
 * null, along with the stored fragment.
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
 * Binds the annotated views and click handlers of StuAduitMemberNoFrag and clears them again on unbind.
 */
public class StuAduitMemberNoFrag_ViewBinding implements Unbinder {
  private StuAduitMemberNoFrag target;

  @UiThread
  public StuAduitMemberNoFrag_ViewBinding(final StuAduitMemberNoFrag target, View source) {
    this.target = target;

    // Order matters only when a lookup fails: the first id absent from source throws, and the
    // fields after it stay as they were.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlData'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.com, "field 'rlTitle'", RelativeLayout.class);
    // No type is checked for view1 and view2, so any View with these ids is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StuAduitMemberNoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here.
    this.target = null;

    target.recyclerView = null;
    target.rlData = null;
    target.swipeRefreshLayout = null;
    target.rlTitle = null;
    target.view1 = null;
    target.view2 = null;
  }
}
