package com.velvolor.works.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QueryTeaPostApplyBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;
import com.velvolor.utils.Comm;

import java.util.List;

/**
 * Lists teacher-side post applications; type picks the status label for every row alike.
 */
public class TeacherPostCheckAdapter extends BaseQuickAdapter<QueryTeaPostApplyBean.DataBean, BaseViewHolder> {
    String type;

    public TeacherPostCheckAdapter(int layoutResId, @Nullable List<QueryTeaPostApplyBean.DataBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * Leaves type null, so the status label is skipped until OnNoDataChanger sets a type.
     */
    public TeacherPostCheckAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryTeaPostApplyBean.DataBean item) {
        try {
            // Separate try so a missing avatar still lets the text fields bind. Backslashes in the
            // stored path become slashes before joining the FTP host; a user with no avatar loads
            // the bare host address instead of keeping the recycled row's picture.
            String avatar = item.getSysUser().getAvatar();
            ImageLoader.getInstance().displayCricleImage(Comm.REAL_HOST_FTP + (avatar == null ? "" : avatar.replaceAll("\\\\", "/")), mContext, (ImageView) helper.getView(R.id.img_icon));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            helper.setText(R.id.tv_title, item.getSysUser().getUserName());
            helper.setText(R.id.tv_post_type, item.getPostInfo().getPostName());
            // The price view shows the application's create time.
            helper.setText(R.id.tv_price, item.getCreateTime());
            // Only "0" and "1" set a status; any other type leaves the recycled view's old text.
            if (type.equals("0")) {
                helper.setText(R.id.tv_status, "未处理");
            } else if (type.equals("1")) {
                helper.setText(R.id.tv_status, "已处理");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type is set before the refresh so the redrawn rows use the new label.
     */
    public void OnNoDataChanger(List<QueryTeaPostApplyBean.DataBean> data, String type) {
        setNewData(data);
        this.type = type;
        notifyDataSetChanged();
    }
}
