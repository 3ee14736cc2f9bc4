/*
 * Read-only detail page for one cadre application. initData reads a CadresBean passed under the
 * "list" extra and fills the name, cadre type, job, past duties and request text. It then turns
 * the audit code into a status label, and the past duties and request text are rendered as HTML.
 */
package com.velvolor.classcadres;

import android.os.Bundle;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.bean.CadresBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CustomProgressDialog;

/**
 *功能；班级干部申请详情
 */
public class CadresAppealDetailActivity extends BaseActivity{

    @BindView(R.id.tv_cadres_name)
    TextView tv_cadres_name;
    @BindView(R.id.tv_job_name)
    TextView tv_job_name;
    @BindView(R.id.edit_job_history)
    TextView edit_job_history;
    @BindView(R.id.edit_appeal_derail)
    TextView edit_appeal_derail;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.re_result)
    RelativeLayout re_result;
    @BindView(R.id.tv_result)
    TextView tv_result;
    CustomProgressDialog dialog;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_cadres_appeal_detail;
    }

    @Override
    protected void initView() {
        mContext=this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter=1;
        titleName="申请详情";
        leftBtnState=0;

    }

    @Override
    protected void initData() {
        // The caller must put a Serializable CadresBean under "list" in the extras; this screen
        // does not fetch the application itself.
        CadresBean cadresBean=(CadresBean)getIntent().getExtras().getSerializable("list");
        tv_name.setText(cadresBean.getStuName());
        tv_cadres_name.setText(cadresBean.getDutyTypeText());
        tv_job_name.setText(cadresBean.getStuDuTypeText());
        // Html.fromHtml is used so any markup saved in these two fields shows as formatted text,
        // not as raw tags.
        edit_job_history.setText(Html.fromHtml(cadresBean.getHistoryDuty()));
        edit_appeal_derail.setText(Html.fromHtml(cadresBean.getAppContent()));
        // An empty audit type means pending, "0" means passed and "1" means rejected; any other
        // value leaves tv_result with its layout text.
        String status=cadresBean.getAuditType();
        if (status.equals("")){
            tv_result.setText("审核中");
        }else if (status.equals("0")){
            tv_result.setText("通过");
        }else if (status.equals("1")){
            tv_result.setText("未通过");
        }
    }
}
