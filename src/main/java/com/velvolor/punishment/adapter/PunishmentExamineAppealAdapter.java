/*
 * Backs the appeal review list with the same row layout, text fields and avatar loading as the
 * punishment review adapter. The status label here comes from the appeal type rather than the
 * discipline type.
 */
package com.velvolor.punishment.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PunishmentBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;

import java.util.List;

/**
 * 惩罚申诉审核
 */

public class PunishmentExamineAppealAdapter extends BaseQuickAdapter<PunishmentBean, BaseViewHolder> {

    public PunishmentExamineAppealAdapter(List<PunishmentBean> data) {
        super(R.layout.punishment_examin_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunishmentBean item) {
        helper.setText(R.id.tv_name,item.getStuName());
        helper.setText(R.id.tv_class,item.getClassName());
        helper.setText(R.id.tv_time,item.getUpdateTime());
        CircleImageView im_head = (CircleImageView) helper.getView(R.id.im_head);
        // Backslashes in the stored photo path become forward slashes after it is appended to the
        // FTP host, e.g. a\b.jpg becomes a/b.jpg.
        String url = (Comm.REAL_HOST_FTP + "//" + item.getStuPhoto()).replaceAll("\\\\","\\/");
        Glide.with(BaseApplication.getApplication()).load(url).placeholder(R.mipmap.person_touxiang).into(im_head);
        if (getData().size()-1==helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }

        // arribaType codes map as follows: "-1" to 不通过, "0" to 通过 and "1" to 审核中. Any other code
        // yields an empty label.
        String status = item.getArribaType();
        String tv_status="";
        if (status.equals("-1")){
            tv_status="不通过";
        }else if (status.equals("0")){
            tv_status="通过";
        }else if (status.equals("1")){
            tv_status="审核中";
        }
        helper.setText(R.id.tv_status,tv_status);

    }
}
