/*
 * Connects a HomeMainFragmentNew to its layout in two steps. The constructor resolves twelve views
 * into the fragment's fields and routes taps on the notice and campus "more" rows to click(View).
 * unbind nulls every field and removes both listeners. The binding holds the fragment and those
 * two views between the two steps, and unbind must not be called twice.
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

public class HomeMainFragmentNew_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  private HomeMainFragmentNew target;

  /**
   * The same view objects as rlNoticeMore and rlCampusMore, held here so their listeners can be
   * removed without going through the fragment.
   */
  private View rlNoticeMoreView;
  private View rlCampusMoreView;

  @UiThread
  public HomeMainFragmentNew_ViewBinding(final HomeMainFragmentNew target, View source) {
    this.target = target;

    // Missing ids or mismatched view classes raise an error naming the quoted field, so a layout
    // change surfaces at bind time rather than as a later null.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.home_main_banner, "field 'ivBanner'", ImageView.class);
    target.appRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_app_function, "field 'appRecyler'", RecyclerView.class);
    target.noticeRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_notice, "field 'noticeRecyler'", RecyclerView.class);
    target.campusRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_campus_notice, "field 'campusRecyler'", RecyclerView.class);
    target.trendsRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_app_trends, "field 'trendsRecyler'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.rl_app_notice_more, "field 'rlNoticeMore' and method 'click'");
    target.rlNoticeMore = Utils.castView(view, R.id.rl_app_notice_more, "field 'rlNoticeMore'", RelativeLayout.class);
    rlNoticeMoreView = view;
    // Repeated taps that arrive close together are swallowed by the debouncing listener. Both rows
    // end in the same target.click, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The local view variable is reused for the second clickable row.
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
    HomeMainFragmentNew target = this.target;
    // Guards against a double unbind, which would otherwise clear fields on a fragment that may
    // have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener releases its captured reference to the fragment.
    rlNoticeMoreView.setOnClickListener(null);
    rlNoticeMoreView = null;
    rlCampusMoreView.setOnClickListener(null);
    rlCampusMoreView = null;
  }
}
