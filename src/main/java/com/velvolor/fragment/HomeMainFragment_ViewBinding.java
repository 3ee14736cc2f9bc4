/*
 * Attaches a HomeMainFragment to its layout. The constructor fills eight view fields by id and
 * gives both "more" rows a debounced listener that forwards to click(View). unbind clears those
 * fields and listeners in one pass. It depends on the constructor having run, and it throws if
 * called again.
 */
package com.velvolor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.AutoScrollViewPager;

public class HomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value makes any later unbind throw.
   */
  private HomeMainFragment target;

  private View rlNoticeMoreView;
  private View rlCampusMoreView;

  @UiThread
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or holds a different view class.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.home_main_banner, "field 'ivBanner'", ImageView.class);
    target.appRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_app_function, "field 'appRecyler'", RecyclerView.class);
    target.noticeRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_notice, "field 'noticeRecyler'", RecyclerView.class);
    target.campusRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_campus_notice, "field 'campusRecyler'", RecyclerView.class);
    target.trendsRecyler = Utils.findRequiredViewAsType(source, R.id.recyler_home_app_trends, "field 'trendsRecyler'", RecyclerView.class);
    // Looked up untyped once, then cast for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.rl_app_notice_more, "field 'rlNoticeMore' and method 'click'");
    target.rlNoticeMore = Utils.castView(view, R.id.rl_app_notice_more, "field 'rlNoticeMore'", RelativeLayout.class);
    rlNoticeMoreView = view;
    // Short bursts of taps reach target.click only once. The same method also serves the campus
    // row.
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
    target.av_pager = Utils.findRequiredViewAsType(source, R.id.av_pager, "field 'av_pager'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainFragment target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.appRecyler = null;
    target.noticeRecyler = null;
    target.campusRecyler = null;
    target.trendsRecyler = null;
    target.rlNoticeMore = null;
    target.rlCampusMore = null;
    target.av_pager = null;

    // Dropping the listeners removes the last references these views hold to the fragment.
    rlNoticeMoreView.setOnClickListener(null);
    rlNoticeMoreView = null;
    rlCampusMoreView.setOnClickListener(null);
    rlCampusMoreView = null;
  }
}
