/*
 * Binds book category cells for a two-column grid. Each cell's container is forced to half the
 * screen width, then filled with the category name, its count and a cover image taken from the
 * BookInfoBean list passed to the constructor.
 */
package com.velvolor.fineread.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.BookInfoBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.Comm;
import com.velvolor.utils.ScreenUtils;

import java.util.List;

public class BookAssortmentAdapter extends BaseQuickAdapter<BookInfoBean, BaseViewHolder> {
    public BookAssortmentAdapter(List<BookInfoBean> list) {
        super(R.layout.item_book_assortment, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookInfoBean item) {
        LinearLayout ll_id=helper.getView(R.id.ll_id);
        int screen_w = ScreenUtils.getScreenWidth(mContext);
        LinearLayout.LayoutParams params=( LinearLayout.LayoutParams)ll_id.getLayoutParams();
        // This is integer division, so a 1080 px screen gives 540 px per cell, and a 1081 px
        // screen also gives 540.
        params.width=screen_w/2;
        ll_id.setLayoutParams(params);
        helper.setText(R.id.tv_book_assortment_title,item.getName());
        helper.setText(R.id.tv_book_assortment_num,item.getPosition()+"本");
        ImageView iv_book_assortment_icon =helper.getView(R.id.iv_book_assortment_icon);
        // The regex matches a single backslash, so a stored cover such as img\a.jpg becomes
        // img/a.jpg before the host prefix is prepended. If the image fails to load, the xyj
        // mipmap is shown.
        Glide.with(mContext).load(Comm.REAL_HOST_FTP+item.getCover().replaceAll("\\\\","/")).error(R.mipmap.xyj).into(iv_book_assortment_icon);
    }
}
