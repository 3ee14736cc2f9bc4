/*
 * Hosts a two-tab screen, 未处理 and 已处理, backed by a ViewPager with one fragment per tab. Tab taps
 * and swipes both change the page; each change resets both tab labels to grey and colours the
 * active one blue. An underline image, sized to half the screen width, has its left margin
 * recomputed during scrolling so it slides between the tabs. initView must find the text views
 * before resetTextView runs, and initTabLine must set screenWidth and mTabLine before initPager
 * starts delivering scroll callbacks.
 */
package com.velvolor.team;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 社团成员申请
 */

public class StuTeamAdiutMemberMain extends BaseActivity {
    @BindView(R.id.main_tab_1)
    RelativeLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    RelativeLayout main_tab_2;
    /**
     * Looked up manually in initView rather than bound, so it is valid only after initView has
     * run.
     */
    ViewPager viewPager_main;
    private long mExitTime;
    private List<RelativeLayout> mTabs = new ArrayList<RelativeLayout>();
    private List<CheckedTextView> mTabImgs = new ArrayList<CheckedTextView>();
    ImageView mTabLine;
    private TextView tv_home,tv_app;
    private List<Fragment> fragmentList;
    private int index;
    private int currentTabIndex;
    StuAduitMemberNoFrag fragment1;
    StuAduitMemberFrag fragment2;
    //屏幕宽度
    private int screenWidth;
    //当前页索引
    private int currentIndex;
    private Fragment[] fragments;
    public static FragmentManager fm;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_aduit_main;
    }

    @Override
    protected void initView() {
        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_app  = (TextView) findViewById(R.id.tv_app);
        tv_home.setText("未处理");
        tv_app.setText("已处理");
        titleName = "社团成员申请";
        leftBtnState = 0;
        resetTextView();
        tv_home.setTextColor(Color.parseColor("#00aaff"));
        //	初始化页卡
        viewPager_main = (ViewPager) findViewById(R.id.pager_party_teacher);
        initTabLine();
        initPager();
    }

    @Override
    protected void initData() {

    }

    /**
     * 不保存实例状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
    /**
     * The list order fixes page 0 as the unprocessed fragment and page 1 as the processed one,
     * matching the tab labels. An offscreen limit of 2 covers both pages, so neither fragment's
     * view is torn down when switching.
     */
    private void initPager() {
        fragmentList = new ArrayList<Fragment>();
        fragment1 = new StuAduitMemberNoFrag();
        fragment2 = new StuAduitMemberFrag();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        MyAdapter pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
        viewPager_main.setAdapter(pagerAdapter);
        viewPager_main.setOffscreenPageLimit(2);
        viewPager_main.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                resetTextView();
                //对应页面改变
                switch (position) {
                    case 0:
                        tv_home.setTextColor(Color.parseColor("#00aaff"));
                        break;
                    case 1:
                        tv_app.setTextColor(Color.parseColor("#00aaff"));
                        break;
                    default:
                        break;
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //移动标签下划线
                if (currentIndex == 0 && position == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    // screenWidth / 2 uses integer division, so an odd width such as 1081 gives a
                    // page offset of 540.
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2) + currentIndex * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 1 && position == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 2) + currentIndex * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // The first tab is highlighted directly here rather than through onPageSelected.
        viewPager_main.setCurrentItem(0);
        tv_home.setTextColor(Color.parseColor("#00aaff"));

    }

    /**
     * Highlights the tapped tab immediately; when the page actually changes, onPageSelected sets
     * the same highlight again.
     */
    @OnClick({R.id.main_tab_1, R.id.main_tab_2})
    void click(View view) {
        switch (view.getId()) {
            case R.id.main_tab_1:
                resetTextView();
                viewPager_main.setCurrentItem(0);
                tv_home.setTextColor(Color.parseColor("#00aaff"));
                break;
            case R.id.main_tab_2:
                resetTextView();
                viewPager_main.setCurrentItem(1);
                tv_app.setTextColor(Color.parseColor("#00aaff"));
                break;
            default:
                break;
        }
    }

    /**
     * The underline is half the screen wide because there are exactly two tabs; its margin is then
     * moved in steps of that same half width.
     */
    private void initTabLine() {
        mTabLine = (ImageView) findViewById(R.id.id_tab_line_party);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
        lp.width = screenWidth / 2;
        mTabLine.setLayoutParams(lp);

    }

    /**
     * Sets both labels to the inactive grey; every caller then colours the active label #00aaff.
     */
    private void resetTextView() {
        tv_home.setTextColor(Color.parseColor("#323232"));
        tv_app.setTextColor(Color.parseColor("#323232"));

    }

    /**
     * Returns fragments from the supplied list by position. initPager uses the two-argument
     * constructor, so the page count is that list's size, here 2.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentsList = null;

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyAdapter(FragmentManager fm, List<Fragment> fragmentsList) {
            super(fm);
            this.fragmentsList = fragmentsList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

    }

}
