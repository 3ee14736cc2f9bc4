/*
 * Fills eight view fields of a MyTeacherDetailActivity from its layout: a circular image and seven
 * text views. Unbind clears the same eight fields. Binding can start from the activity's decor
 * view or from a root view the caller supplies, and after unbind the binding holds no reference to
 * the activity.
 */
package com.velvolor.score.stu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;

/**
 * Binds the annotated views and click handlers of MyTeacherDetailActivity and clears them again on unbind.
 */
public class MyTeacherDetailActivity_ViewBinding implements Unbinder {
  private MyTeacherDetailActivity target;

  @UiThread
  public MyTeacherDetailActivity_ViewBinding(MyTeacherDetailActivity target) {
    // The decor view is the window's top view, so every id below must be present in the layout set
    // on the activity before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeacherDetailActivity_ViewBinding(final MyTeacherDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so one missing view aborts the whole constructor.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeacherDetailActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv_course = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_birth = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.tv_xl = null;
  }
}
