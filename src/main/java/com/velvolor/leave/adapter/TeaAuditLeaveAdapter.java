/*
 * Shows one review opinion per leave record: the record's createTime, a reviewer label taken from
 * updateTime, the opinion text and a pass/fail word.
 */
package com.velvolor.leave.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.LeaveBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * 老师：假条审核意见
 */
public class TeaAuditLeaveAdapter extends BaseQuickAdapter<LeaveBean, BaseViewHolder> {


    public TeaAuditLeaveAdapter(List<LeaveBean> data) {
        super(R.layout.item_tea_audit_stauts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveBean item) {
        helper.setText(R.id.tv_audit_status_bzr_name, item.getCreateTime());
        // When the label contains 审核, everything from the first 审 onward is dropped before 审核意见 is
        // appended, so a label such as X审核 becomes X审核意见 instead of repeating the word.
        String  aduitString=item.getUpdateTime();
        if(aduitString.contains("审核")){
            aduitString=aduitString.substring(0,aduitString.indexOf("审"));
        }
        helper.setText(R.id.tv_audit_type, aduitString+"审核意见");


        helper.setText(R.id.tv_stu_leave_content_bzr, item.getBzrOpinion());
        TextView status = helper.getView(R.id.tv_audit_status);
        // Only bzrCheckState "0" shows 通过 in green; any other value shows 不通过 in red.
        if (item.getBzrCheckState().equals("0")) {
            status.setText("通过");
            status.setTextColor(Color.parseColor("#63e793"));
        } else {
            status.setText("不通过");
            status.setTextColor(Color.parseColor("#E00909"));
        }
    }


}
