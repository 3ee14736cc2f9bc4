/*
 * Hosts the club-application review screen as two swipeable pages, TeamAduitDealNoFrag first and
 * TeamAduitDealFrag second, under two clickable tabs. An indicator line half the screen wide
 * follows the drag between pages. The selected tab's text turns blue and the other returns to dark
 * grey. Both tab clicks and page swipes reset the two texts and then tint one. initView must find
 * the text views before resetTextView runs. It must also call initTabLine before initPager,
 * because the scroll listener reads mTabLine and screenWidth.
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

public class TeamAduitCreateMain extends BaseActivity {

    private long mExitTime;
    public static FragmentManager fm;
    @BindView(R.id.main_tab_1)
    RelativeLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    RelativeLayout main_tab_2;
    private TextView tv_home,tv_app;
    ImageView mTabLine;
    /**
     * Set once by initTabLine. It gives both the indicator's width and its offset.
     */
    private int screenWidth;//屏幕宽度  
    private List<RelativeLayout> mTabs= new ArrayList<RelativeLayout>();//存储每个tab的布局
    private List<CheckedTextView> mTabImgs= new ArrayList<CheckedTextView>();
    ViewPager viewPager_main;
    private Fragment[] fragments;
    TeamAduitDealNoFrag fragment1;
    TeamAduitDealFrag fragment2;
    /**
     * currentIndex is the last selected page. It is updated in onPageSelected and tells
     * onPageScrolled which way the indicator is moving.
     */
    private int index, currentIndex; //当前Fragment页
    private int currentTabIndex;
    private List<Fragment> fragmentList;//Fragment集合

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_aduit_main;
    }

    @Override
    protected void initView() {
        tv_home =  findViewById(R.id.tv_home);
        tv_app =  findViewById(R.id.tv_app);
        titleName="社团申请审核";
        leftBtnState = 0;

        // This needs tv_home and tv_app to be found first, or it throws a NullPointerException.
        resetTextView();
        tv_home.setTextColor(Color.parseColor("#00aaff"));
        viewPager_main = findViewById(R.id.pager_party_teacher);
        // Must precede initPager, since page-scroll callbacks use mTabLine and screenWidth.
        initTabLine();
        initPager();

    }

    @Override
    protected void initData() {

    }

    /**
     * Because super is not called, neither the view hierarchy nor the fragment states are written
     * into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void initPager() {
        fragmentList = new ArrayList<Fragment>();
        fragment1 = new TeamAduitDealNoFrag();//未处理
        fragment2 = new TeamAduitDealFrag();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        MyAdapter pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
        viewPager_main.setAdapter(pagerAdapter);
        // With only two pages, this keeps both fragments alive, so swiping never destroys either
        // one.
        viewPager_main.setOffscreenPageLimit(2);
        viewPager_main.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Dragging from page 0 toward page 1. With screenWidth 1080 and positionOffset
                // 0.5, leftMargin = 0.5 × 540 + 0 = 270, halfway across.
                if(currentIndex == 0  && position == 0){
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) ((positionOffset * (screenWidth * 1.0 / 2)) + currentIndex * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                } else if( currentIndex == 1 && position == 0 ){
                    //position=0表示向左滑动
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();//获取mTabLine的布局参数
                    // Dragging from page 1 back to page 0 reports position 0 with the offset
                    // rising toward 1. With offset 0.25, leftMargin = −0.75 × 540 + 540 = 135. The
                    // integer screenWidth / 2 drops half a pixel on odd widths.
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 2) + currentIndex * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                }
            }
            @Override
            public void onPageSelected(int position) {
                resetTextView();
                switch (position) {
                    case 0:
                        tv_home.setTextColor(Color.parseColor("#00aaff"));
                        break;
                    case 1:
                        tv_app.setTextColor(Color.parseColor("#00aaff"));
                        break;
                }
                // Stored after tinting so that the next scroll computes from the newly selected
                // page.
                currentIndex = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // Selecting the page that is already current does not fire onPageSelected, so the first
        // tab is tinted explicitly.
        viewPager_main.setCurrentItem(0); //设置默认页
        tv_home.setTextColor(Color.parseColor("#00aaff"));
    }

    @OnClick({R.id.main_tab_1,R.id.main_tab_2})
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
        }
    }

    /**
     * 初始化tab下方指示线的宽度
     *
     */
    private void initTabLine() {
        mTabLine =  findViewById(R.id.id_tab_line_party);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
        // Two tabs, so the indicator is half the screen width.
        lp.width = screenWidth / 2;    //tab宽度1/2屏宽
        mTabLine.setLayoutParams(lp);
    }

    private void resetTextView() {
        tv_home.setTextColor(Color.parseColor("#323232"));
        tv_app.setTextColor(Color.parseColor("#323232"));
    }

    /**
     * Fragment适配器
     *
     */
    class MyAdapter extends FragmentPagerAdapter {
        /**
         * The list is used as given, and its order is the page order: index 0 is the first tab.
         */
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
