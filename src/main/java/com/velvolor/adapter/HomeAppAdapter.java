/*
 * Lays out home app grid cells, fills each with the app name, a Glide-loaded icon and an optional
 * count badge. The cell width depends on the frameType string resource and, for type "2", on the
 * stored user type.
 */
package com.velvolor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PubBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ScreenUtils;

import java.util.List;

public class HomeAppAdapter extends BaseQuickAdapter<PubBean, BaseViewHolder> {
  HomeAppAdapter adapter;

  public HomeAppAdapter(List<PubBean> data) {
    super(R.layout.home_app_item,data);
  }

  @Override protected void convert(BaseViewHolder helper, PubBean item) {
    LinearLayout linearLayout = (LinearLayout)helper.getView(R.id.ll_id);
    int w = ScreenUtils.getScreenWidth(mContext);
    LinearLayout.LayoutParams para;
    para = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
    // frameType picks the column count: "1" and "3" give thirds, "4" gives quarters, and "2" gives
    // thirds only for user type "1" and quarters otherwise. For example, a 1080-pixel screen gives
    // 360 or 270. Any other frameType value keeps the width from the layout.
    if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
      para.width = w / 3;
    } else if (BaseApplication.getApplication()
        .getResources()
        .getString(R.string.frameType)
        .equals("2")) {
      if (SPUserInfo.getInstance(mContext).getUserType().equals("1") ){
        para.width = w/3;
      } else {
        para.width = w / 4;
      }
    } else if (BaseApplication.getApplication()
        .getResources()
        .getString(R.string.frameType)
        .equals("3")) {
      para.width = w / 3;
    } else if (BaseApplication.getApplication()
        .getResources()
        .getString(R.string.frameType)
        .equals("4")) {
         para.width = w / 4;
    }
    linearLayout.setLayoutParams(para);
    helper.setText(R.id.head_tv,item.getAppname());
    ImageView imageView = (ImageView) helper.getView(R.id.head_img);

    Glide.with(mContext).load(item.getDrawable()).into(imageView);
    // The badge appears only when goods_number is non-null and not "0". The else branch hides it
    // again, because a reused row may still show a badge from an earlier item.
    if (item.getGoods_number() != null && !item.getGoods_number().equals("0")) {
      helper.getView(R.id.rl_item_count).setVisibility(View.VISIBLE);
      helper.setText(R.id.tv_item_count, item.getGoods_number());
    }else {
      helper.getView(R.id.rl_item_count).setVisibility(View.GONE);
    }
  }
}
