/*
 * Finds the post list, the empty-state image and text, and the refresh layout of
 * TeacherPostCheckFragment in the given view and writes them to the fragment's fields, and unbind
 * sets them to null. Only the two-argument form exists, because a fragment has no window of its
 * own, so the caller passes the inflated root.
 */
package com.velvolor.works.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of TeacherPostCheckFragment and clears them again on unbind.
 */
public class TeacherPostCheckFragment_ViewBinding implements Unbinder {
  private TeacherPostCheckFragment target;

  @UiThread
  public TeacherPostCheckFragment_ViewBinding(final TeacherPostCheckFragment target, View source) {
    this.target = target;

    target.rvPostExaminer = Utils.findRequiredViewAsType(source, R.id.rv_post_examiner, "field 'rvPostExaminer'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The view must be a SmartRefreshLayout in the layout, or this lookup throws with the field
    // named.
    target.srlNewTrave = Utils.findRequiredViewAsType(source, R.id.srl_new_trave, "field 'srlNewTrave'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPostCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After unbind the fragment keeps no view references, and a second call throws.
    this.target = null;

    target.rvPostExaminer = null;
    target.iv = null;
    target.tvNoData = null;
    target.srlNewTrave = null;
  }
}
