/*
 * Connects each view field of TeaPunishmentDetailActivity to the matching view in the layout, and
 * clears those references again in unbind. Each field is looked up by its resource id under a root
 * view; the one-argument constructor uses the window's decor view as that root. unbind sets every
 * field back to null and can only succeed once.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaPunishmentDetailActivity_ViewBinding implements Unbinder {
  private TeaPunishmentDetailActivity target;

  @UiThread
  public TeaPunishmentDetailActivity_ViewBinding(TeaPunishmentDetailActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaPunishmentDetailActivity_ViewBinding(TeaPunishmentDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is not the expected type;
    // the quoted field name is used in that error message.
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_punishment = Utils.findRequiredViewAsType(source, R.id.tv_punishment, "field 'tv_punishment'", TextView.class);
    target.tv_punishment_detail = Utils.findRequiredViewAsType(source, R.id.tv_punishment_detail, "field 'tv_punishment_detail'", TextView.class);
    target.tv_reason_detail = Utils.findRequiredViewAsType(source, R.id.tv_reason_detail, "field 'tv_reason_detail'", TextView.class);
    target.tv_punish_action = Utils.findRequiredViewAsType(source, R.id.tv_punish_action, "field 'tv_punish_action'", TextView.class);
    target.re_punish_way = Utils.findRequiredViewAsType(source, R.id.re_punish_way, "field 're_punish_way'", RelativeLayout.class);
    target.tv_punish_result = Utils.findRequiredViewAsType(source, R.id.tv_punish_result, "field 'tv_punish_result'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaPunishmentDetailActivity target = this.target;
    // A second call to unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call is detected even if nulling the fields
    // fails partway.
    this.target = null;

    // Dropping these references stops the activity from holding on to its views once bindings are
    // released.
    target.tv_department = null;
    target.tv_major = null;
    target.tv_class = null;
    target.tv_name = null;
    target.tv_punishment = null;
    target.tv_punishment_detail = null;
    target.tv_reason_detail = null;
    target.tv_punish_action = null;
    target.re_punish_way = null;
    target.tv_punish_result = null;
    target.scrollView = null;
  }
}
