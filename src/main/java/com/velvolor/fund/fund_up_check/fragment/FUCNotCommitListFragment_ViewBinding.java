/*
 * Looks up the seven views the not-reviewed fragment annotates and stores them in its fields, then
 * on unbind sets every one of them back to null. The fields have no access modifier in the
 * fragment, which is why this class sits in the same package and can assign them directly.
 */
package com.velvolor.fund.fund_up_check.fragment;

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

public class FUCNotCommitListFragment_ViewBinding implements Unbinder {
  private FUCNotCommitListFragment target;

  @UiThread
  public FUCNotCommitListFragment_ViewBinding(FUCNotCommitListFragment target, View source) {
    this.target = target;

    // Lookups follow the fragment's field order; a missing id or wrong view type throws with the
    // quoted field name, so a layout lacking img_add_student or tv_commit fails here at bind time
    // rather than later in initBaseEvent.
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
    FUCNotCommitListFragment target = this.target;
    // Unbinding twice throws here, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding drops its reference to the fragment before the fields are
    // reset.
    this.target = null;

    // Every field set in the constructor is cleared, so after unbind the fragment's view fields
    // stay null until a new binding is made.
    target.iv = null;
    target.tvNoData = null;
    target.rlOrdata = null;
    target.rvPostExaminer = null;
    target.srlNewTrave = null;
    target.imgAddStudent = null;
    target.tvCommit = null;
  }
}
