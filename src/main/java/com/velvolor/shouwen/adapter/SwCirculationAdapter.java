/*
 * Shows each name string in a row of the chooser layout with its checkbox hidden, so nothing can
 * be ticked; setter failures inside the try block are only logged, and afterwards the R.id.view
 * child is hidden on the last row and shown on every other row.
 */
package com.velvolor.shouwen.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class SwCirculationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SwCirculationAdapter(List<String> datas) {
        super(R.layout.item_selector_chuanyue, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String s) {
        try {
            helper.setText(R.id.tv_name, s);
            helper.setVisible(R.id.id_check_box, false);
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
