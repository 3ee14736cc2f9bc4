/*
 * Binds ReferendumListBean rows into the shared referendum list item, filling four text fields and
 * a round icon with the first character of the first field. The avatar background alternates by
 * row position, and OnDataNoChanger swaps in a whole new list.
 */
package com.velvolor.referendum.teacher.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.ReferendumListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;

import java.util.List;

public class ReferendumListAdapter  extends BaseQuickAdapter<ReferendumListBean, BaseViewHolder> {
    public ReferendumListAdapter(@Nullable List<ReferendumListBean> data) {
        super(R.layout.item_referendum_data,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReferendumListBean item) {
        // The first row hides the divider line drawn above the other rows.
        if (helper.getPosition()==0){
            helper.setVisible(R.id.img_line,false);
        }
        // Even positions get the bg_icon_ye background and odd positions get bg_icon_blue, e.g.
        // rows 0, 2, 4 alternate with rows 1, 3, 5.
        if (helper.getPosition()%2==0){
            ImageLoader.getInstance().displayCricleImage(R.drawable.bg_icon_ye, mContext,((ImageView) helper.getView(R.id.img_icon))); }
        else if (helper.getPosition()%2==1){
            ImageLoader.getInstance().displayCricleImage(R.drawable.bg_icon_blue, mContext,((ImageView) helper.getView(R.id.img_icon))); }
        helper.setText(R.id.tv_1,item.getStr1());
        helper.setText(R.id.tv_2,item.getStr2());
        helper.setText(R.id.tv_3,item.getStr3());
        helper.setText(R.id.tv_4,item.getStr4());
        // A null or empty str1 makes substring throw, which is caught and logged so the rest of
        // the row still binds without an initial.
        try {
            helper.setText(R.id.tv_img_name,item.getStr1().substring(0,1));
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    /**
     * Replaces the backing list and redraws every row.
     */
    public void OnDataNoChanger(List<ReferendumListBean> data) {
        setNewData(data);
        notifyDataSetChanged();
    }


}
