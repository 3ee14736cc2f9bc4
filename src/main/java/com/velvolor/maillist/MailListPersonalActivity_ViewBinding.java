/*
 * Connects the activity's four @BindView fields to views found by id, using the window's decor
 * view by default, and sets them back to null on unbind.
 */
package com.velvolor.maillist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.SideBar;

public class MailListPersonalActivity_ViewBinding implements Unbinder {
    private MailListPersonalActivity target;

    @UiThread
    public MailListPersonalActivity_ViewBinding(MailListPersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailListPersonalActivity_ViewBinding(MailListPersonalActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws when the id is missing or has the wrong
        // type, and the quoted field name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xuesheng_people_listview, "field 'recyclerView'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.xuesheng_side_bar, "field 'sideBar'", SideBar.class);
        target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MailListPersonalActivity target = this.target;
        if (target == null) {
            // target is set to null on the first unbind, so a second call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.sideBar = null;
        target.rlData = null;
        target.mSearchView = null;
    }
}
