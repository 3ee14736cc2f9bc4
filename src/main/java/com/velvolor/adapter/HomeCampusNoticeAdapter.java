/*
 * Binds campus notice rows: the title, a short date cut from createTime, the plain text of the
 * HTML introduction, and a Glide image with a placeholder.
 */
package com.velvolor.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBeanNew;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class HomeCampusNoticeAdapter extends BaseQuickAdapter<NoticeBeanNew,BaseViewHolder> {
  public HomeCampusNoticeAdapter(List<NoticeBeanNew> data) {
    super(R.layout.item_campus_notice,data);
  }

  @Override protected void convert(BaseViewHolder helper, NoticeBeanNew item) {
      helper.setText(R.id.tv_item_campus_notice_title,item.getTitle());
      // Takes characters 5 to 9 of createTime, which is what follows a five-character "yyyy-"
      // prefix. A string shorter than ten characters throws StringIndexOutOfBoundsException.
      String date = item.getCreateTime().substring(5,10);
      helper.setText(R.id.tv_item_campus_notice_date,date);
      // Html.fromHtml drops the markup so only its text remains, and trim removes the surrounding
      // whitespace.
      String content = Html.fromHtml(item.getCmsContenttxt().getIntroduce()).toString().trim();
      helper.setText(R.id.tv_item_campus_notice_content,content);
      ImageView imageView = helper.getView(R.id.iv_item_campus_notice);
    Glide.with(mContext).load(
        item.getImgPath())
        .placeholder(R.mipmap.article)
        .into(imageView);
  }
}
