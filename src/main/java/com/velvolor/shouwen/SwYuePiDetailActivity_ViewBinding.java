/*
 * Binds two views of SwYuePiDetailActivity from its view tree, the RelativeLayout re_type and the
 * TextView tv_type, and nulls both on unbind.
 */
package com.velvolor.shouwen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of SwYuePiDetailActivity and clears them again on unbind.
 */
public class SwYuePiDetailActivity_ViewBinding implements Unbinder {
  private SwYuePiDetailActivity target;

  @UiThread
  public SwYuePiDetailActivity_ViewBinding(SwYuePiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwYuePiDetailActivity_ViewBinding(final SwYuePiDetailActivity target, View source) {
    this.target = target;

    // Each lookup both finds the id and checks the class. If re_type were changed to another view
    // type in the layout, the failure would come here at bind time, not later at use.
    target.re_type = Utils.findRequiredViewAsType(source, R.id.re_type, "field 're_type'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwYuePiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a second unbind throws.
    this.target = null;

    target.re_type = null;
    target.tv_type = null;
  }
}
