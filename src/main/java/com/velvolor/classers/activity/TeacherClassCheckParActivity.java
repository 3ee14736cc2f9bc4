/*
 * Shows the details of one class inspection record, passed in the intent's "data" extra as a
 * QueryDailyCxjcJcjlListBean.DataBean. initData fills the class name from stored user info. It
 * also fills the rule title, treatment and remark after stripping angle-bracket tags. The many
 * bound fields come from TeacherClassCheckParActivity_ViewBinding.
 */
package com.velvolor.classers.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.bean.QueryDailyCxjcJcjlListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.SPUserInfo;

public class TeacherClassCheckParActivity extends BaseActivity {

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
    @BindView(R.id.tv_stu_leave_starttime_tag)
    TextView tvStuLeaveStarttimeTag;
    @BindView(R.id.tv_tea_check_class)
    TextView tvTeaCheckClass;
    @BindView(R.id.rl_tea_check_class)
    RelativeLayout rlTeaCheckClass;
    @BindView(R.id.tv_stu_leave_number_tag)
    TextView tvStuLeaveNumberTag;
    @BindView(R.id.tv_tea_check_type)
    TextView tvTeaCheckType;
    @BindView(R.id.rl_tea_check_type)
    RelativeLayout rlTeaCheckType;
    @BindView(R.id.tv_tea_check_deal_methods_tag)
    TextView tvTeaCheckDealMethodsTag;
    @BindView(R.id.tv_tea_check_deal_methods)
    TextView tvTeaCheckDealMethods;
    @BindView(R.id.rl_tea_check_deal_methods)
    RelativeLayout rlTeaCheckDealMethods;
    @BindView(R.id.tv_123)
    TextView tv123;
    @BindView(R.id.tv_stu_leave_content)
    TextView tvStuLeaveContent;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerviewSelectorClass;
    @BindView(R.id.ll_list_his)
    LinearLayout llListHis;

    /**
     * Held as a field after initData reads it from the intent; it stays null when no "data" extra
     * was passed.
     */
    QueryDailyCxjcJcjlListBean.DataBean data;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_class_check_par;
    }

    @Override
    protected void initView() {
        titleName = "班级检查详情";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {

         data = (QueryDailyCxjcJcjlListBean.DataBean) getIntent().getSerializableExtra("data");

        // Any exception, such as a null record, rule item or text field, is caught and printed.
        // Text views set before the failing line keep their new values, and the rest keep their
        // layout defaults.
        try {

            // Set first and taken from stored user info, so the class name appears even when the
            // record is missing.
            tvTeaCheckClass.setText(SPUserInfo.getInstance(this).getClassName());
            // The lazy pattern <.*?> removes each tag on its own, so "<p>Late</p>" becomes "Late".
            // A greedy pattern would delete everything from the first "<" to the last ">".
            tvTeaCheckType.setText(data.getRuleItem().getTitle().replaceAll("<.*?>", ""));
            tvTeaCheckDealMethods.setText(data.getRuleItem().getTreatment().replaceAll("<.*?>", ""));
            tvStuLeaveContent.setText(data.getRemark().replaceAll("<.*?>", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
