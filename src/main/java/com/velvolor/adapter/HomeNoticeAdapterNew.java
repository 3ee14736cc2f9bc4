/*
 * Binds campus news rows in one of two layouts, chosen by whether the item has a thumbnail. Both
 * layouts cache the title's original colors in the view tag. This lets a red-flagged item tint its
 * title and a later item on the same view restore it. Any exception while binding is printed, and
 * the row keeps whatever was set before it.
 */
package com.velvolor.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBeanNew;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.StringUtils;
import com.velvolor.utils.Comm;
import com.velvolor.utils.StringUtil;

import java.util.List;

/**
 * 首页---校园新闻列表
 */

public class HomeNoticeAdapterNew extends BaseQuickAdapter<NoticeBeanNew, BaseViewHolder> {
  public HomeNoticeAdapterNew(List<NoticeBeanNew> data) {
    super(R.layout.homefragment_item_notice,data);
  }

  @Override protected void convert(BaseViewHolder helper, NoticeBeanNew item) {
    try {
      LinearLayout ll_img=(LinearLayout)helper.getView(R.id.ll_img);
      LinearLayout ll_noimg=(LinearLayout)helper.getView(R.id.ll_noimg);
      // With no thumbnail the text-only block is shown and the image block hidden. Both
      // visibilities are set on every bind because row views are reused.
      if(StringUtil.isEmpty(item.getThumbnails())){
        ll_noimg.setVisibility(View.VISIBLE);
        ll_img.setVisibility(View.GONE);
        helper.setText(R.id.tv_item_notice_title_w, item.getTitle());
        helper.setText(R.id.tv_item_notice_content_w, item.getAbstracts());
        // Red items set a color; other items get the view's original colors back, so a recycled
        // view does not keep the red title.
        TextView textView1=(TextView)helper.getView(R.id.tv_item_notice_title_w);
        // The tag is filled only on the first bind, while the title still has its layout colors;
        // later binds read those colors back from it.
        if(textView1.getTag()==null) textView1.setTag(textView1.getTextColors());
        if(item.isRed()==1){  //是否红字
          textView1.setTextColor(Color.parseColor("#ff3b30"));
        }else{
          textView1.setTextColor((ColorStateList)textView1.getTag());
        }
        helper.setText(R.id.tv_item_notice_date_w, item.getCreateTime());
      }

      else{//有图

        ll_img.setVisibility(View.VISIBLE);
        ll_noimg.setVisibility(View.GONE);
        helper.setText(R.id.tv_item_campus_notice_title,item.getTitle());
        TextView textView1=(TextView)helper.getView(R.id.tv_item_campus_notice_title);
        if(textView1.getTag()==null) textView1.setTag(textView1.getTextColors());
        if(item.isRed()==1){  //是否红字
          textView1.setTextColor(Color.parseColor("#ff3b30"));
        }else{
          textView1.setTextColor((ColorStateList)textView1.getTag());
        }
        // Cuts createTime at its last colon, so a value ending in hh:mm:ss shows only up to the
        // minutes. With no colon, substring(0, -1) throws and the catch below ends this bind.
        String date = item.getCreateTime().substring(0,item.getCreateTime().lastIndexOf(":"));
        helper.setText(R.id.tv_item_campus_notice_date,date);
        helper.setText(R.id.tv_item_campus_notice_content,item.getAbstracts());
        ImageView imageView = helper.getView(R.id.iv_item_campus_notice);
        // The thumbnail path goes through StringUtils.clearStr and is appended to
        // Comm.REAL_HOST_FTP_DOWN. The article mipmap shows while loading and on failure.
        Glide.with(mContext).load(Comm.REAL_HOST_FTP_DOWN+StringUtils.clearStr(item.getThumbnails()))
            .placeholder(R.mipmap.article)
            .error(R.mipmap.article)
            .into(imageView);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
