/*
 * Builds a welcome screen on top of BaseDataActivity: it supplies its layout id and log tag, and
 * wires one commit button that moves on to MainActivity. The screen loads no data, so
 * initBaseEvent and OnResultData are left empty. Of the bound views, only tvCommit is used here.
 */
package com.velvolor.welcome.student.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.utils.ClearEditText;

public class MainShowActivity extends BaseDataActivity {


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
    @BindView(R.id.right_search_icon)
    ImageView rightSearchIcon;
    @BindView(R.id.right_search_btn)
    RelativeLayout rightSearchBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_main_show;
    }

    @Override
    protected String getTAG() {
        return "MainShowActivity";
    }

    @Override
    protected void initBaseView() {
        // titleName and exit are inherited fields, set here before the button listener is
        // attached.
        titleName = "欢迎";
        exit = 1;
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到首页
                Intent i = new Intent(MainShowActivity.this,MainActivity.class);
                startActivity(i);
                // finish() removes the welcome screen from the back stack, so pressing Back in
                // MainActivity does not return here.
                finish();
            }
        });
    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
