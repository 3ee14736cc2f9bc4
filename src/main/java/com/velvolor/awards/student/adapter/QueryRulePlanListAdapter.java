/*
 * Lists rule plans in the shared item_data_list row layout, with the title in tv_1 and the term
 * name in tv_3. OnNoDatachanger swaps in a new list and redraws it.
 */
package com.velvolor.awards.student.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QueryRulePlanListBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class QueryRulePlanListAdapter  extends BaseQuickAdapter<QueryRulePlanListBean.DataBean,BaseViewHolder>{


    public QueryRulePlanListAdapter(@Nullable List<QueryRulePlanListBean.DataBean> data) {
        super(R.layout.item_data_list, data);
    }

    public void OnNoDatachanger(List<QueryRulePlanListBean.DataBean> data){
        setNewData(data);

        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, QueryRulePlanListBean.DataBean item) {
        // The catch keeps a failure on one row from stopping the binding. That row may keep the
        // texts of the item it last showed.
        try {
            helper.setText(R.id.tv_1,item.getTitle());
            helper.setText(R.id.tv_3,item.getTermIdName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
