/*
 * Wires the views of CadresAppealActivity by id and releases them again. Each constructor looks up
 * every annotated field once, from the given root view or, by default, from the window's decor
 * view. unbind sets every field back to null so the activity holds no views, and it may run only
 * once per binding.
 */
package com.velvolor.classcadres;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class CadresAppealActivity_ViewBinding implements Unbinder {
  private CadresAppealActivity target;

  @UiThread
  public CadresAppealActivity_ViewBinding(CadresAppealActivity target) {
    // Using the decor view as the root searches the whole window content, so this is meant to run
    // after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CadresAppealActivity_ViewBinding(CadresAppealActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    target.re_cadres_name = Utils.findRequiredViewAsType(source, R.id.re_cadres_name, "field 're_cadres_name'", RelativeLayout.class);
    target.tv_cadres_name = Utils.findRequiredViewAsType(source, R.id.tv_cadres_name, "field 'tv_cadres_name'", TextView.class);
    target.re_job = Utils.findRequiredViewAsType(source, R.id.re_job, "field 're_job'", RelativeLayout.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.edit_job_history = Utils.findRequiredViewAsType(source, R.id.edit_job_history, "field 'edit_job_history'", EditText.class);
    target.edit_appeal_derail = Utils.findRequiredViewAsType(source, R.id.edit_appeal_derail, "field 'edit_appeal_derail'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CadresAppealActivity target = this.target;
    // A second unbind fails fast here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity alive.
    this.target = null;

    target.btn_commit = null;
    target.re_cadres_name = null;
    target.tv_cadres_name = null;
    target.re_job = null;
    target.tv_job_name = null;
    target.edit_job_history = null;
    target.edit_appeal_derail = null;
    target.tv_name = null;
  }
}
