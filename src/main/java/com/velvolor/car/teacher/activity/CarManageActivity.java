/*
 * Builds a tabbed admin screen with one tab and one CarManageListFragment per entry in
 * UserConfig.CarTypes, and pages between them with a ViewPager. The tab labels come from CarTypes
 * and each fragment's id comes from CarIds at the same index. Only initData does work, by calling
 * initControls. OnResultData and initBaseEvent are left empty.
 */
package com.velvolor.car.teacher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velvolor.car.teacher.adapter.CarManageTabAdapter;
import com.velvolor.car.teacher.fragment.CarManageListFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.data.UserConfig;

import java.util.ArrayList;

/**
 * 用车管理-管理员
 */
public class CarManageActivity extends BaseDataActivity {

    @BindView(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager vpFindFragmentPager;

    /**
     * Holds one fragment per car type, in CarTypes order, so index i here matches tab i and page
     * i.
     */
    ArrayList<CarManageListFragment> list_fragment;//Fragment列表
    CarManageTabAdapter fAdapter;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_car_manage;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "CarManageActivity";
    }

    @Override
    protected void initBaseView() {
        titleName = "请假审批";
        leftBtnState=0;
    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    protected void initData() {
        initControls();
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }

    private void initControls() {
        list_fragment = new ArrayList<>();
        // Reads CarIds[i] while counting over CarTypes, so CarIds must have at least as many
        // entries as CarTypes.
        for (int i = 0; i < UserConfig.CarTypes.length; i++) {
            list_fragment.add(CarManageListFragment.newInstance(UserConfig.CarIds[i]));
        }
        // Fixed mode sizes every tab equally instead of scrolling them.
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < UserConfig.CarTypes.length; i++) {
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.CarTypes[i]));
        }
        fAdapter = new CarManageTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.CarTypes);
        vpFindFragmentPager.setAdapter(fAdapter);
        //给TabLayout设置适配器
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.CarTypes.length - 1);
        // Links the tabs and the pager, so tapping a tab changes the page and swiping a page moves
        // the tab indicator.
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
    }
}
