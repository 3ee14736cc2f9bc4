/*
 * Fills trend rows with a date, a title and a fixed image, and puts a fixed mipmap drawable to the
 * right of the title text.
 */
package com.velvolor.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class HomeAppTrendsAdapter extends BaseQuickAdapter<NoticeBean,BaseViewHolder> {
  public HomeAppTrendsAdapter(List<NoticeBean> data) {
    super(R.layout.item_app_trends,data);
  }

  @Override protected void convert(BaseViewHolder helper, NoticeBean item) {
      helper.setText(R.id.tv_item_app_trends_date,item.getDate());
      helper.setImageResource(R.id.iv_item_app_trends,R.mipmap.rb);
    TextView textView = helper.getView(R.id.tv_item_app_trends_title);
    textView.setText(item.getTitle());
    Drawable drawable = ContextCompat.getDrawable(mContext,R.mipmap.wwc);
    // 绑定图片大小
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    // setCompoundDrawables uses the bounds set just above; a drawable without bounds would have no
    // size in the text view.
    textView.setCompoundDrawables(null,null,drawable,null);
  }
}
