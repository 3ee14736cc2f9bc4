/*
 * Binds the views declared in `TeaAppealExamineActivity` by looking up each id in the given root
 * view, checking its type, and writing it into the activity's package-visible fields. `unbind`
 * clears those fields and may be called only once.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaAppealExamineActivity_ViewBinding implements Unbinder {
  private TeaAppealExamineActivity target;

  @UiThread
  public TeaAppealExamineActivity_ViewBinding(TeaAppealExamineActivity target) {
    // With no root given, the activity window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaAppealExamineActivity_ViewBinding(TeaAppealExamineActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing from the layout or the view has a
    // different class. The error message names the field being bound.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.re_undeal = Utils.findRequiredViewAsType(source, R.id.re_undeal, "field 're_undeal'", RelativeLayout.class);
    target.re_deal = Utils.findRequiredViewAsType(source, R.id.re_deal, "field 're_deal'", RelativeLayout.class);
    target.tv_undeal = Utils.findRequiredViewAsType(source, R.id.tv_undeal, "field 'tv_undeal'", TextView.class);
    target.tv_deal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tv_deal'", TextView.class);
    // The underline views are bound only as plain `View`s, so no type check is made.
    target.view_deal = Utils.findRequiredView(source, R.id.view_deal, "field 'view_deal'");
    target.view_undeal = Utils.findRequiredView(source, R.id.view_undeal, "field 'view_undeal'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaAppealExamineActivity target = this.target;
    // A second `unbind` call throws because `target` was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rl_data = null;
    target.re_undeal = null;
    target.re_deal = null;
    target.tv_undeal = null;
    target.tv_deal = null;
    target.view_deal = null;
    target.view_undeal = null;
    target.recyclerView = null;
  }
}
