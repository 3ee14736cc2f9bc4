/*
 * Connects ForgetPassWordActivity's layout views to its fields and routes taps on the commit
 * button to its click method. The constructor looks up each required view in the source and casts
 * it, keeping the commit view so unbind can remove its listener. unbind clears every field and
 * that listener. It can run only once, because it nulls target and throws when target is already
 * null.
 */
package com.velvolor.updateinfo;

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

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  private ForgetPassWordActivity target;

  private View view2131231787;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.llPassWd1 = Utils.findRequiredViewAsType(source, R.id.ll_passwprd_protection_1, "field 'llPassWd1'", LinearLayout.class);
    target.llPassWd2 = Utils.findRequiredViewAsType(source, R.id.ll_passwprd_protection_2, "field 'llPassWd2'", LinearLayout.class);
    target.tvPassWdTag1 = Utils.findRequiredViewAsType(source, R.id.tv_passwprd_protection_1_tag, "field 'tvPassWdTag1'", TextView.class);
    target.tvPassWdTag2 = Utils.findRequiredViewAsType(source, R.id.tv_passwprd_protection_2_tag, "field 'tvPassWdTag2'", TextView.class);
    target.etPassWd1 = Utils.findRequiredViewAsType(source, R.id.et_passwprd_protection_1, "field 'etPassWd1'", EditText.class);
    target.etPassWd2 = Utils.findRequiredViewAsType(source, R.id.et_passwprd_protection_2, "field 'etPassWd2'", EditText.class);
    // One lookup serves both the tvCommint field and the click binding, so the description names
    // both for the error message a missing view produces.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommint' and method 'click'");
    target.tvCommint = Utils.castView(view, R.id.tv_commit, "field 'tvCommint'", TextView.class);
    // Kept only so unbind can detach the listener from this same view.
    view2131231787 = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession before forwarding to
    // click, which limits repeated submits from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPassWd1 = null;
    target.llPassWd2 = null;
    target.tvPassWdTag1 = null;
    target.tvPassWdTag2 = null;
    target.etPassWd1 = null;
    target.etPassWd2 = null;
    target.tvCommint = null;

    // Detaching the listener drops the anonymous listener's reference to target, so the activity
    // is no longer reachable through the view.
    view2131231787.setOnClickListener(null);
    view2131231787 = null;
  }
}
