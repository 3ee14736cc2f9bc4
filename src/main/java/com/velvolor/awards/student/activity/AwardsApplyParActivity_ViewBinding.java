/*
 * Binds the views of AwardsApplyParActivity with ButterKnife. The constructor looks up each
 * required view by id in the given root and stores it in the activity's fields, then hooks the
 * commit button to onViewClicked. unbind reverses this by clearing every field and the click
 * listener, and it may run only once per binding.
 */
package com.velvolor.awards.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class AwardsApplyParActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a second call.
   */
  private AwardsApplyParActivity target;

  /**
   * Kept separately so that unbind can remove the click listener after the activity's tvCommit
   * field has been cleared.
   */
  private View tvCommitView;

  @UiThread
  public AwardsApplyParActivity_ViewBinding(AwardsApplyParActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardsApplyParActivity_ViewBinding(final AwardsApplyParActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.linName = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'linName'", LinearLayout.class);
    target.tvAwardsName = Utils.findRequiredViewAsType(source, R.id.tv_awards_name, "field 'tvAwardsName'", TextView.class);
    target.linUsername = Utils.findRequiredViewAsType(source, R.id.lin_username, "field 'linUsername'", LinearLayout.class);
    target.tvPdxn = Utils.findRequiredViewAsType(source, R.id.tv_pdxn, "field 'tvPdxn'", TextView.class);
    target.linXibie = Utils.findRequiredViewAsType(source, R.id.lin_xibie, "field 'linXibie'", LinearLayout.class);
    target.tvPdxq = Utils.findRequiredViewAsType(source, R.id.tv_pdxq, "field 'tvPdxq'", TextView.class);
    target.linZhuanye = Utils.findRequiredViewAsType(source, R.id.lin_zhuanye, "field 'linZhuanye'", LinearLayout.class);
    target.etApplyTechang = Utils.findRequiredViewAsType(source, R.id.et_apply_techang, "field 'etApplyTechang'", EditText.class);
    target.etApplyContent = Utils.findRequiredViewAsType(source, R.id.et_apply_content, "field 'etApplyContent'", EditText.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.linPhoto = Utils.findRequiredViewAsType(source, R.id.lin_photo, "field 'linPhoto'", LinearLayout.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.linFile = Utils.findRequiredViewAsType(source, R.id.lin_file, "field 'linFile'", LinearLayout.class);
    target.tvArrlyResult = Utils.findRequiredViewAsType(source, R.id.tv_arrly_result, "field 'tvArrlyResult'", TextView.class);
    target.linArrlyResult = Utils.findRequiredViewAsType(source, R.id.lin_arrly_result, "field 'linArrlyResult'", LinearLayout.class);
    View view;
    // The view is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap on commit calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardsApplyParActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.linName = null;
    target.tvAwardsName = null;
    target.linUsername = null;
    target.tvPdxn = null;
    target.linXibie = null;
    target.tvPdxq = null;
    target.linZhuanye = null;
    target.etApplyTechang = null;
    target.etApplyContent = null;
    target.tvPhoto = null;
    target.linPhoto = null;
    target.tvFile = null;
    target.linFile = null;
    target.tvArrlyResult = null;
    target.linArrlyResult = null;
    target.tvCommit = null;

    // Removing the listener drops the reference to the activity that the button holds through the
    // anonymous listener.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
