/*
 * Points SHLHActivity's recyclerview field at the recyclerview id, found under the window's decor
 * view or under a given root, and nulls it again on unbind.
 */
package com.velvolor.referendum.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of SHLHActivity and clears them again on unbind.
 */
public class SHLHActivity_ViewBinding implements Unbinder {
  private SHLHActivity target;

  @UiThread
  public SHLHActivity_ViewBinding(SHLHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SHLHActivity_ViewBinding(final SHLHActivity target, View source) {
    this.target = target;

    // A missing view, or one that is not a RecyclerView, makes this throw, so the activity's
    // layout must contain this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SHLHActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
