/*
 * Connects FragmentKQ's view fields to the views under a given root and routes clicks on its seven
 * count rows to FragmentKQ.click, then undoes all of it in unbind. The constructor looks up every
 * field by id, and for each clickable row it also keeps the view in a private field so that unbind
 * can remove that row's listener later. unbind works once: afterwards the fragment's view fields
 * are null and a second call throws. Construction is marked for the UI thread.
 */
package com.velvolor.teaKQ;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class FragmentKQ_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null also serves as the
   * already-unbound check.
   */
  private FragmentKQ target;

  /**
   * These seven fields each hold one clickable row whose listener unbind must clear. In
   * declaration order they are re_stunum, re_leavenum, re_intonum, re_unintonum, re_latenum,
   * re_outnum and re_unoutnum.
   */
  private View view2131231437;

  private View view2131231411;

  private View view2131231406;

  private View view2131231443;

  private View view2131231408;

  private View view2131231415;

  private View view2131231444;

  @UiThread
  public FragmentKQ_ViewBinding(final FragmentKQ target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view has a different type. The description string names the field in that message.
    target.btn_into = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btn_into'", TextView.class);
    target.btn_out = Utils.findRequiredViewAsType(source, R.id.btn_out, "field 'btn_out'", TextView.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'tv_coursename'", TextView.class);
    target.tv_classroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'tv_classroom'", TextView.class);
    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    // Clickable rows are found with findRequiredView first, so the same view can be cast to the
    // field type, stored for unbind and given a listener. Its description names both the field and
    // the click method that need it.
    view = Utils.findRequiredView(source, R.id.re_stunum, "field 're_stunum' and method 'click'");
    target.re_stunum = Utils.castView(view, R.id.re_stunum, "field 're_stunum'", RelativeLayout.class);
    view2131231437 = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the next main-thread
    // frame, so a fast double tap on any row reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_stunum = Utils.findRequiredViewAsType(source, R.id.tv_stunum, "field 'tv_stunum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_leavenum, "field 're_leavenum' and method 'click'");
    target.re_leavenum = Utils.castView(view, R.id.re_leavenum, "field 're_leavenum'", RelativeLayout.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_leavenum = Utils.findRequiredViewAsType(source, R.id.tv_leavenum, "field 'tv_leavenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_intonum, "field 're_intonum' and method 'click'");
    target.re_intonum = Utils.castView(view, R.id.re_intonum, "field 're_intonum'", RelativeLayout.class);
    view2131231406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_intonum = Utils.findRequiredViewAsType(source, R.id.tv_intonum, "field 'tv_intonum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_unintonum, "field 're_unintonum' and method 'click'");
    target.re_unintonum = Utils.castView(view, R.id.re_unintonum, "field 're_unintonum'", RelativeLayout.class);
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_unintonum = Utils.findRequiredViewAsType(source, R.id.tv_unintonum, "field 'tv_unintonum'", TextView.class);
    // tv_latenum is bound before re_latenum, following the field order in FragmentKQ rather than
    // the row-then-text pairing used above.
    target.tv_latenum = Utils.findRequiredViewAsType(source, R.id.tv_latenum, "field 'tv_latenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_latenum, "field 're_latenum' and method 'click'");
    target.re_latenum = Utils.castView(view, R.id.re_latenum, "field 're_latenum'", RelativeLayout.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_outnum, "field 're_outnum' and method 'click'");
    target.re_outnum = Utils.castView(view, R.id.re_outnum, "field 're_outnum'", RelativeLayout.class);
    view2131231415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_outnum = Utils.findRequiredViewAsType(source, R.id.tv_outnum, "field 'tv_outnum'", TextView.class);
    target.tv_unoutnum = Utils.findRequiredViewAsType(source, R.id.tv_unoutnum, "field 'tv_unoutnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_unoutnum, "field 're_unoutnum' and method 'click'");
    target.re_unoutnum = Utils.castView(view, R.id.re_unoutnum, "field 're_unoutnum'", RelativeLayout.class);
    view2131231444 = view;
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
    FragmentKQ target = this.target;
    // A null target means unbind has already run, so a repeated call fails fast instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any later access to them from the
    // fragment sees null.
    target.btn_into = null;
    target.btn_out = null;
    target.tv_coursename = null;
    target.tv_classroom = null;
    target.tv_classname = null;
    target.re_stunum = null;
    target.tv_stunum = null;
    target.re_leavenum = null;
    target.tv_leavenum = null;
    target.re_intonum = null;
    target.tv_intonum = null;
    target.re_unintonum = null;
    target.tv_unintonum = null;
    target.tv_latenum = null;
    target.re_latenum = null;
    target.re_outnum = null;
    target.tv_outnum = null;
    target.tv_unoutnum = null;
    target.re_unoutnum = null;

    // Removing each listener drops the reference from that row view back to the fragment, which is
    // held through the anonymous listener, before the stored view itself is released.
    view2131231437.setOnClickListener(null);
    view2131231437 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231406.setOnClickListener(null);
    view2131231406 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231415.setOnClickListener(null);
    view2131231415 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
  }
}
