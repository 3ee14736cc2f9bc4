/*
 * Hosts the student list for one aid plan as tabbed pages: a not-submitted page, a submitted page
 * and, for type "0" or "1", a third page. Each page is built from an id in UserConfig.FUCCommitIds
 * and the caller's "type" extra. The selected page decides what the top-right button does. On page
 * 1 it opens a pass/fail menu that sets the static checkType and makes that page reload. On the
 * other pages it opens a class picker (type "1") or a department picker (type "2"). The static
 * classId holds the class filter and is cleared when this screen is set up and when it is
 * destroyed, so an old filter does not carry over.
 */
package com.velvolor.fund.fund_up_check.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.fund.fund_up_check.adapter.FUCCommitTabAdapter;
import com.velvolor.fund.fund_up_check.fragment.FUCNotCommitListFragment;
import com.velvolor.fund.fund_up_check.fragment.FUCTHCommitListFragment;
import com.velvolor.fund.fund_up_check.fragment.FUCYesCommitListFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.data.Code;
import com.velvolor.tools.data.UserConfig;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.SPUserInfo;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交学生名单列表
 */
public class FUCCommitListActivity extends BaseActivity {


    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(top.zibin.luban.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;

    //学生名单各状态的Tab
    @BindView(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager vpFindFragmentPager;

    FUCCommitTabAdapter fAdapter;// Tab内容适配器
    ArrayList<BaseDataFragment> list_fragment;//fragment列表

    private String type = "";

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_fund_check_list;
    }

    @Override
    protected void initView() {
        // Clears any class filter left from an earlier visit before the pages are built.
        classId = null;
        titleName = "学生名单";
        leftBtnState =0;
        // Requires a "type" extra; if it is missing, type is null and the equals call below
        // throws.
        type = getIntent().getExtras().getString("type");//1学院主任，2教研员
        // Type "0" starts without the filter icon; every other type shows it on the first page.
        if (!type.equals("0"))rightBtnIcon = R.mipmap.sxhis;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classId = null;
    }

    @Override
    protected void initData() {
        initControls();
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // clickType follows the selected page (it is set in onPageSelected), so the same button
        // means different things on different tabs.
        if (clickType == 1) showTopRight1();
        else {
            if (type.equals("1")) {//学院主任需要去选择班级
                Intent i = new Intent(this, FUCCLassListActivity.class);
                i.putExtra("deptId", SPUserInfo.getInstance(this).getDepartmentNameId());
                // The class list returns its choice through the static classId, not through a
                // result intent.
                startActivityForResult(i, Code.RESULT5);
            } else if (type.equals("2")) {//教研员需要去选择系，进一步选择班级
                Intent i = new Intent(this, FUCXIListActivity.class);
                startActivityForResult(i, Code.RESULT5);
            }else if (type.equals("0")){

            }
        }

    }

    /**
     * 展示通过/不通过筛选菜单
     */
    private void showTopRight1() {
        mTopRightMenu1 = new TopRightMenu(FUCCommitListActivity.this);
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("通过"));
        menuItems.add(new MenuItem("不通过"));
        //这里的高度需要自己指定，比如按钮下拉框弹出式，需要指定弹出框的高度。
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
                        // The menu text is passed on as it stands, so it must match the case
                        // labels in rightButtonType exactly.
                        FUCCommitListActivity.this.rightButtonType(menuItems.get(position).getText());
                    }
                })
                .showAsDropDown(right_btn, 0, 0);
    }

    /**
     * Static, so the value survives after this screen closes until the menu sets it again; it
     * stays "" until the first choice.
     */
    public static String checkType = "";//通过0 或者不通过-1

    /**
     * The parameter named type hides the role field of the same name; here it holds the menu
     * label.
     */
    private void rightButtonType(String type) {
        switch (type) {
            case "通过":
                // Index 1 is the submitted page for every type, so the cast to
                // FUCYesCommitListFragment holds; the list is reset before new data is fetched.
                checkType = "0";
                ((FUCYesCommitListFragment) (list_fragment.get(1))).initListdata();//初始化列表
                ((FUCYesCommitListFragment) (list_fragment.get(1))).getData();//重新获取数据源
                break;
            case "不通过":
                checkType = "-1";
                ((FUCYesCommitListFragment) (list_fragment.get(1))).initListdata();//初始化列表
                ((FUCYesCommitListFragment) (list_fragment.get(1))).getData();//重新获取数据源
                break;
        }
    }

    /**
     * Set by the class list screen and reset to null in initView and onDestroy.
     */
    public static String classId = null;//班级筛选的ID

    TopRightMenu mTopRightMenu1;

    /**
     * 0 means the button opens a picker; 1 means it opens the pass/fail menu.
     */
    private int clickType = 0;

    private void initControls() {
        list_fragment = new ArrayList<>();
        list_fragment.add(FUCNotCommitListFragment.newInstance(UserConfig.FUCCommitIds[0], getIntent().getExtras().getString("type")));
        list_fragment.add(FUCYesCommitListFragment.newInstance(UserConfig.FUCCommitIds[1], getIntent().getExtras().getString("type")));
        // Only types "1" and "0" get the third page, so for type "2" the pager has two pages.
        if ("1".equals(getIntent().getExtras().getString("type"))||"0".equals(getIntent().getExtras().getString("type")))
            list_fragment.add(FUCTHCommitListFragment.newInstance(UserConfig.FUCCommitIds[2], getIntent().getExtras().getString("type")));

        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        // One tab is added for each entry of FUCCommitNames, whatever number of fragments was
        // created.
        for (int i = 0; i < UserConfig.FUCCommitNames.length; i++) {
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.FUCCommitNames[i]));
        }

        fAdapter = new FUCCommitTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.FUCCommitNames);
        vpFindFragmentPager.setAdapter(fAdapter);
        // Keeps up to (names length - 1) neighbouring pages alive; for example, 3 names keep 2
        // pages offscreen, so switching tabs does not rebuild them.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.FUCCommitNames.length - 1);
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
        vpFindFragmentPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Page 0: type "0" clears the icon value without touching the view, and other
                // types show the filter icon; in both cases the button opens a picker.
                if (arg0 == 0) {
                    if (type.equals("0")){
                        rightBtnIcon = 0;
                    }else {
                        rightBtnIcon = 0;
                        rightBtnIcon = R.mipmap.sxhis;
                        // right_icon and right_btn are not the bound rightIcon and rightBtn
                        // fields; they serve as the icon view and the menu anchor.
                        right_icon.setVisibility(View.VISIBLE);
                        right_icon.setBackgroundResource(rightBtnIcon);
                    }
                    clickType = 0;
                } else if (arg0 == 1) {
                    rightBtnIcon = R.mipmap.sxhis;
                    right_icon.setVisibility(View.VISIBLE);
                    right_icon.setBackgroundResource(rightBtnIcon);
                    clickType = 1;
                } else if (arg0 == 2) {
                    clickType = 0;
                    rightBtnIcon = 0;
                    rightBtnIcon = R.mipmap.sxhis;
                    right_icon.setVisibility(View.VISIBLE);
                    right_icon.setBackgroundResource(rightBtnIcon);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }
}
