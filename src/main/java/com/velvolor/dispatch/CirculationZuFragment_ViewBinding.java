/*
 * Assigns the RecyclerView with id recyler_news_alert to CirculationZuFragment's recyclerView
 * field and clears it on unbind. Lookup starts from the root view passed in, as a fragment has no
 * window of its own. A second unbind throws.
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
 * Binds the annotated views and click handlers of CirculationZuFragment and clears them again on unbind.
 */
public class CirculationZuFragment_ViewBinding implements Unbinder {
  private CirculationZuFragment target;

  @UiThread
  public CirculationZuFragment_ViewBinding(final CirculationZuFragment target, View source) {
    this.target = target;

    // The view must be a RecyclerView, otherwise the cast check throws with the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_news_alert, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirculationZuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target makes the guard above reject any later unbind.
    this.target = null;

    target.recyclerView = null;
  }
}
