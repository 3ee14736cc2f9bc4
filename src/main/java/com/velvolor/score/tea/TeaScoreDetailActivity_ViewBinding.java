/*
 * Assigns a TeaScoreDetailActivity's list view and score name text view from its layout. On unbind
 * it nulls both fields and the binding's reference to the activity.
 */
package com.velvolor.score.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of TeaScoreDetailActivity and clears them again on unbind.
 */
public class TeaScoreDetailActivity_ViewBinding implements Unbinder {
  private TeaScoreDetailActivity target;

  @UiThread
  public TeaScoreDetailActivity_ViewBinding(TeaScoreDetailActivity target) {
    // Uses the decor view as root, so both ids must be somewhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaScoreDetailActivity_ViewBinding(final TeaScoreDetailActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_score_name = Utils.findRequiredViewAsType(source, R.id.tv_score_name, "field 'tv_score_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaScoreDetailActivity target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_score_name = null;
  }
}
