/*
 * Connects ActivitySelectorStudent's recyclerView field to the view with that id and clears it on
 * unbind. The one-argument constructor searches the activity's window decor view.
 */
package com.velvolor.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ActivitySelectorStudent_ViewBinding implements Unbinder {
  private ActivitySelectorStudent target;

  @UiThread
  public ActivitySelectorStudent_ViewBinding(ActivitySelectorStudent target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySelectorStudent_ViewBinding(ActivitySelectorStudent target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySelectorStudent target = this.target;
    // Unbinding twice throws. After unbind the binding keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
