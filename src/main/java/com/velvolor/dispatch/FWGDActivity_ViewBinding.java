/*
 * Holds the activity while its RecyclerView field is bound from the window's view tree, and
 * releases both on unbind. A second unbind throws.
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
 * Binds the annotated views and click handlers of FWGDActivity and clears them again on unbind.
 */
public class FWGDActivity_ViewBinding implements Unbinder {
  private FWGDActivity target;

  @UiThread
  public FWGDActivity_ViewBinding(FWGDActivity target) {
    // The decor view contains the whole window content, so the lookup finds the list wherever the
    // content layout places it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FWGDActivity_ViewBinding(final FWGDActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FWGDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
