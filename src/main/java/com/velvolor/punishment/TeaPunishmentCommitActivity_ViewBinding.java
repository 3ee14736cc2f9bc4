/*
 * ButterKnife view binding for TeaPunishmentCommitActivity. The constructor finds each annotated
 * view by id under a root view and assigns it to the matching activity field. unbind nulls those
 * fields and clears the stored target, and it may be called only once.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaPunishmentCommitActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind runs; null marks the bindings as cleared.
     */
    private TeaPunishmentCommitActivity target;

    @UiThread
    public TeaPunishmentCommitActivity_ViewBinding(TeaPunishmentCommitActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaPunishmentCommitActivity_ViewBinding(TeaPunishmentCommitActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is of another type,
        // naming the field in the message.
        target.edit_reason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'edit_reason'", EditText.class);
        target.btn_appeal = Utils.findRequiredViewAsType(source, R.id.btn_appeal, "field 'btn_appeal'", TextView.class);
        target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
        target.re_class = Utils.findRequiredViewAsType(source, R.id.re_class, "field 're_class'", RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.re_name = Utils.findRequiredViewAsType(source, R.id.re_name, "field 're_name'", RelativeLayout.class);
        target.tv_punishment = Utils.findRequiredViewAsType(source, R.id.tv_punishment, "field 'tv_punishment'", TextView.class);
        target.re_punish = Utils.findRequiredViewAsType(source, R.id.re_punish, "field 're_punish'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeaPunishmentCommitActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a later unbind call fails at the check
        // above.
        this.target = null;

        // After this, the activity no longer holds its views, and any later use of these fields
        // throws NullPointerException.
        target.edit_reason = null;
        target.btn_appeal = null;
        target.tv_class = null;
        target.re_class = null;
        target.tv_name = null;
        target.re_name = null;
        target.tv_punishment = null;
        target.re_punish = null;
    }
}
