/*
 * Fills the fragment's recyclerView and rlData from the inflated view by id, and throws if either
 * view is missing or has the wrong type. unbind clears both fields and the target so the fragment
 * no longer holds the views.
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

public class ClassicReadingFragment_ViewBinding implements Unbinder {
  private ClassicReadingFragment target;

  @UiThread
  public ClassicReadingFragment_ViewBinding(ClassicReadingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicReadingFragment target = this.target;
    // unbind can run only once. After the first call the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlData = null;
  }
}
