/*
 * Runs a four-tab reading screen in which a ViewPager holds four fragments in a fixed order. Each
 * tab has a label and a title. An indicator line one quarter of the screen wide slides under the
 * tabs. Tapping a tab moves the pager to that page. Selecting a page, by swipe or by tap, turns
 * every label grey, colours the chosen one and sets the title. The pager's scroll callback moves
 * the line by changing its left margin, using currentIndex to tell which neighbouring page is
 * being scrolled toward.
 */
package com.velvolor.fineread;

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

import com.velvolor.fineread.fragment.AssortmentFragment;
import com.velvolor.fineread.fragment.BookShelfFragment;
import com.velvolor.fineread.fragment.ClassicReadingFragment;
import com.velvolor.fineread.fragment.DownloadContentFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 精细读书---主界面
 */
public class FineReadingMainActivity extends BaseActivity {

    public static FragmentManager fm;

    ViewPager viewPager_main;
    ImageView mTabLine;

    private int index;
    private int currentTabIndex;
    /**
     * Last selected page; onPageScrolled reads it to pick the direction of the indicator's
     * movement.
     */
    private int currentIndex;
    /**
     * Display width in pixels; each tab and the indicator take a quarter of it.
     */
    private int screenWidth;
    private long mExitTime;

    private List<Fragment> fragmentList;
    private Fragment[] fragments;
    private List<RelativeLayout> mTabs = new ArrayList<RelativeLayout>();
    @BindView(R.id.main_tab_1)
    RelativeLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    RelativeLayout main_tab_2;
    @BindView(R.id.main_tab_3)
    RelativeLayout main_tab_3;
    @BindView(R.id.main_tab_4)
    RelativeLayout main_tab_4;
    private TextView tv_home, tv_app, tv_news, tv_user;

    private List<CheckedTextView> mTabImgs = new ArrayList<CheckedTextView>();

    ClassicReadingFragment fragment1;
    AssortmentFragment fragment2;
    BookShelfFragment fragment3;
    DownloadContentFragment fragment4;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fine_read_main;
    }

    @Override
    protected void initView() {
        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_app = (TextView) findViewById(R.id.tv_app);
        tv_news = (TextView) findViewById(R.id.tv_news);
        tv_user = (TextView) findViewById(R.id.tv_user);
        titleName = "经典诵读";
        leftBtnState = 0;
        // All labels are greyed first, then the first tab is coloured, since page 0 is the one
        // shown at start.
        resetTextView();
        tv_home.setTextColor(Color.parseColor("#00aaff"));

        viewPager_main = (ViewPager) findViewById(R.id.pager_party_teacher);
        // Must run before initPager, because the scroll callback reads mTabLine and screenWidth.
        initTabLine();
        initPager();
    }

    @Override
    protected void initData() {
    }

    /**
     * The body is empty and super is not called, so nothing is written into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 初始化viewpager
     */
    @SuppressWarnings("static-access")
    private void initPager() {
        fragmentList = new ArrayList<Fragment>();
        fragment1 = new ClassicReadingFragment();
        fragment2 = new AssortmentFragment();
        fragment3 = new BookShelfFragment();
        fragment4 = new DownloadContentFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        // The list order fixes the page index of each tab: 0 reading, 1 categories, 2 shelf, 3
        // downloads, matching the switch cases below.
        MyAdapter pagerAdapter = new MyAdapter(
                getSupportFragmentManager(), fragmentList);
        viewPager_main.setAdapter(pagerAdapter);
        // A limit of 4 keeps all of the other pages alive, so none of the four fragments is
        // destroyed while swiping.
        viewPager_main.setOffscreenPageLimit(4);
        viewPager_main.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every label goes back to grey first, so only the selected one stays blue.
                resetTextView();
                switch (position) {
                    case 0:
                        tv_home.setTextColor(Color.parseColor("#00aaff"));
                        title_tv.setText("经典诵读");
                        break;
                    case 1:
                        tv_app.setTextColor(Color.parseColor("#00aaff"));
                        title_tv.setText("分类");
                        break;
                    case 2:
                        tv_news.setTextColor(Color.parseColor("#00aaff"));
                        title_tv.setText("书架");
                        break;
                    case 3:
                        tv_user.setTextColor(Color.parseColor("#00aaff"));
                        title_tv.setText("下载内容");
                        break;
                    default:
                        break;
                }
                // Updated after the styling, so the next scroll measures from the newly selected
                // page.
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Scrolling right from page n puts the margin at offset × quarter + n × quarter.
                // Scrolling left uses −(1 − offset) × quarter + n × quarter. With screenWidth 1080
                // (quarter 270), going from page 1 toward page 0 with offset 0.25 gives −202.5 +
                // 270 = 67 px, and going from page 1 toward 2 with offset 0.5 gives 135 + 270 =
                // 405 px.
                if (currentIndex == 0 && position == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    // The moving part uses a double quarter while n × (screenWidth / 4) uses
                    // integer division, so a width of 1082 gives 270.5 and 270.
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 4) + currentIndex * (screenWidth
                            / 4));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 1 && position == 0) { // 1->0
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 4) + currentIndex
                            * (screenWidth / 4));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 1 && position == 1) { // 1->2
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 4) + currentIndex * (screenWidth
                            / 4));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 2 && position == 1) { // 2->1
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 4) + currentIndex
                            * (screenWidth / 4));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 2 && position == 2) { // 2->3
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 4) + currentIndex * (screenWidth
                            / 4));
                    mTabLine.setLayoutParams(lp);
                } else if (currentIndex == 3 && position == 2) { // 3->2
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 4) + currentIndex
                            * (screenWidth / 4));
                    mTabLine.setLayoutParams(lp);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Together with the blue first label set in initView, this shows page 0 with its tab
        // highlighted.
        viewPager_main.setCurrentItem(0);
        tv_home.setTextColor(Color.parseColor("#00aaff"));
    }

    /**
     * Sets the same label colour and title as onPageSelected. Moving to a different page also
     * triggers onPageSelected, which applies that styling again.
     */
    @OnClick({R.id.main_tab_1, R.id.main_tab_2, R.id.main_tab_3, R.id.main_tab_4})
    void click(View view) {
        switch (view.getId()) {
            case R.id.main_tab_1:
                resetTextView();
                viewPager_main.setCurrentItem(0);
                tv_home.setTextColor(Color.parseColor("#00aaff"));
                title_tv.setText("经典诵读");
                break;
            case R.id.main_tab_2:
                resetTextView();
                viewPager_main.setCurrentItem(1);
                tv_app.setTextColor(Color.parseColor("#00aaff"));
                title_tv.setText("分类");
                break;
            case R.id.main_tab_3:
                resetTextView();
                viewPager_main.setCurrentItem(2);
                tv_news.setTextColor(Color.parseColor("#00aaff"));
                title_tv.setText("书架");
                break;
            case R.id.main_tab_4:
                resetTextView();
                viewPager_main.setCurrentItem(3);
                tv_user.setTextColor(Color.parseColor("#00aaff"));
                title_tv.setText("下载内容");
                break;
            default:
                break;
        }

    }

    /**
     * 初始化底部label的位置
     */
    private void initTabLine() {
        mTabLine = (ImageView) findViewById(R.id.id_tab_line_party);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Reads the display size from the window manager so the indicator width matches the full
        // screen width.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
        // The indicator is exactly one tab wide; onPageScrolled then moves it in steps of this
        // quarter.
        lp.width = screenWidth / 4;
        mTabLine.setLayoutParams(lp);
    }

    /**
     * 重置label文本颜色
     */
    private void resetTextView() {
        // The neutral colour for unselected labels; callers then set one label to #00aaff.
        tv_home.setTextColor(Color.parseColor("#323232"));
        tv_app.setTextColor(Color.parseColor("#323232"));
        tv_news.setTextColor(Color.parseColor("#323232"));
        tv_user.setTextColor(Color.parseColor("#323232"));

    }

    /**
     * MyAdapter继承FragmentPagerAdapter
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

            // Returns the instances built in initPager; FragmentPagerAdapter calls this only when
            // the fragment for that position is not already in the manager.
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {

            return fragmentsList.size();
        }

    }

}
