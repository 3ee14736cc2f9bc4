/*
 * Shows one inspection record taken from the "bean" extra: the room name, the rule item's title
 * and treatment, and the remark. initView reads the extra and sets the title; initData fills the
 * four text views only when the extra was present.
 */
package com.velvolor.updateinfo;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.bean.CheckDoemBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

/**
 * 宿舍检查详情
 */
public class MyDormCheckDetail extends BaseActivity {

    @BindView(R.id.tv_tea_check_stu)
    TextView tvDorm;
    @BindView(R.id.tv_tea_check_type)
    TextView tvType;
    @BindView(R.id.tv_tea_check_deal_methods)
    TextView tvTreatment;
    @BindView(R.id.tv_stu_leave_content)
    TextView tvContent;

    private CheckDoemBean dormBean;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_dorm_check_detail;
    }

    @Override
    protected void initView() {
        // MyDormActivity's record click puts the adapter item under this key; without it, dormBean
        // stays null.
        dormBean = (CheckDoemBean) getIntent().getSerializableExtra("bean");
        titleName = "宿舍检查详情";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // Without a record, the views keep the text from the layout.
        if (dormBean != null) {
            // schoolRoom and ruleItem are read without null checks, so the record passed in must
            // include both.
            tvDorm.setText(dormBean.getSchoolRoom().getFjmc());
            tvType.setText(dormBean.getRuleItem().getTitle());
            tvTreatment.setText(dormBean.getRuleItem().getTreatment());
            tvContent.setText(dormBean.getRemark());
        }
    }
}
