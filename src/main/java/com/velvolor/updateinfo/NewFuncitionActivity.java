/*
 * Shows the text passed in the "content" extra as the feature notes; MySettingActivity passes its
 * gxnr field, which may be null.
 */
package com.velvolor.updateinfo;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

/**
 * Describe:  新功能介绍
 */
public class NewFuncitionActivity extends BaseActivity {
    @BindView(R.id.tv_new_funcition)
    TextView tvContent;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.new_funcition_activity;
    }

    @Override
    protected void initView() {
        titleName = "功能介绍";
        leftBtnState = 0;
        // Read once in initView, with no further data load.
        String content = getIntent().getStringExtra("content");
        tvContent.setText(content);
    }

    @Override
    protected void initData() {

    }
}
