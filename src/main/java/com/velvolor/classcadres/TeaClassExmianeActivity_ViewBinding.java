/*
 * Fills the six view fields of TeaClassExmianeActivity by resource id when constructed, using
 * ButterKnife's required-view lookups, which throw if a view is missing or of the wrong type.
 * unbind clears the same fields so the activity stops holding its views.
 */
package com.velvolor.classcadres;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaClassExmianeActivity_ViewBinding implements Unbinder {
  private TeaClassExmianeActivity target;

  @UiThread
  public TeaClassExmianeActivity_ViewBinding(TeaClassExmianeActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaClassExmianeActivity_ViewBinding(TeaClassExmianeActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.re_undeal = Utils.findRequiredViewAsType(source, R.id.re_undeal, "field 're_undeal'", RelativeLayout.class);
    target.re_deal = Utils.findRequiredViewAsType(source, R.id.re_deal, "field 're_deal'", RelativeLayout.class);
    target.view_undeal = Utils.findRequiredView(source, R.id.view_undeal, "field 'view_undeal'");
    target.view_deal = Utils.findRequiredView(source, R.id.view_deal, "field 'view_deal'");
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaClassExmianeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.re_undeal = null;
    target.re_deal = null;
    target.view_undeal = null;
    target.view_deal = null;
    target.rl_data = null;
  }
}
