/*
 * Shows a list of plain strings in the punishment history row layout, one string per row. Each row
 * puts its string in the time text and hides the status text.
 */
package com.velvolor.punishment.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * 惩罚方式
 */

public class CFFSAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CFFSAdapter(List<String> data) {
        super(R.layout.punishment_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_time,item);
        helper.setVisible(R.id.tv_status,false);
        View view = helper.getView(R.id.view);
        // getAdapterPosition equals size minus one only for the final row, so with three items
        // only position 2 hides its divider view.
        if (getData().size()-1==helper.getAdapterPosition()){
            view.setVisibility(View.GONE);
        }
    }
}
