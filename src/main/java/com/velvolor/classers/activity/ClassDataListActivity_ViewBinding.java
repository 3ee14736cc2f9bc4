/*
 * Connects the activity's @BindView field to its view from the inflated layout. Unbind clears that
 * reference again.
 */
package com.velvolor.classers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ClassDataListActivity_ViewBinding implements Unbinder {
  private ClassDataListActivity target;

  @UiThread
  public ClassDataListActivity_ViewBinding(ClassDataListActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDataListActivity_ViewBinding(ClassDataListActivity target, View source) {
    this.target = target;

    // Fails with an exception that names 'rvClassData' if the layout lacks rv_class_data or the
    // view is not a RecyclerView.
    target.rvClassData = Utils.findRequiredViewAsType(source, R.id.rv_class_data, "field 'rvClassData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDataListActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the RecyclerView be collected along with the destroyed view
    // tree.
    target.rvClassData = null;
  }
}
