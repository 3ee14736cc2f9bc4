/*
 * Connects NeedToBeDealtTeaActivity's list and pull-to-refresh fields to views in its layout, and
 * detaches them later. The one-argument constructor searches the activity window's decor view, so
 * it has to run after the content view is set. The two-argument constructor searches any root it
 * is given. unbind clears the stored target first, so a second call throws instead of clearing the
 * fields twice.
 */
package com.velvolor.qfschooltraffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of NeedToBeDealtTeaActivity and clears them again on unbind.
 */
public class NeedToBeDealtTeaActivity_ViewBinding implements Unbinder {
  private NeedToBeDealtTeaActivity target;

  @UiThread
  public NeedToBeDealtTeaActivity_ViewBinding(NeedToBeDealtTeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedToBeDealtTeaActivity_ViewBinding(final NeedToBeDealtTeaActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the error raised when the id is missing or the view
    // found there is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_app, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedToBeDealtTeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
