/*
 * Sets up the car-use audit screen as a TabLayout over a ViewPager with one CarCheckListFragment
 * per entry in UserConfig.PostCheckTypes. initData calls initControls, which builds the fragments,
 * adds the tabs and then links the tab strip to the pager. Fragment i is created with
 * UserConfig.PostCheckIds[i] and titled PostCheckTypes[i], so the two arrays must line up index by
 * index.
 */
package com.velvolor.car.teacher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velvolor.car.teacher.adapter.CarCheckTabAdapter;
import com.velvolor.car.teacher.fragment.CarCheckListFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.data.UserConfig;

import java.util.ArrayList;

public class CarCheckActivity extends BaseDataActivity {


    @BindView(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager vpFindFragmentPager;

    ArrayList<CarCheckListFragment> list_fragment;
    CarCheckTabAdapter fAdapter;


    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_car_manage;
    }

    @Override
    protected Activity activity() {
        return CarCheckActivity.this;
    }

    @Override
    protected String getTAG() {
        return "CarCheckActivity";
    }

    @Override
    protected void initBaseView() {
        titleName = "用车审核";
        leftBtnState = 0;
    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    protected void initData() {
        initControls();
    }


    private void initControls() {
        list_fragment = new ArrayList<CarCheckListFragment>();
        // PostCheckIds is indexed with PostCheckTypes' length, so a shorter ids array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < UserConfig.PostCheckTypes.length; i++) {
            list_fragment.add(CarCheckListFragment.newInstance(UserConfig.PostCheckIds[i]));
        }
        // Fixed mode gives every tab an equal share of the width without scrolling, which suits a
        // short list of types.
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < UserConfig.PostCheckTypes.length; i++) {
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.PostCheckTypes[i]));
        }

        fAdapter = new CarCheckTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.PostCheckTypes);
        vpFindFragmentPager.setAdapter(fAdapter);
        // A limit of length minus one keeps every page alive, so with 3 types the limit is 2 and
        // no list fragment is torn down on switching. With a single type the value 0 is raised by
        // ViewPager to its minimum of 1.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.PostCheckTypes.length - 1);
        // setupWithViewPager rebuilds the tab strip from the pager adapter and keeps tab taps and
        // page swipes in step.
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
