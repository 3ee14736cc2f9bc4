/*
 * Binds each NoticeBean to one row of item_selector_class, putting its getdWMC value in the
 * class-name view and its date in the status view.
 */
package com.velvolor.check.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class SelectorClassAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    SelectorClassAdapter adapter;

    public SelectorClassAdapter(List<NoticeBean> feedBeanList) {
        // The list passed in becomes the adapter's data, and each row is inflated from
        // item_selector_class.
        super(R.layout.item_selector_class, feedBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticeBean item) {
        helper.setText(R.id.tv_item_class_name, item.getdWMC());
        TextView tvStatus=(TextView)helper.getView(R.id.tv_item_class_status);
        helper.setText(R.id.tv_item_class_status,item.getDate());
    }


}
