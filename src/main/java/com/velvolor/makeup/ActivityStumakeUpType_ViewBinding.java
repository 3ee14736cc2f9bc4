/*
 * Binds the RecyclerView of ActivityStumakeUpType from a view tree, by default the activity's
 * decor view, and clears it again on unbind.
 */
package com.velvolor.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ActivityStumakeUpType_ViewBinding implements Unbinder {
  private ActivityStumakeUpType target;

  @UiThread
  public ActivityStumakeUpType_ViewBinding(ActivityStumakeUpType target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityStumakeUpType_ViewBinding(ActivityStumakeUpType target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityStumakeUpType target = this.target;
    // A second unbind fails because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
