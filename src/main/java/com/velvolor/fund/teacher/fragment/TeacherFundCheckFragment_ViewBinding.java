/*
 * Looks up the five views TeacherFundCheckFragment uses and writes them into its fields: an image
 * and a text, their RelativeLayout, a RecyclerView and its SmartRefreshLayout. unbind clears the
 * same fields once; no click listeners are involved, so there is nothing to detach.
 */
package com.velvolor.fund.teacher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of TeacherFundCheckFragment and clears them again on unbind.
 */
public class TeacherFundCheckFragment_ViewBinding implements Unbinder {
  private TeacherFundCheckFragment target;

  @UiThread
  public TeacherFundCheckFragment_ViewBinding(final TeacherFundCheckFragment target, View source) {
    this.target = target;

    // Binding stops at the first id missing from source, or at the first view of the wrong class,
    // and throws IllegalStateException with the quoted field name.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlOrdata = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlOrdata'", RelativeLayout.class);
    target.rvPostExaminer = Utils.findRequiredViewAsType(source, R.id.rv_post_examiner, "field 'rvPostExaminer'", RecyclerView.class);
    target.srlNewTrave = Utils.findRequiredViewAsType(source, R.id.srl_new_trave, "field 'srlNewTrave'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFundCheckFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind fails here rather
    // than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvNoData = null;
    target.rlOrdata = null;
    target.rvPostExaminer = null;
    target.srlNewTrave = null;
  }
}
