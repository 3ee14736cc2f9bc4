/*
 * Fills SwFWGLActivity's recyclerview field from the view with id recyclerview and fails at bind
 * time if that view is missing or is not a RecyclerView. unbind clears the field and the stored
 * activity.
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
 * Binds the annotated views and click handlers of SwFWGLActivity and clears them again on unbind.
 */
public class SwFWGLActivity_ViewBinding implements Unbinder {
  private SwFWGLActivity target;

  @UiThread
  public SwFWGLActivity_ViewBinding(SwFWGLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwFWGLActivity_ViewBinding(final SwFWGLActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwFWGLActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
