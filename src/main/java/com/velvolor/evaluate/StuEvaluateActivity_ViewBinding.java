/*
 * Binds the activity's WebView field to the view with the webview_stu_ecaluate id under a source
 * view, and nulls that field again on unbind; the one-argument constructor searches the window's
 * decor view.
 */
package com.velvolor.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuEvaluateActivity_ViewBinding implements Unbinder {
  private StuEvaluateActivity target;

  @UiThread
  public StuEvaluateActivity_ViewBinding(StuEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuEvaluateActivity_ViewBinding(StuEvaluateActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_stu_ecaluate, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuEvaluateActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
