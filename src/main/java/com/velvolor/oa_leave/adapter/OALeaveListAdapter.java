/*
 * Fills item_referendum_data rows from OALeaveListBean values. Each row gets the same round
 * img_icon picture and four text fields taken in order from str1 to str4. The first row also hides
 * its img_line view. OnDataNoChanger swaps in a new list.
 */
package com.velvolor.oa_leave.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.OALeaveListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;

import java.util.List;

public class OALeaveListAdapter extends BaseQuickAdapter<OALeaveListBean, BaseViewHolder> {
    public OALeaveListAdapter(@Nullable List<OALeaveListBean> data) {
        super(R.layout.item_referendum_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OALeaveListBean item) {
        // Only the row at position 0 hides img_line; no other row changes its visibility here.
        if (helper.getPosition() == 0) {
            helper.setVisible(R.id.img_line, false);
        }
        //加载圆形图片
        ImageLoader.getInstance().displayCricleImage(R.drawable.img_icon, mContext, (ImageView) helper.getView(R.id.img_icon));

        // The four getters map one to one onto tv_1 to tv_4.
        helper.setText(R.id.tv_1, item.getStr1());
        helper.setText(R.id.tv_2, item.getStr2());
        helper.setText(R.id.tv_3, item.getStr3());
        helper.setText(R.id.tv_4, item.getStr4());
    }

    /**
     * Replaces the adapter's list and then redraws every row.
     */
    public void OnDataNoChanger(List<OALeaveListBean> data) {
        setNewData(data);
        notifyDataSetChanged();
    }
}
