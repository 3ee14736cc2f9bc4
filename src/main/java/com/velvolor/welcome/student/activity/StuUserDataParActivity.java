/*
 * Shows the "complete your information" screen as three swipeable fragment pages under a fixed tab
 * strip. Each page is created with the matching entry of UserConfig.StuUserTypeId, and the tab
 * titles come from UserConfig.StuUserTypeName. The title bar's back button and the hardware back
 * key both open StuWelcomeMianActivity and finish this screen instead of returning to whatever was
 * below it. Network results delivered through OnResultData are not handled here.
 */
package com.velvolor.welcome.student.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.data.UserConfig;
import com.velvolor.utils.ClearEditText;
import com.velvolor.welcome.student.adapter.StuUserDataParTabAdapter;
import com.velvolor.welcome.student.fragment.StuUserFragment1;
import com.velvolor.welcome.student.fragment.StuUserFragment2_2;
import com.velvolor.welcome.student.fragment.StuUserFragment3;

import java.util.ArrayList;

public class StuUserDataParActivity extends BaseDataActivity {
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
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindView(R.id.tab)
    TabLayout tab;

    StuUserDataParTabAdapter fAdapter;
    int flag;
    /**
     * Holds the three pages in tab order; page i is created with UserConfig.StuUserTypeId[i] for i
     * from 0 to 2.
     */
    ArrayList<BaseDataFragment> list_fragment;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_user_data_par;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "StuUserDataParActivity,迎新学生完善信息详情";
    }

    @Override
    protected void initBaseView() {
        // leftBtnIcon and titleName are inherited fields that set the title bar's back icon and
        // its text.
        leftBtnIcon = R.mipmap.back;
        titleName = "完善信息";
        list_fragment = new ArrayList<>();
        list_fragment.add(StuUserFragment1.newInstance(UserConfig.StuUserTypeId[0]));
        list_fragment.add(StuUserFragment2_2.newInstance(UserConfig.StuUserTypeId[1]));
        list_fragment.add(StuUserFragment3.newInstance(UserConfig.StuUserTypeId[2]));

        // MODE_FIXED spreads the tabs evenly across the width instead of letting them scroll.
        tab.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < UserConfig.StuUserTypeName.length; i++) {
            tab.addTab(tab.newTab().setText(UserConfig.StuUserTypeName[i]));
        }

        fAdapter = new StuUserDataParTabAdapter(getSupportFragmentManager(), list_fragment, UserConfig.StuUserTypeName);
        vp.setAdapter(fAdapter);
        // The limit is one less than the number of tab names. For example, three names give a
        // limit of 2, so the pages on either side of the current page are kept alive instead of
        // being destroyed.
        vp.setOffscreenPageLimit(UserConfig.StuUserTypeName.length - 1);
        // Linking the pager makes swiping select the matching tab and tapping a tab switch the
        // page.
        tab.setupWithViewPager(vp);
        tab.setTabsFromPagerAdapter(fAdapter);
    }

    @Override
    protected void onLeftBtnClick(View view) {
        // After the base handling, this jumps to the welcome main screen and closes itself, the
        // same as the hardware back key below.
        super.onLeftBtnClick(view);
        startActivity(StuWelcomeMianActivity.class);
        finish();
    }

    @Override
    protected void initBaseEvent() {


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bRet = false;
        // Only a back key-down is consumed: it opens the main screen, finishes this one and
        // returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            startActivity(StuWelcomeMianActivity.class);
            finish();
            bRet = true;
            return bRet;
        }

        // Every other key returns false without calling super, so this class does no further
        // handling of them.
        return bRet;
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
