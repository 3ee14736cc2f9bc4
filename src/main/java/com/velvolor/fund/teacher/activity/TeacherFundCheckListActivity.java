/*
 * Shows one review list per check type in a swipeable pager with a tab strip above it. initData
 * hands off to initControls, which creates a TeacherFundCheckFragment for each entry of
 * UserConfig.PostCheckTypes, using the PostCheckIds entry at the same index, then passes the
 * fragments, titles and support fragment manager to a TeacherFundCheckTabAdapter. The bound
 * TabLayout and ViewPager fields must already be set when initControls runs.
 */
package com.velvolor.fund.teacher.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.fund.teacher.adapter.TeacherFundCheckTabAdapter;
import com.velvolor.fund.teacher.fragment.TeacherFundCheckFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.UserConfig;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;

import java.util.ArrayList;

public class TeacherFundCheckListActivity extends BaseActivity {

    ArrayList<TeacherFundCheckFragment> list_fragment;
    TeacherFundCheckTabAdapter fAdapter;

    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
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

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_fund_check_list;
    }

    @Override
    protected void initView() {
        titleName = "奖助申请审核";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        initControls();
    }


    private void initControls() {
        list_fragment = new ArrayList<>();
        // PostCheckTypes sets the count but PostCheckIds is read at the same index, so
        // PostCheckIds must be at least as long or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < UserConfig.PostCheckTypes.length; i++)
            list_fragment.add(TeacherFundCheckFragment.newInstance(UserConfig.PostCheckIds[i]));

        // Fixed mode spreads every tab across the full width instead of letting the strip scroll.
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < UserConfig.PostCheckTypes.length; i++)
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.PostCheckTypes[i]));

        fAdapter = new TeacherFundCheckTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.PostCheckTypes);

        vpFindFragmentPager.setAdapter(fAdapter);
        // Keeps every page alive: with 3 types the limit is 2, so no fragment is torn down when
        // swiping to the far tab; with one type the value 0 is raised by ViewPager to its minimum
        // of 1.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.PostCheckTypes.length - 1);
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
    }

}
