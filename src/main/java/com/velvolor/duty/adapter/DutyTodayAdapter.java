/*
 * Adapts a list of duty data beans to a RecyclerView through BaseQuickAdapter, which calls convert
 * once for each row being bound, with that row's item.
 */
package com.velvolor.duty.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.DutyTodayBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * One duty roster per row, laid out like the duty screen: the leader, then head and member of
 * the Wusu and Wenhua campuses, each with a phone number.
 */
public class DutyTodayAdapter extends BaseQuickAdapter<DutyTodayBean.DataBean, BaseViewHolder> {

    /**
     * The layout id comes from the caller, and that layout must contain all ten view ids used in
     * convert, or the view holder lookup fails.
     */
    public DutyTodayAdapter(int layoutResId, @Nullable List<DutyTodayBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DutyTodayBean.DataBean item) {
        // Name view n pairs with phone view n, so the two sets of ids must stay aligned if the
        // layout changes.
        helper.setText(R.id.tv_duty_child_name1, item.getDutyLeaderName());
        helper.setText(R.id.tv_duty_child_mobile1, item.getLeaderPhone());
        helper.setText(R.id.tv_duty_child_name2, item.getWusuHeadmanName());
        helper.setText(R.id.tv_duty_child_mobile2, item.getWusuheadmanPhone());
        helper.setText(R.id.tv_duty_child_name3, item.getWusuMemberName());
        helper.setText(R.id.tv_duty_child_mobile3, item.getWusumemberPhone());
        helper.setText(R.id.tv_duty_child_name4, item.getWenhuaHeadmanName());
        helper.setText(R.id.tv_duty_child_mobile4, item.getWenhuaheadmanPhone());
        helper.setText(R.id.tv_duty_child_name5, item.getWenhuaMemberName());
        helper.setText(R.id.tv_duty_child_mobile5, item.getWenhuamenberPhone());
    }
}
