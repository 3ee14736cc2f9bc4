package com.velvolor.teaKQ;

import android.os.Bundle;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

/**
 * 学生考勤 (teacher side): hosts FragmentKQ, the sign-in / sign-out screen of a class. The title
 * comes from the "title" extra of the menu entry.
 */
public class TeaKQActivity extends BaseActivity {
    FragmentKQ fragmentKQ;

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_tea_kq;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // Falls back to 学生考勤 when the extras or the "title" extra are missing.
        titleName = extras != null ? extras.getString("title", "学生考勤") : "学生考勤";
        leftBtnState = 0;
        fragmentKQ = new FragmentKQ();
        // The fragment is added into fl_tea_kq, which must exist in activity_tea_kq.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_tea_kq, fragmentKQ).commit();
    }

    @Override
    protected void initData() {

    }
}
