/*
 * Looks up the book list and the no-data layout by id under a source view and stores them in the
 * activity's recyclerView and rlData fields. Both fields are set back to null on unbind. Without
 * an explicit source view, the window's decor view is searched.
 */
package com.velvolor.fineread;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class BookAssortmentDetailActivity_ViewBinding implements Unbinder {
  private BookAssortmentDetailActivity target;

  @UiThread
  public BookAssortmentDetailActivity_ViewBinding(BookAssortmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookAssortmentDetailActivity_ViewBinding(BookAssortmentDetailActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_ordata, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookAssortmentDetailActivity target = this.target;
    // Unbinding twice throws, because target is nulled before the two view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlData = null;
  }
}
