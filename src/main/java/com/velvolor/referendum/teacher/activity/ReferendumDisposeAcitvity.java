/*
 * Shows a fixed tab strip over a swipeable pager, with one ReferendumDisposeFragment for each
 * entry of UserConfig.PostCheckTypes. initView sets the title text and the left button state for
 * the base activity, and initData builds the pages once the views are bound. The page at index i
 * gets UserConfig.PostCheckIds[i] and its tab is labelled PostCheckTypes[i], so the two arrays are
 * paired by index.
 */
package com.velvolor.referendum.teacher.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.adapter.ReferendumDisposeTabAdapter;
import com.velvolor.referendum.teacher.fragment.ReferendumDisposeFragment;
import com.velvolor.tools.data.UserConfig;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;

import java.util.ArrayList;

public class ReferendumDisposeAcitvity extends BaseActivity {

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
     * Built in initControls from list_fragment and the type labels, then handed to the pager.
     */
    ReferendumDisposeTabAdapter fAdapter;
    ArrayList<ReferendumDisposeFragment> list_fragment ;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_referendum_dispose_acitvity;
    }

    @Override
    protected void initView() {
        titleName = "请示处理";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        initControls();
    }

    private void initControls() {
        list_fragment = new ArrayList<>();
        // PostCheckIds needs at least as many entries as PostCheckTypes, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < UserConfig.PostCheckTypes.length; i++) {
            list_fragment.add(ReferendumDisposeFragment.newInstance(UserConfig.PostCheckIds[i]));
        }

        // MODE_FIXED spreads all tabs across the strip's width instead of making it scroll.
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < UserConfig.PostCheckTypes.length; i++) {
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.PostCheckTypes[i]));
        }
        fAdapter = new ReferendumDisposeTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.PostCheckTypes);
        vpFindFragmentPager.setAdapter(fAdapter);
        // With N types the limit is N-1, so every page stays attached once created. For example, 3
        // types give a limit of 2 and all three fragments are kept while swiping.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.PostCheckTypes.length-1);
        // Links the tabs and the pager both ways: picking a tab changes the page, and swiping
        // updates the selected tab.
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
    }

}
