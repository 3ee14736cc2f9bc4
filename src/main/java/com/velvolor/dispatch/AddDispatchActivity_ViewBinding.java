/*
 * Connects AddDispatchActivity's @BindView fields to views in a layout and disconnects them again.
 * The constructor looks up every id under a root view and casts the view to the field's type.
 * unbind() clears the target reference and sets each field back to null. Binding must happen after
 * the activity's content view is set, because every view is required.
 */
package com.velvolor.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class AddDispatchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is null once unbind() has run, which marks the binding
   * as cleared.
   */
  private AddDispatchActivity target;

  @UiThread
  public AddDispatchActivity_ViewBinding(AddDispatchActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDispatchActivity_ViewBinding(AddDispatchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type. The quoted field name is used in that error message.
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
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
    target.edit_abstract = Utils.findRequiredViewAsType(source, R.id.edit_abstract, "field 'edit_abstract'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    AddDispatchActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object lives on.
    target.btn_commit = null;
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
