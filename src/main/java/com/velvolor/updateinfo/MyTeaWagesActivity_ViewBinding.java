package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of MyTeaWagesActivity and clears them again on unbind.
 */
public class MyTeaWagesActivity_ViewBinding implements Unbinder {
  private MyTeaWagesActivity target;

  @UiThread
  public MyTeaWagesActivity_ViewBinding(MyTeaWagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeaWagesActivity_ViewBinding(final MyTeaWagesActivity target, View source) {
    this.target = target;

    target.recyclerViewSex = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class_sex, "field 'recyclerViewSex'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.rlEye = Utils.findRequiredViewAsType(source, R.id.rl_stu_dorm_eye, "field 'rlEye'", RelativeLayout.class);
    target.tvEye = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_eye, "field 'tvEye'", ImageView.class);
    target.tvWages = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_star_tag, "field 'tvWages'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeaWagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSex = null;
    target.recyclerView = null;
    target.rlEye = null;
    target.tvEye = null;
    target.tvWages = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
  }
}
