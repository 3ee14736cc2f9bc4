/*
 * Attaches the seven view fields of NoticeWelcomeDetailActivity to the views in its layout, and
 * detaches them again, for the ButterKnife library. The constructor searches the given root, or
 * the window's decor view, for each id. unbind nulls the fields and the stored target, and a
 * second unbind throws IllegalStateException.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class NoticeWelcomeDetailActivity_ViewBinding implements Unbinder {
  private NoticeWelcomeDetailActivity target;

  @UiThread
  public NoticeWelcomeDetailActivity_ViewBinding(NoticeWelcomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeWelcomeDetailActivity_ViewBinding(NoticeWelcomeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is of another
    // class, so a layout lacking any of these views fails at binding time.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The field tv_title is bound to the layout id title; field names and id names need not match.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.abstracts = Utils.findRequiredViewAsType(source, R.id.abstracts, "field 'abstracts'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.personal = Utils.findRequiredViewAsType(source, R.id.personal, "field 'personal'", TextView.class);
    target.orgin = Utils.findRequiredViewAsType(source, R.id.orgin, "field 'orgin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeWelcomeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tv_title = null;
    target.time = null;
    target.abstracts = null;
    target.number = null;
    target.personal = null;
    target.orgin = null;
  }
}
