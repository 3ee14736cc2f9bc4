/*
 * Finds the activity's list, a ListViewScroll from the app's utils package, by id and assigns it
 * to the activity's listview field. Unbind nulls the field so the activity no longer holds the
 * view.
 */
package com.velvolor.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ListViewScroll;

/**
 * Binds the annotated views and click handlers of ListActivity and clears them again on unbind.
 */
public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActivity_ViewBinding(final ListActivity target, View source) {
    this.target = target;

    // The cast checks for the ListViewScroll class, so the layout must declare that class and not
    // a plain ListView, or binding throws.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListViewScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
