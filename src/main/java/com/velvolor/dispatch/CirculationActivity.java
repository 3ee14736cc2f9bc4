/*
 * Hosts two swipeable pages, a department list and a group list, under two tappable tab headers.
 * initView labels the tabs, sizes an underline image to half the screen in initTabLine, then
 * builds the pager in initPager; that order matters because the scroll listener reads mTabLine and
 * screenWidth. While the pager scrolls the underline's left margin follows the finger, and when a
 * page is selected the matching tab text is highlighted and currentIndex records it. Tapping a tab
 * header moves the pager to that page.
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

public class CirculationActivity extends BaseActivity {
    CirculationDepartmentFragment fragment1;
    CirculationZuFragment fragment2;
    ImageView mTabLine;
    ViewPager viewPager_main;
    private List<Fragment> fragmentList;
    private int screenWidth;
    @BindView(R.id.main_tab_1)
    RelativeLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    RelativeLayout main_tab_2;
    private TextView tv_home;
    private TextView tv_app;
    public static FragmentManager fm;



    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_aduit_main;
    }

    @Override
    protected void initView() {

        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_app = (TextView) findViewById(R.id.tv_app);
        tv_home.setText("部门");
        tv_app.setText("小组");
        titleName = "传阅";
        leftBtnState = 0;
        // Both labels start in the plain color before the first tab is highlighted, so exactly one
        // is highlighted.
        resetTextView();
        tv_home.setTextColor(Color.parseColor("#00aaff"));

        viewPager_main = (ViewPager) findViewById(R.id.pager_party_teacher);
        /*** 滑动窗口*/
        initTabLine();
        /**ViewPager监听*/
        initPager();
    }



    @Override
    protected void initData() {

    }
    /**
     * The body is empty and super is not called, so the base class saves nothing here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) { }
    /**
     * 实例：ViewPager选项卡 + 适配器
     */
    private void initPager() {
        fragmentList = new ArrayList<Fragment>();

        fragment1 = new CirculationDepartmentFragment();
        fragment2 = new CirculationZuFragment();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        MyAdapter pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
        viewPager_main.setAdapter(pagerAdapter);
        // Keeps both pages alive while the other is shown, so neither fragment is torn down and
        // reloaded on a swipe.
        viewPager_main.setOffscreenPageLimit(2);
        viewPager_main.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // With a 1080-pixel screen the half width is 540; starting on page 0 with offset
                // 0.5 gives a margin of 0.5 × 540 + 0 = 270, halfway to the second tab.
                if (currentIndex == 0 && arg0 == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) (arg1 * (screenWidth * 1.0 / 2) + currentIndex * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 1 && arg0 == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) (-(1 - arg1) * (screenWidth * 1.0 / 2) + currentIndex * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Clears both highlights first so only the selected tab keeps the highlight color.
                resetTextView();
                switch (arg0) {
                    case 0:
                        tv_home.setTextColor(Color.parseColor("#00aaff"));
                        break;
                    case 1:
                        tv_app.setTextColor(Color.parseColor("#00aaff"));
                        break;
                }
                // Recorded after the colors change; onPageScrolled uses it to pick which margin
                // formula applies.
                currentIndex = arg0;
            }
        });
        // Page 0 is selected explicitly and its tab highlighted so the initial state matches what
        // onPageSelected would set.
        viewPager_main.setCurrentItem(0);
        tv_home.setTextColor(Color.parseColor("#00aaff"));
    }

    /**
     * getItem and getCount both read fragmentsList, which only the two-argument constructor fills.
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
        public Fragment getItem(int index) {
            return fragmentsList.get(index);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }
    }

    @OnClick({R.id.main_tab_1,
            R.id.main_tab_2,})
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
     * Starts at 0, matching the first page; only onPageSelected changes it.
     */
    private int currentIndex;

    private void initTabLine() {
        mTabLine = (ImageView) findViewById(R.id.id_tab_line_party);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
        // One tab is half the screen wide, so the underline covers exactly one tab header.
        lp.width = screenWidth / 2;
        mTabLine.setLayoutParams(lp);
    }

    private void resetTextView() {
        tv_home.setTextColor(Color.parseColor("#323232"));
        tv_app.setTextColor(Color.parseColor("#323232"));

    }
    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
    }
}
