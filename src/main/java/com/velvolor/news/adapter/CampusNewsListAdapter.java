/*
 * Binds each NoticeBeanNew to a row of the item_campus_news_list layout. The title and creation
 * time go into text views, and the image path is loaded into the row's ImageView through Glide.
 */
package com.velvolor.news.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBeanNew;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class CampusNewsListAdapter extends BaseQuickAdapter<NoticeBeanNew, BaseViewHolder> {
    public CampusNewsListAdapter(List<NoticeBeanNew> data) {
        super(R.layout.item_campus_news_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBeanNew item) {
        helper.setText(R.id.tv_item_campus_notice_title,item.getTitle());
        helper.setText(R.id.tv_item_campus_notice_date,item.getCreateTime());
        ImageView img = helper.getView(R.id.iv_item_campus_notice);
        // Glide is tied to mContext, the base adapter's context, and shows the article image while
        // loading; unlike NoticeListAdapterNew, no error image is set.
        Glide.with(mContext)
                .load(item.getImgPath())
                .placeholder(R.mipmap.article)
                .into(img);
    }
}
