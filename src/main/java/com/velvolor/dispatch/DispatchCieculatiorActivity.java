/*
 * Shows three circulation lists in a ViewPager under three tab headers, with a sliding line that
 * is a third of the screen wide. initView labels the tabs, measures the screen in initTabLine and
 * then builds the pages in initPager. The page-change listener moves the line while swiping and
 * recolours the tab labels when a page settles. Taps on the tab layouts arrive in click and move
 * the pager. currentIndex, screenWidth and mTabLine are shared between the setup code and the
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
 * 发文传阅: three tabs, my circulations (MyChuanYueFragment), circulations for me to read
 * (CYYPFragment) and those already read (CYYYragment); the same screen as
 * shouwen.SwDispatchCieculatiorActivity.
 */
public class DispatchCieculatiorActivity extends BaseActivity {
    public static FragmentManager fm;
    ViewPager viewPager_main;
    CYYYragment fragment3;
    MyChuanYueFragment fragment1;
    CYYPFragment fragment2;
    /**
     * Filled in by DispatchCieculatiorActivity_ViewBinding; the same ids also route taps to click.
     */
    @BindView(R.id.main_tab_1)
    RelativeLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    RelativeLayout main_tab_2;
    @BindView(R.id.main_tab_3)
    RelativeLayout main_tab_3;
    private List<Fragment> fragmentList;
    private TextView tv_home, tv_app, tv_cir;
    /**
     * Index of the last settled page; onPageScrolled reads it to tell which way a swipe is going,
     * and only onPageSelected changes it.
     */
    private int currentIndex;
    ImageView mTabLine;
    /**
     * Screen width in pixels, set by initTabLine before the pager listener can read it.
     */
    private int screenWidth;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_dispatch_circulation;
    }

    @Override
    protected void initView() {
        // The three labels must be found before resetTextView, which colours all of them.
        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_app = (TextView) findViewById(R.id.tv_app);
        tv_cir= (TextView) findViewById(R.id.tv_cir);
        tv_home.setText("我的传阅");
        tv_app.setText("传阅阅批");
        tv_cir.setText("传阅已阅");
        titleName = "发文传阅";
        leftBtnState = 0;

        resetTextView();
        tv_home.setTextColor(Color.parseColor("#00aaff"));
        viewPager_main = (ViewPager) findViewById(R.id.pager_party_teacher);

        // initTabLine must run before initPager, since the pager listener reads mTabLine and
        // screenWidth.
        initTabLine();

        initPager();
    }

    @Override
    protected void initData() {

    }

    /**
     * super is not called, so the activity saves no state at all, including its fragments, and a
     * recreated activity builds fresh pages in initPager.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    //初始化viewpager
    private void initPager() {
        fragmentList = new ArrayList<Fragment>();

        fragment1 = new MyChuanYueFragment();
        fragment2 = new CYYPFragment();
        fragment3 = new CYYYragment();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);

        MyAdapter pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
        viewPager_main.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page's fragment and view alive, so switching
        // tabs never recreates one.
        viewPager_main.setOffscreenPageLimit(3);
        viewPager_main.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With screenWidth 1080 a third is 360; going from page 0 at offset 0.5 gives
                // 0.5*360 + 0*360 = 180 px.
                if (currentIndex == 0 && position == 0)// 0->1
                {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
                    // The moving part uses a double third and the base uses integer division, so
                    // for width 1081 the base per tab is 360, not 360.33.
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 3) + currentIndex
                            * (screenWidth / 3));
                    mTabLine.setLayoutParams(lp);

                } else if (currentIndex == 1 && position == 0) // 1->0
                {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
                    lp.leftMargin = (int) (-(1 - positionOffset)
                            * (screenWidth * 1.0 / 3) + currentIndex * (screenWidth / 3));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 1 && position == 1) // 1->2
                {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 3) + currentIndex
                            * (screenWidth / 3));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 2 && position == 1) // 2->1
                {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
                    lp.leftMargin = (int) (-(1 - positionOffset)
                            * (screenWidth * 1.0 / 3) + currentIndex * (screenWidth / 3));
                    mTabLine.setLayoutParams(lp);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // All three labels go grey first, so only the settled page's label is blue
                // afterwards.
                resetTextView();
                switch (position) {
                    case 0:
                        tv_home.setTextColor(Color.parseColor("#00aaff"));
                        break;
                    case 1:
                        tv_app.setTextColor(Color.parseColor("#00aaff"));
                        break;
                    case 2:
                        tv_cir.setTextColor(Color.parseColor("#00aaff"));
                        break;

                    default:
                        break;
                }
                // Stored after recolouring so later scroll callbacks measure from the new page.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter already starts on page 0, so onPageSelected may not fire here; the first
        // label is therefore coloured explicitly.
        viewPager_main.setCurrentItem(0);
        tv_home.setTextColor(Color.parseColor("#00aaff"));
    }


    @OnClick({R.id.main_tab_1, R.id.main_tab_2, R.id.main_tab_3})
    void click(View view) {
        // The label is coloured here at once, while the pager is still scrolling; onPageSelected
        // colours it again when the page settles.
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
            case R.id.main_tab_3:
                resetTextView();
                viewPager_main.setCurrentItem(2);
                tv_cir.setTextColor(Color.parseColor("#00aaff"));
                break;
        }
    }

    /**
     * 初始化底部横线
     */
    private void initTabLine()
    {
        // The line's parent must be a RelativeLayout, because its layout params are cast to
        // RelativeLayout.LayoutParams here and in onPageScrolled.
        mTabLine = (ImageView) findViewById(R.id.id_tab_line_party);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                .getLayoutParams();
        // One tab in three, e.g. 1080 / 3 = 360 px wide.
        lp.width = screenWidth / 3;
        mTabLine.setLayoutParams(lp);
    }

    /**
     * 重置底部文本状态
     */
    private void resetTextView() {
        // Grey marks an inactive label, and #00aaff marks the active one elsewhere in this class.
        tv_home.setTextColor(Color.parseColor("#323232"));
        tv_app.setTextColor(Color.parseColor("#323232"));
        tv_cir.setTextColor(Color.parseColor("#323232"));
    }



    /**
     * 页面fragment适配器
     */
    class MyAdapter extends FragmentPagerAdapter {
        /**
         * Holds the list passed in, not a copy; only the two-argument constructor is used here.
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

            // FragmentPagerAdapter asks for an item only when it has no fragment for that position
            // yet, and the prebuilt instance is returned.
            return fragmentsList.get(arg0);
        }

        @Override
        public int getCount() {

            return fragmentsList.size();
        }

    }

}
