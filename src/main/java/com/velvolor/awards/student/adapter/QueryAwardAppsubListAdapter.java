/*
 * Binds award application records into rows of the shared item_data_list layout, with the review
 * state label in tv_4 and the award grade name in tv_1, and tv_3 left blank. Callers swap the
 * whole list through OnDataNoChanger.
 */
package com.velvolor.awards.student.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QueryAwardAppsubListBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class QueryAwardAppsubListAdapter extends BaseQuickAdapter<QueryAwardAppsubListBean.DataBean,BaseViewHolder> {
    public QueryAwardAppsubListAdapter(@Nullable List<QueryAwardAppsubListBean.DataBean> data) {
        super(R.layout.item_data_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAwardAppsubListBean.DataBean item) {
        try {
            // Only "1" (agree) and "2" (disagree) get their own labels. "0", any other value and a
            // null offState all show the pending-review label.
            if("0".equals(item.getOffState())){
                helper.setText(R.id.tv_4,"待审核");
            }else if("1".equals(item.getOffState())){
                helper.setText(R.id.tv_4,"同意");
            }else if("2".equals(item.getOffState())){
                helper.setText(R.id.tv_4,"不同意");
            }else {
                helper.setText(R.id.tv_4,"待审核");
            }

            // A null award grade throws here, and the catch below swallows it. tv_4 is already
            // set, but tv_1 and tv_3 keep whatever the recycled row last showed.
            helper.setText(R.id.tv_1,item.getAwardGrade().getGradeName());
            helper.setText(R.id.tv_3,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the adapter's backing list with data and redraws every row.
     */
    public void OnDataNoChanger(List<QueryAwardAppsubListBean.DataBean> data){
        setNewData(data);
        notifyDataSetChanged();
    }
}
