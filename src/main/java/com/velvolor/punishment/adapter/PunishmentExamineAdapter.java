/*
 * Backs the punishment review list. Each row shows the student's name, class and update time, a
 * circular avatar loaded with Glide, and a review status decoded from the discipline type. The
 * divider under the final row is hidden.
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
 * 惩罚审核
 */

public class PunishmentExamineAdapter extends BaseQuickAdapter<PunishmentBean, BaseViewHolder> {

    public PunishmentExamineAdapter(List<PunishmentBean> data) {
        super(R.layout.punishment_examin_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunishmentBean item) {
        helper.setText(R.id.tv_name,item.getStuName());
        helper.setText(R.id.tv_class,item.getClassName());
        helper.setText(R.id.tv_time,item.getUpdateTime());

        CircleImageView im_head = (CircleImageView) helper.getView(R.id.im_head);
        // The photo path is appended to the FTP host after a double slash, then every backslash
        // becomes a forward slash, so a stored path like a\b.jpg ends up as a/b.jpg in the URL.
        String url = (Comm.REAL_HOST_FTP + "//" + item.getStuPhoto()).replaceAll("\\\\","\\/");
        // Glide shows the default person image until the photo arrives, and it is bound to the
        // application context rather than to this list's screen.
        Glide.with(BaseApplication.getApplication()).load(url).placeholder(R.mipmap.person_touxiang).into(im_head);
        if (getData().size()-1==helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }

        String status = item.getDisciplineType();
        // Codes outside "-1", "0" and "1" leave the status label blank.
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
