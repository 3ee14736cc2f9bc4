/*
 * Lists each string as a name with the same fixed status text on every row; setter failures are
 * logged, then the R.id.view child is hidden on the last row and shown elsewhere so recycled rows
 * get it back.
 */
package com.velvolor.shouwen.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class SwPeoplesListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SwPeoplesListAdapter(List<String> data) {
        super(R.layout.item_peoples_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        try {
            helper.setText(R.id.tv_name, s);
            helper.setText(R.id.tv_status, "已批阅");
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
