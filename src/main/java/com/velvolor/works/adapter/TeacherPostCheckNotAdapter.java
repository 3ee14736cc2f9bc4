/*
 * Binds teacher-side post applications to rows: the applicant's avatar and name, the post name,
 * the post's creation time, and a processed or unprocessed label chosen by the type string.
 * OnNoDataChanger replaces the list and the type together, so later binds use the new label. One
 * try block covers the whole row.
 */
package com.velvolor.works.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QueryTeaPostApplyBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.Comm;

import java.util.List;

public class TeacherPostCheckNotAdapter extends BaseQuickAdapter<QueryTeaPostApplyBean.DataBean, BaseViewHolder> {
    /**
     * Only "0" (unprocessed label) and "1" (processed label) set tv_status; any other value leaves
     * whatever text the row already had.
     */
    String type;

    public TeacherPostCheckNotAdapter(int layoutResId, @Nullable List<QueryTeaPostApplyBean.DataBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryTeaPostApplyBean.DataBean item) {
        try {
            // A null user here aborts the whole row, so none of the text below is set; a user with
            // no avatar loads the bare host address instead.
            String avatar = item.getSysUser().getAvatar();
            ImageLoader.getInstance().displayCricleImage(Comm.REAL_HOST_FTP + (avatar == null ? "" : avatar.replaceAll("\\\\","/")),
                   mContext, (ImageView) helper.getView(R.id.img_icon));
            helper.setText(R.id.tv_title,item.getSysUser().getUserName());
            helper.setText(R.id.tv_post_type,item.getPostInfo().getPostName());
            // The time is read from the post info rather than from the application record itself.
            helper.setText(R.id.tv_price,item.getPostInfo().getCreateTime());
            if (type.equals("0")) {
                helper.setText(R.id.tv_status, "未处理");
            } else if (type.equals("1")) {
                helper.setText(R.id.tv_status, "已处理");
            }
        } catch (Exception e){
            e.printStackTrace();
            LogUtil.i("TeacherPostCheckNotAdapter错误",e.getMessage());
        }
    }
    /**
     * The type is set along with the data before notifying, so rows redrawn by
     * notifyDataSetChanged read the new label mode.
     */
    public void OnNoDataChanger(List<QueryTeaPostApplyBean.DataBean> data,String type) {
        setNewData(data);
        this.type = type;
        notifyDataSetChanged();
    }
}
