/*
 * Binds a book row for a download list, showing the name, the author followed by a fixed suffix, a
 * progress bar and a count label next to the cover image.
 */
package com.velvolor.fineread.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.BookInfoBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.Comm;

import java.util.List;

public class DownloadContentAdapter extends BaseQuickAdapter<BookInfoBean, com.chad.library.adapter.base.BaseViewHolder> {
    public DownloadContentAdapter(List<BookInfoBean> list) {
        super(R.layout.item_download_book_content, list);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, BookInfoBean item) {
        baseViewHolder.setText(R.id.tv_item_classic_name, item.getName());
        baseViewHolder.setText(R.id.tv_item_classic_author, item.getAuthor() + "著");
        // The progress and the "0/0" label are reset on every bind, so a recycled row does not
        // carry over another book's progress.
        ProgressBar item_update_progress =baseViewHolder.getView(R.id.item_update_progress);
        item_update_progress.setProgress(0);
        TextView tv_item_classic_sum = baseViewHolder.getView(R.id.tv_item_classic_sum);
        tv_item_classic_sum.setText("0/0");
        ImageView iv_item_classic = (ImageView) baseViewHolder.getView(R.id.iv_item_classic);

        // The cover path is appended to the host prefix as stored, with no backslash conversion.
        // The xyj mipmap covers a failed load.
        Glide.with(mContext).load(Comm.REAL_HOST_FTP+item.getCover()).error(R.mipmap.xyj).into(iv_item_classic);
    }
}
