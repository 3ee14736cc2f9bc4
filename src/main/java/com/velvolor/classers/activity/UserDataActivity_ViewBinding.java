/*
 * Binds the profile screen's two RecyclerViews and avatar image into UserDataActivity fields by
 * resource id, and nulls them in unbind. A lookup that fails throws, and unbind may run only once.
 */
package com.velvolor.classers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;

public class UserDataActivity_ViewBinding implements Unbinder {
    private UserDataActivity target;

    @UiThread
    public UserDataActivity_ViewBinding(UserDataActivity target) {
        // Searches from the decor view, so the ids may sit anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDataActivity_ViewBinding(UserDataActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewSex = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class_sex, "field 'recyclerViewSex'", RecyclerView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_stu_dorm_star, "field 'imageView'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDataActivity target = this.target;
        // A second unbind throws because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recyclerViewSex = null;
        target.imageView = null;
    }
}
