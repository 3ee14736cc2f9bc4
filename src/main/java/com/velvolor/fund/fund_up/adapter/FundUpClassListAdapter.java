/*
 * Renders FUListBena1 items in the item_fund_up_clase layout, writing str1, str2 and str3 into the
 * three matching text views; SelectClassStudentAcitivity fills str2 and str3 with empty strings.
 */
package com.velvolor.fund.fund_up.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.fund.fund_up.bean.FUListBena1;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;

/**
 * 经济上报根据班级查看学生一条
 */
public class FundUpClassListAdapter extends BaseQuickAdapter<FUListBena1, BaseViewHolder> {

    public FundUpClassListAdapter(@Nullable ArrayList<FUListBena1> data) {
        super(R.layout.item_fund_up_clase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FUListBena1 item) {
        helper.setText(R.id.tv_str1, item.getStr1());
        helper.setText(R.id.tv_str2, item.getStr2());
        helper.setText(R.id.tv_str3, item.getStr3());
    }

    /**
     * Replaces the data with the given list reference and redraws all rows; the caller keeps using
     * that same list to look up tapped positions.
     */
    public void OnDataNoChanger(ArrayList<FUListBena1> list) {
        setNewData(list);
        notifyDataSetChanged();
    }
}
