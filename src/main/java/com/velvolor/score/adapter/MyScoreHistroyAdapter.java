/*
 * Renders each string as a class_name_punish_item row, dropping the divider on the final row.
 */
package com.velvolor.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * Lists exam names in class_name_punish_item with a divider between rows.
 */
public class MyScoreHistroyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyScoreHistroyAdapter(List<String> data) {
        super(R.layout.class_name_punish_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);

        // With three names, rows 0 and 1 show the divider and row 2, equal to size minus one,
        // hides it. The else branch is needed because recycled holders keep their old visibility.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
