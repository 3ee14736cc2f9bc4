/*
 * Writes views found by id into the @BindView fields of StuMakeUpDocuHistoryActivity so initView
 * can use them, and releases them on unbind; the two steps must run in that order, once each.
 */
package com.velvolor.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

/**
 * Binds the three view fields of StuMakeUpDocuHistoryActivity by id and clears them on unbind.
 */
public class StuMakeUpDocuHistoryActivity_ViewBinding implements Unbinder {
  private StuMakeUpDocuHistoryActivity target;

  @UiThread
  public StuMakeUpDocuHistoryActivity_ViewBinding(StuMakeUpDocuHistoryActivity target) {
    // The one-argument form searches the window's decor view, which holds the content layout once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuMakeUpDocuHistoryActivity_ViewBinding(StuMakeUpDocuHistoryActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here with IllegalStateException, so the layout
    // must contain all three views.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuMakeUpDocuHistoryActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rlNoData = null;
  }
}
