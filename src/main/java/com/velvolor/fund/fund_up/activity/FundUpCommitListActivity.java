/*
 * Hosts a three-page pager for one class: not-submitted students, submitted students and a third
 * list. Each page is a fragment built from UserConfig ids and the classId extra. The right title
 * button works only on page 1. There it opens a menu whose choice sets the static checkType and
 * reloads the fragment at index 1. The page-change listener tracks which page is showing through
 * clickType.
 */
package com.velvolor.fund.fund_up.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.fund.fund_up.adapter.FundUpCommitTabAdapter;
import com.velvolor.fund.fund_up.fragment.FundTHCommitListFragment;
import com.velvolor.fund.fund_up.fragment.FundUpNotCommitListFragment;
import com.velvolor.fund.fund_up.fragment.FundUpYesCommitListFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.data.UserConfig;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

public class FundUpCommitListActivity extends BaseActivity {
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
    @BindView(top.zibin.luban.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager vpFindFragmentPager;

    /**
     * Static, so its value outlives this activity instance. The menu sets it to "0" for 通过, "-1"
     * for 不通过 and "1" for 审核中. It starts as "".
     */
    public static String checkType = "";


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_fund_check_list;
    }

    @Override
    protected void initView() {
        titleName = "学生名单";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {

        initControls();


    }

    ArrayList<BaseDataFragment> list_fragment;
    FundUpCommitTabAdapter fAdapter;
    /**
     * Set only by the page-change listener. A value of 1 is the only one that makes the right
     * button open the filter menu.
     */
    private int clickType = 0;//标志目前tab点到那个页面


    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        if (clickType == 1) {
            showTopRight1();
        }
    }

    //审核状态右上角筛选框
    TopRightMenu mTopRightMenu1;

    /**
     * A new menu is built on each click, 500 by 400 in size, and dropped down from the right
     * button.
     */
    private void showTopRight1() {
        mTopRightMenu1 = new TopRightMenu(this);

        final List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("通过"));
        menuItems.add(new MenuItem("不通过"));
        menuItems.add(new MenuItem("审核中"));

        mTopRightMenu1
                .setHeight(500)
                .setWidth(400)
                .showIcon(true)
                .dimBackground(false)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // The item text is what rightButtonType matches on, so renaming a menu
                        // label requires the same change in its switch.
                        rightButtonType(menuItems.get(position).getText());

                    }
                })
                .showAsDropDown(right_btn, 0, 0);
    }

    /**
     * The cast holds only because initControls adds FundUpYesCommitListFragment second. Reordering
     * the fragments would throw ClassCastException here. Text matching no case leaves checkType
     * and the list unchanged.
     */
    private void rightButtonType(String type) {
        switch (type) {
            case "通过":

                checkType = "0";
                ((FundUpYesCommitListFragment) list_fragment.get(1)).getData();

                break;
            case "不通过":
                checkType = "-1";
                ((FundUpYesCommitListFragment) list_fragment.get(1)).getData();

                break;
            case "审核中":
                checkType = "1";
                ((FundUpYesCommitListFragment) list_fragment.get(1)).getData();

                break;

        }
    }

    private void initControls() {
        list_fragment = new ArrayList<>();

        // Requires the "classId" extra. Without any extras, getExtras returns null and this
        // throws. FundUpCommitIds needs at least three entries.
        list_fragment.add(FundUpNotCommitListFragment.newInstance(UserConfig.FundUpCommitIds[0],getIntent().getExtras().getString("classId")));
        list_fragment.add(FundUpYesCommitListFragment.newInstance(UserConfig.FundUpCommitIds[1],getIntent().getExtras().getString("classId")));
        // This third page gets the fixed value "0" instead of the classId.
        list_fragment.add(FundTHCommitListFragment.newInstance(UserConfig.FundUpCommitIds[2],"0"));

        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);//设置tab模式

        for (int i = 0; i < UserConfig.FundUpCommitNames.length; i++) {
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.FundUpCommitNames[i]));

        }
        fAdapter = new FundUpCommitTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.FundUpCommitNames);

        //viewpager加载adapter
        vpFindFragmentPager.setAdapter(fAdapter);

        // One less than the page count keeps every page alive. With three names the limit is 2, so
        // all three fragments stay loaded and the filter reload always has a live fragment.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.FundUpCommitNames.length - 1);
        //tab_title设置viewpager
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        // setupWithViewPager has already rebuilt the tabs from the pager adapter, which replaces
        // the tabs added in the loop above.
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
        vpFindFragmentPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Page 0 hides the filter icon. Page 1 shows the sxhis icon and enables the menu.
                // Page 2 clears clickType so the button does nothing there, but it does not change
                // the icon's visibility.
                if (arg0 == 0) {
                    rightBtnIcon = 0;
                    right_icon.setVisibility(View.GONE);
                    clickType = 0;
                } else if (arg0 == 1) {
                    rightBtnIcon = R.mipmap.sxhis;
                    right_icon.setVisibility(View.VISIBLE);
                    right_icon.setBackgroundResource(rightBtnIcon);
                    clickType = 1;
                } else if (arg0 == 2) {

                    clickType = 0;
                    rightBtnIcon = 0;
                }


            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

}
