/*
 * Fills each row of item_user_data_list from one AwardsDataBean. Three text fields come from the
 * bean, a fourth shows a status label chosen only by the list's typeId, and a round image is
 * loaded from a host prefix plus the bean's first string.
 */
package com.velvolor.awards.teacher.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.awards.teacher.fragment.AwardsCheckFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;
import com.velvolor.tools.StringUtils;
import com.velvolor.utils.Comm;

import java.util.ArrayList;

public class AwardApplicationDetailAdapter extends BaseQuickAdapter<AwardsCheckFragment.AwardsDataBean, BaseViewHolder> {

    /**
     * "0" picks the first status label for every row; any other value picks the second.
     */
    String typeId="0";
    public AwardApplicationDetailAdapter(@Nullable ArrayList<AwardsCheckFragment.AwardsDataBean> data, String typeId) {
        super(R.layout.item_user_data_list, data);
        this.typeId=typeId;
    }

    /**
     * Swaps in a new list and status type together, so the labels always match the rows being
     * shown.
     */
    public void OnNoDatachanger(ArrayList<AwardsCheckFragment.AwardsDataBean> data, String typeId){
        this.typeId=typeId;
        setNewData(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardsCheckFragment.AwardsDataBean item) {
        try {
            helper.setText(R.id.tv_2, StringUtils.clearStr(item.getStr2()));

            helper.setText(R.id.tv_3, StringUtils.clearStr(item.getStr3()));

            if(typeId.equals("0")){
                helper.setText(R.id.tv_4, "未处理");
            }else{
                helper.setText(R.id.tv_4, "已处理");
            }

            helper.setText(R.id.tv_1, StringUtils.clearStr(item.getStr4()));

            ImageLoader.getInstance().displayCricleImage(StringUtils.clearStr(Comm.REAL_HOST_FTP + item.getStr1()), mContext, (ImageView) helper.getView(R.id.img_icon));


        } catch (Exception e) {
            // A failure in one row is only printed, which leaves that row partly filled rather
            // than stopping the list.
            e.printStackTrace();
        }
    }
}
