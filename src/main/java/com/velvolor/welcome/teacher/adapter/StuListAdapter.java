/*
 * Turns WelcomeSysUserBean items into item_year rows. The user's name comes from the nested
 * sys-user object, and tv_status gets a fixed reported or not-reported label based on the confirm
 * code. The image is always shown, and the divider is hidden only on the last row.
 */
package com.velvolor.welcome.teacher.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.welcome.teacher.bean.WelcomeSysUserBean;

import java.util.List;

public class StuListAdapter extends BaseQuickAdapter<WelcomeSysUserBean,BaseViewHolder> {

    public StuListAdapter(List<WelcomeSysUserBean> data) {
        super(R.layout.item_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelcomeSysUserBean item) {
        helper.setText(R.id.tv_time,item.getSysUser().getUserName());
        // Only confirm codes "1" and "4" count as reported; every other string shows "未报到". A null
        // code throws, because equals is called on it.
        if (item.getStuIsConfirm().equals("1")|| item.getStuIsConfirm().equals("4")){
            helper.setText(R.id.tv_status,"已报到");
        }else {
            helper.setText(R.id.tv_status,"未报到");
        }
        helper.setVisible(R.id.image,true);
        View view= helper.getView(R.id.view);
        // Both branches set visibility since recycled holders keep their old state. With 3 items,
        // only position 2 drops its divider.
        if (getData().size()-1==helper.getAdapterPosition()){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);

        }
    }
}
