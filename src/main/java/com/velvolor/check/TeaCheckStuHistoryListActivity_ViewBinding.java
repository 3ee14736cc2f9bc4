/*
 * Connects the RecyclerView and the detail-section layout of TeaCheckStuHistoryListActivity to its
 * views, and nulls both fields on unbind. The single-argument constructor uses the activity
 * window's decor view as the root. Looking up a view throws if its id is missing or of the wrong
 * type, and a second unbind throws.
 */
package com.velvolor.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaCheckStuHistoryListActivity_ViewBinding implements Unbinder {
  private TeaCheckStuHistoryListActivity target;

  @UiThread
  public TeaCheckStuHistoryListActivity_ViewBinding(TeaCheckStuHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCheckStuHistoryListActivity_ViewBinding(TeaCheckStuHistoryListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.llDataDetail = Utils.findRequiredViewAsType(source, R.id.ll_list_his, "field 'llDataDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaCheckStuHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llDataDetail = null;
  }
}
