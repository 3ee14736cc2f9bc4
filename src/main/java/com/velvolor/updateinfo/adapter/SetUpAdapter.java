/*
 * Binds NoticeBean settings entries to item_set_up rows. Status 0 shows the content text, and any
 * other status swaps it for the icon. The first row also makes the view element visible, and the
 * last row hides its view_item_1 divider.
 */
package com.velvolor.updateinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class SetUpAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    SetUpAdapter adapter;
    List<NoticeBean> list;

    public SetUpAdapter(List<NoticeBean> data) {
        super(R.layout.item_set_up, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tv_item_class_name, item.getTitle());
        TextView txStatus = helper.getView(R.id.tv_item_class_status);
        ImageView iv_account_set_cache = helper.getView(R.id.iv_account_set_cache);
        if (item.getStatus() == 0) {
            iv_account_set_cache.setVisibility(View.GONE);
            txStatus.setVisibility(View.VISIBLE);
            txStatus.setText(item.getContent());
        } else {
            txStatus.setVisibility(View.GONE);
            iv_account_set_cache.setVisibility(View.VISIBLE);
        }
        // Compares against the size of the list given to the constructor. In a single-item list,
        // row 0 is both first and last, so both adjustments below apply to it.
        if (helper.getPosition() == list.size() - 1) {
            helper.getView(R.id.view_item_1).setVisibility(View.GONE);

        }
        if (helper.getPosition() == 0) {
            helper.setVisible(R.id.view, true);

        }

    }
}
