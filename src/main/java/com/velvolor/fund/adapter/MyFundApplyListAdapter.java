/*
 * Binds the user's own fund applications, showing the plan name, the aid type, the plan's date
 * range, and a review-state label. The layout is fixed to the teacher post-examiner item.
 */
package com.velvolor.fund.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.fund.bean.MyFundApplyListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.StringUtils;

import java.util.List;

public class MyFundApplyListAdapter extends BaseQuickAdapter<MyFundApplyListBean.DataBean, BaseViewHolder> {
    String timestamp;
    public MyFundApplyListAdapter(@Nullable List<MyFundApplyListBean.DataBean> data, String timestamp) {
        super(R.layout.item_teacher_post_examiner_list, data);
        this.timestamp = timestamp;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFundApplyListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_title, item.getAidPlan().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The aid type and the date range share one try block, so a missing aid info skips both of
        // them.
        try {
            helper.setText(R.id.tv_post_type, item.getAidPlan().getAidInfo().getName());
            helper.setText(R.id.tv_status, StringUtils.clearTimeStr1(item.getAidPlan().getStartTime()) + "至" + StringUtils.clearTimeStr1(item.getAidPlan().getEndTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The state is compared as text: 0 is pass, -1 is fail, 2 is returned, 3 is pending, and
        // any other value, including null, shows "审核中".
        if ("0".equals(item.getState() + "")) {
            helper.setText(R.id.tv_price, "通过");
        } else if ("-1".equals(item.getState() + "")) {
            helper.setText(R.id.tv_price, "不通过");
        } else if ("2".equals(item.getState() + "")) {
            helper.setText(R.id.tv_price, "被退回");
        } else if ("3".equals(item.getState() + "")) {
            helper.setText(R.id.tv_price, "待审核");
        } else {
            helper.setText(R.id.tv_price, "审核中");
        }
    }

    /**
     * Replaces the rows and the stored timestamp, then redraws every row.
     */
    public void OnDataNoChanger(List<MyFundApplyListBean.DataBean> notchangeList,String timestamp) {
        setNewData(notchangeList);
        this.timestamp = timestamp;
        notifyDataSetChanged();
    }
}
