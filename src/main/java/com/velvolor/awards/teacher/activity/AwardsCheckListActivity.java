/*
 * Builds the teacher's award-review screen as a tabbed ViewPager with one AwardsCheckFragment per
 * review category. The tab titles come from UserConfig.PostCheckTypes, and each fragment is
 * created with the id at the same index of UserConfig.PostCheckIds. The layout is resolved through
 * setLayoutContent, and the base class fields set in initView configure the title bar. initData
 * then builds the fragments, the tabs and the pager adapter, and links the tabs to the pager.
 */
package com.velvolor.awards.teacher.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.awards.teacher.adapter.AwardsCheckTabAdapter;
import com.velvolor.awards.teacher.fragment.AwardsCheckFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.UserConfig;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;

import java.util.ArrayList;

public class AwardsCheckListActivity extends BaseActivity {
    private static final String TAG = "AwardsCheckListActivity";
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
    @BindView(R.id.right_icon)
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
     * Fragments in tab order; index i pairs with title PostCheckTypes[i] in the pager adapter.
     */
    ArrayList<AwardsCheckFragment> list_fragment;
    AwardsCheckTabAdapter fAdapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_awards_check_list;
    }

    @Override
    protected void initView() {
        titleName = "奖项申请审核";
        leftBtnState=0;
    }

    @Override
    protected void initData() {
        initControls();
    }

    private void initControls() {
        list_fragment = new ArrayList<>();
        // The loop runs over PostCheckTypes.length but indexes PostCheckIds, so PostCheckIds needs
        // at least as many entries or this throws ArrayIndexOutOfBoundsException.
        for (int i=0;i<UserConfig.PostCheckTypes.length;i++){
                list_fragment.add(AwardsCheckFragment.newInstance(UserConfig.PostCheckIds[i]));
        }

        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < UserConfig.PostCheckTypes.length; i++) {
            tabFindFragmentTitle.addTab(tabFindFragmentTitle.newTab().setText(UserConfig.PostCheckTypes[i]));
        }
        // The adapter gets the fragment list and the titles array, which share the same index
        // order.
        fAdapter = new AwardsCheckTabAdapter(getSupportFragmentManager(),list_fragment, UserConfig.PostCheckTypes);
        vpFindFragmentPager.setAdapter(fAdapter);
        // A limit of length-1 keeps every page alive once built. With 3 categories the limit is 2,
        // so all three fragments stay loaded while any one is shown. With a single category the
        // limit is 0, which ViewPager raises to 1.
        vpFindFragmentPager.setOffscreenPageLimit(UserConfig.PostCheckTypes.length-1);
        tabFindFragmentTitle.setupWithViewPager(vpFindFragmentPager);
        tabFindFragmentTitle.setTabsFromPagerAdapter(fAdapter);
    }
}
