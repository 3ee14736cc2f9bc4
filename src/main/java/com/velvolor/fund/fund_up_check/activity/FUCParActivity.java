/*
 * Hosts two fragments in the R.id.fl container and switches between them from a list shown in a
 * drawer. initBaseView sets the title and right-button icon used by the base class and sets up the
 * drawer through initLayout. It then shows the first fragment and fills the drawer list from
 * FUCParUI.RIGHT_ITEM, and initBaseEvent maps a tapped list title to a fragment index. The right
 * title button opens or closes the drawer. Both fragments are built with the "ui_type" string from
 * the launching Intent, so that Intent must carry extras.
 */
package com.velvolor.fund.fund_up_check.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.BaseParBean;
import com.velvolor.fund.fund_up_check.fragment.FUCParFragment1;
import com.velvolor.fund.fund_up_check.fragment.FUCParFragment2;
import com.velvolor.fund.fund_up_check.ui.FUCParUI;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseParShowAdapter;

import java.util.ArrayList;

public class FUCParActivity extends BaseDataActivity {

    /**
     * mRightAdapter backs the drawer list and is filled from mUIList in initBaseView, so
     * initBaseEvent must run after initBaseView or the listener call fails on a null adapter.
     */
    BaseParShowAdapter mAdapter,mRightAdapter;
    ArrayList<BaseParBean> mUIList=new ArrayList<>();
    @BindView(R.id.fl)
    FrameLayout fl;
    /**
     * 根布局 配合侧滑菜单(DrawerLayout) 使用,四周边缘都可以
     */
    @BindView(R.id.main_content_frame_parent)
    RelativeLayout mainContentFrameParent;

    private FUCParFragment1 mTab01;
    private FUCParFragment2 mTab02;

    //右侧侧滑栏
    /**
     * 右侧滑布局
     */
    @BindView(R.id.rv_right_data)
    RecyclerView rvRightData;
    /**
     * These point at the same views as mainDrawerLayout and mainLeftDrawerLayout, but they are
     * filled by findViewById in initLayout. The item-click handler and onRightBtnClick use these
     * two, so they depend on initLayout having run.
     */
    public DrawerLayout drawerLayout;
    private LinearLayout main_left_drawer_layout;
    /**
     * 左侧滑布局
     */
    @BindView(R.id.main_left_drawer_layout)
    LinearLayout mainLeftDrawerLayout;
    /**
     * menu管理
     */
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mainDrawerLayout;
    private ActionBarDrawerToggle drawerbar;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fuc_par;
    }

    @Override
    protected Activity activity() {
        return FUCParActivity.this;
    }

    @Override
    protected String getTAG() {
        return "FUCParActivity,系部，学生处审核详情页";
    }

    @Override
    protected void initBaseView() {
        rightBtnIcon=R.mipmap.sxhis;
        titleName="奖助审核";
        rvRightData.setHasFixedSize(false);
        rvRightData.setLayoutManager(new LinearLayoutManager(this));
        // selectImage only touches the fragment manager, so calling it before initLayout does not
        // depend on the drawer fields.
        selectImage(0);
        initLayout();

        // Replaces the empty list created at declaration with the drawer entries; the adapter
        // takes this new list.
        mUIList=FUCParUI.initFUCParUI(FUCParUI.RIGHT_ITEM);
        mRightAdapter = new BaseParShowAdapter(mUIList);
        rvRightData.setAdapter(mRightAdapter);

    }

    @Override
    protected void initBaseEvent() {
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A title equal to entry 0 of STR_RIGHT_ITEM_NAME shows the first fragment and
                // entry 1 shows the second, each then closing the drawer. Any other title does
                // nothing and leaves the drawer open.
                if (mRightAdapter.getData().get(position).getTitle().equals(FUCParUI.STR_RIGHT_ITEM_NAME[0])){
                    selectImage(0);
                    drawerLayout.closeDrawer(main_left_drawer_layout);

                }
                if (mRightAdapter.getData().get(position).getTitle().equals(FUCParUI.STR_RIGHT_ITEM_NAME[1])){
                    selectImage(1);
                    drawerLayout.closeDrawer(main_left_drawer_layout);
                }
            }
        });
    }

    /**
     * 显示fragment
     * @param index
     */
    int currentTabIndex=1;
    /**
     * Shows the fragment for index 0 or 1 and hides the other in a single transaction. References
     * are first recovered by tag from the fragment manager, so fragments the manager already
     * holds, for example after the activity is recreated, are shown again rather than added a
     * second time. A fragment is created and added only when no instance is found. Any other index
     * only hides both fragments.
     */
    public void selectImage(int index){
        currentTabIndex=index;
        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction transaction = fm.beginTransaction();
        if (mTab01 == null) {
            mTab01 = (FUCParFragment1) fm.findFragmentByTag("FUCParFragment1");
        }
        if (mTab02 == null) {
            mTab02 = (FUCParFragment2) fm.findFragmentByTag("FUCParFragment2");
        }
        // hideFragment hides every known fragment, including the one about to be shown; the later
        // show call in the same transaction makes the selected one visible again.
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = FUCParFragment1.newInstance(2, getIntent().getExtras().getString("ui_type"));
                    transaction.add(R.id.fl, mTab01, "FUCParFragment1");
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = FUCParFragment2.newInstance(2,  getIntent().getExtras().getString("ui_type"));
                    transaction.add(R.id.fl, mTab02, "FUCParFragment2");
                } else {
                    transaction.show(mTab02);
                }
                break;
            default:
                break;
        }
        transaction.commit();

    }

    /**
     * 隐藏fragment
     *
     * @param transaction
     */
    private void hideFragment(android.support.v4.app.FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }

    }
    /**
     * 初始化侧拉栏
     */
    public void initLayout(){

        //实例化DrawerLayout控件
        drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);

        // A transparent scrim keeps the content behind an open drawer from being dimmed.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        main_left_drawer_layout = (LinearLayout) findViewById(R.id.main_left_drawer_layout);

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Toggles on the current state, so each press of the right button alternates between
        // opening and closing the left drawer.
        if (drawerLayout.isDrawerOpen(main_left_drawer_layout)) {
            drawerLayout.closeDrawer(main_left_drawer_layout);
        } else {
            drawerLayout.openDrawer(main_left_drawer_layout);
        }

    }
}
