/*
 * Connects the fragment's four view fields to the views found by id in the inflated layout, and
 * sets those fields back to null on unbind.
 */
package com.velvolor.team.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeamAduitActivitiesDealNoFrag_ViewBinding implements Unbinder {
    private TeamAduitActivitiesDealNoFrag target;

    @UiThread
    public TeamAduitActivitiesDealNoFrag_ViewBinding(TeamAduitActivitiesDealNoFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or its view has another type, so the
        // layout must contain all four ids with these view types.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rlData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'rlData'", RelativeLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.com, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamAduitActivitiesDealNoFrag target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so it must not touch them once unbind
        // has run.
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.rlData = null;
        target.rlTitle = null;
    }
}
