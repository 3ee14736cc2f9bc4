/*
 * Shows outgoing documents in two ViewPager pages, unhandled first and handled second, under two
 * tab headers with a sliding line half the screen wide. initView labels the tabs, measures the
 * screen in initTabLine and builds the pages in initPager. While swiping, the pager listener
 * slides the line, and when a page settles it recolours the labels. Tab taps go to click, which
 * moves the pager. currentIndex, screenWidth and mTabLine are shared by the setup code and the
 * listener.
 */
package com.velvolor.dispatch;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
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
 * 发文处理: two tabs, the outgoing documents still to handle (DispatchUnDealFragment) and those
 * already handled (DispatchDealFragment); the same screen as shouwen.SwDispatchDealActivity.
 */
public class DispatchDealActivity extends BaseActivity {
    public static FragmentManager fm;
    ViewPager viewPager_main;
    DispatchDealFragment fragment2;
    DispatchUnDealFragment fragment1;
    /**
     * Assigned by the matching view binding, which also routes taps on these ids to click.
     */
    @BindView(R.id.main_tab_1)
    RelativeLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    RelativeLayout main_tab_2;
    private List<Fragment> fragmentList;
    private TextView tv_home, tv_app;
    /**
     * Last settled page, read by onPageScrolled to tell the swipe direction and updated only in
     * onPageSelected.
     */
    private int currentIndex;
    ImageView mTabLine;
    /**
     * Set in initTabLine and used by the listener to place the line.
     */
    private int screenWidth;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_aduit_main;
    }

    @Override
    protected void initView() {
        // Both labels must be found before resetTextView touches them.
        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_app = (TextView) findViewById(R.id.tv_app);
        tv_home.setText("未处理");
        tv_app.setText("已处理");
        titleName = "发文处理";
        leftBtnState = 0;


        resetTextView();
        tv_home.setTextColor(Color.parseColor("#00aaff"));
        viewPager_main = (ViewPager) findViewById(R.id.pager_party_teacher);

        // Must come before initPager, since the listener reads mTabLine and screenWidth.
        initTabLine();

        initPager();
    }

    @Override
    protected void initData() {

    }

    /**
     * Without a call to super nothing is saved, fragments included, so recreation starts from new
     * pages.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    //初始化viewpager
    private void initPager() {
        fragmentList = new ArrayList<Fragment>();

        fragment1 = new DispatchUnDealFragment();
        fragment2 = new DispatchDealFragment();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        MyAdapter pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
        viewPager_main.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so neither is rebuilt on a tab switch.
        viewPager_main.setOffscreenPageLimit(2);
        viewPager_main.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With screenWidth 1080 each half is 540; from page 0 at offset 0.5 the margin is
                // 0.5*540 + 0 = 270 px.
                if (currentIndex == 0 && position == 0)// 0->1
                {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
                    // The offset part is a double half and the base is an integer half, e.g. 1081
                    // / 2 = 540.
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2) + currentIndex
                            * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);

                } else if (currentIndex == 1 && position == 0) // 1->0
                {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
                    lp.leftMargin = (int) (-(1 - positionOffset)
                            * (screenWidth * 1.0 / 2) + currentIndex * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Both labels are greyed, then only the settled one is coloured.
                resetTextView();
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
                // Updated last so later scroll callbacks use the new page as their base.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is already current, so onPageSelected may not fire, and the first label is
        // coloured directly.
        viewPager_main.setCurrentItem(0);
        tv_home.setTextColor(Color.parseColor("#00aaff"));
    }


    @OnClick({R.id.main_tab_1, R.id.main_tab_2})
    void click(View view) {
        // Colouring here is immediate; onPageSelected repeats it once the scroll settles.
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
     * 初始化底部横线
     */
    private void initTabLine() {
        // The line's layout params are cast to RelativeLayout.LayoutParams, so its parent must be
        // a RelativeLayout.
        mTabLine = (ImageView) findViewById(R.id.id_tab_line_party);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                .getLayoutParams();
        // Half the screen per tab, e.g. 1080 / 2 = 540 px.
        lp.width = screenWidth / 2;
        mTabLine.setLayoutParams(lp);
    }

    /**
     * 重置底部文本状态
     */
    private void resetTextView() {
        // Grey for inactive labels, and #00aaff for the active one elsewhere here.
        tv_home.setTextColor(Color.parseColor("#323232"));
        tv_app.setTextColor(Color.parseColor("#323232"));
    }


    /**
     * 页面fragment适配器
     */
    class MyAdapter extends FragmentPagerAdapter {
        /**
         * Holds the caller's list itself; only the two-argument constructor is used in this class.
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
        public Fragment getItem(int arg0) {

            // FragmentPagerAdapter calls this only when it has no fragment for the position yet,
            // and the prebuilt instance is returned.
            return fragmentsList.get(arg0);
        }

        @Override
        public int getCount() {

            return fragmentsList.size();
        }

    }

}
