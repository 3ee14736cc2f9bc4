/*
 * Shows each selectable aid reason by its name in a single text view.
 */
package com.velvolor.fund.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.SelectItemBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class AidReasonAdapter extends BaseQuickAdapter<SelectItemBean, BaseViewHolder> {

    public AidReasonAdapter(int layoutResId, @Nullable List<SelectItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItemBean item) {
        // Only the name is shown, and other fields of the item do not affect the row.
        helper.setText(R.id.tv_item, item.getName());
    }
}
