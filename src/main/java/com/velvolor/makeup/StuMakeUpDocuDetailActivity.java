/*
 * Shows one ID document make-up request read-only: the request arrives as a Serializable "bean"
 * extra, initView hides the submit button and locks the reason field, and initData fills the class
 * name from stored user info plus the type, reason and a status label. The status label comes from
 * three string codes checked in order: acceptState, then succeed, then receive.
 */
package com.velvolor.makeup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.bean.DailyMobileBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.SPUserInfo;

public class StuMakeUpDocuDetailActivity extends BaseActivity {
    @BindView(R.id.rl_stu_make_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_tea_check_class)
    TextView tvClass;
    @BindView(R.id.tv_tea_check_type)
    TextView tvType;
    @BindView(R.id.tv_stu_leave_number_tag)
    TextView tvTypeTag;
    @BindView(R.id.tv_make_status)
    TextView tvStatus;
    @BindView(R.id.tv_stu_leave_content)
    EditText etReason;
    @BindView(R.id.btn_tea_check_sumbit)
    Button btnOk;
    private DailyMobileBean dailyMobileBean;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_make_up_docu;
    }

    @Override
    protected void initView() {
        // Null when the extra is missing; initData checks for that and then fills only the class
        // name.
        dailyMobileBean = (DailyMobileBean) getIntent().getSerializableExtra("bean");
        titleName = "补办详情";
        leftBtnState = 0;
        rlStatus.setVisibility(View.VISIBLE);
        btnOk.setVisibility(View.GONE);

        // Clearing both focus flags keeps the reason readable but not editable.
        etReason.setFocusable(false);
        etReason.setFocusableInTouchMode(false);

        // Removes any compound drawables from the type row and its tag, which are otherwise set up
        // for the editable form.
        tvType.setCompoundDrawables(null, null, null, null);
        tvTypeTag.setCompoundDrawables(null, null, null, null);

    }

    @Override
    protected void initData() {
        tvClass.setText(SPUserInfo.getInstance(this).getClassName());
        if (dailyMobileBean != null) {
            // Assumes a bean that is present always carries an id type; getDailyIdtype() is
            // dereferenced without a check.
            tvType.setText(dailyMobileBean.getDailyIdtype().getName());
            etReason.setText(dailyMobileBean.getCause());

            // Each later code overrides the label set before it; for example acceptState "1",
            // succeed "1", receive "2" gives "已受理", then "已完成", then "未领取", while receive null
            // stops at "已完成".
            if (dailyMobileBean.getAcceptState() != null && dailyMobileBean.getAcceptState().equals("1")) {
                tvStatus.setTextColor(Color.parseColor("#848484"));
                tvStatus.setText("已受理");
                if (dailyMobileBean.getSucceed() != null && dailyMobileBean.getSucceed().equals("2")) {
                    tvStatus.setTextColor(Color.parseColor("#848484"));
                    tvStatus.setText("正在办理");
                } else if (dailyMobileBean.getSucceed() != null && dailyMobileBean.getSucceed().equals("1")) {
                    tvStatus.setTextColor(Color.parseColor("#848484"));
                    tvStatus.setText("已完成");
                    if (dailyMobileBean.getReceive() != null && dailyMobileBean.getReceive().equals("1")) {
                        tvStatus.setTextColor(Color.parseColor("#848484"));
                        tvStatus.setText("已领取");
                    } else if (dailyMobileBean.getReceive() != null && dailyMobileBean.getReceive().equals("2")) {
                        tvStatus.setTextColor(Color.parseColor("#848484"));
                        tvStatus.setText("未领取");
                    }
                }
            } else if (dailyMobileBean.getAcceptState() != null && dailyMobileBean.getAcceptState().equals("2")) {
                // Rejection is the only status shown in red; every other label uses grey.
                tvStatus.setTextColor(Color.parseColor("#E00909"));
                tvStatus.setText("已驳回");
            } else {
                tvStatus.setTextColor(Color.parseColor("#848484"));
                // Covers a null acceptState and any code other than "1" or "2".
                tvStatus.setText("未受理");
            }
        }


    }

}
