/*
 * Binds each DailyMobileBean to an item_tea_leave_approved row for the approver's list. The row
 * shows the creation time, the submitter's name and avatar taken from SysUser, the DailyIdtype
 * name as the content, and a status label. The status uses the same acceptState, succeed and
 * receive codes as the history adapter, but leaves out the "(type name)" prefix.
 */
package com.velvolor.makeup.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.DailyMobileBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;

import java.util.List;

public class TeaMakeupApprovedAdapter extends BaseQuickAdapter<DailyMobileBean, BaseViewHolder> {
    public TeaMakeupApprovedAdapter(List<DailyMobileBean> data) {
        super(R.layout.item_tea_leave_approved,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyMobileBean item) {
        helper.setText(R.id.tv_item_tea_leave_approved_date,item.getCreateTime());
        TextView txStatus = helper.getView(R.id.tv_item_tea_leave_approved_status);
        // The avatar view is loaded in both branches below, so a recycled row never keeps a
        // previous user's picture.
        CircleImageView imageView =helper.getView(R.id.iv_item_tea_leave_approved);
        // Without a SysUser, the title is not set and only the default avatar is loaded.
        if(item.getSysUser()!=null){
            helper.setText(R.id.tv_item_tea_leave_approved_title,item.getSysUser().getUserName());
            // Backslashes in the stored avatar path are turned into slashes before the path is
            // appended to the FTP host; a null avatar is treated as an empty path.
            String avatar = item.getSysUser().getAvatar() == null ? "" : item.getSysUser().getAvatar().replaceAll("\\\\","/");
            // R.mipmap.tx is the error fallback, used when the built URL cannot be loaded. For an
            // empty avatar, that URL is just REAL_HOST_FTP. The decoded image is requested at
            // 60×60 pixels.
            Glide.with(mContext)
                    .load(Comm.REAL_HOST_FTP+avatar)
                    .error(R.mipmap.tx)
                    .override(60, 60)
                    .into(imageView);
        }else{
            Glide.with(mContext)
                    .load(R.mipmap.tx)
                    .into(imageView);
        }
        // The content text and the status are both written only when the item has a DailyIdtype.
        if(item.getDailyIdtype()!=null){
            helper.setText(R.id.tv_item_tea_leave_approved_content,item.getDailyIdtype().getName());
            // Inner codes replace the outer label. With acceptState "1", succeed "2" gives 正在办理
            // (in progress). With succeed "1", receive "1" gives 已领取 (collected), and receive "2"
            // gives 未领取 (not collected). If receive is null or another value, the label stays 已完成
            // (completed).
            if(item.getAcceptState()!=null&&item.getAcceptState().equals("1")){
                txStatus.setTextColor(Color.parseColor("#848484"));
                txStatus.setText("已受理");
                if(item.getSucceed()!=null&&item.getSucceed().equals("2")){
                    txStatus.setTextColor(Color.parseColor("#848484"));
                    txStatus.setText("正在办理");
                }else if(item.getSucceed()!=null&&item.getSucceed().equals("1")){
                    txStatus.setTextColor(Color.parseColor("#848484"));
                    txStatus.setText("已完成");
                    if(item.getReceive()!=null&&item.getReceive().equals("1")){
                        txStatus.setTextColor(Color.parseColor("#848484"));
                        txStatus.setText("已领取");
                    }else if(item.getReceive()!=null&&item.getReceive().equals("2")){
                        txStatus.setTextColor(Color.parseColor("#848484"));
                        txStatus.setText("未领取");
                    }
                }
            }else if(item.getAcceptState()!=null&&item.getAcceptState().equals("2")){
                // Rejection (acceptState "2") is shown in red #E00909; all other states are grey.
                txStatus.setTextColor(Color.parseColor("#E00909"));
                txStatus.setText("已驳回");
            }else{
                txStatus.setTextColor(Color.parseColor("#848484"));
                txStatus.setText("未受理");
            }
        }
    }
}
