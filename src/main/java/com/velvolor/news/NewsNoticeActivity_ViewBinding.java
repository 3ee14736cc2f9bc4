/*
 * Connects NewsNoticeActivity's recyclerView and rlNoData fields to views found under the decor
 * view or a given root, and clears them in unbind.
 */
package com.velvolor.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class NewsNoticeActivity_ViewBinding implements Unbinder {
  private NewsNoticeActivity target;

  @UiThread
  public NewsNoticeActivity_ViewBinding(NewsNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsNoticeActivity_ViewBinding(NewsNoticeActivity target, View source) {
    this.target = target;

    // These ids come from activity_news_notice, the layout NewsNoticeActivity returns; a missing
    // or mistyped view throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoticeActivity target = this.target;
    // Clearing target first makes unbind one-shot; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlNoData = null;
  }
}
