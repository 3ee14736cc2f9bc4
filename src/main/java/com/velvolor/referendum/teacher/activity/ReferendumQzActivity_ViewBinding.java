/*
 * Looks up the views of ReferendumQzActivity by ID in a root view and stores them in the
 * activity's fields, and unbind nulls them again. The one-argument constructor uses the window
 * decor view as the root and passes it on to the two-argument constructor.
 */
package com.velvolor.referendum.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;
import com.velvolor.view.SignatureView;

/**
 * Keeps the activity it filled. A null target means unbind has already run.
 */
public class ReferendumQzActivity_ViewBinding implements Unbinder {
  private ReferendumQzActivity target;

  /**
   * The activity's content view must already be set, because the lookups search the whole window.
   */
  @UiThread
  public ReferendumQzActivity_ViewBinding(ReferendumQzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferendumQzActivity_ViewBinding(ReferendumQzActivity target, View source) {
    this.target = target;

    // The pad must be a SignatureView in the layout, or binding stops with an exception here, and
    // none of the later fields are set.
    target.idSign = Utils.findRequiredViewAsType(source, R.id.id_sign, "field 'idSign'", SignatureView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The ID comes from the R class in top.zibin.luban, matching the @BindView on the activity's
    // rightIcon field.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // The untyped lookup accepts any View class for the divider.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'imgShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferendumQzActivity target = this.target;
    // Calling this a second time raises an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so onRightBtnClick must not run after
    // unbind.
    target.idSign = null;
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
    target.imgShow = null;
  }
}
