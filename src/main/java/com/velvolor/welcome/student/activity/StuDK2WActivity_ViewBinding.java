/*
 * Finds the image and title-bar views of StuDK2WActivity by resource id and stores them in the
 * activity's fields. unbind later sets those fields back to null. Construct it only after the
 * activity's layout is in place: each lookup is required, and Butter Knife's Utils throws when an
 * id is missing or the view has the wrong type.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class StuDK2WActivity_ViewBinding implements Unbinder {
  private StuDK2WActivity target;

  @UiThread
  public StuDK2WActivity_ViewBinding(StuDK2WActivity target) {
    // With no source view given, every lookup searches the window's decor view, which holds the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuDK2WActivity_ViewBinding(StuDK2WActivity target, View source) {
    this.target = target;

    target.img2w = Utils.findRequiredViewAsType(source, R.id.img_2w, "field 'img2w'", ImageView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This is the only lookup in this class whose id comes from the top.zibin.luban R class; all
    // the others use the app's own R.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is found without a type argument, so any View subclass is accepted for it.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuDK2WActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the exception above
    // instead of running again.
    this.target = null;

    // After this point the activity's view fields are null, so code that touches them must run
    // only while the bindings are in place.
    target.img2w = null;
    target.leftIcon = null;
    target.rlLeftIcon = null;
    target.leftTv = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.rightIcon = null;
    target.rightTv = null;
    target.rightBtn = null;
    target.searchET = null;
    target.titleBline = null;
    target.llTitle = null;
  }
}
