/*
 * Connects three views of MyDormPersonalActivity's layout to its fields by resource id, and clears
 * those fields again when unbind is called.
 */
package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;

public class MyDormPersonalActivity_ViewBinding implements Unbinder {
  private MyDormPersonalActivity target;

  @UiThread
  public MyDormPersonalActivity_ViewBinding(MyDormPersonalActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDormPersonalActivity_ViewBinding(MyDormPersonalActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an exception naming the field if the id is
    // absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewSex = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class_sex, "field 'recyclerViewSex'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_stu_dorm_star, "field 'imageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDormPersonalActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewSex = null;
    target.imageView = null;
  }
}
