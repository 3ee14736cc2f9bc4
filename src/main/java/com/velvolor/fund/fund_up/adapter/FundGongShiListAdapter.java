/*
 * Renders SelectDataBean items in the item_gongshi layout, putting the name in tv1 and the content
 * in tv3; other views in the row are not set here.
 */
package com.velvolor.fund.fund_up.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.List;

public class FundGongShiListAdapter extends BaseQuickAdapter<SelectDataBean, BaseViewHolder> {
    public FundGongShiListAdapter(@Nullable List<SelectDataBean> data) {
        super(R.layout.item_gongshi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDataBean item) {
        helper.setText(R.id.tv1, item.getName());
        helper.setText(R.id.tv3, item.getContent());
    }

    /**
     * Swaps in the given list as the adapter's data and redraws every row.
     */
    public void OnDataNoChanger(ArrayList<SelectDataBean> mList) {
        setNewData(mList);
        notifyDataSetChanged();
    }
}
