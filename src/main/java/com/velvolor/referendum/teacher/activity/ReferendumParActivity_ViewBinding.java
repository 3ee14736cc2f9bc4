/*
 * Looks up the views of ReferendumParActivity in a root view, stores them in the activity's
 * fields, and later clears those fields again. The one-argument constructor takes the activity's
 * window decor view as the root and passes it to the two-argument constructor, which does all the
 * lookups. unbind must come after binding and may run only once, because it clears the stored
 * target as it nulls the fields.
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

/**
 * Keeps the activity it filled so that unbind can null the same fields. A null target means the
 * fields have already been cleared.
 */
public class ReferendumParActivity_ViewBinding implements Unbinder {
  private ReferendumParActivity target;

  /**
   * Uses the whole window as the search root, so the activity's content view must already be set,
   * or the lookups fail.
   */
  @UiThread
  public ReferendumParActivity_ViewBinding(ReferendumParActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds a view by ID under source and assigns it to the matching activity field. The
   * order of the lookups does not matter, but the first view that is missing or of the wrong class
   * stops the constructor with an exception, and the fields after it stay unset.
   */
  @UiThread
  public ReferendumParActivity_ViewBinding(ReferendumParActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error that Butter Knife's Utils raises when the ID is
    // absent or the view is not a TextView.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This ID comes from the R class in top.zibin.luban, not from the app's R.
    // ReferendumQzActivity's binding uses the same constant for its rightIcon.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // Uses the untyped lookup, so any View subclass with this ID is accepted.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.imgR1 = Utils.findRequiredViewAsType(source, R.id.img_r1, "field 'imgR1'", ImageView.class);
    target.tvRfdName = Utils.findRequiredViewAsType(source, R.id.tv_rfd_name, "field 'tvRfdName'", TextView.class);
    target.imgJ1 = Utils.findRequiredViewAsType(source, R.id.img_j1, "field 'imgJ1'", ImageView.class);
    target.linRfdName = Utils.findRequiredViewAsType(source, R.id.lin_rfd_name, "field 'linRfdName'", LinearLayout.class);
    target.imgR2 = Utils.findRequiredViewAsType(source, R.id.img_r2, "field 'imgR2'", ImageView.class);
    target.tvRfdCode = Utils.findRequiredViewAsType(source, R.id.tv_rfd_code, "field 'tvRfdCode'", TextView.class);
    target.imgJ2 = Utils.findRequiredViewAsType(source, R.id.img_j2, "field 'imgJ2'", ImageView.class);
    target.linRfdCode = Utils.findRequiredViewAsType(source, R.id.lin_rfd_code, "field 'linRfdCode'", LinearLayout.class);
    target.imgR3 = Utils.findRequiredViewAsType(source, R.id.img_r3, "field 'imgR3'", ImageView.class);
    target.tvCbbm = Utils.findRequiredViewAsType(source, R.id.tv_cbbm, "field 'tvCbbm'", TextView.class);
    target.imgJ3 = Utils.findRequiredViewAsType(source, R.id.img_j3, "field 'imgJ3'", ImageView.class);
    target.linCbbm = Utils.findRequiredViewAsType(source, R.id.lin_cbbm, "field 'linCbbm'", LinearLayout.class);
    target.imgR4 = Utils.findRequiredViewAsType(source, R.id.img_r4, "field 'imgR4'", ImageView.class);
    target.tvCbbmEr = Utils.findRequiredViewAsType(source, R.id.tv_cbbm_er, "field 'tvCbbmEr'", TextView.class);
    target.imgJ4 = Utils.findRequiredViewAsType(source, R.id.img_j4, "field 'imgJ4'", ImageView.class);
    target.linCbbmEr = Utils.findRequiredViewAsType(source, R.id.lin_cbbm_er, "field 'linCbbmEr'", LinearLayout.class);
    target.imgR5 = Utils.findRequiredViewAsType(source, R.id.img_r5, "field 'imgR5'", ImageView.class);
    target.tvIsQz = Utils.findRequiredViewAsType(source, R.id.tv_is_qz, "field 'tvIsQz'", TextView.class);
    target.imgJ5 = Utils.findRequiredViewAsType(source, R.id.img_j5, "field 'imgJ5'", ImageView.class);
    target.linIsQz = Utils.findRequiredViewAsType(source, R.id.lin_is_qz, "field 'linIsQz'", LinearLayout.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.linFile = Utils.findRequiredViewAsType(source, R.id.lin_file, "field 'linFile'", LinearLayout.class);
    // The ID ll_bei_reander differs from the field name llReander. If either is renamed, this
    // pairing has to be updated by hand.
    target.llReander = Utils.findRequiredViewAsType(source, R.id.ll_bei_reander, "field 'llReander'", LinearLayout.class);
    target.imgR6 = Utils.findRequiredViewAsType(source, R.id.img_r6, "field 'imgR6'", ImageView.class);
    // Bound as a plain EditText. searchET is the only other editable field here, and it needs the
    // ClearEditText subclass.
    target.etRfdContent = Utils.findRequiredViewAsType(source, R.id.et_rfd_content, "field 'etRfdContent'", EditText.class);
    target.tvShenheHis = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_his, "field 'tvShenheHis'", TextView.class);
    target.linShenheHis = Utils.findRequiredViewAsType(source, R.id.lin_shenhe_his, "field 'linShenheHis'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvYuepiEr = Utils.findRequiredViewAsType(source, R.id.tv_yuepi_er, "field 'tvYuepiEr'", TextView.class);
    target.linYuepiEr = Utils.findRequiredViewAsType(source, R.id.lin_yuepi_er, "field 'linYuepiEr'", LinearLayout.class);
  }

  /**
   * Clears every field set by the constructor, so the activity stops holding references to views
   * in its layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReferendumParActivity target = this.target;
    // A second call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so once this method has started, any later call
    // takes the exception path above.
    this.target = null;

    // Any activity code that reads these fields after unbind gets null, so view access must end
    // before this runs.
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
    target.imgR1 = null;
    target.tvRfdName = null;
    target.imgJ1 = null;
    target.linRfdName = null;
    target.imgR2 = null;
    target.tvRfdCode = null;
    target.imgJ2 = null;
    target.linRfdCode = null;
    target.imgR3 = null;
    target.tvCbbm = null;
    target.imgJ3 = null;
    target.linCbbm = null;
    target.imgR4 = null;
    target.tvCbbmEr = null;
    target.imgJ4 = null;
    target.linCbbmEr = null;
    target.imgR5 = null;
    target.tvIsQz = null;
    target.imgJ5 = null;
    target.linIsQz = null;
    target.tvFile = null;
    target.linFile = null;
    target.llReander = null;
    target.imgR6 = null;
    target.etRfdContent = null;
    target.tvShenheHis = null;
    target.linShenheHis = null;
    target.tvCommit = null;
    target.tvCancel = null;
    target.tvYuepiEr = null;
    target.linYuepiEr = null;
  }
}
