/*
 * Shows an audit history for leave records. Each row gives a heading built from the update-time
 * field, the head teacher's opinion, and a pass or fail label coloured green or red. The create
 * time is placed in the name text.
 */
package com.velvolor.punishment.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.LeaveBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class TeaAppealHistroyAdapter extends BaseQuickAdapter<LeaveBean,BaseViewHolder>{


    public TeaAppealHistroyAdapter(List<LeaveBean> data) {
        super(R.layout.item_tea_audit_stauts,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveBean item) {
        helper.setText(R.id.tv_audit_status_bzr_name,item.getCreateTime());

        String aduitString=item.getUpdateTime();
        // Text from the first 审 onward is cut before 审核意见 is appended, so "班主任审核" becomes
        // "班主任审核意见" rather than repeating 审核.
        if(aduitString.contains("审核")){
            aduitString=aduitString.substring(0,aduitString.indexOf("审"));
        }

        helper.setText(R.id.tv_audit_type,aduitString+"审核意见");
        helper.setText(R.id.tv_stu_leave_content_bzr,item.getBzrOpinion());

        TextView status = helper.getView(R.id.tv_audit_status);
        // Only check state "0" counts as passed; every other non-null value, including an empty
        // string, shows 不通过 in red.
        if (item.getBzrCheckState().equals("0")){
            status.setText("通过");
            status.setTextColor(Color.parseColor("#63e793"));
        }else {
            status.setText("不通过");
            status.setTextColor(Color.parseColor("#E00909"));
        }
    }
}
