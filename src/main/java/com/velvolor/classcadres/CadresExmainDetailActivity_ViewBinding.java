/*
 * Butter Knife view binding for CadresExmainDetailActivity. The constructor looks up each view by
 * id under a root view and writes it into the activity's package-visible @BindView fields. unbind
 * clears the activity reference and nulls every field. Binding must finish before the activity
 * touches any of these views in initView or initData.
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

public class CadresExmainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private CadresExmainDetailActivity target;

  @UiThread
  public CadresExmainDetailActivity_ViewBinding(CadresExmainDetailActivity target) {
    // Defaults the search root to the window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CadresExmainDetailActivity_ViewBinding(CadresExmainDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. The quoted field name appears in that error.
    target.re_department = Utils.findRequiredViewAsType(source, R.id.re_department, "field 're_department'", RelativeLayout.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.re_professional = Utils.findRequiredViewAsType(source, R.id.re_professional, "field 're_professional'", RelativeLayout.class);
    target.tv_professional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tv_professional'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_stuname = Utils.findRequiredViewAsType(source, R.id.tv_stuname, "field 'tv_stuname'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_rejob_detail = Utils.findRequiredViewAsType(source, R.id.tv_rejob_detail, "field 'tv_rejob_detail'", TextView.class);
    target.tv_examin_detail = Utils.findRequiredViewAsType(source, R.id.tv_examin_detail, "field 'tv_examin_detail'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.re_result = Utils.findRequiredViewAsType(source, R.id.re_result, "field 're_result'", RelativeLayout.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    // Looked up with the com.jph.takephoto R id, matching the @BindView annotation on btn_cancel.
    target.btn_cancel = Utils.findRequiredViewAsType(source, com.jph.takephoto.R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CadresExmainDetailActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the binding no longer keeps the activity reachable.
    this.target = null;

    target.re_department = null;
    target.tv_department = null;
    target.re_professional = null;
    target.tv_professional = null;
    target.tv_class = null;
    target.tv_stuname = null;
    target.tv_job = null;
    target.tv_rejob_detail = null;
    target.tv_examin_detail = null;
    target.tv_result = null;
    target.re_result = null;
    target.btn_commit = null;
    target.btn_cancel = null;
  }
}
