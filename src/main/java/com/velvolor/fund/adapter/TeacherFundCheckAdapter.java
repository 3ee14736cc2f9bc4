/*
 * Binds aid application records to rows with an avatar, the applicant's user name, the aid name,
 * the aid creation time and a status label. The status label depends on the type string this
 * adapter holds rather than on the record. Callers swap both the data and the type together
 * through OnNoDataChanger.
 */
package com.velvolor.fund.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.AidApplyListBean1;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.Comm;

import java.util.List;

public class TeacherFundCheckAdapter extends BaseQuickAdapter<AidApplyListBean1.DataBean,BaseViewHolder>{


    /**
     * Selects the status label. "0" shows 未处理 and "1" shows 已处理. Any other value leaves the status
     * view untouched.
     */
    String type;
    public TeacherFundCheckAdapter(int layoutResId, @Nullable List<AidApplyListBean1.DataBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AidApplyListBean1.DataBean item) {
        // A null anywhere in the getSysUser or getAidPlan chains throws here. The catch logs it,
        // and the row keeps only the fields set before the failure. A null type is caught the same
        // way.
        try {
            String avatar = item.getSysUser().getAvatar();
            // Backslashes in the stored path become forward slashes before the FTP host prefix is
            // added, so "a\b.png" becomes "a/b.png". A null avatar yields just the host prefix.
            ImageLoader.getInstance().displayCricleImage(Comm.REAL_HOST_FTP + (avatar == null ? "" : avatar.replaceAll("\\\\", "/")), mContext, ((ImageView) helper.getView(R.id.img_icon)));
            helper.setText(R.id.tv_title, item.getSysUser().getUserName());
            helper.setText(R.id.tv_post_type, item.getAidPlan().getAidInfo().getName());
            helper.setText(R.id.tv_price, item.getAidPlan().getAidInfo().getCreateTime());
            if (type.equals("0")) {
                helper.setText(R.id.tv_status, "未处理");
            } else if(type.equals("1")){
                helper.setText(R.id.tv_status, "已处理");
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("TeacherFundCheckAdapter错误",e.getMessage());
        }
    }

    /**
     * Changes the type before replacing the data, so rows rebound by the refresh get the label for
     * the new type.
     */
    public void OnNoDataChanger(List<AidApplyListBean1.DataBean> data,String type){
        this.type = type ;
        setNewData(data);
        notifyDataSetChanged();
    }
}
