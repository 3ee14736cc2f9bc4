/*
 * Renders each string as a dispatch row with the name, fixed time, number and status texts, and a
 * badge holding the name's first character on a background tinted by row parity. The status text
 * is set and then hidden, and the R.id.view child is hidden on the last row only.
 */
package com.velvolor.shouwen.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class SwDispatchDealAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SwDispatchDealAdapter(List<String> data) {
        super(R.layout.item_mydispatch, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, String string) {
        try {
            helper.setText(R.id.tv_name, string);
            helper.setText(R.id.tv_time, "下午5点");
            helper.setText(R.id.tv_number, "CJ9322");
            helper.setText(R.id.tv_status, "审核中");
            // Takes the first char, so "Li" shows "L"; an empty string throws here, the exception
            // is only logged, and the hiding of tv_status below is skipped for that row.
            helper.setText(R.id.tv_image, string.substring(0, 1));
            helper.setVisible(R.id.tv_status, false);
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }
        TextView textView = helper.getView(R.id.tv_image);
        // SRC mode replaces the badge background colour outright: odd positions such as 1 and 3
        // get the title colour, even positions such as 0 and 2 the literal #ffaa00.
        if (helper.getAdapterPosition() % 2 == 1) {
            textView.getBackground().setColorFilter(mContext.getResources().getColor(R.color.title_color), PorterDuff.Mode.SRC);
        } else {
            textView.getBackground().setColorFilter(Color.parseColor("#ffaa00"), PorterDuff.Mode.SRC);
        }
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
