/*
 * Binds DispatchBean records into item_mydispatch rows. The title, creation time, dispatch number
 * and process type fill the text fields, and the title's first character goes into the tv_image
 * badge. Badge colours alternate by adapter position, and the divider view is hidden only on the
 * last row.
 */
package com.velvolor.dispatch.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.dispatch.bean.DispatchBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class DispatchNoDealAdapter extends BaseQuickAdapter<DispatchBean, BaseViewHolder> {

    public DispatchNoDealAdapter(List<DispatchBean> data) {
        super(R.layout.item_mydispatch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchBean item) {
        try {
            helper.setText(R.id.tv_name,item.getDisTitle());
            helper.setText(R.id.tv_time,item.getCreateTime());
            helper.setText(R.id.tv_number,item.getDisNumber());
            helper.setText(R.id.tv_status,item.getProcessType());
            // A null or empty title throws here. The catch logs it, the text fields set above keep
            // their new values, and a recycled row may keep its previous badge letter.
            helper.setText(R.id.tv_image,item.getDisTitle().substring(0,1));
        }catch (Exception e){

            e.getStackTrace();
            Log.e("适配器",e.toString());
        }
        TextView textView = helper.getView(R.id.tv_image);
        // Odd positions get title_color and even ones get #ffaa00. For example, position 3 gets
        // title_color and position 4 gets orange.
        if (helper.getAdapterPosition()%2 == 1){
            textView.getBackground().setColorFilter(mContext.getResources().getColor(R.color.title_color), PorterDuff.Mode.SRC);
        }else {
            textView.getBackground().setColorFilter(Color.parseColor("#ffaa00"), PorterDuff.Mode.SRC);
        }
        // Both branches set the divider because recycled rows keep their earlier visibility.
        if (getData().size() - 1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
