/*
 * Holds the commit history list and its data layout for the activity until unbind clears both
 * fields. The class name keeps the spelling Histroy as it stands.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of TeaHistroyCommitActivity and clears them again on unbind.
 */
public class TeaHistroyCommitActivity_ViewBinding implements Unbinder {
  private TeaHistroyCommitActivity target;

  /**
   * The decor view of the activity window is where both ids are searched.
   */
  @UiThread
  public TeaHistroyCommitActivity_ViewBinding(TeaHistroyCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaHistroyCommitActivity_ViewBinding(final TeaHistroyCommitActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // These are the same two ids as the other punishment screens, resolved only inside this
    // screen's view tree.
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaHistroyCommitActivity target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_data = null;
  }
}
