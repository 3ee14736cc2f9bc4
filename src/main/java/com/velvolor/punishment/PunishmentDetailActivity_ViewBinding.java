/*
 * Binds PunishmentDetailActivity's view fields from a view tree and clears them again, in the
 * ButterKnife style. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor looks up each ID with findRequiredViewAsType, which throws if
 * a view is missing or has the wrong type. unbind nulls every bound field and can run only once.
 */
package com.velvolor.punishment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class PunishmentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null afterwards means the bindings are cleared.
     */
    private PunishmentDetailActivity target;

    @UiThread
    public PunishmentDetailActivity_ViewBinding(PunishmentDetailActivity target) {
        // The decor view is the window's root, so every view in the content layout can be found
        // below it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunishmentDetailActivity_ViewBinding(PunishmentDetailActivity target, View source) {
        this.target = target;

        // The quoted field description goes into the error message when the lookup fails.
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
        target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_punishment = Utils.findRequiredViewAsType(source, R.id.tv_punishment, "field 'tv_punishment'", TextView.class);
        target.tv_punishment_detail = Utils.findRequiredViewAsType(source, R.id.tv_punishment_detail, "field 'tv_punishment_detail'", TextView.class);
        target.tv_reason_detail = Utils.findRequiredViewAsType(source, R.id.tv_reason_detail, "field 'tv_reason_detail'", TextView.class);
        target.tv_punish_action = Utils.findRequiredViewAsType(source, R.id.tv_punish_action, "field 'tv_punish_action'", TextView.class);
        // btn_appeal is looked up as a TextView, matching its field type, so a Button in the
        // layout also satisfies it.
        target.btn_appeal = Utils.findRequiredViewAsType(source, R.id.btn_appeal, "field 'btn_appeal'", TextView.class);
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.tv_reason_appeal = Utils.findRequiredViewAsType(source, R.id.tv_reason_appeal, "field 'tv_reason_appeal'", TextView.class);
        target.tv_result_appeal = Utils.findRequiredViewAsType(source, R.id.tv_result_appeal, "field 'tv_result_appeal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing the field before nulling the views makes a second unbind
        // fail fast with IllegalStateException.
        PunishmentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released with the activity.
        target.tv_department = null;
        target.tv_major = null;
        target.tv_class = null;
        target.tv_name = null;
        target.tv_punishment = null;
        target.tv_punishment_detail = null;
        target.tv_reason_detail = null;
        target.tv_punish_action = null;
        target.btn_appeal = null;
        target.ll_history = null;
        target.tv_reason_appeal = null;
        target.tv_result_appeal = null;
    }
}
