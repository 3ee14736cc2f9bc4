/*
 * Binds the four bottom-tab containers of the main screen and gives each a debounced listener that
 * calls the activity's single click method. It also binds the four CheckedTextViews inside the
 * tabs, a red-dot image and the tab bar itself. The tab containers are saved in private fields.
 * Unbind first nulls all ten activity fields, then detaches the four listeners, and it throws if
 * called again.
 */
package com.velvolor.qfschooltraffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of MainActivity and clears them again on unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These four fields exist only for unbind to remove click listeners; the activity's own fields
   * are cleared apart from them.
   */
  private View view_main_tab_1;

  private View view_main_tab_2;

  private View view_main_tab_3;

  private View view_main_tab_4;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each tab is found, cast to LinearLayout, saved and given a listener, always in that order,
    // so a failing cast stops binding before the listener is set.
    view = Utils.findRequiredView(source, R.id.main_tab_1, "field 'main_tab_1' and method 'click'");
    target.main_tab_1 = Utils.castView(view, R.id.main_tab_1, "field 'main_tab_1'", LinearLayout.class);
    view_main_tab_1 = view;
    // The clicked view is passed through, so click can tell the four tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The same pattern as tab 1 is used, and the shared debounce flag also blocks a fast switch
    // from one tab to another.
    view = Utils.findRequiredView(source, R.id.main_tab_2, "field 'main_tab_2' and method 'click'");
    target.main_tab_2 = Utils.castView(view, R.id.main_tab_2, "field 'main_tab_2'", LinearLayout.class);
    view_main_tab_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_3, "field 'main_tab_3' and method 'click'");
    target.main_tab_3 = Utils.castView(view, R.id.main_tab_3, "field 'main_tab_3'", LinearLayout.class);
    view_main_tab_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The fourth tab completes the set; adding a tab means another saved-view field plus matching
    // clear lines in unbind.
    view = Utils.findRequiredView(source, R.id.main_tab_4, "field 'main_tab_4' and method 'click'");
    target.main_tab_4 = Utils.castView(view, R.id.main_tab_4, "field 'main_tab_4'", LinearLayout.class);
    view_main_tab_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The tab images have no listeners; clicks reach click only through their parent containers.
    target.main_tab_img1 = Utils.findRequiredViewAsType(source, R.id.main_tab_img1, "field 'main_tab_img1'", CheckedTextView.class);
    target.main_tab_img2 = Utils.findRequiredViewAsType(source, R.id.main_tab_img2, "field 'main_tab_img2'", CheckedTextView.class);
    target.main_tab_img3 = Utils.findRequiredViewAsType(source, R.id.main_tab_img3, "field 'main_tab_img3'", CheckedTextView.class);
    target.main_tab_img4 = Utils.findRequiredViewAsType(source, R.id.main_tab_img4, "field 'main_tab_img4'", CheckedTextView.class);
    // Bound like any view; no visibility is set here.
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_main_red, "field 'ivRed'", ImageView.class);
    // mainTab is the bar holding the tabs and is bound without a listener.
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any repeated unbind fail at the check.
    this.target = null;

    target.main_tab_1 = null;
    target.main_tab_2 = null;
    target.main_tab_3 = null;
    target.main_tab_4 = null;
    target.main_tab_img1 = null;
    target.main_tab_img2 = null;
    target.main_tab_img3 = null;
    target.main_tab_img4 = null;
    target.ivRed = null;
    target.mainTab = null;

    // The saved views are non-null here whenever construction completed, because each was assigned
    // before its listener was set.
    view_main_tab_1.setOnClickListener(null);
    view_main_tab_1 = null;
    view_main_tab_2.setOnClickListener(null);
    view_main_tab_2 = null;
    view_main_tab_3.setOnClickListener(null);
    view_main_tab_3 = null;
    view_main_tab_4.setOnClickListener(null);
    view_main_tab_4 = null;
  }
}
