/*
 * Renders each string as a dispatch row with the name, fixed time, number and status texts, and a
 * badge holding the name's first character on a background tinted by row parity; the status stays
 * visible, and the R.id.view child is hidden on the last row only.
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

public class SwMyDispatchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SwMyDispatchAdapter(List<String> data) {
        super(R.layout.item_mydispatch, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, String string) {
        try {
            helper.setText(R.id.tv_name, string);
            helper.setText(R.id.tv_time, "下午5点");
            helper.setText(R.id.tv_number, "CJ9322");
            helper.setText(R.id.tv_status, "审核中");
            // Takes the first char, so "Li" shows "L"; an empty string throws here and the
            // exception is only logged.
            helper.setText(R.id.tv_image, string.substring(0, 1));
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }
        TextView textView = helper.getView(R.id.tv_image);
        // SRC mode replaces the badge colour: the title colour on odd positions, #ffaa00 on even
        // ones such as 0 and 2.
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
