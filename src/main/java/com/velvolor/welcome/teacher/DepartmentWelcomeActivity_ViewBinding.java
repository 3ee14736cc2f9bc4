/*
 * Looks up the search view, the list and the data panel in a view tree and stores them on
 * DepartmentWelcomeActivity, and unbind clears the same three fields. Without an explicit root,
 * the decor view of the activity's window is searched, which needs the content view to be in place
 * first.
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
 * Binds the annotated views and click handlers of DepartmentWelcomeActivity and clears them again on unbind.
 */
public class DepartmentWelcomeActivity_ViewBinding implements Unbinder {
  private DepartmentWelcomeActivity target;

  @UiThread
  public DepartmentWelcomeActivity_ViewBinding(DepartmentWelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentWelcomeActivity_ViewBinding(final DepartmentWelcomeActivity target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or a wrong view class throws, and the message names
    // the field.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentWelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the null check above makes a
    // repeated unbind fail.
    this.target = null;

    target.mSearchView = null;
    target.recyclerview = null;
    target.rl_data = null;
  }
}
