/*
 * Finds the view with id listview, checks that it is a ListViewScroll and assigns it to
 * SwListActivity's listview field. unbind sets that field back to null and drops the activity.
 */
package com.velvolor.shouwen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ListViewScroll;

/**
 * Binds the annotated views and click handlers of SwListActivity and clears them again on unbind.
 */
public class SwListActivity_ViewBinding implements Unbinder {
  private SwListActivity target;

  @UiThread
  public SwListActivity_ViewBinding(SwListActivity target) {
    // Shorthand for activities: it binds against the decor view of the activity's own window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwListActivity_ViewBinding(final SwListActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListViewScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so any later call stops at the check above.
    this.target = null;

    target.listview = null;
  }
}
