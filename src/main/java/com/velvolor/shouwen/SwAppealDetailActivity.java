/*
 * Shows the review-detail screen: it only supplies the layout and sets the inherited header
 * fields, and initData loads nothing.
 */
package com.velvolor.shouwen;

import android.os.Bundle;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

/**
 * 批阅详情
 */

public class SwAppealDetailActivity extends BaseActivity {

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_appeal_detail;
    }

    @Override
    protected void initView() {
        mContext=this;
        mCurrentCounter = 1;
        titleName = "批阅详情";
        leftBtnState = 0;

    }

    @Override
    protected void initData() {

    }
}
