/*
 * Wires the views of CadresAppealDetailActivity by id and clears them on unbind. The constructor
 * either takes a root view or defaults to the window's decor view, then fills each of the seven
 * fields. unbind nulls the target and every field, and it refuses to run a second time.
 */
package com.velvolor.classcadres;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class CadresAppealDetailActivity_ViewBinding implements Unbinder {
  private CadresAppealDetailActivity target;

  @UiThread
  public CadresAppealDetailActivity_ViewBinding(CadresAppealDetailActivity target) {
    // Delegates with the decor view as the search root, so the activity's content view has to be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CadresAppealDetailActivity_ViewBinding(CadresAppealDetailActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cadres_name = Utils.findRequiredViewAsType(source, R.id.tv_cadres_name, "field 'tv_cadres_name'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    // The history and request views are looked up as TextView here, matching the read-only fields
    // in the detail screen.
    target.edit_job_history = Utils.findRequiredViewAsType(source, R.id.edit_job_history, "field 'edit_job_history'", TextView.class);
    target.edit_appeal_derail = Utils.findRequiredViewAsType(source, R.id.edit_appeal_derail, "field 'edit_appeal_derail'", TextView.class);
    target.re_result = Utils.findRequiredViewAsType(source, R.id.re_result, "field 're_result'", RelativeLayout.class);
    // Each lookup throws if its id is absent or has the wrong type, so a layout missing any of
    // these seven views fails at bind time rather than later.
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CadresAppealDetailActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing, since target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding stops holding the activity even
    // while the fields are being nulled.
    this.target = null;

    target.tv_name = null;
    target.tv_cadres_name = null;
    target.tv_job_name = null;
    target.edit_job_history = null;
    target.edit_appeal_derail = null;
    target.re_result = null;
    target.tv_result = null;
  }
}
