/*
 * Review-detail screen that only supplies its layout and sets BaseActivity's title and flags; it
 * loads no data.
 */
package com.velvolor.dispatch;

import android.os.Bundle;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

public class AppealDetailActivity extends BaseActivity {
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_appeal_detail;
    }

    @Override
    protected void initView() {
        mContext = this;
        mCurrentCounter = 1;
        titleName = "批阅详情";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {

    }
}
