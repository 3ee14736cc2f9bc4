package com.velvolor.teaKQ;

import android.os.Bundle;
import android.view.View;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

/**
 * The students behind one count row of FragmentKQ; the row's label (e.g. 已签到人数) arrives as the
 * "title" extra. Nothing in the app supplies these students yet, so the list shows its empty view.
 */
public class NumListActivity extends BaseActivity {

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // If there are no extras or no "title" extra, the title is empty.
        titleName = extras != null ? extras.getString("title", "") : "";
        leftBtnState = 0;
        // Reuses activity_selector_class and always shows its empty view rl_ordata instead of the
        // list.
        gone(findViewById(R.id.recyclerview_selector_class));
        visible(findViewById(R.id.rl_ordata));
    }

    @Override
    protected void initData() {

    }
}
