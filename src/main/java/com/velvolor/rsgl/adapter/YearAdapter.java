/*
 * Binds records to the year-row layout with their name and count. The image is hidden on the first
 * row and the bottom divider on the last.
 */
package com.velvolor.rsgl.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.rsgl.RSGLBean;

import java.util.List;

public class YearAdapter extends BaseQuickAdapter<RSGLBean, BaseViewHolder> {
    public YearAdapter(List<RSGLBean> data) {
        super(R.layout.item_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RSGLBean item) {
        helper.setText(R.id.tv_time,item.getName());
        helper.setText(R.id.tv_status,item.getNum());
        // With four items, position 0 shows no image and position 3 shows no divider. Every other
        // row shows both, and each is set back explicitly because rows are recycled.
        if (helper.getAdapterPosition() == 0){
            helper.setVisible(R.id.image,false);
        }else {
            helper.setVisible(R.id.image,true);
        }
        View mView = helper.getView(R.id.view);
        if (getData().size()-1 == helper.getAdapterPosition()){
            mView.setVisibility(View.GONE);
        }else {
            mView.setVisibility(View.VISIBLE);
        }
    }
}
