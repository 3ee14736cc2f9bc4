/*
 * Shows news rows (title, date, content, a number and a round image) and lets callers swap in a
 * whole new list.
 */
package com.velvolor.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;

import java.util.ArrayList;

public class HomeNewsAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
  String num = "";
  ArrayList<NoticeBean> list;

  public HomeNewsAdapter(ArrayList<NoticeBean> data) {
    super(R.layout.item_news_main,data);
    this.list = data;
  }

  @Override protected void convert(BaseViewHolder helper, NoticeBean item) {
      helper.setText(R.id.tv_news_main_title,item.getTitle());
      helper.setText(R.id.tv_news_main_date,item.getDate());
      helper.setText(R.id.tv_news_main_content,item.getContent());
      // Prefixing "" turns the number into a String, so setText always receives text and never a
      // number that could be read as a string resource id.
      helper.setText(R.id.tv_news_main_number,"" + item.getNumber());

      CircleImageView imageView = helper.getView(R.id.iv_item_news_mian);
      Glide.with(mContext).load(item.getDrawable()).into(imageView);
  }

  /**
   * Stores the list and num, then replaces the adapter's data with setNewData and redraws every
   * row.
   */
  public void OnDataNoChanger(ArrayList<NoticeBean> list, String num) {
    this.list = list;
    this.num = num;
    setNewData(list);
    notifyDataSetChanged();
  }
}
