/*
 * Renders submitted punishment records in the history row layout. Each row shows a status label
 * decoded from the discipline type and puts the student name in the time text. The divider under
 * the final row is hidden.
 */
package com.velvolor.punishment.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PunishmentBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class HistoryCommitAdapter extends BaseQuickAdapter<PunishmentBean, BaseViewHolder> {


    public HistoryCommitAdapter(List<PunishmentBean> data) {
        super(R.layout.punishment_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunishmentBean item) {
        String status = item.getDisciplineType();
        // Codes other than "-1", "0" and "1" leave this empty, so the row shows blank status text.
        // For example, "0" shows 通过.
        String tv_status= "";
        if (status.equals("-1")){
            tv_status="不通过";
        }else if (status.equals("0")){
            tv_status="通过";
        }else if (status.equals("1")){
            tv_status="审核中";
        }
        helper.setText(R.id.tv_status,tv_status);
        helper.setText(R.id.tv_time,item.getStuName());
        View view = helper.getView(R.id.view);
        if (getData().size()-1==helper.getAdapterPosition()){
            view.setVisibility(View.GONE);
        }

    }
}
