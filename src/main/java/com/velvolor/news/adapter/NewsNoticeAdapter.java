/*
 * Binds NoticeBean items to item_news_notice rows. Date, title and content are shown as text, and
 * the numeric status picks a coloured top background and a tag image for two ImageViews.
 */
package com.velvolor.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class NewsNoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    public NewsNoticeAdapter(List<NoticeBean> data) {
        super(R.layout.item_news_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        // The date is written into the view whose id is tv_rank_name, not a date-named view.
        helper.setText(R.id.tv_rank_name, item.getDate());
        helper.setText(R.id.tv_news_notice_title, item.getTitle());
        helper.setText(R.id.tv_news_notice_content, item.getContent());
        ImageView topBg = helper.getView(R.id.iv_item_news_notice_status);
        ImageView imgTag = helper.getView(R.id.iv_item_news_notice_status_tag);
        // Status values 1 to 4 each set one colour and tag pair, for example 2 gives the blue top
        // shape with the xi image. The four checks are separate, so any other value touches
        // neither view, and a recycled row can keep the previous item's look.
        if (item.getStatus() == 1) {
            topBg.setBackgroundResource(R.drawable.shape_notice_top_red);
            imgTag.setBackgroundResource(R.mipmap.yuan);
        }
        if (item.getStatus() == 2) {
            topBg.setBackgroundResource(R.drawable.shape_notice_top_blue);
            imgTag.setBackgroundResource(R.mipmap.xi);
        }
        if (item.getStatus() == 3) {
            topBg.setBackgroundResource(R.drawable.shape_notice_top_green);
            imgTag.setBackgroundResource(R.mipmap.ban);
        }
        if (item.getStatus() == 4) {
            topBg.setBackgroundResource(R.drawable.shape_notice_top_yellow);
            imgTag.setBackgroundResource(R.mipmap.huodong);
        }
    }
}
