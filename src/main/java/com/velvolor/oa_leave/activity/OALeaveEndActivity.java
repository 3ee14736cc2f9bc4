/*
 * Builds a second tabbed leave screen with the same layout, title and UserConfig label and id
 * arrays as the approval list. Here each tab holds an OALeaveEndFragment and the pager uses
 * OALeaveEndTabAdapter. getTAG returns the same tag string as the approval list, so log lines from
 * both screens look alike.
 */
package com.velvolor.oa_leave.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velvolor.oa_leave.adapter.OALeaveEndTabAdapter;
import com.velvolor.oa_leave.fragment.OALeaveEndFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.data.UserConfig;

import java.util.ArrayList;

public class OALeaveEndActivity extends BaseDataActivity{
    @BindView(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager vpFindFragmentPager;
    ArrayList<OALeaveEndFragment> list_fragment;
    OALeaveEndTabAdapter fAdapter;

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
        // Labels and ids are matched by index, so PostCheckIds must be at least as long as
        // PostCheckTypes or an ArrayIndexOutOfBoundsException is thrown.
        for (int i =0;i<UserConfig.PostCheckTypes.length;i++){
            list_fragment.add(OALeaveEndFragment.newInstance(UserConfig.PostCheckIds[i]));
        }
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i =0;i<UserConfig.PostCheckTypes.length;i++){
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.PostCheckTypes[i]));
        }
        fAdapter = new OALeaveEndTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.PostCheckTypes);
        vpFindFragmentPager.setAdapter(fAdapter);
        // Keeping length minus one pages offscreen holds all fragments in memory, for example 4
        // labels give 3.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.PostCheckTypes.length-1);
        // After this call the tab text comes from the adapter's page titles, which replace the
        // tabs added manually above.
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
