/*
 * Binds title strings to item_mydispatch rows with a fixed time, number and status text. The
 * status keeps whatever visibility the layout gives it. The title's first character fills the
 * tv_image badge, whose colour alternates by position, and the last row hides its divider.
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

public class MyDispatchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyDispatchAdapter(List<String> data) {
        super(R.layout.item_mydispatch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            helper.setText(R.id.tv_name,item);
            helper.setText(R.id.tv_time,"下午5点");
            helper.setText(R.id.tv_number,"CJ9322");
            helper.setText(R.id.tv_status,"审核中");
            // An empty string throws here. The exception is caught and logged, and the badge may
            // keep the letter of the row that was recycled into this view.
            helper.setText(R.id.tv_image,item.substring(0,1));
        }catch (Exception e){
            e.getStackTrace();
            Log.e("适配器",e.toString());
        }
        TextView textView = helper.getView(R.id.tv_image);
        // Odd positions use title_color and even positions use #ffaa00, for example position 1
        // versus position 0.
        if (helper.getAdapterPosition()%2 == 1){
            textView.getBackground().setColorFilter(mContext.getResources().getColor(R.color.title_color), PorterDuff.Mode.SRC);
        }else {
            textView.getBackground().setColorFilter(Color.parseColor("#ffaa00"), PorterDuff.Mode.SRC);
        }
        // The divider separates rows, so it is hidden only when the position is size - 1.
        if (getData().size() - 1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
