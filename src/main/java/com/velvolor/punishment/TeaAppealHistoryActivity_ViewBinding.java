/*
 * Connects the RecyclerView field of TeaAppealHistoryActivity to its layout view and sets it back
 * to null on unbind.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaAppealHistoryActivity_ViewBinding implements Unbinder {
    private TeaAppealHistoryActivity target;

    @UiThread
    public TeaAppealHistoryActivity_ViewBinding(TeaAppealHistoryActivity target) {
        // Uses the window's decor view as the root to search for the bound view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaAppealHistoryActivity_ViewBinding(TeaAppealHistoryActivity target, View source) {
        this.target = target;

        // Throws if the id is not found under source or the view found is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeaAppealHistoryActivity target = this.target;
        // A second unbind throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
