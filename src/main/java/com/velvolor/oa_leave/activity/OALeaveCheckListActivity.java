/*
 * Builds the leave-approval screen as tabs over a ViewPager, with one OALeaveCheckListFragment for
 * each label in UserConfig.PostCheckTypes. initData runs initControls, which creates the fragments
 * from the matching PostCheckIds and adds a tab per label. It then joins tabs and pager through
 * OALeaveCheckListTabAdapter. OnResultData is empty, so this screen handles no result data itself.
 */
package com.velvolor.oa_leave.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velvolor.oa_leave.adapter.OALeaveCheckListTabAdapter;
import com.velvolor.oa_leave.fragment.OALeaveCheckListFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.data.UserConfig;

import java.util.ArrayList;

public class OALeaveCheckListActivity extends BaseDataActivity{
    @BindView(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager vpFindFragmentPager;
    ArrayList<OALeaveCheckListFragment> list_fragment;
    OALeaveCheckListTabAdapter fAdapter;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_oa_leave_check;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "OALeaveCheckListActivity";
    }

    @Override
    protected void initBaseView() {
        titleName = "请假审批";
        leftBtnState = 0;

    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    protected void initData() {
        initControls();
    }

    private void initControls() {
        list_fragment = new ArrayList<>();
        // PostCheckIds is read at the indexes of PostCheckTypes, so it needs at least as many
        // entries or this loop throws ArrayIndexOutOfBoundsException; fragment i pairs with label
        // i.
        for (int i =0;i<UserConfig.PostCheckTypes.length;i++){
            list_fragment.add(OALeaveCheckListFragment.newInstance(UserConfig.PostCheckIds[i]));
        }
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i =0;i<UserConfig.PostCheckTypes.length;i++){
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.PostCheckTypes[i]));
        }
        fAdapter = new OALeaveCheckListTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.PostCheckTypes);
        vpFindFragmentPager.setAdapter(fAdapter);
        // A limit of length minus one keeps every tab's fragment alive, for example 3 labels give
        // a limit of 2. With an empty label array the value is -1, which ViewPager raises to its
        // minimum of 1.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.PostCheckTypes.length-1);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the labels shown
        // come from the array handed to the adapter, not from the tabs added above.
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
