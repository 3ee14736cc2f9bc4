/*
 * Connects the activity to its RecyclerView. Construction looks the list up by id under the given
 * root, or under the window's decor view when only the activity is passed. Unbind clears the field
 * and forgets the activity.
 */
package com.velvolor.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of PeopleOrDepartSelectActivity and clears them again on unbind.
 */
public class PeopleOrDepartSelectActivity_ViewBinding implements Unbinder {
  private PeopleOrDepartSelectActivity target;

  @UiThread
  public PeopleOrDepartSelectActivity_ViewBinding(PeopleOrDepartSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleOrDepartSelectActivity_ViewBinding(final PeopleOrDepartSelectActivity target, View source) {
    this.target = target;

    // The description string names the field, so a missing or mistyped view is reported against
    // that field in the exception.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleOrDepartSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
