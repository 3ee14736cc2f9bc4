/*
 * Binds PubBean entries into fixed four-column cells: each cell gets a quarter of the screen
 * width, a square icon loaded by Glide, the app name and an optional count badge.
 */
package com.velvolor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PubBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseTools;
import com.velvolor.utils.ScreenUtils;

import java.util.List;

public class HomeAppToDoAdapter extends BaseQuickAdapter<PubBean, BaseViewHolder> {
  HomeAppToDoAdapter adapter;

  public HomeAppToDoAdapter(List<PubBean> data) {
    super(R.layout.home_app_item, data);
  }

  @Override protected void convert(BaseViewHolder helper, PubBean item) {
    LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_id);
    int w = ScreenUtils.getScreenWidth(mContext);
    LinearLayout.LayoutParams para;
    para = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
    // Integer division, so a 1080-pixel screen gives 270 per cell, and any remainder of a width
    // not divisible by four is dropped.
    para.width = w / 4;
    linearLayout.setLayoutParams(para);
    helper.setText(R.id.head_tv, item.getAppname());
    ImageView imageView = (ImageView) helper.getView(R.id.head_img);
    Glide.with(mContext).load(item.getDrawable()).into(imageView);
    ViewGroup.LayoutParams para1 = imageView.getLayoutParams();
    // The icon's size is set here to the same 48-unit square through BaseTools.dip2px, whatever
    // the size of the loaded image.
    para1.height = BaseTools.dip2px(mContext, 48);
    para1.width = BaseTools.dip2px(mContext, 48);
    imageView.setLayoutParams(para1);

    // The badge is shown for a non-zero count and hidden otherwise.
    if (item.getGoods_number() != null && !item.getGoods_number().equals("0")) {
      helper.getView(R.id.rl_item_count).setVisibility(View.VISIBLE);
      helper.setText(R.id.tv_item_count, item.getGoods_number());
    } else {
      helper.getView(R.id.rl_item_count).setVisibility(View.GONE);
    }
  }
}
