/*
 * Copies the five views named in the layout into the activity's annotated fields, and clears those
 * fields again on unbind. The one-argument constructor uses the window's decor view as the source,
 * so the content view must already be set when it runs. findRequiredViewAsType throws if an id is
 * missing from the source or its view is not of the requested type.
 */
package com.velvolor.score.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaCheckClassActivity_ViewBinding implements Unbinder {
    private TeaCheckClassActivity target;

    @UiThread
    public TeaCheckClassActivity_ViewBinding(TeaCheckClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaCheckClassActivity_ViewBinding(TeaCheckClassActivity target, View source) {
        this.target = target;

        target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
        target.re_year = Utils.findRequiredViewAsType(source, R.id.re_year, "field 're_year'", RelativeLayout.class);
        target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
        target.re_exam = Utils.findRequiredViewAsType(source, R.id.re_exam, "field 're_exam'", RelativeLayout.class);
        target.tv_exam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'tv_exam'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeaCheckClassActivity target = this.target;
        // unbind works only once. target is nulled right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_commit = null;
        target.re_year = null;
        target.tv_year = null;
        target.re_exam = null;
        target.tv_exam = null;
    }
}
