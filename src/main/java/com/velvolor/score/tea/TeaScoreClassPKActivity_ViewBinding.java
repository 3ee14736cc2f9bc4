/*
 * Connects a TeaScoreClassPKActivity to its list view and title text view by id, and disconnects
 * both on unbind; the binding keeps the activity in target until then.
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
 * Binds the annotated views and click handlers of TeaScoreClassPKActivity and clears them again on unbind.
 */
public class TeaScoreClassPKActivity_ViewBinding implements Unbinder {
  private TeaScoreClassPKActivity target;

  @UiThread
  public TeaScoreClassPKActivity_ViewBinding(TeaScoreClassPKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaScoreClassPKActivity_ViewBinding(final TeaScoreClassPKActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // R.id.tv_title must name a TextView in the searched tree, or this call throws
    // IllegalStateException mentioning field 'tv_title'.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaScoreClassPKActivity target = this.target;
    // Once target is null, every later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_title = null;
  }
}
