/*
 * Shows each class cadre as a grid cell with the cadre's duty, user name and round avatar, and
 * opens UserDataActivity for that user on tap. BaseQuickAdapter calls convert for each visible
 * cell with a recycled holder, so every view is set on both paths. OnDataNoChanger swaps in a new
 * list.
 */
package com.velvolor.classers.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QueryClassCadreBean;
import com.velvolor.classers.activity.UserDataActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;
import com.velvolor.utils.Comm;

import java.util.List;

/**
 * Grid of the class committee: avatar, name and duty of each cadre; tapping one opens the
 * student's data.
 */
public class QueryClassCadreAdapter extends BaseQuickAdapter<QueryClassCadreBean.DataBean, BaseViewHolder> {
    /**
     * Used both as the context for image loading and to start UserDataActivity from the click
     * listener.
     */
    private Activity activity;

    public QueryClassCadreAdapter(Activity activity, @Nullable List<QueryClassCadreBean.DataBean> data) {
        super(R.layout.item_class_userdata, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final QueryClassCadreBean.DataBean item) {
        helper.setText(R.id.tv_user_type, item.getStuDuTypeText());
        // Holders are reused across cells, so a cadre with no user clears the name, the image and
        // the listener; otherwise the previous cell's person and tap target would remain.
        if (item.getSysUser() == null) {
            helper.setText(R.id.tv_user_name, "");
            helper.<ImageView>getView(R.id.img_icon).setImageDrawable(null);
            helper.getView(R.id.lin_userdata).setOnClickListener(null);
            return;
        }
        helper.setText(R.id.tv_user_name, item.getSysUser().getUserName());
        // Backslashes in the stored path become forward slashes before it is appended to the host,
        // e.g. "img\\a.png" becomes "img/a.png"; a null avatar leaves only the host.
        String avatar = item.getSysUser().getAvatar() == null ? "" : item.getSysUser().getAvatar().replaceAll("\\\\", "/");
        ImageLoader.getInstance().displayCricleImage(Comm.REAL_HOST_FTP + avatar, activity, helper.<ImageView>getView(R.id.img_icon));
        helper.setOnClickListener(R.id.lin_userdata, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, UserDataActivity.class);
                // The user id travels as a String extra, built by appending an empty string to the
                // value from getId.
                i.putExtra("id", item.getSysUser().getId() + "");
                i.putExtra("usertype", "1");
                activity.startActivity(i);
            }
        });
    }

    /**
     * Replaces the cadres shown and redraws the grid.
     */
    public void OnDataNoChanger(List<QueryClassCadreBean.DataBean> data) {
        // setNewData replaces the adapter's list, and notifyDataSetChanged then redraws every
        // cell.
        setNewData(data);
        notifyDataSetChanged();
    }
}
