/*
 * Lists appeal history rows, each showing a status decoded from the appeal type and the update
 * time, with a divider under every row except the last.
 */
package com.velvolor.punishment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PunishmentBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class PunishmentHistoryAdapter extends BaseQuickAdapter<PunishmentBean, BaseViewHolder> {


    public PunishmentHistoryAdapter(List<PunishmentBean> data) {
        super(R.layout.punishment_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunishmentBean item) {
        String arribaType = item.getArribaType();

        // Here "-1" reads 未通过. An unknown code skips setText, so the row keeps whatever status
        // text it already had.
        if (arribaType.equals("1")){
            helper.setText(R.id.tv_status,"审核中");
        }else if (arribaType.equals("0")){
            helper.setText(R.id.tv_status,"通过");
        }else if (arribaType.equals("-1")){
            helper.setText(R.id.tv_status,"未通过");
        }
        helper.setText(R.id.tv_time,item.getUpdateTime());
        // The divider is hidden only on the final row and explicitly restored on the others, so
        // reused rows show it correctly.
        if (getData().size()-1==helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
