/*
 * Binds a list of strings to rows inflated from item_class_sign_in; the daily sign-in fragment
 * creates it once and later swaps in new lists through OnNoDataChanger.
 */
package com.velvolor.punch_card.student.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.List;

public class ClassSignInAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public ClassSignInAdapter1(@Nullable List<String> data) {
        super(R.layout.item_class_sign_in, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

    /**
     * 替换数据并刷新列表
     */
    public void OnNoDataChanger(ArrayList<String> mList) {
        setNewData(mList);
        // Forces a full redraw after the data swap so every row reflects the new list.
        notifyDataSetChanged();
    }
}
