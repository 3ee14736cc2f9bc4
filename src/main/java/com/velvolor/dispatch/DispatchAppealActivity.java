/*
 * Review screen that only sets its title and bar state and sends taps on its circulation row to
 * CirculationActivity.
 */
package com.velvolor.dispatch;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

/**
 * 尚在审核节点的时候跳转
 */
public class DispatchAppealActivity extends BaseActivity {

    @BindView(R.id.re_chuanyue)
    RelativeLayout re_chuanyue;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_dispatch_appeal;
    }

    @Override
    protected void initView() {
        mContext = this;
        mCurrentCounter = 1;
        titleName = "审核";
        leftBtnState = 0;
        // The row is wired in initView because initData is left empty.
        re_chuanyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CirculationActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
