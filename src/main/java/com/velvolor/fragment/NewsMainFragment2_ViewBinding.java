/*
 * Binds NewsMainFragment2's list and its SmartRefreshLayout from the fragment's root view and
 * clears both on unbind; unbind throws if called a second time.
 */
package com.velvolor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsMainFragment2_ViewBinding implements Unbinder {
  private NewsMainFragment2 target;

  @UiThread
  public NewsMainFragment2_ViewBinding(NewsMainFragment2 target, View source) {
    this.target = target;

    // The id is spelled recyler_news_alert while the field is recyclerView. The lookup throws if
    // that id is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_news_alert, "field 'recyclerView'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMainFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlData = null;
  }
}
