/*
 * Binds nineteen views of ActivityJoinArmy into its fields and sets them back to null in unbind;
 * they include a ClearEditText, a RecyclerView, a LinearLayout and several text, image and layout
 * views. The one-argument constructor searches the window's decor view, so the layout must be set
 * first; the two-argument one takes any root. Lookups run in field order, and the first missing or
 * mistyped view ends binding with an error.
 */
package com.velvolor.welcome.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

/**
 * Binds the annotated views and click handlers of ActivityJoinArmy and clears them again on unbind.
 */
public class ActivityJoinArmy_ViewBinding implements Unbinder {
  private ActivityJoinArmy target;

  @UiThread
  public ActivityJoinArmy_ViewBinding(ActivityJoinArmy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityJoinArmy_ViewBinding(final ActivityJoinArmy target, View source) {
    this.target = target;

    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // titleBline is fetched as a plain View, so a view of any class under that id is accepted.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    // ClearEditText comes from com.velvolor.utils; the layout must declare that class, or a
    // subclass, under searchET for the cast to pass.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightSearchIcon = Utils.findRequiredViewAsType(source, R.id.right_search_icon, "field 'rightSearchIcon'", ImageView.class);
    target.rightSearchBtn = Utils.findRequiredViewAsType(source, R.id.right_search_btn, "field 'rightSearchBtn'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlOrdata = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlOrdata'", RelativeLayout.class);
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityJoinArmy target = this.target;
    // A null target means unbind already ran; the reference is cleared before the fields, so a
    // repeat call throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulling list has to stay in step with the bind list above; a field left out here keeps
    // pointing at the old view.
    target.leftTv = null;
    target.leftIcon = null;
    target.rlLeftIcon = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.rightTv = null;
    target.rightBtn = null;
    target.llTitle = null;
    target.titleBline = null;
    target.searchET = null;
    target.rightIcon = null;
    target.rightSearchIcon = null;
    target.rightSearchBtn = null;
    target.recyclerview = null;
    target.tvYear = null;
    target.iv = null;
    target.tvNoData = null;
    target.rlOrdata = null;
    target.llId = null;
  }
}
