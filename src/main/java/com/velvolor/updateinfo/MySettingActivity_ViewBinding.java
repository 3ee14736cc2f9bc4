package com.velvolor.updateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velvolor.qfschooltraffic.R;

/**
 * Binds the annotated views and click handlers of MySettingActivity and clears them again on unbind.
 */
public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  private View view_exit_button;

  private View view_rl_account_set_safe;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'btnExit' and method 'click'");
    target.btnExit = Utils.castView(view, R.id.exit_button, "field 'btnExit'", Button.class);
    view_exit_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlAccountSetCache = Utils.findRequiredViewAsType(source, R.id.rl_account_set_cache, "field 'rlAccountSetCache'", RelativeLayout.class);
    target.tvAccountSetCacheTag = Utils.findRequiredViewAsType(source, R.id.tv_account_set_cache_tag, "field 'tvAccountSetCacheTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_account_set_safe, "field 'rlSafe' and method 'click'");
    target.rlSafe = Utils.castView(view, R.id.rl_account_set_safe, "field 'rlSafe'", RelativeLayout.class);
    view_rl_account_set_safe = view;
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
    MySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnExit = null;
    target.rlAccountSetCache = null;
    target.tvAccountSetCacheTag = null;
    target.rlSafe = null;

    view_exit_button.setOnClickListener(null);
    view_exit_button = null;
    view_rl_account_set_safe.setOnClickListener(null);
    view_rl_account_set_safe = null;
  }
}
