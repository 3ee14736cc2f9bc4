/*
 * Hosts a two-page ViewPager with a tab header for each page, coloring the active tab's label and
 * sliding an underline indicator under it. initView finds the labels, sets the title, sizes the
 * indicator to half the screen width and builds the pager. Swiping (onPageSelected) and tapping a
 * header (click) both set both labels grey and then color the active one blue. currentIndex,
 * updated on each page selection, decides which formula onPageScrolled uses for the indicator's
 * left margin.
 */
package com.velvolor.team.activities;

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

public class TeamAduitActivitiesCreateMain extends BaseActivity {

    ViewPager viewPager_main;
    TeamAduitActivitiesDealNoFrag fragment1;
    TeamAduitActivityiesDealFrag fragment2;
    private List<Fragment> fragmentList;
    ImageView mTabLine;
    /**
     * Last selected page, 0 or 1; read by onPageScrolled.
     */
    private int currentIndex;
    /**
     * Width of the display in pixels, set in initTabLine; each tab and the indicator take half of
     * it.
     */
    private int screenWidth;

    private TextView tv_home;
    private TextView tv_app;

    private long mExitTime;


    private List<RelativeLayout> mTabs = new ArrayList<>();
    private List<CheckedTextView> mTabImgs = new ArrayList<>();
    public static FragmentManager fm;
    private int currentTabIndex;
    private int index;
    private Fragment[] fragments;

    @BindView(R.id.main_tab_1)
    RelativeLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    RelativeLayout main_tab_2;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_aduit_main;
    }

    @Override
    protected void initView() {
        tv_home = (TextView) this.findViewById(R.id.tv_home);
        tv_app = (TextView) this.findViewById(R.id.tv_app);
        titleName = "活动申请审核";
        leftBtnState = 0;
        // Both labels go grey first, then the first label is colored so tab 0 appears selected
        // from the start.
        resetTextView();
        tv_home.setTextColor(Color.parseColor("#00aaff"));

        viewPager_main = (ViewPager) this.findViewById(R.id.pager_party_teacher);
        // Must run before initPager so screenWidth is set before any scroll callback uses it.
        initTabLine();
        initPager();
    }

    @Override
    protected void initData() {

    }

    /**
     * super is not called, so nothing, fragment state included, goes into outState; after
     * recreation initPager builds fresh fragments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // instance state is intentionally not saved
    }

    private void initPager() {
        fragmentList = new ArrayList<Fragment>();
        fragment1 = new TeamAduitActivitiesDealNoFrag();
        fragment2 = new TeamAduitActivityiesDealFrag();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        MyAdapter pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
        viewPager_main.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        viewPager_main.setOffscreenPageLimit(2);
        viewPager_main.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Dragging from page 0 toward page 1. Example: screenWidth 1080, offset 0.5 gives
                // 0.5 * 540 + 0 = 270.
                if (currentIndex == 0 && position == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2) + currentIndex
                            * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 1 && position == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 2) + currentIndex
                            * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager_main.setCurrentItem(0);
        // Colored directly here rather than relying on the listener to run for the initial item.
        tv_home.setTextColor(Color.parseColor("#00aaff"));
    }

    /**
     * After the page changes, onPageSelected also runs, repeats the coloring and updates
     * currentIndex.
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
     * Serves pages from the given fragment list, so the order in initPager decides which fragment
     * belongs to which tab.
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
        public Fragment getItem(int i) {
            return fragmentsList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }
    }

    private void initTabLine() {
        mTabLine = (ImageView) findViewById(R.id.id_tab_line_party);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                .getLayoutParams();
        // Half the screen width, matching one of the two tabs.
        lp.width = screenWidth / 2;
        mTabLine.setLayoutParams(lp);
    }

    /**
     * Sets both labels to the unselected grey; callers then color the active one.
     */
    private void resetTextView() {
        tv_home.setTextColor(Color.parseColor("#323232"));
        tv_app.setTextColor(Color.parseColor("#323232"));
    }
}
