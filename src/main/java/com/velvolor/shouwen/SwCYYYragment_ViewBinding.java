/*
 * Stores the view with id recyler_news_alert, which must be a RecyclerView, in a SwCYYYragment's
 * recyclerView field, and nulls it on unbind. The search root is the view the caller supplies.
 */
package com.velvolor.shouwen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of SwCYYYragment and clears them again on unbind.
 */
public class SwCYYYragment_ViewBinding implements Unbinder {
  private SwCYYYragment target;

  @UiThread
  public SwCYYYragment_ViewBinding(final SwCYYYragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_news_alert, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwCYYYragment target = this.target;
    // A second unbind meets a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
