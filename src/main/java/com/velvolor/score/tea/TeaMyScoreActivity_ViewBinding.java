/*
 * Wires a root linear layout, a list and a name text view from a TeaMyScoreActivity's layout into
 * its fields, and releases them on unbind. The activity is reachable through target only between
 * construction and the first unbind.
 */
package com.velvolor.score.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of TeaMyScoreActivity and clears them again on unbind.
 */
public class TeaMyScoreActivity_ViewBinding implements Unbinder {
  private TeaMyScoreActivity target;

  @UiThread
  public TeaMyScoreActivity_ViewBinding(TeaMyScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaMyScoreActivity_ViewBinding(final TeaMyScoreActivity target, View source) {
    this.target = target;

    // The description strings are used only in the error message when a view is missing or has the
    // wrong type; the assignment itself goes to the activity field named on the left.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.score_name = Utils.findRequiredViewAsType(source, R.id.score_name, "field 'score_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaMyScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what lets the check above reject a repeat call.
    this.target = null;

    target.ll_root = null;
    target.recyclerview = null;
    target.score_name = null;
  }
}
