/*
 * Shows a read-only detail screen for one discipline record taken from the launching Intent.
 * setLayoutContent supplies the layout, initView sets the title, progress dialog and starting
 * visibility, and initData copies the record's fields into the views bound by the generated
 * binding class. The record's review status sets both the result text and whether the
 * punishment-method row is shown.
 */
package com.velvolor.punishment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.bean.PunishmentBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.ScrollViewForEdittext;

public class TeaPunishmentDetailActivity extends BaseActivity {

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
    @BindView(R.id.re_punish_way)
    RelativeLayout re_punish_way;
    @BindView(R.id.tv_punish_result)
    TextView tv_punish_result;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private View deView;

    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_punishment_detail_tea;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "违纪详情";
        leftBtnState = 0;
        // The punishment-method row starts hidden; initData only makes it visible for an approved
        // record.
        re_punish_way.setVisibility(View.GONE);

        deView = getWindow().getDecorView();
        ScrollViewForEdittext.setLayout(deView, scrollView);
    }

    @Override
    protected void initData() {
        // Needs the Intent to carry extras with a serializable PunishmentBean under
        // "punishmentBean"; without extras, getExtras() returns null and this line throws.
        PunishmentBean bean = (PunishmentBean) getIntent().getExtras().getSerializable("punishmentBean");


        tv_department.setText(bean.getDepartmentName());
        tv_major.setText(bean.getProfessionalName());
        tv_class.setText(bean.getClassName());
        tv_name.setText(bean.getStuName());
        tv_punishment.setText(bean.getWjcfName());
        // Both content fields may hold HTML markup, so they are rendered as styled text rather
        // than shown raw.
        tv_punishment_detail.setText(Html.fromHtml(bean.getWjcfContent()));
        tv_reason_detail.setText(Html.fromHtml(bean.getArribaIfo()));

        // The status must not be null, because equals is called on it. Any value other than "-1",
        // "0" or "1" leaves the result text empty and the row's visibility unchanged.
        String status = bean.getDisciplineType();
        String tv_status = "";//-1 不通过，0 通过，1 审核中
        if (status.equals("-1")) {
            tv_status = "不通过";
            re_punish_way.setVisibility(View.GONE);
        } else if (status.equals("0")) {
            tv_status = "通过";
            re_punish_way.setVisibility(View.VISIBLE);
            // The punishment type is only filled in when the record was approved, since the row is
            // hidden otherwise.
            tv_punish_action.setText(bean.getPunishmentTypeText());
        } else if (status.equals("1")) {
            tv_status = "审核中";
            re_punish_way.setVisibility(View.GONE);
        }

        tv_punish_result.setText(tv_status);
    }
}
