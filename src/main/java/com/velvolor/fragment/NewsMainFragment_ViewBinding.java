/*
 * Binds NewsMainFragment's list, refresh layout and one more container from the fragment's root
 * view, and clears all three on unbind, which may run only once per binding.
 */
package com.velvolor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsMainFragment_ViewBinding implements Unbinder {
  private NewsMainFragment target;

  @UiThread
  public NewsMainFragment_ViewBinding(NewsMainFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_news_alert, "field 'recyclerView'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
    // rl_ordata is bound to a field named rlNoData. The same id also backs rlOrdata in
    // FundApplyActivity, so both screens depend on a layout that includes it.
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlData = null;
    target.rlNoData = null;
  }
}
