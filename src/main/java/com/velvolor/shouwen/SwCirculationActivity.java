/*
 * Hosts a two-page ViewPager with a department fragment and a group fragment, plus two tab labels
 * and an underline image that track the current page. Page changes come either from tab clicks in
 * click() or from swipes seen by the page-change listener. Both paths call resetTextView to grey
 * both labels before turning the selected one blue. initTabLine has to run before the pager is
 * wired, because the scroll callback reads screenWidth and mTabLine when it moves the underline.
 */
package com.velvolor.shouwen;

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
 * Description : 收文处理传阅
 */
public class SwCirculationActivity extends BaseActivity {

    @BindView(R.id.main_tab_1)
    RelativeLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    RelativeLayout main_tab_2;

    SwCirculationDepartmentFragment fragment1;
    SwCirculationZuFragment fragment2;
    private List<Fragment> fragmentList;
    private TextView tv_home, tv_app;
    /**
     * Holds the last page reported by onPageSelected. onPageScrolled uses it to tell a drag away
     * from page 0 from a drag back from page 1.
     */
    private int currentIndex;
    /**
     * Display width in pixels, set in initTabLine. Both the underline width and its left offsets
     * are halves of this value.
     */
    private int screenWidth;


    ViewPager viewPager_main;
    ImageView mTabLine;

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
        rightBtnName = "确定";
        // Greys both labels first so that only the home label ends up highlighted when the screen
        // opens.
        resetTextView();
        tv_home.setTextColor(Color.parseColor("#00aaff"));
        viewPager_main = (ViewPager) findViewById(R.id.pager_party_teacher);
        // Must come before initPager so that screenWidth and mTabLine are ready when the first
        // scroll callback arrives.
        initTabLine();
        initPager();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void initPager() {
        fragmentList = new ArrayList<>();
        fragment1 = new SwCirculationDepartmentFragment();
        fragment2 = new SwCirculationZuFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        MyAdapter pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
        viewPager_main.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither fragment is torn down while the user switches
        // tabs.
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
                // Stored after recoloring, so the next onPageScrolled call measures movement from
                // the newly selected page.
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Dragging from page 0 toward page 1 reports position 0 while positionOffset rises
                // from 0 to 1. For example, with a width of 1080 and an offset of 0.5, the margin
                // is 0.5 × 540 + 0 × 540 = 270, which is halfway between the two tabs.
                if (currentIndex == 0 && position == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2) + currentIndex
                            * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);

                } else if (currentIndex == 1 && position == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
                    lp.leftMargin = (int) (-(1 - positionOffset)
                            * (screenWidth * 1.0 / 2) + currentIndex
                            * (screenWidth / 2));
                    mTabLine.setLayoutParams(lp);
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        viewPager_main.setCurrentItem(0);
        // Colors the first label directly instead of waiting for the listener, so the highlight is
        // right even if no selection event fires.
        tv_home.setTextColor(Color.parseColor("#00aaff"));
    }

    /**
     * 头标点击监听
     *
     * @param v
     */
    @OnClick({R.id.main_tab_1, R.id.main_tab_2})
    void click(View v) {
        // When setCurrentItem changes the page, onPageSelected runs as well and repeats the reset
        // and highlight. The explicit coloring here keeps the label right when the tapped tab is
        // already current.
        switch (v.getId()) {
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


    private void initTabLine() {

        mTabLine = (ImageView) findViewById(R.id.id_tab_line_party);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                .getLayoutParams();
        // Each of the two tabs gets half the screen, so the underline is exactly one tab wide.
        lp.width = screenWidth / 2;
        mTabLine.setLayoutParams(lp);
    }

    /**
     * 重置颜色
     */
    private void resetTextView() {
        tv_home.setTextColor(Color.parseColor("#323232"));
        tv_app.setTextColor(Color.parseColor("#323232"));
    }

    /**
     * Serves fragments from the supplied list by index. Only the two-argument constructor sets
     * fragmentsList, so getItem and getCount depend on the adapter being built that way, as
     * initPager does.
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
        public Fragment getItem(int arg0) {
            return fragmentsList.get(arg0);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }
    }


    /**
     * Handles the "确定" right button set in initView by passing the click on to the base activity's
     * handling.
     */
    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
    }

}
