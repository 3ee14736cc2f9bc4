/*
 * Assigns AssortmentFragment's two view fields from views found by id in the inflated layout, and
 * clears them on unbind. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.velvolor.fineread.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class AssortmentFragment_ViewBinding implements Unbinder {
  private AssortmentFragment target;

  @UiThread
  public AssortmentFragment_ViewBinding(AssortmentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssortmentFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlData = null;
  }
}
