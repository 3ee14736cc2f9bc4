/*
 * Binds a book row with name, author, an HTML-rendered introduction and a cover image. The
 * constructor takes no list, so rows come from data set on the adapter afterwards.
 */
package com.velvolor.fineread.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.BookInfoBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.Comm;

public class ClassicReadingAdapter extends BaseQuickAdapter<BookInfoBean, BaseViewHolder> {
    public ClassicReadingAdapter() {
        super(R.layout.item_classic_reading);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookInfoBean item) {
        helper.setText(R.id.tv_item_classic_name, item.getName());
        helper.setText(R.id.tv_item_classic_author, item.getAuthor());
        // An empty introduction clears the text view, so a recycled row does not keep the
        // previous book's text.
        if (!TextUtils.isEmpty(item.getIntroduction())){
            // Html.fromHtml turns markup such as paragraph tags into styled text instead of
            // showing the raw tags.
            helper.setText(R.id.tv_item_classic_content, Html.fromHtml(item.getIntroduction()));
        } else {
            helper.setText(R.id.tv_item_classic_content, "");
        }
        ImageView iv_item_classic = (ImageView) helper.getView(R.id.iv_item_classic);
        // Backslashes in the stored cover path become forward slashes before the host prefix is
        // prepended. The xyj mipmap replaces a failed load.
        Glide.with(mContext).load(Comm.REAL_HOST_FTP+item.getCover().replaceAll("\\\\","/")).error(R.mipmap.xyj).into(iv_item_classic);
    }
}
