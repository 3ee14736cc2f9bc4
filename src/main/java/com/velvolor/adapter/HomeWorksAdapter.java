/*
 * Binds work rows with a type label, title, content and time, and lets callers replace the whole
 * list.
 */
package com.velvolor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class HomeWorksAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
  public HomeWorksAdapter(List<NoticeBean> data) {
    super(R.layout.homefragment_item_notice2,data);
  }

  @Override protected void convert(BaseViewHolder helper, NoticeBean item) {

    // A failure in any getter or setText is printed, and the remaining fields of that row are left
    // as they were.
    try {
      helper.setText(R.id.tv_type, item.getStr_type());
      helper.setText(R.id.tv_1, item.getTitle());//标题
      helper.setText(R.id.tv_3, item.getContent());  //内容
      helper.setText(R.id.tv_item_notice_date_w, item.getDate());//时间


    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * setNewData swaps in the new backing list, and notifyDataSetChanged then redraws every row.
   */
  public void OnNoDataChanger(List<NoticeBean> beanList) {
    setNewData(beanList);
    notifyDataSetChanged();
  }
}
