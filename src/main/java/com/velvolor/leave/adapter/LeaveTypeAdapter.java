/*
 * Renders leave-type choices as a single-select row of buttons. A list of booleans parallel to the
 * data marks the chosen item, and convert paints a button yellow with white text when its flag is
 * set and grey with dark text otherwise. A click resets every flag, marks the tapped position,
 * redraws all rows and then reports that position to the registered listener. The listener must be
 * set before rows are bound, because convert attaches the click handler only when one is present.
 */
package com.velvolor.leave.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PubBean;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.List;

public class LeaveTypeAdapter extends BaseQuickAdapter<PubBean, BaseViewHolder> {


    LeaveTypeAdapter adapter;


    /**
     * Holds one selection flag per item passed to the constructor, all false at first; convert
     * reads it by holder position.
     */
    private List<Boolean> isClicks = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public LeaveTypeAdapter(List<PubBean> data) {
        super(R.layout.item_leave_type_or_handle, data);
        Log.e(TAG, "LeaveTypeAdapter: "+data.size(), null);
        for (int i = 0; i < data.size(); i++) {
            isClicks.add(false);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, PubBean item) {
        helper.setText(R.id.tv_item_leave_type_btn, item.getAppname());
        TextView textView = helper.getView(R.id.tv_item_leave_type_btn);
        Log.e(TAG, "convert: "+helper.getConvertView().getId(), null);
        if (isClicks.get(helper.getPosition())) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackgroundResource(R.drawable.shape_btn_yellow);
        } else {
            textView.setTextColor(Color.parseColor("#212121"));
            textView.setBackgroundResource(R.drawable.shape_btn_grgy);
        }


        // Rows bound while no listener is set get no click handler, so they stay unselectable
        // until they are bound again.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the tapped one keeps at most one item
                    // selected.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(helper.getPosition(), true);
                    // Every row must be rebound so that the previously selected button goes back
                    // to the grey style.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(helper.itemView, helper.getPosition());
                }
            });
        }

    }


}
