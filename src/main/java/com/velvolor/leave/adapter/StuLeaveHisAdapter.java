/*
 * Lists a student's leave history. Each row shows the start time and a status word prefixed with
 * how long ago the request was created. The status comes from offState, with delLeave refining the
 * approved case, and rejected entries are the only ones drawn in red.
 */
package com.velvolor.leave.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.LeaveBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.Date2String;

import java.text.ParseException;
import java.util.List;

public class StuLeaveHisAdapter extends BaseQuickAdapter<LeaveBean, BaseViewHolder> {


    StuLeaveHisAdapter adapter;

    public StuLeaveHisAdapter(List<LeaveBean> data) {
        super(R.layout.item_selector_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveBean item) {
        helper.setText(R.id.tv_item_class_name, item.getStarTime());
        TextView txStatus = helper.getView(R.id.tv_item_class_status);
        // A null offState shows the request as saved (已保存); "0" means approved, "1" means under
        // review, and any other value means rejected.
        if (item.getOffState() != null) {
            if (item.getOffState().equals("0")) {
                txStatus.setText(getNumDay(item.getCreateTime()) + "已通过");
                txStatus.setTextColor(Color.parseColor("#848484"));
                // For an approved leave, delLeave "1" shows it as returned (已销假) and any other
                // non-null value as not yet returned; a null delLeave keeps the plain approved
                // text.
                if (item.getDelLeave() != null) {
                    if (item.getDelLeave().equals("1")) {
                        txStatus.setText(getNumDay(item.getCreateTime()) + "已销假");
                        txStatus.setTextColor(Color.parseColor("#848484"));
                    } else {
                        txStatus.setText(getNumDay(item.getCreateTime()) + "未销假");
                        txStatus.setTextColor(Color.parseColor("#848484"));
                    }
                }
            } else if (item.getOffState().equals("1")) {
                txStatus.setText(getNumDay(item.getCreateTime()) + "审核中");
                txStatus.setTextColor(Color.parseColor("#848484"));
            } else {
                txStatus.setText(getNumDay(item.getCreateTime()) + "已驳回");
                txStatus.setTextColor(Color.parseColor("#E00909"));
            }
        } else {
            txStatus.setText(getNumDay(item.getCreateTime()) + "已保存");
            txStatus.setTextColor(Color.parseColor("#848484"));
        }

    }


    /**
     * Turns a yyyy-MM-dd HH:mm:ss creation time into an elapsed-time suffix based on whole minutes
     * up to now. Twenty-four hours or more gives days, under an hour gives minutes, and anything
     * else gives hours; for example, 90 minutes gives 1 hour and 3000 minutes (50 hours) gives 2
     * days.
     */
    private String getNumDay(String start) {
        String strTime = "";
        try {
            long startLong = Date2String.stringToLong(start, "yyyy-MM-dd HH:mm:ss");
            long current = System.currentTimeMillis();
            // Integer division truncates, so 59 minutes still counts as minutes and 23 hours 59
            // minutes as 23 hours.
            int time = (int) ((current - startLong) / 1000 / 60);
            if (time / 60 >= 24) {
                time = (time / 60 / 24);
                strTime = "( " + +time + "天 )";
            } else {
                if (time / 60 < 1) {
                    strTime = "( " + time + "分钟 )";

                } else {
                    strTime = "( " + time / 60 + "小时 )";
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strTime;
    }


}
