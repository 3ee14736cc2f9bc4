/*
 * Binds an image, a selector row, a text view and a list from a caller-supplied root into the
 * first class sign-in fragment. Unbind nulls all four fields and may be called only once.
 */
package com.velvolor.punch_card.student.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of FragmentClassSignIn1 and clears them again on unbind.
 */
public class FragmentClassSignIn1_ViewBinding implements Unbinder {
  private FragmentClassSignIn1 target;

  /**
   * The root view is passed in rather than taken from a window, so binding fits after the
   * fragment's view is inflated.
   */
  @UiThread
  public FragmentClassSignIn1_ViewBinding(final FragmentClassSignIn1 target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.linSelect = Utils.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    target.tvdata = Utils.findRequiredViewAsType(source, R.id.tvdata, "field 'tvdata'", TextView.class);
    // The rv_data id also appears on the notice detail screen; the lookup only searches this
    // source, so there is no clash.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentClassSignIn1 target = this.target;
    // Unbinding a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.linSelect = null;
    target.tvdata = null;
    target.rvData = null;
  }
}
