/*
 * Binds each record to the shared year-row layout and shows its name and count. The row image is
 * always hidden, and the bottom divider is hidden for one position only. The header override
 * passes straight to the base adapter.
 */
package com.velvolor.rsgl.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.rsgl.RSGLBean;

import java.util.List;

public class StuDetailAdapter extends BaseQuickAdapter<RSGLBean,BaseViewHolder> {


    public StuDetailAdapter(List<RSGLBean> data) {
        super(R.layout.item_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RSGLBean item) {
        helper.setText(R.id.tv_time,item.getName());
        helper.setText(R.id.tv_status,item.getNum());
        ImageView mImg = (ImageView) helper.getView(R.id.image);
        mImg.setVisibility(View.GONE);
        View mView = helper.getView(R.id.view);
        // The divider is hidden only when the adapter position equals the list size. For example,
        // with three items only position 3 loses it. Every other row is set back to visible,
        // because rows are recycled.
        if (getData().size() == helper.getAdapterPosition()){
            if (item.getName().equals("宿舍")){
                Log.e("宿舍",helper.getAdapterPosition() + "");
            }
            mView.setVisibility(View.GONE);
        }else {
            mView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int addHeaderView(View header) {
        return super.addHeaderView(header);
    }
}
