/*
 * Connects ActivitySelectorDormitory's two @BindView fields to views in its layout and releases
 * them on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root view.
 */
package com.velvolor.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ActivitySelectorDormitory_ViewBinding implements Unbinder {
  private ActivitySelectorDormitory target;

  @UiThread
  public ActivitySelectorDormitory_ViewBinding(ActivitySelectorDormitory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySelectorDormitory_ViewBinding(ActivitySelectorDormitory target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the field if the id is absent or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySelectorDormitory target = this.target;
    // A second unbind throws. target is cleared before the fields, so afterward the binding holds
    // no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
