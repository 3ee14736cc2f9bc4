/*
 * Binds QSGDBean records into the referendum list item, showing title, creation time, number and
 * archive type. A round avatar behind the title's first character alternates background by row
 * parity. It is the adapter the circulation fragment fills from its paged server results.
 */
package com.velvolor.referendum.teacher.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QSGDBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;

import java.util.List;

public class ReferendumListNewAdapter  extends BaseQuickAdapter<QSGDBean, BaseViewHolder> {
    public ReferendumListNewAdapter(@Nullable List<QSGDBean> data) {
        super(R.layout.item_referendum_data,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, QSGDBean item) {
        if (helper.getPosition()==0){
            helper.setVisible(R.id.img_line,false);
        }
        // Parity picks the avatar background: even rows use bg_icon_ye, odd rows bg_icon_blue.
        if (helper.getPosition()%2==0){
            ImageLoader.getInstance().displayCricleImage(R.drawable.bg_icon_ye, mContext,((ImageView) helper.getView(R.id.img_icon))); }
        else if (helper.getPosition()%2==1){
            ImageLoader.getInstance().displayCricleImage(R.drawable.bg_icon_blue, mContext,((ImageView) helper.getView(R.id.img_icon))); }
        // The title must be non-null; an empty title leaves the initial blank.
        helper.setText(R.id.tv_img_name,item.getTitle().isEmpty() ? "" : item.getTitle().substring(0,1));
        helper.setText(R.id.tv_1,item.getTitle());
        helper.setText(R.id.tv_2,item.getCreateTime());
        helper.setText(R.id.tv_3,item.getRepNumber());
        // The fragment fills gdType with optString, which yields "" for a missing key, so that
        // case shows the fixed "未归档" (not archived) label instead of a blank.
        if (item.getGdType().equals("")){
            helper.setText(R.id.tv_4,"未归档");
        }else{
            helper.setText(R.id.tv_4,item.getGdType());
        }

    }

    /**
     * Replaces the backing list and redraws all rows at once.
     */
    public void OnDataNoChanger(List<QSGDBean> data) {
        setNewData(data);

        notifyDataSetChanged();
    }


}
