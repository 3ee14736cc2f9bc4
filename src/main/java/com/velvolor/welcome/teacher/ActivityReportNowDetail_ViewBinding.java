/*
 * ButterKnife view binding for ActivityReportNowDetail. The constructor finds each bound view by
 * id under a root view and stores it in the matching field of the activity, and unbind clears
 * those fields again.
 */
package com.velvolor.welcome.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityReportNowDetail_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ActivityReportNowDetail target;

  @UiThread
  public ActivityReportNowDetail_ViewBinding(ActivityReportNowDetail target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityReportNowDetail_ViewBinding(ActivityReportNowDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.srlNewTrave = Utils.findRequiredViewAsType(source, R.id.srl_new_trave, "field 'srlNewTrave'", SmartRefreshLayout.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    target.re_ybd = Utils.findRequiredViewAsType(source, R.id.re_ybd, "field 're_ybd'", RelativeLayout.class);
    target.tv_ybd = Utils.findRequiredViewAsType(source, R.id.tv_ybd, "field 'tv_ybd'", TextView.class);
    target.re_yjbd = Utils.findRequiredViewAsType(source, R.id.re_yjbd, "field 're_yjbd'", RelativeLayout.class);
    target.tv_yjbd = Utils.findRequiredViewAsType(source, R.id.tv_yjbd, "field 'tv_yjbd'", TextView.class);
    target.re_wbd = Utils.findRequiredViewAsType(source, R.id.re_wbd, "field 're_wbd'", RelativeLayout.class);
    target.tv_wbd = Utils.findRequiredViewAsType(source, R.id.tv_wbd, "field 'tv_wbd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityReportNowDetail target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlNewTrave = null;
    target.mPieChart = null;
    target.re_ybd = null;
    target.tv_ybd = null;
    target.re_yjbd = null;
    target.tv_yjbd = null;
    target.re_wbd = null;
    target.tv_wbd = null;
  }
}
