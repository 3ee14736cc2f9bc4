/*
 * Renders fund-audit rows from FUCListData into item_fuc_list, filling eight text views from str1
 * to str8. Only the first row also shows a heading with the academic year. OnDataNoChang swaps in
 * a new list and redraws.
 */
package com.velvolor.fund.fund_up_check.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.fund.fund_up_check.bean.FUCListData;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;

//经费审核列表
public class FUCListAdapter extends BaseQuickAdapter<FUCListData,BaseViewHolder> {

    public FUCListAdapter( @Nullable ArrayList<FUCListData> data) {
        super(R.layout.item_fuc_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FUCListData item) {
        // setGone shows the view when passed true and hides it otherwise, so only position 0
        // carries the heading; the else branch matters because a recycled row may still have it
        // visible.
        if(helper.getLayoutPosition()==0){
            helper.setGone(R.id.tv_title,true);
            // A null year prints as "null" because of the "" concatenation, followed by 学年.
            helper.setText(R.id.tv_title,""+item.getStryear()+"学年");
        }else{
            helper.setGone(R.id.tv_title,false);
        }
        helper.setText(R.id.tv1,item.getStr1());
        helper.setText(R.id.tv2,item.getStr2());
        helper.setText(R.id.tv3,item.getStr3());
        helper.setText(R.id.tv4,item.getStr4());
        helper.setText(R.id.tv5,item.getStr5());
        helper.setText(R.id.tv6,item.getStr6());
        // tv6 is always drawn in red_color, whatever its text.
        helper.setTextColor(R.id.tv6,mContext.getResources().getColor(R.color.red_color));
        helper.setText(R.id.tv7,item.getStr7());
        helper.setText(R.id.tv8,item.getStr8());
    }

    public void OnDataNoChang(ArrayList<FUCListData> dataList){
        setNewData(dataList);
        notifyDataSetChanged();
    }
}
