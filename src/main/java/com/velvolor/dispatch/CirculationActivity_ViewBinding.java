/*
 * Binds the two tab layouts of CirculationActivity and routes a tap on either of them to the
 * activity's click method. Each view is found once, cast to RelativeLayout and kept in a private
 * field so unbind can remove its listener. Unbind nulls the activity's fields, detaches the
 * listeners and then refuses a second call.
 */
package com.velvolor.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of CirculationActivity and clears them again on unbind.
 */
public class CirculationActivity_ViewBinding implements Unbinder {
  private CirculationActivity target;

  /**
   * Held here, not only in the activity, because unbind must reach the view to remove its listener
   * even after the activity field is nulled.
   */
  private View view_main_tab_1;

  private View view_main_tab_2;

  @UiThread
  public CirculationActivity_ViewBinding(CirculationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirculationActivity_ViewBinding(final CirculationActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.main_tab_1, "field 'main_tab_1' and method 'click'");
    target.main_tab_1 = Utils.castView(view, R.id.main_tab_1, "field 'main_tab_1'", RelativeLayout.class);
    view_main_tab_1 = view;
    // DebouncingOnClickListener drops a tap that comes too soon after another, so one quick double
    // tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs go to the same click method, which tells them apart by view id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_2, "field 'main_tab_2' and method 'click'");
    target.main_tab_2 = Utils.castView(view, R.id.main_tab_2, "field 'main_tab_2'", RelativeLayout.class);
    view_main_tab_2 = view;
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
    CirculationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_tab_1 = null;
    target.main_tab_2 = null;

    // Removing the listeners breaks the views' hold on the anonymous listeners, which refer to the
    // activity.
    view_main_tab_1.setOnClickListener(null);
    view_main_tab_1 = null;
    view_main_tab_2.setOnClickListener(null);
    view_main_tab_2 = null;
  }
}
