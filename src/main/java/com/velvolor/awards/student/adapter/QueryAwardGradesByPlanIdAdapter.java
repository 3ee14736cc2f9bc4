/*
 * Shows the award grades of a plan in the shared item_data_list row layout, with the grade name in
 * tv_1 and the grade intro in tv_3. OnNoDatachanger replaces the whole list and redraws it.
 */
package com.velvolor.awards.student.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QueryAwardGradesByPlanIdBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.StringUtils;

import java.util.List;

public class QueryAwardGradesByPlanIdAdapter extends BaseQuickAdapter<QueryAwardGradesByPlanIdBean.DataBean,BaseViewHolder>{
    public QueryAwardGradesByPlanIdAdapter(@Nullable List<QueryAwardGradesByPlanIdBean.DataBean> data) {
        super(R.layout.item_data_list, data);
    }

    public void OnNoDatachanger(List<QueryAwardGradesByPlanIdBean.DataBean> data){
        setNewData(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAwardGradesByPlanIdBean.DataBean item) {

            // Both texts pass through StringUtils.clearStr. Unlike the sibling adapters, convert
            // has no try/catch, so an exception thrown here reaches the RecyclerView.
            helper.setText(R.id.tv_1,StringUtils.clearStr(item.getGradeName()));
            helper.setText(R.id.tv_3,StringUtils.clearStr(item.getGradeIntro()));

    }
}
