/*
 * Fills SearchStuActivity's recyclerview, srlNewTrave and rl_data fields from its layout and nulls
 * them on unbind. Lookup uses the window's decor view unless a root is passed, so the content view
 * must exist first. A missing id, or a view of the wrong class, throws during construction. A
 * repeated unbind throws as well.
 */
package com.velvolor.rsgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of SearchStuActivity and clears them again on unbind.
 */
public class SearchStuActivity_ViewBinding implements Unbinder {
  private SearchStuActivity target;

  @UiThread
  public SearchStuActivity_ViewBinding(SearchStuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStuActivity_ViewBinding(final SearchStuActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // srlNewTrave must be the SmartRefreshLayout class from the smartrefresh library; an Android
    // SwipeRefreshLayout under this id fails the type check.
    target.srlNewTrave = Utils.findRequiredViewAsType(source, R.id.srl_new_trave, "field 'srlNewTrave'", SmartRefreshLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.srlNewTrave = null;
    target.rl_data = null;
  }
}
