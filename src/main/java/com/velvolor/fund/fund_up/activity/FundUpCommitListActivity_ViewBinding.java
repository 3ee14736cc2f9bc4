/*
 * Assigns each @BindView field of FundUpCommitListActivity from views found under a root view,
 * using Butter Knife's Utils. unbind nulls those fields again. The description strings appear in
 * the exception thrown when a required view is missing from the layout.
 */
package com.velvolor.fund.fund_up.activity;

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

public class FundUpCommitListActivity_ViewBinding implements Unbinder {
    private FundUpCommitListActivity target;

    @UiThread
    public FundUpCommitListActivity_ViewBinding(FundUpCommitListActivity target) {
        // Uses the window's decor view as the root, so it only works after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FundUpCommitListActivity_ViewBinding(FundUpCommitListActivity target, View source) {
        this.target = target;

        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
        target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Looks the icon up with the same id the field's annotation uses, so both must change
        // together.
        target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
        target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
        // Uses the uncast lookup because the field is a plain View.
        target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        target.tabFindFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'", TabLayout.class);
        target.vpFindFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_FindFragment_pager, "field 'vpFindFragmentPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundUpCommitListActivity target = this.target;
        // A second call throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's views once bindings are cleared. Any later
        // use of these fields fails with a NullPointerException.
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
