/*
 * Connects ErWeiMaActivity's webView and ivEr fields to the views with those ids, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, so it must run
 * after the content view is set; a missing or wrongly typed view makes findRequiredViewAsType
 * throw.
 */
package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ErWeiMaActivity_ViewBinding implements Unbinder {
  private ErWeiMaActivity target;

  @UiThread
  public ErWeiMaActivity_ViewBinding(ErWeiMaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErWeiMaActivity_ViewBinding(ErWeiMaActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_stu_ecaluate, "field 'webView'", WebView.class);
    target.ivEr = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivEr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErWeiMaActivity target = this.target;
    // unbind works once: it nulls target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivEr = null;
  }
}
