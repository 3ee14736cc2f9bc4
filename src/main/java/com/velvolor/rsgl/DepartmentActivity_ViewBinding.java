/*
 * Binds DepartmentActivity's recyclerview, rl_data and mSearchView fields to the matching ids
 * under the decor view or a given root. All three are required and type-checked at bind time.
 * unbind nulls them after dropping the target reference, so unbind can succeed only once per
 * binding object.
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
 * Binds the annotated views and click handlers of DepartmentActivity and clears them again on unbind.
 */
public class DepartmentActivity_ViewBinding implements Unbinder {
  private DepartmentActivity target;

  @UiThread
  public DepartmentActivity_ViewBinding(DepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentActivity_ViewBinding(final DepartmentActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Each lookup searches the whole source tree on its own, so the order of these three calls
    // does not affect the result.
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rl_data = null;
    target.mSearchView = null;
  }
}
