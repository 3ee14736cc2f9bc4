/*
 * Shows the user's own punishment records, each row with the punishment name, its update time and
 * its content text.
 */
package com.velvolor.punishment.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PunishmentBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class MyPunishmentAdapter extends BaseQuickAdapter<PunishmentBean, BaseViewHolder> {



    public MyPunishmentAdapter(List<PunishmentBean> data) {
        super(R.layout.punishment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunishmentBean item) {
        helper.setText(R.id.tv_num,item.getWjcfName());
        helper.setText(R.id.tv_time,item.getUpdateTime());
        // The content is parsed as HTML, so markup in the server text renders as styled text
        // instead of raw tags.
        helper.setText(R.id.tv_detail,Html.fromHtml(item.getWjcfContent()));
    }
}
