/*
 * Shows one punishment record passed in by the launching intent and, depending on its appeal
 * status, offers an appeal or shows the appeal outcome. initData reads the serialized
 * PunishmentBean under "punishmentBean" and a "status" string from the extras, fills the text
 * views, and picks which section is visible. The appeal button's listener, set in initView, reads
 * the same bean field that initData fills, so it only works once initData has run.
 */
package com.velvolor.punishment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.bean.PunishmentBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CustomProgressDialog;

/**
 * 违规详情、申诉
 */

public class PunishmentDetailActivity extends BaseActivity {

    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_major)
    TextView tv_major;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_punishment)
    TextView tv_punishment;
    @BindView(R.id.tv_punishment_detail)
    TextView tv_punishment_detail;
    @BindView(R.id.tv_reason_detail)
    TextView tv_reason_detail;
    @BindView(R.id.tv_punish_action)
    TextView tv_punish_action;
    @BindView(R.id.btn_appeal)
    TextView btn_appeal;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.tv_reason_appeal)
    TextView tv_reason_appeal;
    @BindView(R.id.tv_result_appeal)
    TextView tv_result_appeal;
    CustomProgressDialog dialog;
    PunishmentBean bean;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_punishment_detail;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "违纪详情";
        leftBtnState = 0;
        btn_appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // AppealActivity receives just the record's id under the key "id", not the whole
                // bean.
                bundle.putString("id",bean.getId());
                startActivity(AppealActivity.class,bundle);
                // Closing this screen means going back from AppealActivity skips this detail page.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Callers must put a PunishmentBean under "punishmentBean" and a "status" string in the
        // extras. PunishmentHistoryActivity passes "已申诉".
        bean = (PunishmentBean) getIntent().getExtras().getSerializable("punishmentBean");
        tv_class.setText(bean.getClassName());
        tv_department.setText(bean.getDepartmentName());
        tv_major.setText(bean.getProfessionalName());
        tv_name.setText(bean.getStuName());
        tv_punishment.setText(bean.getWjcfName());
        // The content is parsed as HTML, so its markup shows as styled text instead of raw tags.
        tv_punishment_detail.setText(Html.fromHtml(bean.getWjcfContent()));
        tv_reason_detail.setText(bean.getArribaIfo());
        tv_punish_action.setText(bean.getPunishmentTypeText());
        // Only the exact string "未申诉" shows the appeal button. Any other status, such as "已申诉",
        // shows the history section instead.
        if (getIntent().getExtras().getString("status").equals("未申诉")){
            ll_history.setVisibility(View.GONE);
            btn_appeal.setVisibility(View.VISIBLE);
        }else {
            ll_history.setVisibility(View.VISIBLE);
            btn_appeal.setVisibility(View.GONE);
            tv_reason_appeal.setText(bean.getComplaint());
            String arribaType = bean.getArribaType();
            // Maps the review code to a label: "1" gives 审核中, "0" gives 通过, "-1" gives 未通过. Any
            // other code leaves the result view with its layout text.
            if (arribaType.equals("1")){
                tv_result_appeal.setText("审核中");
            }else if (arribaType.equals("0")){
                tv_result_appeal.setText("通过");
            }else if (arribaType.equals("-1")){
                tv_result_appeal.setText("未通过");
            }
        }


    }
}
