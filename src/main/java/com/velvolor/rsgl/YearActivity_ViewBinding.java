/*
 * Looks up YearActivity's recyclerview, mSearchView and rl_data by id and assigns them. unbind
 * reverses each assignment. The one-argument form depends on the content view being set
 * beforehand, because the decor view is searched. Lookups that find nothing throw immediately
 * rather than leaving a null field.
 */
package com.velvolor.rsgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of YearActivity and clears them again on unbind.
 */
public class YearActivity_ViewBinding implements Unbinder {
  private YearActivity target;

  @UiThread
  public YearActivity_ViewBinding(YearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearActivity_ViewBinding(final YearActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
    // rl_data must be a RelativeLayout; wrapping it in or swapping it for another layout class
    // breaks the binding.
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mSearchView = null;
    target.rl_data = null;
  }
}
