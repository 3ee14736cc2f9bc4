package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of MyReferrerActivity and clears them again on unbind.
 */
public class MyReferrerActivity_ViewBinding implements Unbinder {
  private MyReferrerActivity target;

  @UiThread
  public MyReferrerActivity_ViewBinding(MyReferrerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReferrerActivity_ViewBinding(final MyReferrerActivity target, View source) {
    this.target = target;

    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReferrerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivErweima = null;
  }
}
