/*
 * Resolves a title text view, a list and a root linear layout in a ScoreDetailActivity's view tree
 * and writes them to its fields; unbind nulls all three. Until unbind, the binding holds the
 * activity through target.
 */
package com.velvolor.score.stu;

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
 * Binds the annotated views and click handlers of ScoreDetailActivity and clears them again on unbind.
 */
public class ScoreDetailActivity_ViewBinding implements Unbinder {
  private ScoreDetailActivity target;

  @UiThread
  public ScoreDetailActivity_ViewBinding(ScoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreDetailActivity_ViewBinding(final ScoreDetailActivity target, View source) {
    this.target = target;

    // Lookups run in order, so if a later id is missing, the earlier fields are already set when
    // the exception is thrown.
    target.tv_score_name = Utils.findRequiredViewAsType(source, R.id.tv_score_name, "field 'tv_score_name'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreDetailActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_score_name = null;
    target.recyclerview = null;
    target.ll_root = null;
  }
}
