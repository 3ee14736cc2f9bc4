/*
 * Binds a HomeMainFragmentNew2 to its inflated layout. The constructor looks up twelve views by
 * id, stores them in the fragment's fields, and wires the two "more" rows to the fragment's click
 * method. unbind undoes all of this. The binding keeps a reference to the fragment and to the two
 * clickable views so unbind can clear them later, and unbind may run only once after construction.
 */
package com.velvolor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.AutoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeMainFragmentNew2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that tells unbind whether it has already
   * run.
   */
  private HomeMainFragmentNew2 target;

  /**
   * Kept only so unbind can remove the click listeners. The fragment gets the same views cast to
   * RelativeLayout.
   */
  private View rlNoticeMoreView;
  private View rlCampusMoreView;

  @UiThread
  public HomeMainFragmentNew2_ViewBinding(final HomeMainFragmentNew2 target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type. The
    // quoted text names the field in that error message.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.home_main_banner, "field 'ivBanner'", ImageView.class);
    target.appRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_app_function, "field 'appRecyler'", RecyclerView.class);
    target.noticeRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_notice, "field 'noticeRecyler'", RecyclerView.class);
    target.campusRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_campus_notice, "field 'campusRecyler'", RecyclerView.class);
    target.trendsRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_app_trends, "field 'trendsRecyler'", RecyclerView.class);
    // Fetched untyped first because the same view is used twice: once for the typed field and once
    // for the click listener.
    View view = Utils.findRequiredView(source, R.id.rl_app_notice_more, "field 'rlNoticeMore' and method 'click'");
    target.rlNoticeMore = Utils.castView(view, R.id.rl_app_notice_more, "field 'rlNoticeMore'", RelativeLayout.class);
    rlNoticeMoreView = view;
    // The debouncing listener ignores rapid repeat taps. Both rows call the same click(View), so
    // click has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_campus_notice_more, "field 'rlCampusMore' and method 'click'");
    target.rlCampusMore = Utils.castView(view, R.id.rl_campus_notice_more, "field 'rlCampusMore'", RelativeLayout.class);
    rlCampusMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvWorksContent = Utils.findRequiredViewAsType(source, R.id.rv_works_content, "field 'rvWorksContent'", RecyclerView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.linQg = Utils.findRequiredViewAsType(source, R.id.lin_qg, "field 'linQg'", LinearLayout.class);
    target.av_pager = Utils.findRequiredViewAsType(source, R.id.av_pager, "field 'av_pager'", AutoScrollViewPager.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainFragmentNew2 target = this.target;
    // A second call fails here rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment once this method
    // starts tearing down.
    this.target = null;

    target.ivBanner = null;
    target.appRecyler = null;
    target.noticeRecyler = null;
    target.campusRecyler = null;
    target.trendsRecyler = null;
    target.rlNoticeMore = null;
    target.rlCampusMore = null;
    target.rvWorksContent = null;
    target.leftIcon = null;
    target.linQg = null;
    target.av_pager = null;
    target.srlData = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the two
    // views stop keeping it reachable.
    rlNoticeMoreView.setOnClickListener(null);
    rlNoticeMoreView = null;
    rlCampusMoreView.setOnClickListener(null);
    rlCampusMoreView = null;
  }
}
