/*
 * Binds six view fields of OnLineAnswerListActivity to views found by id under a root view, and
 * clears them again on unbind. The constructor looks up each id and casts it to the field's type.
 * unbind drops the activity reference first and then nulls every bound field, so it works only
 * once per binding.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnLineAnswerListActivity_ViewBinding implements Unbinder {
  private OnLineAnswerListActivity target;

  @UiThread
  public OnLineAnswerListActivity_ViewBinding(OnLineAnswerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineAnswerListActivity_ViewBinding(OnLineAnswerListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted field name
    // appears in the error.
    target.rightSearchIcon = Utils.findRequiredViewAsType(source, R.id.right_search_icon, "field 'rightSearchIcon'", ImageView.class);
    target.rightSearchBtn = Utils.findRequiredViewAsType(source, R.id.right_search_btn, "field 'rightSearchBtn'", RelativeLayout.class);
    target.recyclerviewSelector = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector, "field 'recyclerviewSelector'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlOrdata = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlOrdata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineAnswerListActivity target = this.target;
    // A second call ends up here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightSearchIcon = null;
    target.rightSearchBtn = null;
    target.recyclerviewSelector = null;
    target.swipeLayout = null;
    target.iv = null;
    target.rlOrdata = null;
  }
}
