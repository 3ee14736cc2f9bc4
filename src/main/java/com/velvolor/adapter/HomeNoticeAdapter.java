/*
 * Binds notice rows with a title, plus the first ten characters of createTime as the date.
 */
package com.velvolor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBeanNew;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class HomeNoticeAdapter extends BaseQuickAdapter<NoticeBeanNew, BaseViewHolder> {
  public HomeNoticeAdapter(List<NoticeBeanNew> data) {
    super(R.layout.item_notice,data);
  }

  @Override protected void convert(BaseViewHolder helper, NoticeBeanNew item) {
    helper.setText(R.id.tv_item_notice_title, item.getTitle());
    // createTime must have at least ten characters; a shorter or null value throws here.
    String date = item.getCreateTime().substring(0,10);
    helper.setText(R.id.tv_item_notice_date, date);
  }
}
