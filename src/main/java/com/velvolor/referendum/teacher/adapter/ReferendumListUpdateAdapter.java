/*
 * Binds ReferendumListBean rows into the referendum list item like the plain list adapter, but
 * derives the fourth column from process state instead of a stored string. The avatar alternates
 * backgrounds by position and shows the first character of the first field.
 */
package com.velvolor.referendum.teacher.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.ReferendumListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;

import java.util.List;

public class ReferendumListUpdateAdapter extends BaseQuickAdapter<ReferendumListBean, BaseViewHolder> {
    public ReferendumListUpdateAdapter(@Nullable List<ReferendumListBean> data) {
        super(R.layout.item_referendum_data,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferendumListBean item) {
    if (helper.getPosition()==0){
        helper.setVisible(R.id.img_line,false);
    }
    if (helper.getPosition()%2==0){
            ImageLoader.getInstance().displayCricleImage(R.drawable.bg_icon_ye, mContext,((ImageView) helper.getView(R.id.img_icon))); }
    else if (helper.getPosition()%2==1){
            ImageLoader.getInstance().displayCricleImage(R.drawable.bg_icon_blue, mContext,((ImageView) helper.getView(R.id.img_icon))); }
        helper.setText(R.id.tv_1,item.getStr1());
        helper.setText(R.id.tv_2,item.getStr2());
        helper.setText(R.id.tv_3,item.getStr3());
        // The status column prefers processType; without it a non-empty processId means "审核中"
        // (under review) and neither means "未提交" (not submitted). TextUtils.isEmpty treats null
        // and "" alike.
        if (!TextUtils.isEmpty(item.getProcessType())) {
            helper.setText(R.id.tv_4, item.getProcessType());
        } else {
            if (!TextUtils.isEmpty(item.getProcessId()))
                helper.setText(R.id.tv_4, "审核中");
            else helper.setText(R.id.tv_4, "未提交");
        }
        // substring(0,1) throws on a null or empty str1; the exception is caught and logged,
        // leaving the initial unset while the rest of the row is already bound.
        try {
            helper.setText(R.id.tv_img_name,item.getStr1().substring(0,1));
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    /**
     * Replaces the backing data and redraws every row.
     */
    public void OnDataNoChanger(List<ReferendumListBean> data) {
        setNewData(data);
        notifyDataSetChanged();
    }


}
