/*
 * Renders a list of User rows, showing each user's name in the tv_item text view. Tapping a name
 * starts TeacherClassParActivity and passes that user's id under the extra key "id".
 */
package com.velvolor.fund.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.User;
import com.velvolor.classers.activity.TeacherClassParActivity;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class TeacherClassAdapter  extends BaseQuickAdapter<User,BaseViewHolder> {

    public TeacherClassAdapter(int layoutResId, @Nullable List<User> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final User item) {
        helper.setText(R.id.tv_item,item.getName());
        helper.setOnClickListener(R.id.tv_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,TeacherClassParActivity.class);

                intent.putExtra("id",item.getId());

                mContext.startActivity(intent);
            }
        });
    }
}
