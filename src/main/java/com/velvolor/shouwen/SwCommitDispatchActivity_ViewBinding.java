/*
 * Binds the view fields of SwCommitDispatchActivity by looking up each id under a root view and
 * checking its type, then clears them again in unbind. The one-argument constructor uses the
 * activity's window decor view as that root, so every view in the window can be found. The fields
 * must be used only between construction and unbind, and unbind may run once: the target reference
 * doubles as the "still bound" marker.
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

public class SwCommitDispatchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, and a second unbind uses that to detect the
   * repeat call.
   */
  private SwCommitDispatchActivity target;

  @UiThread
  public SwCommitDispatchActivity_ViewBinding(SwCommitDispatchActivity target) {
    // The decor view is the top of the window's view tree, so every id in the activity's content
    // layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwCommitDispatchActivity_ViewBinding(SwCommitDispatchActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field from the string argument, if the
    // id is missing from the layout or the view is not of the given class. A broken layout
    // therefore shows up here when binding, not later when the field is used.
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    // This id is read from the com.jph.takephoto library's R class, not the app's R, so the layout
    // must hold a view with that library id.
    target.btn_cancel = Utils.findRequiredViewAsType(source, com.jph.takephoto.R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.re_histroy = Utils.findRequiredViewAsType(source, R.id.re_histroy, "field 're_histroy'", RelativeLayout.class);
    target.re_chuanyue = Utils.findRequiredViewAsType(source, R.id.re_chuanyue, "field 're_chuanyue'", RelativeLayout.class);
    target.re_title = Utils.findRequiredViewAsType(source, R.id.re_title, "field 're_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.re_word_size = Utils.findRequiredViewAsType(source, R.id.re_word_size, "field 're_word_size'", RelativeLayout.class);
    target.tv_word_size = Utils.findRequiredViewAsType(source, R.id.tv_word_size, "field 'tv_word_size'", TextView.class);
    target.re_number = Utils.findRequiredViewAsType(source, R.id.re_number, "field 're_number'", RelativeLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.re_type = Utils.findRequiredViewAsType(source, R.id.re_type, "field 're_type'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.re_company = Utils.findRequiredViewAsType(source, R.id.re_company, "field 're_company'", RelativeLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.re_send_company = Utils.findRequiredViewAsType(source, R.id.re_send_company, "field 're_send_company'", RelativeLayout.class);
    target.tv_send_company = Utils.findRequiredViewAsType(source, R.id.tv_send_company, "field 'tv_send_company'", TextView.class);
    target.re_emergency_degree = Utils.findRequiredViewAsType(source, R.id.re_emergency_degree, "field 're_emergency_degree'", RelativeLayout.class);
    target.tv_emergency_degree = Utils.findRequiredViewAsType(source, R.id.tv_emergency_degree, "field 'tv_emergency_degree'", TextView.class);
    target.re_secret_degree = Utils.findRequiredViewAsType(source, R.id.re_secret_degree, "field 're_secret_degree'", RelativeLayout.class);
    target.tv_secret_degree = Utils.findRequiredViewAsType(source, R.id.tv_secret_degree, "field 'tv_secret_degree'", TextView.class);
    target.re_department = Utils.findRequiredViewAsType(source, R.id.re_department, "field 're_department'", RelativeLayout.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.re_sign = Utils.findRequiredViewAsType(source, R.id.re_sign, "field 're_sign'", RelativeLayout.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.re_file = Utils.findRequiredViewAsType(source, R.id.re_file, "field 're_file'", RelativeLayout.class);
    // The field is bound with TextView as the required class, so any TextView subclass in the
    // layout, an EditText for example, passes the check.
    target.edit_abstract = Utils.findRequiredViewAsType(source, R.id.edit_abstract, "field 'edit_abstract'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwCommitDispatchActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields, so the state already reads as unbound while the
    // fields are being released.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not kept
    // reachable through it after unbinding.
    target.btn_commit = null;
    target.btn_cancel = null;
    target.re_histroy = null;
    target.re_chuanyue = null;
    target.re_title = null;
    target.tv_title = null;
    target.re_word_size = null;
    target.tv_word_size = null;
    target.re_number = null;
    target.tv_number = null;
    target.re_type = null;
    target.tv_type = null;
    target.re_company = null;
    target.tv_company = null;
    target.re_send_company = null;
    target.tv_send_company = null;
    target.re_emergency_degree = null;
    target.tv_emergency_degree = null;
    target.re_secret_degree = null;
    target.tv_secret_degree = null;
    target.re_department = null;
    target.tv_department = null;
    target.re_sign = null;
    target.tv_sign = null;
    target.re_file = null;
    target.edit_abstract = null;
  }
}
