/*
 * Fills MyScoreActivity's recyclerview, score_name and rl_data fields from ids under the decor
 * view or a given root, and nulls them on unbind. The content view must be set first, since every
 * lookup is required. Calling unbind twice throws, because target is cleared on the first call.
 */
package com.velvolor.score.stu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of MyScoreActivity and clears them again on unbind.
 */
public class MyScoreActivity_ViewBinding implements Unbinder {
  private MyScoreActivity target;

  @UiThread
  public MyScoreActivity_ViewBinding(MyScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // score_name is a TextView, while the other two are a RecyclerView and a RelativeLayout; a
    // type mismatch under any of these ids throws.
    target.score_name = Utils.findRequiredViewAsType(source, R.id.score_name, "field 'score_name'", TextView.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.score_name = null;
    target.rl_data = null;
  }
}
