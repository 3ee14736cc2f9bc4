/*
 * Binds each DormDetailBean to an item_dorm_list row, showing the grade level name, the creation
 * time when it has text, and a status label chosen from the status code.
 */
package com.velvolor.stardorm.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.DormDetailBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class ApplyDormListAdapter extends BaseQuickAdapter<DormDetailBean,BaseViewHolder> {
    List<DormDetailBean> list;
    public ApplyDormListAdapter(List<DormDetailBean> list) {
        super(R.layout.item_dorm_list,list);
        this.list=list;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormDetailBean item) {
        helper.setText(R.id.tv_stu_leave_class,item.getDormgradeLevel().getName());
        TextView tv=(TextView)helper.getView(R.id.tv_stu_apply_status);
        // The time is set only when it is present and its text is non-empty, so a bean without one
        // leaves the row's existing time text in place.
        if(item.getCreateTime()!=null && !TextUtils.isEmpty(item.getCreateTime().toString())){
            helper.setText(R.id.tv_stu_apply_time,item.getCreateTime().toString());
        }
        // Status codes map as follows: 1 is under review, 2 is passed and 3 is not passed. Any
        // other code leaves the label untouched.
        if(item.getStatus().equals("1")){
            tv.setText("审核中");
        }else if(item.getStatus().equals("2")){
            tv.setText("通过");
        }else if(item.getStatus().equals("3")){
            tv.setText("未通过");
        }
    }
}
