/*
 * Binds the views declared in `TeaAppealExamineDetailActivity` by looking up each id in a root
 * view, checking the view's type, and assigning it to the activity's package-visible fields.
 * `unbind` reverses this by nulling those fields. The first constructor searches the window's
 * decor view, so the activity's content must already be set. The second constructor binds from any
 * given root, and a missing id or wrong view class throws immediately. `unbind` may run only once,
 * because it clears its reference to the activity.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaAppealExamineDetailActivity_ViewBinding implements Unbinder {
  private TeaAppealExamineDetailActivity target;

  @UiThread
  public TeaAppealExamineDetailActivity_ViewBinding(TeaAppealExamineDetailActivity target) {
    // The decor view is searched, so every id below must exist somewhere in the content layout set
    // by `setLayoutContent`.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaAppealExamineDetailActivity_ViewBinding(TeaAppealExamineDetailActivity target, View source) {
    this.target = target;

    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_punishment = Utils.findRequiredViewAsType(source, R.id.tv_punishment, "field 'tv_punishment'", TextView.class);
    target.tv_punishment_detail = Utils.findRequiredViewAsType(source, R.id.tv_punishment_detail, "field 'tv_punishment_detail'", TextView.class);
    target.tv_reason_detail = Utils.findRequiredViewAsType(source, R.id.tv_reason_detail, "field 'tv_reason_detail'", TextView.class);
    target.tv_punish_action = Utils.findRequiredViewAsType(source, R.id.tv_punish_action, "field 'tv_punish_action'", TextView.class);
    target.tv_reason_appeal_detail = Utils.findRequiredViewAsType(source, R.id.tv_reason_appeal_detail, "field 'tv_reason_appeal_detail'", TextView.class);
    target.tv_remarks_detail = Utils.findRequiredViewAsType(source, R.id.tv_remarks_detail, "field 'tv_remarks_detail'", TextView.class);
    // The field is declared as `TextView`, so this checks the view is a `TextView` or a subclass.
    // An `EditText` placed here in the layout would also pass.
    target.edit_remarks_detail = Utils.findRequiredViewAsType(source, R.id.edit_remarks_detail, "field 'edit_remarks_detail'", TextView.class);
    target.re_shenheyijian = Utils.findRequiredViewAsType(source, R.id.re_shenheyijian, "field 're_shenheyijian'", RelativeLayout.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    // The cancel button is found through the takephoto library's resource id, matching the
    // annotation on the activity field. An app-side id with the same name would not be found.
    target.btn_cancel = Utils.findRequiredViewAsType(source, com.jph.takephoto.R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaAppealExamineDetailActivity target = this.target;
    // A repeated `unbind` fails fast, because `target` is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_department = null;
    target.tv_major = null;
    target.tv_class = null;
    target.tv_name = null;
    target.tv_punishment = null;
    target.tv_punishment_detail = null;
    target.tv_reason_detail = null;
    target.tv_punish_action = null;
    target.tv_reason_appeal_detail = null;
    target.tv_remarks_detail = null;
    target.edit_remarks_detail = null;
    target.re_shenheyijian = null;
    target.btn_commit = null;
    target.btn_cancel = null;
  }
}
