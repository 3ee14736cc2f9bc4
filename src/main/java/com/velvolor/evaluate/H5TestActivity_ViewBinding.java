/*
 * Fills H5TestActivity's view fields from a view tree and clears them again through ButterKnife's
 * Unbinder contract. The one-argument constructor searches the window's decor view; the
 * two-argument one looks up each id in the given source and casts it to the field's type, failing
 * with a message that names the field when a view is missing or of another type. unbind may run
 * once: it clears target first, so a second call throws IllegalStateException.
 */
package com.velvolor.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class H5TestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private H5TestActivity target;

  @UiThread
  public H5TestActivity_ViewBinding(H5TestActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5TestActivity_ViewBinding(H5TestActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_stu_ecaluate, "field 'webView'", WebView.class);
    // view and titleBline are plain View fields, so they are looked up without a type cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.rightSearchIcon = Utils.findRequiredViewAsType(source, R.id.right_search_icon, "field 'rightSearchIcon'", ImageView.class);
    target.rightSearchBtn = Utils.findRequiredViewAsType(source, R.id.right_search_btn, "field 'rightSearchBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.etHttp = Utils.findRequiredViewAsType(source, R.id.et_http, "field 'etHttp'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later unbind call hits the guard above.
    this.target = null;

    // Drops every bound reference so the activity no longer holds its views after unbinding.
    target.webView = null;
    target.view = null;
    target.leftIcon = null;
    target.rlLeftIcon = null;
    target.leftTv = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.rightIcon = null;
    target.rightTv = null;
    target.rightBtn = null;
    target.rightSearchIcon = null;
    target.rightSearchBtn = null;
    target.searchET = null;
    target.titleBline = null;
    target.llTitle = null;
    target.etHttp = null;
    target.tv1 = null;
  }
}
