/*
 * Binds ReferendumCheckActivity's views to its fields by resource id, then routes taps on five of
 * them to the activity's single onClick. It first resolves each view from a root view and casts it
 * to the field's type. Each clickable view also gets a debouncing listener and is kept in a field
 * of its own. unbind nulls every field in the activity, then detaches and drops those five
 * listeners. A binding can be unbound only once, because a cleared target makes a second call
 * throw.
 */
package com.velvolor.referendum.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class ReferendumCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private ReferendumCheckActivity target;

  /**
   * Holds the lin_rfd_code view so unbind can remove its click listener.
   */
  private View view2131231232;

  /**
   * Holds the lin_yuepi_er view for listener removal in unbind.
   */
  private View view2131231254;

  /**
   * Holds the tv_commit view for listener removal in unbind.
   */
  private View view2131231787;

  /**
   * Holds the tv_cancel view for listener removal in unbind.
   */
  private View view2131231758;

  /**
   * Holds the tv_add_reader view for listener removal in unbind.
   */
  private View view2131231728;

  @UiThread
  public ReferendumCheckActivity_ViewBinding(ReferendumCheckActivity target) {
    // The window's decor view is used as the root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferendumCheckActivity_ViewBinding(final ReferendumCheckActivity target, View source) {
    // Each lookup below is required: a missing id or a view of the wrong type throws, and the
    // quoted field description appears in the message.
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This id is resolved through the top.zibin.luban.R class rather than the app's own R class.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is bound as a plain View, so no cast is checked.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.imgQzR = Utils.findRequiredViewAsType(source, R.id.img_qz_r, "field 'imgQzR'", ImageView.class);
    target.tvQz = Utils.findRequiredViewAsType(source, R.id.tv_qz, "field 'tvQz'", TextView.class);
    target.imgQzJ = Utils.findRequiredViewAsType(source, R.id.img_qz_j, "field 'imgQzJ'", ImageView.class);
    target.linQz = Utils.findRequiredViewAsType(source, R.id.lin_qz, "field 'linQz'", LinearLayout.class);
    // Clickable views are found first and cast second, so the same view object can fill the field
    // and be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.lin_rfd_code, "field 'linCode' and method 'onClick'");
    target.linCode = Utils.castView(view, R.id.lin_rfd_code, "field 'linCode'", LinearLayout.class);
    view2131231232 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the tapped view, so the activity tells
        // them apart by that view.
        target.onClick(p0);
      }
    });
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'ivLine2'", ImageView.class);
    target.imgQzylR = Utils.findRequiredViewAsType(source, R.id.img_qzyl_r, "field 'imgQzylR'", ImageView.class);
    target.imgQzyl = Utils.findRequiredViewAsType(source, R.id.img_qzyl, "field 'imgQzyl'", ImageView.class);
    target.linQzType = Utils.findRequiredViewAsType(source, R.id.lin_qz_type, "field 'linQzType'", LinearLayout.class);
    target.imgShR = Utils.findRequiredViewAsType(source, R.id.img_sh_r, "field 'imgShR'", ImageView.class);
    target.imgJT = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'imgJT'", ImageView.class);
    target.etRfdContent = Utils.findRequiredViewAsType(source, R.id.et_rfd_content, "field 'etRfdContent'", EditText.class);
    target.tvYuepiEr = Utils.findRequiredViewAsType(source, R.id.tv_yuepi_er, "field 'tvYuepiEr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_yuepi_er, "field 'linYuepiEr' and method 'onClick'");
    target.linYuepiEr = Utils.castView(view, R.id.lin_yuepi_er, "field 'linYuepiEr'", LinearLayout.class);
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131231787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChuanyueren = Utils.findRequiredViewAsType(source, R.id.tv_chuanyueren, "field 'tvChuanyueren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_reader, "field 'tvAddReader' and method 'onClick'");
    target.tvAddReader = Utils.castView(view, R.id.tv_add_reader, "field 'tvAddReader'", TextView.class);
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_rfd_code, "field 'tvCode'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferendumCheckActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer refers to the activity once unbind has
    // run.
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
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
    target.imgQzR = null;
    target.tvQz = null;
    target.imgQzJ = null;
    target.linQz = null;
    target.linCode = null;
    target.ivLine1 = null;
    target.ivLine2 = null;
    target.imgQzylR = null;
    target.imgQzyl = null;
    target.linQzType = null;
    target.imgShR = null;
    target.imgJT = null;
    target.etRfdContent = null;
    target.tvYuepiEr = null;
    target.linYuepiEr = null;
    target.llCommit = null;
    target.tvCommit = null;
    target.tvCancel = null;
    target.tvChuanyueren = null;
    target.tvAddReader = null;
    target.tvCode = null;
    target.recyclerView = null;

    // Each stored view's listener is removed, because every listener captures target.
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131231787.setOnClickListener(null);
    view2131231787 = null;
    view2131231758.setOnClickListener(null);
    view2131231758 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
  }
}
