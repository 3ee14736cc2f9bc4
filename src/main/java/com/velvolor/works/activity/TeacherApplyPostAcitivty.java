/*
 * Review-application screen that only supplies its layout id to BaseActivity and sets the
 * inherited title and left-button state. It loads no data.
 */
package com.velvolor.works.activity;

import android.os.Bundle;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

/**
 * 名    称:申请勤工助学审核
 */
public class TeacherApplyPostAcitivty extends BaseActivity {

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_apply_post_acitivty;
    }

    @Override
    protected void initView() {
        titleName="勤工申请审核";
        leftBtnState=0;
    }

    /**
     * Left empty: this screen loads nothing after its views are set up.
     */
    @Override
    protected void initData() {

    }
}
