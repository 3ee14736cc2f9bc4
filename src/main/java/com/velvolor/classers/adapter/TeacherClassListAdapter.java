package com.velvolor.classers.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.User;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;

/**
 * The teacher's classes by name; the activity handles the row clicks.
 */
public class TeacherClassListAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    /**
     * The caller picks the row layout, which must contain tv_item. data may be null.
     */
    public TeacherClassListAdapter(int layoutResId, @Nullable ArrayList<User> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        // Each row shows only the User's name. Which row was tapped is left to the activity.
        helper.setText(R.id.tv_item, item.getName());
    }

    /**
     * Replaces the classes shown and redraws the list.
     */
    public void OnDataNoChanger(ArrayList<User> list) {
        setNewData(list);
        notifyDataSetChanged();
    }
}
