/*
 * Binds the twelve annotated view fields of AddPostSelectMoreActivity: the title-bar pieces, the
 * search box and the recycler view. They are looked up by id under a source view, which is the
 * window's decor view when only the activity is given. unbind() nulls every one of those fields
 * and drops the activity reference, so a second unbind is rejected.
 */
package com.velvolor.works.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class AddPostSelectMoreActivity_ViewBinding implements Unbinder {
  private AddPostSelectMoreActivity target;

  @UiThread
  public AddPostSelectMoreActivity_ViewBinding(AddPostSelectMoreActivity target) {
    // The decor view holds the whole window, so the content layout must be inflated before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPostSelectMoreActivity_ViewBinding(AddPostSelectMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // so a layout change that drops an id fails here at bind time.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // title_bline is assigned as a plain View, so no cast check is made for it.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.rvPostSelectMore = Utils.findRequiredViewAsType(source, R.id.rv_post_select_more, "field 'rvPostSelectMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPostSelectMoreActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the activity must not touch them after unbinding.
    target.leftIcon = null;
    target.rlLeftIcon = null;
    target.leftTv = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.rightIcon = null;
    target.rightTv = null;
    target.rightBtn = null;
    target.searchET = null;
    target.titleBline = null;
    target.llTitle = null;
    target.rvPostSelectMore = null;
  }
}
