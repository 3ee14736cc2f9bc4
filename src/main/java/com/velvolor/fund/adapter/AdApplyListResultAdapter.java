/*
 * Binds application-result rows, showing a review-state label, the plan name and the aid type
 * name. Each field is set inside its own try block, so a missing plan or aid info leaves that text
 * unset without stopping the other fields.
 */
package com.velvolor.fund.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.AidApplyListBean1;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class AdApplyListResultAdapter extends BaseQuickAdapter<AidApplyListBean1.DataBean, BaseViewHolder> {

    public AdApplyListResultAdapter(int layoutResId, @Nullable List<AidApplyListBean1.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AidApplyListBean1.DataBean item) {
        try {
            // The state is concatenated with "" so the comparison works whether getState returns a
            // number or a string: 0 is pass, -1 is fail, 2 is returned, and any other value,
            // including null, shows "审核中".
            if ("0".equals(item.getState() + "")) {
                helper.setText(R.id.tv_status, "通过");
            } else if ("-1".equals(item.getState() + "")) {
                helper.setText(R.id.tv_status, "不通过");
            } else if ("2".equals(item.getState() + "")) {
                helper.setText(R.id.tv_status, "被退回");
            } else {
                helper.setText(R.id.tv_status, "审核中");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            helper.setText(R.id.tv_title, item.getAidPlan().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            helper.setText(R.id.tv_post_type, item.getAidPlan().getAidInfo().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole data set and redraws every row.
     */
    public void OnDataNoChanger(List<AidApplyListBean1.DataBean> notchangeList) {
        setNewData(notchangeList);
        notifyDataSetChanged();
    }

}
