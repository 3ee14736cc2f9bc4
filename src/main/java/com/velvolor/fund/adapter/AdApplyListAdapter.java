/*
 * Binds aid-plan rows, showing the plan name, the aid type name, a date range, and a status label.
 * The status label comes from comparing a reference time with the plan's start and end times. The
 * reference time is a millisecond timestamp string, set in the constructor and replaced together
 * with the data by OnDataNoChanger.
 */
package com.velvolor.fund.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.AdApplyListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.StringUtils;
import com.velvolor.tools.ToMyTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdApplyListAdapter extends BaseQuickAdapter<AdApplyListBean.DataBean, BaseViewHolder> {
    /**
     * A millisecond count as a string; convert divides it by 1000 before formatting, so
     * "1700000000000" is passed on as 1700000000.
     */
    String timestamp;
    public AdApplyListAdapter(int layoutResId, @Nullable List<AdApplyListBean.DataBean> data,String timestamp) {
        super(layoutResId, data);
        this.timestamp = timestamp;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdApplyListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tv_post_type, item.getAidInfo().getName());
        try {
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            // The reference time is formatted and then parsed back with the same pattern, so it is
            // compared at whole-second precision.
            Date dnow = df1.parse(new ToMyTime().InputStringTime(Long.parseLong(timestamp)/1000,"yyyy-MM-dd HH:mm:ss"));//获得当前时间
            LogUtil.i("现在时间："+ new ToMyTime().InputStringTime(Long.parseLong(timestamp)/1000,"yyyy-MM-dd HH:mm:ss"));
            LogUtil.i("开始时间",item.getStartTime());
            LogUtil.i("结束时间",item.getEndTime());
            DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            Date dstart = df2.parse(item.getStartTime());//获得开始时间
            DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            Date dend = df3.parse(item.getEndTime());//获得结束时间

            double dNowTime = dnow.getTime();
            double dStartTime = dstart.getTime();
            double dEndTime = dend.getTime();
            // A time exactly equal to the start or the end matches no branch, and tv_price is not
            // set by this binding.
            if(dNowTime < dStartTime){
                helper.setText(R.id.tv_price, "未开始");
            }else if(dStartTime < dNowTime && dNowTime < dEndTime){
                helper.setText(R.id.tv_price, "进行中");
            }else if(dNowTime > dEndTime){
                helper.setText(R.id.tv_price, "已结束");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_status, StringUtils.clearTimeStr1(item.getStartTime()) + "至" + StringUtils.clearTimeStr1(item.getEndTime()));
    }

    /**
     * Swaps the rows and the reference time at once, so the statuses are recomputed against the
     * new time.
     */
    public void OnDataNoChanger(List<AdApplyListBean.DataBean> notchangeList,String timestamp) {
        setNewData(notchangeList);
        this.timestamp = timestamp;
        notifyDataSetChanged();
    }

}
