/*
 * Binds CheckDoemBean records to item_my_dorm_record rows, showing the rule title with its
 * treatment, the shortened creation time and the remark.
 */
package com.velvolor.updateinfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.CheckDoemBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class MyDormRecordAdapter extends BaseQuickAdapter<CheckDoemBean, BaseViewHolder> {


    public MyDormRecordAdapter( List<CheckDoemBean> data) {
        super(R.layout.item_my_dorm_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckDoemBean item) {
        helper.setText(R.id.tv_item_notice_title_w,item.getRuleItem().getTitle()+"   "+item.getRuleItem().getTreatment());
        // Cuts the time at its last colon, which drops the seconds: "12:34:56" becomes "12:34". A
        // value with no colon gives index -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String time=item.getCreateTime().substring(0,item.getCreateTime().lastIndexOf(":"));
        helper.setText(R.id.tv_item_notice_date_w,time);
        helper.setText(R.id.tv_item_notice_content_w,item.getRemark());
    }


}
