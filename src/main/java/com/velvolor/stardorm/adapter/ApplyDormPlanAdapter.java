/*
 * Lists ApplyStarPlanBean entries by name in item_selector_dorm_plan rows and makes the status
 * view visible on the first row.
 */
package com.velvolor.stardorm.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.ApplyStarPlanBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class ApplyDormPlanAdapter extends BaseQuickAdapter<ApplyStarPlanBean,BaseViewHolder>{
    List<ApplyStarPlanBean> list;
    public ApplyDormPlanAdapter(List<ApplyStarPlanBean> list) {
        super(R.layout.item_selector_dorm_plan,list);
        this.list=list;
    }


    @Override
    protected void convert(BaseViewHolder helper, ApplyStarPlanBean item) {
        // Only the row at adapter position 0 has its status view switched to visible, and no other
        // position changes that view here.
        if(helper.getAdapterPosition()==0){
        helper.getView(R.id.tv_item_class_status).setVisibility(View.VISIBLE);}
        helper.setText(R.id.tv_item_class_name,item.getName());
    }
}
