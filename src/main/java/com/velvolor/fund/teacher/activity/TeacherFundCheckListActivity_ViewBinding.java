/*
 * Connects the activity's @BindView fields to views in its layout: the constructor finds each view
 * by id and writes it into the matching field of target, and unbind writes null back into every
 * field. The one-argument constructor searches from the window's decor view, so the layout must
 * already be set on the activity before binding. unbind may run only once per binding object.
 */
package com.velvolor.fund.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class TeacherFundCheckListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what marks the binding as cleared.
     */
    private TeacherFundCheckListActivity target;

    @UiThread
    public TeacherFundCheckListActivity_ViewBinding(TeacherFundCheckListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherFundCheckListActivity_ViewBinding(TeacherFundCheckListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is not found or the view is not of the given
        // class; the quoted field name goes into that error message.
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
        target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
        target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
        // The field is a plain View, so only presence is checked here, not type.
        target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        target.tabFindFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'", TabLayout.class);
        target.vpFindFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_FindFragment_pager, "field 'vpFindFragmentPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherFundCheckListActivity target = this.target;
        // Copying to a local and clearing the field first makes a second unbind throw here instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be released while the activity object itself
        // lives on.
        target.leftIcon = null;
        target.rlLeftIcon = null;
        target.leftTv = null;
        target.leftBtn = null;
        target.titleTv = null;
        target.rightIcon = null;
        target.rightTv = null;
        target.rightBtn = null;
        target.searchET = null;
        target.titleBline = null;
        target.llTitle = null;
        target.tabFindFragmentTitle = null;
        target.vpFindFragmentPager = null;
    }
}
