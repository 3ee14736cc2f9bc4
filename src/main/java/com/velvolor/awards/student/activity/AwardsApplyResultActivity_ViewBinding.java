/*
 * Binds the RecyclerView and the refresh layout of AwardsApplyResultActivity by id from the given
 * root, or from the window's decor view; unbind clears both fields and may run only once.
 */
package com.velvolor.awards.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AwardsApplyResultActivity_ViewBinding implements Unbinder {
  private AwardsApplyResultActivity target;

  @UiThread
  public AwardsApplyResultActivity_ViewBinding(AwardsApplyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardsApplyResultActivity_ViewBinding(AwardsApplyResultActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type fails at construction.
    target.rvStudentAwardsApply = Utils.findRequiredViewAsType(source, R.id.rv_student_awards_apply, "field 'rvStudentAwardsApply'", RecyclerView.class);
    target.srlAwardResult = Utils.findRequiredViewAsType(source, R.id.srl_award_result, "field 'srlAwardResult'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardsApplyResultActivity target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudentAwardsApply = null;
    target.srlAwardResult = null;
  }
}
