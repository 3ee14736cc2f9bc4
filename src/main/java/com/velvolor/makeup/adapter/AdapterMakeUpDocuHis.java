/*
 * Binds each DailyMobileBean to an item_selector_class row. The row shows the creation time and a
 * status label of the form "(type name) status". The status is picked from the string codes
 * acceptState, succeed and receive, and is written only when the item has a DailyIdtype.
 */
package com.velvolor.makeup.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.DailyMobileBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class AdapterMakeUpDocuHis extends BaseQuickAdapter<DailyMobileBean, BaseViewHolder> {
    AdapterMakeUpDocuHis adapter;
    public AdapterMakeUpDocuHis( List<DailyMobileBean> data) {
        super(R.layout.item_selector_class,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyMobileBean item) {
        // The creation time is shown as the server sent it, with no formatting.
        helper.setText(R.id.tv_item_class_name,item.getCreateTime());
        TextView txStatus = helper.getView(R.id.tv_item_class_status);
        // With no DailyIdtype there is no name to put in the parentheses, so the status view is
        // not written at all.
        if(item.getDailyIdtype()!=null){
            // The checks go from coarse to fine. "1" in acceptState marks the request as accepted,
            // and succeed and receive can then override that label. For example, acceptState "1",
            // succeed "1" and receive "2" set 已受理, then 已完成, and finally show "(name) 未领取".
            if(item.getAcceptState()!=null&&item.getAcceptState().equals("1")){
                txStatus.setTextColor(Color.parseColor("#848484"));
                txStatus.setText("("+item.getDailyIdtype().getName()+")"+" 已受理");
                if(item.getSucceed()!=null&&item.getSucceed().equals("2")){
                    txStatus.setTextColor(Color.parseColor("#848484"));
                    txStatus.setText("("+item.getDailyIdtype().getName()+")"+" 正在办理");
                }else if(item.getSucceed()!=null&&item.getSucceed().equals("1")){
                    txStatus.setTextColor(Color.parseColor("#848484"));
                    txStatus.setText("("+item.getDailyIdtype().getName()+")"+" 已完成");
                    if(item.getReceive()!=null&&item.getReceive().equals("1")){
                        txStatus.setTextColor(Color.parseColor("#848484"));
                        txStatus.setText("("+item.getDailyIdtype().getName()+")"+" 已领取");
                    }else if(item.getReceive()!=null&&item.getReceive().equals("2")){
                        txStatus.setTextColor(Color.parseColor("#848484"));
                        txStatus.setText("("+item.getDailyIdtype().getName()+")"+" 未领取");
                    }
                }
            }else if(item.getAcceptState()!=null&&item.getAcceptState().equals("2")){
                // A rejected request (acceptState "2") is the only state drawn in red; every other
                // label uses the grey #848484.
                txStatus.setTextColor(Color.parseColor("#E00909"));
                txStatus.setText("("+item.getDailyIdtype().getName()+")"+" 已驳回");
            }else{
                txStatus.setTextColor(Color.parseColor("#848484"));
                txStatus.setText("("+item.getDailyIdtype().getName()+")"+" 未受理");
            }
        }
    }
}
