/*
 * Hosts two pages in a ViewPager, TeamXGradeFrag labelled 系级 and TeamYGradeFrag labelled 院级, with
 * tab headers that switch pages. An underline slides under the tabs to follow the swipe. Selecting
 * a page by swipe or tap resets both labels to grey and colours the chosen one blue. The underline
 * is half the screen wide, and its left margin is recalculated from the scroll offset. A history
 * button appears only for user type "1", and the same check guards the screen it opens.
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
import com.velvolor.utils.SPUserInfo;

import java.util.ArrayList;
import java.util.List;

public class StuApplyJoinTeamMain extends BaseActivity {
    public static FragmentManager fm;
    @BindView(R.id.main_tab_1)
    RelativeLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    RelativeLayout main_tab_2;
    ViewPager viewPager_main;

    private int currentTabIndex;
    private int index;
    private long mExitTime;
    /**
     * Index of the last selected page, updated in onPageSelected; onPageScrolled uses it to tell
     * which way the underline is moving.
     */
    private int currentIndex;
    ImageView mTabLine;
    private TextView tv_home, tv_app;
    TeamXGradeFrag fragment1;
    TeamYGradeFrag fragment2;

    //Fragment集合
    private Fragment[] fragments;
    private List<Fragment> fragmentList;//Fragment数组界面
    private List<RelativeLayout> mTabs = new ArrayList<RelativeLayout>();
    private List<CheckedTextView> mTabImgs = new ArrayList<>();
    /**
     * Full display width in pixels, filled by initTabLine; each tab and the underline take half of
     * it.
     */
    private int screenWidth;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_aduit_main;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void initView() {
        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_app = (TextView) findViewById(R.id.tv_app);
        tv_home.setText("系级");
        tv_app.setText("院级");
        titleName = "学校社团";
        leftBtnState = 0;
        // The right button label is set only for user type "1"; onRightBtnClick repeats the check,
        // so other users get no navigation from it.
        if (SPUserInfo.getInstance(this).getUserType().equals("1")) {
            rightBtnName = "历史";
        }
        // resetTextView needs tv_home and tv_app to be found first; the first tab starts
        // highlighted to match page 0.
        resetTextView();
        tv_home.setTextColor(Color.parseColor("#00aaff"));
        viewPager_main = (ViewPager) findViewById(R.id.pager_party_teacher);

        // initTabLine must run before initPager, because the scroll callbacks use mTabLine and
        // screenWidth.
        initTabLine();
        initPager();
    }

    @Override
    protected void initData() {

    }
    private void initPager() {
        fragmentList = new ArrayList<>();
        fragment1 = new TeamXGradeFrag();
        fragment2 = new TeamYGradeFrag();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        MyAdapter pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);

        viewPager_main.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments attached, so switching tabs does
        // not recreate either one.
        viewPager_main.setOffscreenPageLimit(1);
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
                    default:
                        break;
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Dragging from page 0 toward page 1: margin = offset × half width. With a 1080 px
                // screen and offset 0.5, that is 0.5 × 540 + 0 = 270.
                if (currentIndex == 0 && position == 0)// 0->1
                {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine
                            .getLayoutParams();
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
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Opens on page 0 with its label highlighted.
        viewPager_main.setCurrentItem(0);
        tv_home.setTextColor(Color.parseColor("#00aaff"));

    }

    /**
     * Tab taps change the page directly and colour the label at once; onPageSelected applies the
     * same colours when the page actually changes.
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
     * 初始化标签引导线
     */
    private void initTabLine() {

        mTabLine = (ImageView) findViewById(R.id.id_tab_line_party);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
        // The underline is as wide as one tab, so a left margin of 0 or screenWidth/2 lines it up
        // under a tab.
        lp.width = screenWidth / 2;
        mTabLine.setLayoutParams(lp);
    }

    /*
    * 重置标签文字颜色
    */
    private void resetTextView() {
        tv_home.setTextColor(Color.parseColor("#323232"));
        tv_app.setTextColor(Color.parseColor("#323232"));
    }

    /**
     * getItem returns the fragment at that index of the list given to the constructor, and
     * getCount returns that list's size.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentsList = null;

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyAdapter(FragmentManager fm,
                         List<Fragment> list) {
            super(fm);
            this.fragmentsList = list;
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

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        if (SPUserInfo.getInstance(this).getUserType().equals("1")) {
            startActivity(StuTeamApplyListActivity.class);
        }
    }
}
