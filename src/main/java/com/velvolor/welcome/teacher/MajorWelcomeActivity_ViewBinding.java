/*
 * Fills MajorWelcomeActivity's search view, list and data panel fields from a view tree, and
 * empties them again on unbind. The short constructor searches the window's decor view, so binding
 * has to come after the layout is set.
 */
package com.velvolor.welcome.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of MajorWelcomeActivity and clears them again on unbind.
 */
public class MajorWelcomeActivity_ViewBinding implements Unbinder {
  private MajorWelcomeActivity target;

  @UiThread
  public MajorWelcomeActivity_ViewBinding(MajorWelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorWelcomeActivity_ViewBinding(final MajorWelcomeActivity target, View source) {
    this.target = target;

    // These are required lookups: if the layout lacks the id or holds another view type, binding
    // stops with an exception that names the field.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorWelcomeActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.recyclerview = null;
    target.rl_data = null;
  }
}
