/*
 * Fills each class-member row with a name, a user type and a circular avatar. Tapping a row opens
 * the user-data screen for that member. OnDataNoChanger swaps in a whole new list.
 */
package com.velvolor.classers.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.ClassUserDataBean;
import com.velvolor.classers.activity.UserDataActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ClassUserDataAdapter extends BaseQuickAdapter<ClassUserDataBean, BaseViewHolder> {
    public ClassUserDataAdapter(int layoutResId, @Nullable List<ClassUserDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassUserDataBean item) {
        helper.setText(R.id.tv_user_name, item.getName());
        helper.setText(R.id.tv_user_type, item.getUser_type());
        ImageLoader.getInstance().displayCricleImage(item.getUser_icon(), mContext, helper.<ImageView>getView(R.id.img_icon));
        helper.setOnClickListener(R.id.lin_userdata, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, UserDataActivity.class);
                // The id goes as a string through concatenation. "usertype" is always "1" from
                // this adapter, whatever the item's own user type is.
                i.putExtra("id", item.getId() + "");
                i.putExtra("usertype", "1");
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Replaces the adapter's backing list with the given one. The explicit notifyDataSetChanged
     * afterwards makes every visible row rebind.
     */
    public void OnDataNoChanger(ArrayList<ClassUserDataBean> list) {
        this.setNewData(list);
        notifyDataSetChanged();
    }
}
