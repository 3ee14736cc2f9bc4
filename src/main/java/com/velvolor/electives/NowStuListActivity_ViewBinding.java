/*
 * Binds a RelativeLayout and a RecyclerView of the activity by id and clears both fields on
 * unbind. The search root is the window's decor view unless another root is given. The binding
 * holds the activity until unbind runs, and a second unbind throws.
 */
package com.velvolor.electives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of NowStuListActivity and clears them again on unbind.
 */
public class NowStuListActivity_ViewBinding implements Unbinder {
  private NowStuListActivity target;

  @UiThread
  public NowStuListActivity_ViewBinding(NowStuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NowStuListActivity_ViewBinding(final NowStuListActivity target, View source) {
    this.target = target;

    // rl_data is looked up before the list, so if it is missing, the list field is left unset too.
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowStuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_data = null;
    target.recyclerview = null;
  }
}
