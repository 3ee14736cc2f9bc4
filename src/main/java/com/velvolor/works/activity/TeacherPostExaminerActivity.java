/*
 * Builds a tabbed screen with one TeacherPostExaminerFragment per entry of
 * UserConfig.PostExaminerTypes, each created from the id at the same index of
 * UserConfig.PostExaminerIds. The fragments are shown in a ViewPager tied to a TabLayout. initData
 * runs that setup through initControls, which uses the bound tab and pager fields, so it works
 * only after the Butter Knife binder has filled them.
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
import com.velvolor.works.adapter.TeacherPostExaminerTabAdapter;
import com.velvolor.works.fragment.TeacherPostExaminerFragment;

import java.util.ArrayList;

public class TeacherPostExaminerActivity extends BaseActivity {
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

    @BindView(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager vpFindFragmentPager;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    TeacherPostExaminerTabAdapter fAdapter;
    /**
     * Page i holds the fragment for PostExaminerIds[i], so list order must match the tab order
     * taken from PostExaminerTypes.
     */
    ArrayList<TeacherPostExaminerFragment> list_fragment;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_post_examiner;
    }
    @Override
    protected void initView() {
        titleName="岗位审核发布";
        leftBtnState=0;
    }
    @Override
    protected void initData() {
        initControls();
    }

    private void initControls() {
        list_fragment = new ArrayList<TeacherPostExaminerFragment>();
        // The loop bound comes from PostExaminerTypes but it indexes PostExaminerIds, so the ids
        // array needs at least as many entries or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < UserConfig.PostExaminerTypes.length; i++) {
            list_fragment.add(TeacherPostExaminerFragment.newInstance(UserConfig.PostExaminerIds[i]));
        }
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < UserConfig.PostExaminerTypes.length; i++) {
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.PostExaminerTypes[i]));
        }
        fAdapter = new TeacherPostExaminerTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.PostExaminerTypes);
        vpFindFragmentPager.setAdapter(fAdapter);
        // Keeps every page alive: with 3 types the limit is 2, so from any tab the other two stay
        // created while swiping.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.PostExaminerTypes.length - 1);
        // Selecting a tab now turns the page and swiping selects the tab; the adapter received the
        // same type names used for the tab labels above.
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
    }
}
