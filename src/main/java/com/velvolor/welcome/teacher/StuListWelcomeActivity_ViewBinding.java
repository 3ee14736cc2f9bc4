/*
 * Binds the four view fields of StuListWelcomeActivity by id and nulls them again on unbind.
 */
package com.velvolor.welcome.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuListWelcomeActivity_ViewBinding implements Unbinder {
  private StuListWelcomeActivity target;

  @UiThread
  public StuListWelcomeActivity_ViewBinding(StuListWelcomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuListWelcomeActivity_ViewBinding(StuListWelcomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type. The string names
    // the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuListWelcomeActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
    target.iv = null;
    target.rl_data = null;
  }
}
