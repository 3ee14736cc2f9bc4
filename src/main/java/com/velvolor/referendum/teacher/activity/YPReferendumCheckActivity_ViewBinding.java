/*
 * Fills the activity's @BindView fields by looking up each id under a root view, and clears them
 * again on unbind. The one-argument constructor takes the window's decor view as that root, so the
 * content view must already be set; the two-argument form accepts any root view. unbind may run
 * only once: it drops the reference to the activity, nulls every bound field, and a second call
 * throws.
 */
package com.velvolor.referendum.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class YPReferendumCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null afterwards is how a repeated unbind is
   * detected.
   */
  private YPReferendumCheckActivity target;

  @UiThread
  public YPReferendumCheckActivity_ViewBinding(YPReferendumCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YPReferendumCheckActivity_ViewBinding(YPReferendumCheckActivity target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and type under source. If none is found, the quoted
    // field name goes into the exception message, so an id dropped from the layout fails at bind
    // time rather than at first use.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The id constant comes from the top.zibin.luban R class rather than the app's own R.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is declared as a plain View, so it is fetched without a type cast.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.imgQzR = Utils.findRequiredViewAsType(source, R.id.img_qz_r, "field 'imgQzR'", ImageView.class);
    target.tvQz = Utils.findRequiredViewAsType(source, R.id.tv_qz, "field 'tvQz'", TextView.class);
    target.imgQzJ = Utils.findRequiredViewAsType(source, R.id.img_qz_j, "field 'imgQzJ'", ImageView.class);
    target.linQz = Utils.findRequiredViewAsType(source, R.id.lin_qz, "field 'linQz'", LinearLayout.class);
    target.imgQzylR = Utils.findRequiredViewAsType(source, R.id.img_qzyl_r, "field 'imgQzylR'", ImageView.class);
    target.imgQzyl = Utils.findRequiredViewAsType(source, R.id.img_qzyl, "field 'imgQzyl'", ImageView.class);
    target.linQzType = Utils.findRequiredViewAsType(source, R.id.lin_qz_type, "field 'linQzType'", LinearLayout.class);
    target.tvYuepiEr = Utils.findRequiredViewAsType(source, R.id.tv_yuepi_er, "field 'tvYuepiEr'", TextView.class);
    target.linYuepiEr = Utils.findRequiredViewAsType(source, R.id.lin_yuepi_er, "field 'linYuepiEr'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.edit_zyldsp = Utils.findRequiredViewAsType(source, R.id.edit_zyldsp, "field 'edit_zyldsp'", EditText.class);
    target.edit_shbmyj = Utils.findRequiredViewAsType(source, R.id.edit_shbmyj, "field 'edit_shbmyj'", EditText.class);
    target.edit_fgldyj = Utils.findRequiredViewAsType(source, R.id.edit_fgldyj, "field 'edit_fgldyj'", EditText.class);
    target.edit_bljgbz = Utils.findRequiredViewAsType(source, R.id.edit_bljgbz, "field 'edit_bljgbz'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YPReferendumCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second call fail at the check above instead of
    // running again.
    this.target = null;

    // Nulling every field keeps the activity from holding these views once the bindings are
    // cleared.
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
    target.imgQzylR = null;
    target.imgQzyl = null;
    target.linQzType = null;
    target.tvYuepiEr = null;
    target.linYuepiEr = null;
    target.tvCommit = null;
    target.edit_zyldsp = null;
    target.edit_shbmyj = null;
    target.edit_fgldyj = null;
    target.edit_bljgbz = null;
  }
}
