/*
 * Assigns the RecyclerView with id recyler_news_alert, found under the caller-supplied source
 * view, to SwMyCirculationFragment's recyclerView. unbind nulls it again.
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
 * Binds the annotated views and click handlers of SwMyCirculationFragment and clears them again on unbind.
 */
public class SwMyCirculationFragment_ViewBinding implements Unbinder {
  private SwMyCirculationFragment target;

  /**
   * The source must contain the fragment's layout. If the id is absent or is not a RecyclerView,
   * binding throws with a message naming the field.
   */
  @UiThread
  public SwMyCirculationFragment_ViewBinding(final SwMyCirculationFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_news_alert, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwMyCirculationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
