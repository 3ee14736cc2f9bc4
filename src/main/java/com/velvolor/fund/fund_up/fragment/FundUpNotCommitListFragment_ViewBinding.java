/*
 * Butter Knife view binding for FundUpNotCommitListFragment. The constructor resolves each view ID
 * in the given root and assigns it to the fragment's field of the same name. unbind nulls those
 * fields and drops the fragment reference.
 */
package com.velvolor.fund.fund_up.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FundUpNotCommitListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what stops a second unbind.
   */
  private FundUpNotCommitListFragment target;

  @UiThread
  public FundUpNotCommitListFragment_ViewBinding(FundUpNotCommitListFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this ID or the view's type does not match.
    // The quoted field name labels that error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlOrdata = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlOrdata'", RelativeLayout.class);
    target.rvPostExaminer = Utils.findRequiredViewAsType(source, R.id.rv_post_examiner, "field 'rvPostExaminer'", RecyclerView.class);
    target.srlNewTrave = Utils.findRequiredViewAsType(source, R.id.srl_new_trave, "field 'srlNewTrave'", SmartRefreshLayout.class);
    target.imgAddStudent = Utils.findRequiredViewAsType(source, R.id.img_add_student, "field 'imgAddStudent'", ImageView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundUpNotCommitListFragment target = this.target;
    // A repeated unbind fails with this exception rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before any field is reset.
    this.target = null;

    target.iv = null;
    target.tvNoData = null;
    target.rlOrdata = null;
    target.rvPostExaminer = null;
    target.srlNewTrave = null;
    target.imgAddStudent = null;
    target.tvCommit = null;
  }
}
