/*
 * Tabbed screen with one ReferendumCirculationFragment per request type. Tab labels come from
 * UserConfig.RfdTypeNames, and each fragment is created from the matching entry in
 * UserConfig.RfdTypeIds. A ViewPager holds all pages in memory at once. When a started activity
 * returns result code 200, every fragment's page counters are reset to 1 and each fragment
 * reloads.
 */
package com.velvolor.referendum.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.adapter.ReferendumCirculationTabAdapter;
import com.velvolor.referendum.teacher.fragment.ReferendumCirculationFragment;
import com.velvolor.tools.data.UserConfig;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;

import java.util.ArrayList;

public class ReferendumCirculationActivity extends BaseActivity {

    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(top.zibin.luban.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager vpFindFragmentPager;

    ReferendumCirculationTabAdapter fAdapter;
    ArrayList<ReferendumCirculationFragment> list_fragment;
    public  String resultData = "";
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_referendum_circulation;
    }

    @Override
    protected void initView() {
        titleName = "请示传阅";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        initControls();
    }

    private void  initControls(){
        list_fragment = new ArrayList<>();
        // Loops over the names array but indexes the ids array, so RfdTypeIds must have at least
        // as many entries as RfdTypeNames.
        for (int i = 0; i < UserConfig.RfdTypeNames.length; i++) {
            list_fragment.add(ReferendumCirculationFragment.newInstance(UserConfig.RfdTypeIds[i]));
        }
        // Fixed mode gives every tab an equal share of the width with no scrolling.
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < UserConfig.RfdTypeNames.length; i++) {
            // setupWithViewPager below rebuilds the tabs from the adapter's page titles.
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.RfdTypeNames[i]));
        }
        fAdapter = new ReferendumCirculationTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.RfdTypeNames);
        vpFindFragmentPager.setAdapter(fAdapter);
        // A limit of length minus one keeps every page alive; with three types the limit is 2, so
        // no fragment is torn down on swipe.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.RfdTypeNames.length - 1);
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is for the literal code 200, not Activity.RESULT_OK (-1), so the returning
        // screen must set 200 for the lists to reload.
        if (resultCode == 200)
        {
            for (int i = 0; i < UserConfig.RfdTypeNames.length; i++) {
                // All three page counters are reset before getData("1"), so each fragment starts
                // again from its first page.
                list_fragment.get(i).pages1 = 1;
                list_fragment.get(i).pages2 = 1;
                list_fragment.get(i).pages3 = 1;
                list_fragment.get(i).getData("1");
            }
        }
    }

}
