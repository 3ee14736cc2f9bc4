/*
 * Binds downloaded-file records for a four-column shelf grid, sizing each cell to a quarter of the
 * screen width and showing the record's FileName and HomeIcon image.
 */
package com.velvolor.fineread.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.fineread.modal.DownloadRecord;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ScreenUtils;

import java.util.List;

public class BookShelfAdapter extends BaseQuickAdapter<DownloadRecord, BaseViewHolder> {
    public BookShelfAdapter(List<DownloadRecord> list) {
        super(R.layout.item_book_shelf, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadRecord item) {
        LinearLayout ll_id=helper.getView(R.id.ll_id);
        int screen_w = ScreenUtils.getScreenWidth(mContext);
        LinearLayout.LayoutParams params=( LinearLayout.LayoutParams)ll_id.getLayoutParams();
        // A 1080 px screen gives 270 px per cell, matching the four grid columns.
        params.width=screen_w/4;
        ll_id.setLayoutParams(params);
        helper.setText(R.id.head_tv,item.FileName);
        ImageView head_img =helper.getView(R.id.head_img);
        // HomeIcon is loaded as stored, with no host prefix. If it fails to load, the xyj mipmap
        // is shown.
        Glide.with(mContext).load(item.HomeIcon).error(R.mipmap.xyj).into(head_img);
    }
}
