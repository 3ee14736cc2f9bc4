/*
 * Connects PunchCardActivity's @BindView fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity's window decor view as that
 * root, while the two-argument one does the lookups, which throw if an id is missing or has the
 * wrong view type. commitDiglog is not bound here and is left to the activity.
 */
package com.velvolor.punch_card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.view.MyClockView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PunchCardActivity_ViewBinding implements Unbinder {
  private PunchCardActivity target;

  @UiThread
  public PunchCardActivity_ViewBinding(PunchCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardActivity_ViewBinding(PunchCardActivity target, View source) {
    // Keeping the target lets unbind null the same fields later.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.mcv = Utils.findRequiredViewAsType(source, R.id.mcv, "field 'mcv'", MyClockView.class);
    target.tvIsInFanwei = Utils.findRequiredViewAsType(source, R.id.tv_is_in_fanwei, "field 'tvIsInFanwei'", TextView.class);
    target.linDk = Utils.findRequiredViewAsType(source, R.id.lin_dk, "field 'linDk'", LinearLayout.class);
    target.inputTime = Utils.findRequiredViewAsType(source, R.id.input_time, "field 'inputTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", TextView.class);
    target.inputAdress = Utils.findRequiredViewAsType(source, R.id.input_adress, "field 'inputAdress'", TextView.class);
    target.rlOrdata = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlOrdata'", RelativeLayout.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCardActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twelve view fields are cleared; the activity's other state is left alone.
    target.tvTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.mcv = null;
    target.tvIsInFanwei = null;
    target.linDk = null;
    target.inputTime = null;
    target.tvStatus = null;
    target.inputContent = null;
    target.inputAdress = null;
    target.rlOrdata = null;
    target.srlData = null;
  }
}
