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

public class TeaCheckStudentActivity_ViewBinding implements Unbinder {
    private TeaCheckStudentActivity target;

    @UiThread
    public TeaCheckStudentActivity_ViewBinding(TeaCheckStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaCheckStudentActivity_ViewBinding(TeaCheckStudentActivity target, View source) {
        this.target = target;

        target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
        target.re_class = Utils.findRequiredViewAsType(source, R.id.re_class, "field 're_class'", RelativeLayout.class);
        target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
        target.re_stu = Utils.findRequiredViewAsType(source, R.id.re_stu, "field 're_stu'", RelativeLayout.class);
        target.tv_stu = Utils.findRequiredViewAsType(source, R.id.tv_stu, "field 'tv_stu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeaCheckStudentActivity target = this.target;
        // unbind works only once. target is nulled right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_commit = null;
        target.re_class = null;
        target.tv_class = null;
        target.re_stu = null;
        target.tv_stu = null;
    }
}
