package com.velvolor.fineread.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

/**
 * Assigns the fragment's rlData from the inflated view by id, and throws if it is missing or is
 * not a RelativeLayout. unbind clears the field and the target.
 */
public class DownloadContentFragment_ViewBinding implements Unbinder {
  private DownloadContentFragment target;

  @UiThread
  public DownloadContentFragment_ViewBinding(DownloadContentFragment target, View source) {
    this.target = target;

    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadContentFragment target = this.target;
    // A second unbind throws because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlData = null;
  }
}
