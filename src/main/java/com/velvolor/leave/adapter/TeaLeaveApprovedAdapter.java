/*
 * Lists leave requests for a teacher. Each row shows the applicant's name and avatar from the
 * attached user, the creation time, the day count and a status word. The status is chosen from
 * offState and delLeave, starting from an approved default, and the avatar is loaded through Glide
 * with a bundled fallback image.
 */
package com.velvolor.leave.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.LeaveBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;

import java.util.List;

public class TeaLeaveApprovedAdapter extends BaseQuickAdapter<LeaveBean, BaseViewHolder> {


    public TeaLeaveApprovedAdapter(List<LeaveBean> data) {
        super(R.layout.item_tea_leave_approved, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveBean item) {
        // A missing user gives an empty name instead of a failure.
        helper.setText(R.id.tv_item_tea_leave_approved_title, item.getSysUser() != null ? item.getSysUser().getUserName() : "");
        helper.setText(R.id.tv_item_tea_leave_approved_date, item.getCreateTime());
        helper.setText(R.id.tv_item_tea_leave_approved_content, item.getLeaveDay() + "天");
        helper.setText(R.id.tv_item_tea_leave_approved_status, "已通过");
        TextView txStatus = helper.getView(R.id.tv_item_tea_leave_approved_status);
        // A null offState shows saved; "0" means approved, "1" means under review, and any other
        // value means rejected in red.
        if (item.getOffState() != null) {
            if (item.getOffState().equals("0")) {
                txStatus.setText("已通过");
                txStatus.setTextColor(Color.parseColor("#848484"));
                if (item.getDelLeave() != null) {
                    // Here delLeave "0" shows returned (已销假) and any other non-null value shows
                    // not returned; a null delLeave keeps 已通过.
                    if (item.getDelLeave().equals("0")) {
                        txStatus.setText("已销假");
                        txStatus.setTextColor(Color.parseColor("#848484"));
                    } else {
                        txStatus.setText("未销假");
                        txStatus.setTextColor(Color.parseColor("#848484"));
                    }
                }
            } else if (item.getOffState().equals("1")) {
                txStatus.setText("审核中");
                txStatus.setTextColor(Color.parseColor("#848484"));
            } else {
                txStatus.setText("已驳回");
                txStatus.setTextColor(Color.parseColor("#E00909"));
            }
        } else {
            txStatus.setText("已保存");
            txStatus.setTextColor(Color.parseColor("#848484"));
        }


        CircleImageView imageView = helper.getView(R.id.iv_item_tea_leave_approved);
        // Only a user with a non-empty avatar path is loaded remotely. Backslashes become forward
        // slashes, the path is appended to Comm.REAL_HOST_FTP, and the tx image is shown if
        // loading fails.
        if (item.getSysUser() != null && !TextUtils.isEmpty(item.getSysUser().getAvatar())) {
            String str = item.getSysUser().getAvatar().replaceAll("\\\\", "/");
            Glide.with(mContext).load(Comm.REAL_HOST_FTP + str).error(R.mipmap.tx).into(imageView);

        } else {
            // Loading the placeholder explicitly also replaces any avatar left over in a recycled
            // view.
            Glide.with(mContext).load(R.mipmap.tx).into(imageView);
        }
    }


}
