/*
 * Lists disability-type options, showing each item's code text in a single text view.
 */
package com.velvolor.fund.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.CanjiTypeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class CanjiTypeAdapter extends BaseQuickAdapter<CanjiTypeBean.DataBean, BaseViewHolder> {

    public CanjiTypeAdapter(int layoutResId, @Nullable List<CanjiTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanjiTypeBean.DataBean item) {
        // The row shows the code text only, not a code value.
        helper.setText(R.id.tv_item, item.getCodeText());

    }

    /**
     * Replaces the whole option list and redraws every row.
     */
    public void OnDataNoChanger(List<CanjiTypeBean.DataBean> notchangeList) {
        setNewData(notchangeList);
        notifyDataSetChanged();
    }
}
