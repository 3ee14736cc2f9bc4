/*
 * Binds ActivityErweima's seven view fields by looking up their ids in a view tree, and clears
 * them on unbind.
 */
package com.velvolor.welcome.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ActivityErweima_ViewBinding implements Unbinder {
  private ActivityErweima target;

  @UiThread
  public ActivityErweima_ViewBinding(ActivityErweima target) {
    // Looks views up in the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityErweima_ViewBinding(ActivityErweima target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing or the view has
    // another type.
    target.re_class_head = Utils.findRequiredViewAsType(source, R.id.re_class_head, "field 're_class_head'", RelativeLayout.class);
    target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", RelativeLayout.class);
    target.re_class = Utils.findRequiredViewAsType(source, R.id.re_class, "field 're_class'", RelativeLayout.class);
    target.img_class_head = Utils.findRequiredViewAsType(source, R.id.img_class_head, "field 'img_class_head'", ImageView.class);
    target.left_icon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'left_icon'", TextView.class);
    target.img_class = Utils.findRequiredViewAsType(source, R.id.img_class, "field 'img_class'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_class_tag_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityErweima target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding holds no reference to the
    // activity afterwards.
    this.target = null;

    target.re_class_head = null;
    target.left_btn = null;
    target.re_class = null;
    target.img_class_head = null;
    target.left_icon = null;
    target.img_class = null;
    target.tvRemark = null;
  }
}
