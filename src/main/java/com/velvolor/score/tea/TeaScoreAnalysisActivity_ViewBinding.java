/*
 * Binds two views of a TeaScoreAnalysisActivity, its list and its data container, by id into the
 * activity's fields. Unbind resets both to null, so the activity no longer refers to them.
 */
package com.velvolor.score.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of TeaScoreAnalysisActivity and clears them again on unbind.
 */
public class TeaScoreAnalysisActivity_ViewBinding implements Unbinder {
  private TeaScoreAnalysisActivity target;

  @UiThread
  public TeaScoreAnalysisActivity_ViewBinding(TeaScoreAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaScoreAnalysisActivity_ViewBinding(final TeaScoreAnalysisActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view stops construction with an IllegalStateException before
    // rl_data is assigned.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaScoreAnalysisActivity target = this.target;
    // Only the first unbind passes; target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rl_data = null;
  }
}
