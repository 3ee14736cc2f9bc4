/*
 * Fills the avatar, name, sex, birthday and phone fields of PersonalInfoActivity and routes taps
 * on the phone view to its click method. The view carrying the listener is kept in a field of its
 * own so that unbind can detach the listener after clearing the activity's fields.
 */
package com.velvolor.maillist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;

/**
 * Binds the annotated views and click handlers of PersonalInfoActivity and clears them again on unbind.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View view_tv_my_phone;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // With no view given, lookups run over the window's decor view, so this must be called after
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_my_jf_tag, "field 'imageView'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_my_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_my_birhday, "field 'tvBirthday'", TextView.class);
    // The phone view is found untyped first because it serves both the field and the listener;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_my_phone, "field 'tvPhone' and method 'click'");
    target.tvPhone = Utils.castView(view, R.id.tv_my_phone, "field 'tvPhone'", TextView.class);
    view_tv_my_phone = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvPhone = null;

    view_tv_my_phone.setOnClickListener(null);
    view_tv_my_phone = null;
  }
}
