/*
 * Fills ClassSignInActivity's view fields from a root view and clears them again. The constructor
 * looks up each id in that root, either the one given or the window's decor view, and assigns the
 * result to the matching field, so the layout must already be set. unbind() nulls every field and
 * drops the target.
 */
package com.velvolor.punch_card.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class ClassSignInActivity_ViewBinding implements Unbinder {
  private ClassSignInActivity target;

  @UiThread
  public ClassSignInActivity_ViewBinding(ClassSignInActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSignInActivity_ViewBinding(ClassSignInActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the stated type. Otherwise it fails with an error
    // that names the field given in the description string.
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.imgTab1 = Utils.findRequiredViewAsType(source, R.id.img_tab1, "field 'imgTab1'", ImageView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.linTab1 = Utils.findRequiredViewAsType(source, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    target.imgTab2 = Utils.findRequiredViewAsType(source, R.id.img_tab2, "field 'imgTab2'", ImageView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.linTab2 = Utils.findRequiredViewAsType(source, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSignInActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so this binding no longer refers to the
    // activity.
    this.target = null;

    target.linContent = null;
    target.imgTab1 = null;
    target.tvTab1 = null;
    target.linTab1 = null;
    target.imgTab2 = null;
    target.tvTab2 = null;
    target.linTab2 = null;
  }
}
