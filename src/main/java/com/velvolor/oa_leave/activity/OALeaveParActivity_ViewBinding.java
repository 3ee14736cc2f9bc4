/*
 * Connects each view field of OALeaveParActivity to the view with the matching id, and unbind
 * releases them again. The constructors look up all 29 fields in the given root, or in the
 * activity window's decor view, so they must run after the activity's layout has been set. Each
 * lookup passes the field's name, so a missing view or a view of the wrong class fails with an
 * error that names that field.
 */
package com.velvolor.oa_leave.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class OALeaveParActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as spent and makes a second unbind throw.
   */
  private OALeaveParActivity target;

  @UiThread
  public OALeaveParActivity_ViewBinding(OALeaveParActivity target) {
    // Searches the whole window's decor view as the root, so a view with a matching id anywhere in
    // the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OALeaveParActivity_ViewBinding(OALeaveParActivity target, View source) {
    this.target = target;

    // Each lookup assigns straight into the activity's package-level field, so those fields in
    // OALeaveParActivity cannot be made private without breaking this class; the order of the
    // lookups has no effect.
    target.imgR1 = Utils.findRequiredViewAsType(source, R.id.img_r1, "field 'imgR1'", ImageView.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.imgJ1 = Utils.findRequiredViewAsType(source, R.id.img_j1, "field 'imgJ1'", ImageView.class);
    target.linBm = Utils.findRequiredViewAsType(source, R.id.lin_bm, "field 'linBm'", LinearLayout.class);
    target.imgR2 = Utils.findRequiredViewAsType(source, R.id.img_r2, "field 'imgR2'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.imgJ2 = Utils.findRequiredViewAsType(source, R.id.img_j2, "field 'imgJ2'", ImageView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.lin_type, "field 'linType'", LinearLayout.class);
    target.imgR3 = Utils.findRequiredViewAsType(source, R.id.img_r3, "field 'imgR3'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.imgJ3 = Utils.findRequiredViewAsType(source, R.id.img_j3, "field 'imgJ3'", ImageView.class);
    target.linStartTime = Utils.findRequiredViewAsType(source, R.id.lin_start_time, "field 'linStartTime'", LinearLayout.class);
    target.imgR4 = Utils.findRequiredViewAsType(source, R.id.img_r4, "field 'imgR4'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.imgJ4 = Utils.findRequiredViewAsType(source, R.id.img_j4, "field 'imgJ4'", ImageView.class);
    target.linEndTime = Utils.findRequiredViewAsType(source, R.id.lin_end_time, "field 'linEndTime'", LinearLayout.class);
    target.imgR5 = Utils.findRequiredViewAsType(source, R.id.img_r5, "field 'imgR5'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgJ5 = Utils.findRequiredViewAsType(source, R.id.img_j5, "field 'imgJ5'", ImageView.class);
    target.linTime = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'linTime'", LinearLayout.class);
    target.imgR6 = Utils.findRequiredViewAsType(source, R.id.img_r6, "field 'imgR6'", ImageView.class);
    target.etQjContent = Utils.findRequiredViewAsType(source, R.id.et_qj_content, "field 'etQjContent'", EditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.linStatus = Utils.findRequiredViewAsType(source, R.id.lin_status, "field 'linStatus'", LinearLayout.class);
    target.imgR7 = Utils.findRequiredViewAsType(source, R.id.img_r7, "field 'imgR7'", ImageView.class);
    target.etShContent = Utils.findRequiredViewAsType(source, R.id.et_sh_content, "field 'etShContent'", EditText.class);
    target.linShContent = Utils.findRequiredViewAsType(source, R.id.lin_sh_content, "field 'linShContent'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OALeaveParActivity target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped before its fields are cleared; after this, every
    // bound field of the activity reads null.
    this.target = null;

    target.imgR1 = null;
    target.tvBm = null;
    target.imgJ1 = null;
    target.linBm = null;
    target.imgR2 = null;
    target.tvType = null;
    target.imgJ2 = null;
    target.linType = null;
    target.imgR3 = null;
    target.tvStartTime = null;
    target.imgJ3 = null;
    target.linStartTime = null;
    target.imgR4 = null;
    target.tvEndTime = null;
    target.imgJ4 = null;
    target.linEndTime = null;
    target.imgR5 = null;
    target.tvTime = null;
    target.imgJ5 = null;
    target.linTime = null;
    target.imgR6 = null;
    target.etQjContent = null;
    target.tvStatus = null;
    target.linStatus = null;
    target.imgR7 = null;
    target.etShContent = null;
    target.linShContent = null;
    target.tvCommit = null;
    target.tvCancel = null;
  }
}
