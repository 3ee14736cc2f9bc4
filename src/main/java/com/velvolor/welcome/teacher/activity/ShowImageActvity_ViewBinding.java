/*
 * Wires ShowImageActvity's single image field to the view with id img_show, and clears it again on
 * unbind.
 */
package com.velvolor.welcome.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ShowImageActvity_ViewBinding implements Unbinder {
  private ShowImageActvity target;

  @UiThread
  public ShowImageActvity_ViewBinding(ShowImageActvity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageActvity_ViewBinding(ShowImageActvity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source, or if it is not an ImageView.
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'imgShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageActvity target = this.target;
    // Each binding can be unbound only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShow = null;
  }
}
