/*
 * Butter Knife view binding for FundTHCommitListFragment. The constructor looks up each view by ID
 * in the given root and stores it in the matching fragment field. unbind clears those fields and
 * the fragment reference.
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

public class FundTHCommitListFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, where it is set to null to mark the binding as released.
   */
  private FundTHCommitListFragment target;

  @UiThread
  public FundTHCommitListFragment_ViewBinding(FundTHCommitListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type. The quoted field name is used in that error message.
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
    FundTHCommitListFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so later calls see the cleared state even though
    // this call is still nulling fields.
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
