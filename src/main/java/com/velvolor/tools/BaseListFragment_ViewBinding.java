/*
 * Binds five views from the fragment's root view into BaseListFragment's fields and sets them to
 * null on unbind. Unlike the other list bindings, srlData and rvData come from ids srl_new_trave
 * and rv_post_examiner, so the fragment's layout must contain those ids.
 */
package com.velvolor.tools;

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
 * Binds the annotated views and click handlers of BaseListFragment and clears them again on unbind.
 */
public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(final BaseListFragment target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlOrdata = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlOrdata'", RelativeLayout.class);
    // Field srlData is matched to id srl_new_trave; if the layout lacks that id, binding throws at
    // runtime.
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_new_trave, "field 'srlData'", SmartRefreshLayout.class);
    // rvData likewise comes from id rv_post_examiner, not rv_data.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_post_examiner, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment target = this.target;
    // Calling unbind twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvNoData = null;
    target.rlOrdata = null;
    target.srlData = null;
    target.rvData = null;
  }
}
