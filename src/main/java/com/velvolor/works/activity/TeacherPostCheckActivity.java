/*
 * Builds a tabbed review screen. initData creates one TeacherPostCheckFragment per entry of
 * UserConfig.PostCheckTypes, each given the PostCheckIds value at the same index. It puts them
 * into a ViewPager through TeacherPostCheckTabAdapter and ties a fixed-mode TabLayout to that
 * pager. The tab listener moves the pager itself and asks the fragment at index 1 to load data,
 * calling getData for tab 0 and getData2 for tab 1.
 */
package com.velvolor.works.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.UserConfig;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.works.adapter.TeacherPostCheckTabAdapter;
import com.velvolor.works.fragment.TeacherPostCheckFragment;

import java.util.ArrayList;

/**
 * 名    称:岗位审核
 */
public class TeacherPostCheckActivity extends BaseActivity {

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
    /**
     * Created in initControls, so both fields are null until initData has run.
     */
    TeacherPostCheckTabAdapter fAdapter;
    ArrayList<TeacherPostCheckFragment> list_fragment;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_post_check;
    }

    @Override
    protected void initView() {
        titleName= "勤工申请审核";
        leftBtnState=0;
    }

    @Override
    protected void initData() {
        initControls();
    }

    // 初始化页面
    private void initControls(){
        list_fragment = new ArrayList<TeacherPostCheckFragment>();
        // PostCheckIds is indexed with PostCheckTypes' length, so it needs at least as many
        // entries, or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < UserConfig.PostCheckTypes.length; i++) {
            list_fragment.add(TeacherPostCheckFragment.newInstance(UserConfig.PostCheckIds[i]));
        }
        // MODE_FIXED spreads all tabs across the bar instead of letting them scroll.
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < UserConfig.PostCheckTypes.length; i++) {
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.PostCheckTypes[i]));
        }
        fAdapter = new TeacherPostCheckTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.PostCheckTypes);
        //viewpager加载adapter
        vpFindFragmentPager.setAdapter(fAdapter);
        // A limit of count minus one keeps every page alive. For example, with 2 types the limit
        // is 1, so both fragments stay attached when switching pages instead of being rebuilt.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.PostCheckTypes.length - 1);
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);

        // The listener reaches into list_fragment.get(1) for both tabs, so at least two check
        // types must exist, or selecting a tab throws IndexOutOfBoundsException.
        tabFindFragmentTitle.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved here explicitly so that tab clicks always change the page,
                // before the fragment reload that follows.
                vpFindFragmentPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    list_fragment.get(1).getData();
                } else if (tab.getPosition() == 1) {
                    list_fragment.get(1).getData2();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
