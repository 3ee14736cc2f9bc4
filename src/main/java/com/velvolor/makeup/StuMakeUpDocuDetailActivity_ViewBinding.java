/*
 * Binds the seven views of StuMakeUpDocuDetailActivity from a view tree by id, checking each
 * view's type, and on unbind clears all of them and forgets the activity.
 */
package com.velvolor.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuMakeUpDocuDetailActivity_ViewBinding implements Unbinder {
  private StuMakeUpDocuDetailActivity target;

  @UiThread
  public StuMakeUpDocuDetailActivity_ViewBinding(StuMakeUpDocuDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuMakeUpDocuDetailActivity_ViewBinding(StuMakeUpDocuDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong class,
    // so a layout change fails here rather than later.
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_stu_make_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvClass'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_type, "field 'tvType'", TextView.class);
    target.tvTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_number_tag, "field 'tvTypeTag'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_make_status, "field 'tvStatus'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etReason'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_tea_check_sumbit, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuMakeUpDocuDetailActivity target = this.target;
    // Unbinding twice throws because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once the bindings are
    // released.
    target.rlStatus = null;
    target.tvClass = null;
    target.tvType = null;
    target.tvTypeTag = null;
    target.tvStatus = null;
    target.etReason = null;
    target.btnOk = null;
  }
}
