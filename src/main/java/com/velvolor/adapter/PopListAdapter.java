/*
 * Shows each AwardGradeList entry in a popup list as a single text row holding its grade name.
 */
package com.velvolor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.AwardGradeList;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class PopListAdapter  extends BaseQuickAdapter<AwardGradeList,BaseViewHolder> {
  PopListAdapter adapter;
  public PopListAdapter(List<AwardGradeList> list) {
    super(R.layout.item_pop_list,list);
  }

  @Override protected void convert(BaseViewHolder helper, AwardGradeList item) {
    helper.setText(R.id.tv_item_pop_list,item.getGradeName());
  }
}
