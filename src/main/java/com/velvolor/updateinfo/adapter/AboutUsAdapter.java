/*
 * Shows NoticeBean entries as rows of the item_set_up_about layout, each with the title and the
 * content text always visible. The last three rows lose the content's compound drawables. The
 * view_item_1 divider is shown on the two rows before the last and hidden on the last row.
 */
package com.velvolor.updateinfo.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class AboutUsAdapter extends BaseQuickAdapter<NoticeBean,BaseViewHolder> {
    AboutUsAdapter adapter;
    List<NoticeBean> list;

    public AboutUsAdapter(List<NoticeBean> data) {
        super(R.layout.item_set_up_about, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tv_item_class_name, item.getTitle());
        TextView txStatus = helper.getView(R.id.tv_item_class_status);
        txStatus.setVisibility(View.VISIBLE);
        txStatus.setText(item.getContent());
        // Positions are checked against the size of the list given to the constructor. With 5
        // items, rows 2 and 3 keep the divider and row 4 drops it. With fewer than three items,
        // size minus 3 is negative, so this branch never matches.
        if (helper.getAdapterPosition() ==list.size() - 3) {
            helper.getView(R.id.view_item_1).setVisibility(View.VISIBLE);
            txStatus.setCompoundDrawables(null,null,null,null);
        }
        if (helper.getAdapterPosition() ==list.size() - 2) {
            helper.getView(R.id.view_item_1).setVisibility(View.VISIBLE);
            txStatus.setCompoundDrawables(null,null,null,null);
        }
        if (helper.getAdapterPosition() ==list.size() - 1) {
            helper.getView(R.id.view_item_1).setVisibility(View.GONE);
            txStatus.setCompoundDrawables(null,null,null,null);
        }

    }
}
