/*
 * Looks up nine views of the notice detail screen by resource id, stores them in the activity's
 * fields, and nulls those same fields again on unbind. Each lookup throws if its id is missing
 * under the search root or the view has a different type. The first failure therefore stops
 * binding, and fields bound before it stay set. An instance can be unbound only once.
 */
package com.velvolor.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of NoticeDetailActivity and clears them again on unbind.
 */
public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the first required lookup throws.
   */
  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
    target.personal = Utils.findRequiredViewAsType(source, R.id.personal, "field 'personal'", TextView.class);
    target.orgin = Utils.findRequiredViewAsType(source, R.id.orgin, "field 'orgin'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.abstracts = Utils.findRequiredViewAsType(source, R.id.abstracts, "field 'abstracts'", TextView.class);
    // The id is title but the field is tv_title; the quoted text names the field, so a failure
    // message points at the Java side.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // Clearing this.target right after the check makes a second unbind call throw instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.tvReadStatus = null;
    target.personal = null;
    target.orgin = null;
    target.time = null;
    target.abstracts = null;
    target.tv_title = null;
    target.webview = null;
    target.rvData = null;
  }
}
