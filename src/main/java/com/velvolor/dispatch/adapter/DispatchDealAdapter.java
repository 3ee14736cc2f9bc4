/*
 * Binds title strings to item_mydispatch rows, filling the title, a fixed time, a fixed number and
 * a status that is set and then hidden. The title's first character goes into the tv_image badge.
 * Badge backgrounds alternate by position, and the divider is hidden only on the last row.
 */
package com.velvolor.dispatch.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class DispatchDealAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DispatchDealAdapter(List<String> data) {
        super(R.layout.item_mydispatch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            helper.setText(R.id.tv_name,item);
            helper.setText(R.id.tv_time,"下午5点");
            helper.setText(R.id.tv_number,"CJ9322");
            helper.setText(R.id.tv_status,"审核中");
            // An empty string throws here. The catch logs it, and the status-hiding call after it
            // is skipped for that row.
            helper.setText(R.id.tv_image,item.substring(0,1));
            helper.setVisible(R.id.tv_status,false);
        }catch (Exception e){
            e.getStackTrace();
            Log.e("适配器",e.toString());
        }
        TextView textView = helper.getView(R.id.tv_image);
        // Odd positions use title_color and even ones use #ffaa00, so positions 0, 1, 2 give
        // orange, title colour, orange. SRC mode paints the filter colour in place of the
        // background's own colour.
        if (helper.getAdapterPosition()%2 == 1){
            textView.getBackground().setColorFilter(mContext.getResources().getColor(R.color.title_color), PorterDuff.Mode.SRC);
        }else {
            textView.getBackground().setColorFilter(Color.parseColor("#ffaa00"), PorterDuff.Mode.SRC);
        }
        if (getData().size() - 1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
