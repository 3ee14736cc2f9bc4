/*
 * Turns RSGLBean items into item_year rows. The name goes into tv_time and the number into
 * tv_status, the image is always shown, and the divider view is hidden only under the last row.
 */
package com.velvolor.welcome.teacher.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.rsgl.RSGLBean;

import java.util.List;

public class ClassListAdapter extends BaseQuickAdapter<RSGLBean,BaseViewHolder> {

    public ClassListAdapter(List<RSGLBean> data) {
        super(R.layout.item_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RSGLBean item) {
        helper.setText(R.id.tv_time,item.getName());
        helper.setText(R.id.tv_status,item.getNum());
        helper.setVisible(R.id.image,true);
        View view= helper.getView(R.id.view);
        // Visibility is set in both branches because holders are recycled. With 5 items, position
        // 4 hides the divider and positions 0 to 3 show it.
        if (getData().size()-1==helper.getAdapterPosition()){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);

        }
    }
}
