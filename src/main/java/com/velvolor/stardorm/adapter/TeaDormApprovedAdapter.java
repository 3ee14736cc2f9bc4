/*
 * Renders dorm application records on the teacher side: the room name, creation time and grade
 * level name as text, a status label from the status code, and the user's avatar loaded by Glide
 * from the FTP host, or the bundled tx image.
 */
package com.velvolor.stardorm.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.DormDetailBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;

import java.util.List;

public class TeaDormApprovedAdapter extends BaseQuickAdapter<DormDetailBean, BaseViewHolder> {
    public TeaDormApprovedAdapter(List<DormDetailBean> data) {
        super(R.layout.item_tea_stardorm_approved, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DormDetailBean item) {
        helper.setText(R.id.tv_item_tea_dorm_approved_title, item.getSchoolRoom().getFjmc());
        helper.setText(R.id.tv_item_tea_dorm_approved_date, item.getCreateTime());
        helper.setText(R.id.tv_item_tea_dorm_approved_content, item.getDormgradeLevel().getName());

        TextView tvStatus = (TextView) helper.getView(R.id.tv_item_tea_dorm_approved_status);
        // Code 1 is under review, 2 is passed and 3 is not passed. Other codes leave the label as
        // it was.
        if (item.getStatus().equals("1")) {
            tvStatus.setText("审核中");
        } else if (item.getStatus().equals("2")) {
            tvStatus.setText("通过");
        } else if (item.getStatus().equals("3")) {
            tvStatus.setText("未通过");
        }
        CircleImageView iv = (CircleImageView) helper.getView(R.id.iv_item_tea_dorm_approved);
        // With no user or an empty avatar path, the bundled tx image is loaded directly.
        if (item.getSysUser() != null && !TextUtils.isEmpty(item.getSysUser().getAvatar())) {
            // The regex matches each single backslash, so a path like a\b.jpg becomes a/b.jpg
            // before REAL_HOST_FTP is prefixed. If the load fails, the tx image is shown.
            String img = item.getSysUser().getAvatar().replaceAll("\\\\", "/");
            Glide.with(mContext).load(Comm.REAL_HOST_FTP + img).error(R.mipmap.tx).into(iv);
        } else {
            Glide.with(mContext).load(R.mipmap.tx).into(iv);
        }
    }
}
