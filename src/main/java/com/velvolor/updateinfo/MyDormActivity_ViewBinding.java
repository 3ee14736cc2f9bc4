/*
 * Connects MyDormActivity's annotated fields to views under a root view, and sends clicks on both
 * header rows to its onClick. The one-argument constructor uses the window's decor view as the
 * root. Each lookup fails if the id is missing or the view has another type. unbind clears the
 * fields and removes both click listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class MyDormActivity_ViewBinding implements Unbinder {
  private MyDormActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this row.
   */
  private View rlRecordTagView;

  private View rlRecordView;

  @UiThread
  public MyDormActivity_ViewBinding(MyDormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDormActivity_ViewBinding(final MyDormActivity target, View source) {
    this.target = target;

    View view;
    target.iconRecycler = Utils.findRequiredViewAsType(source, R.id.recyler_dorm_icon, "field 'iconRecycler'", RecyclerView.class);
    target.recordRecycler = Utils.findRequiredViewAsType(source, R.id.recyler_dorm_record, "field 'recordRecycler'", RecyclerView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_stu_dorm_star, "field 'tvStar'", TextView.class);
    target.tvApplyStar = Utils.findRequiredViewAsType(source, R.id.tv_item_notice_title_w, "field 'tvApplyStar'", TextView.class);
    target.tvApplyContent = Utils.findRequiredViewAsType(source, R.id.tv_item_notice_content_w, "field 'tvApplyContent'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_item_notice_date_w, "field 'tvApplyDate'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_notice_date_status, "field 'tvApplyStatus'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast into the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.rl_apply_his_tag, "field 'rlRecordTag' and method 'onClick'");
    target.rlRecordTag = Utils.castView(view, R.id.rl_apply_his_tag, "field 'rlRecordTag'", RelativeLayout.class);
    rlRecordTagView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick, so a double tap
    // opens the detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apply_his, "field 'rlRecord' and method 'onClick'");
    target.rlRecord = Utils.castView(view, R.id.rl_apply_his, "field 'rlRecord'", RelativeLayout.class);
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found as a plain View, because the activity only changes its visibility.
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDormActivity target = this.target;
    // A non-null target is what marks the bindings as live; clearing it first makes any later
    // unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconRecycler = null;
    target.recordRecycler = null;
    target.tvStar = null;
    target.tvApplyStar = null;
    target.tvApplyContent = null;
    target.tvApplyDate = null;
    target.tvApplyStatus = null;
    target.rlRecordTag = null;
    target.rlRecord = null;
    target.lineView = null;

    // The listeners are removed as well, so the detached rows no longer call back into the
    // activity.
    rlRecordTagView.setOnClickListener(null);
    rlRecordTagView = null;
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
  }
}
