/*
 * Binds NoticeBeanNew items to item_notice_list_new rows, which contain two alternative
 * containers. Whether the image path is null decides which container is shown and filled. The
 * text-only one shows title, origin and date beside a tinted icon, and the image one shows title,
 * date and a picture loaded by Glide.
 */
package com.velvolor.news.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBeanNew;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class NoticeListAdapterNew extends BaseQuickAdapter<NoticeBeanNew, BaseViewHolder> {
    public NoticeListAdapterNew(List<NoticeBeanNew> data) {
        super(R.layout.item_notice_list_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBeanNew item) {
        LinearLayout ll_img = helper.getView(R.id.ll_img);
        LinearLayout ll_noimg = helper.getView(R.id.ll_noimg);
        // Only a null path selects the text-only container; any non-null string, even empty, takes
        // the image branch. Each branch sets the visibility of both containers, so a recycled row
        // never keeps the other one showing.
        if (item.getImgPath() == null) {
            ll_noimg.setVisibility(View.VISIBLE);
            ll_img.setVisibility(View.GONE);
            helper.setText(R.id.tv_item_notice_title, item.getTitle());
            helper.setText(R.id.tv_item_notice_content, item.getOrigin());
            helper.setText(R.id.tv_item_notice_date, item.getCreateTime());
            ImageView img = helper.getView(R.id.iv_ly);
            // The icon tint is parsed from a fixed hex string and applied on every bind of this
            // branch.
            img.setColorFilter(Color.parseColor("#F3725F"));
        } else {
            ll_img.setVisibility(View.VISIBLE);
            ll_noimg.setVisibility(View.GONE);
            helper.setText(R.id.tv_item_campus_notice_title, item.getTitle());
            helper.setText(R.id.tv_item_campus_notice_date, item.getCreateTime());
            ImageView imageView = helper.getView(R.id.iv_item_campus_notice);
            // The same article image serves as the placeholder while loading and as the image
            // shown when loading fails.
            Glide.with(mContext)
                    .load(item.getImgPath())
                    .placeholder(R.mipmap.article)
                    .error(R.mipmap.article)
                    .into(imageView);
        }


    }
}
