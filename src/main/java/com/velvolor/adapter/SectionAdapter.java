/*
 * Fills the sectioned home app grid. Header rows show the section title. Item rows show a
 * quarter-width cell with a 48-unit icon, the app name and a count. Icons come from a bundled
 * mipmap, a full http URL, or a path joined to Comm.REAL_HOST_FTP. setItemNum changes the count of
 * entries found by name and reloads the data.
 */
package com.velvolor.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.AppPathName;
import com.velvolor.bean.MySection;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseTools;
import com.velvolor.utils.Comm;
import com.velvolor.utils.ScreenUtils;

import java.util.List;

/**
 * 首页应用adapter
 */

public class SectionAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
  List<MySection> data;
  public SectionAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
    super(layoutResId, sectionHeadResId, data);
    this.data= data;
  }

  @Override protected void convertHead(BaseViewHolder helper, MySection item) {
    helper.setText(R.id.tv_header, item.header);
  }

  @Override protected void convert(BaseViewHolder helper, final MySection item ) {
    LinearLayout linearLayout = (LinearLayout)helper.getView(R.id.ll_id);
    int w = ScreenUtils.getScreenWidth(mContext);
    LinearLayout.LayoutParams para;
    para = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();

    para.width = w / 4;
    linearLayout.setLayoutParams(para);

    final AppPathName appPathName = item.t;
    helper.setText(R.id.head_tv, appPathName.getImgName());
    ImageView imageView = (ImageView) helper.getView(R.id.head_img);
    ViewGroup.LayoutParams para1 = imageView.getLayoutParams();
    para1.height = BaseTools.dip2px(mContext, 48);
    para1.width = BaseTools.dip2px(mContext, 48);
    imageView.setLayoutParams(para1);

    // Only the entry matching this escaped name keeps its count visible. With
    // BaseViewHolder.setGone, true shows the view and false hides it, so every other entry's count
    // is hidden.
    if("\u529e\u516cOA".equals(appPathName.getImgName())){//办公OA

      helper.setText(R.id.tv_num, appPathName.getNum());  // 数量
      helper.setGone(R.id.tv_num, true);

    }else{//其他

      helper.setText(R.id.tv_num, appPathName.getNum());  // 数量
      helper.setGone(R.id.tv_num, false);

    }
    if(appPathName.getImgPath().equals("kb")){
      com.bumptech.glide.Glide.with(mContext).load(R.mipmap.kb).into(imageView);

    }else{
      // Backslashes become forward slashes first. A path containing "http" is loaded as it is;
      // anything else is joined to Comm.REAL_HOST_FTP with a slash, so "icons\a.png" becomes
      // REAL_HOST_FTP + "/icons/a.png".
      String httpsURL = appPathName.getImgPath().replaceAll("\\\\","/");
      if(httpsURL.contains("http")){
        Glide.with(mContext)
            .load(httpsURL)
            .placeholder(R.mipmap.mrtx)
            .error(R.mipmap.mrtx)
            .into(imageView);
        Log.e(appPathName.getImgName()+"应用图片路径===",httpsURL);
      }else{
        Log.e(appPathName.getImgName()+"应用图片路径===",Comm.REAL_HOST_FTP+"/"+httpsURL);
        Glide.with(mContext)
            .load(Comm.REAL_HOST_FTP+"/"+httpsURL)
            .placeholder(R.mipmap.mrtx)
            .error(R.mipmap.mrtx)
            .into(imageView);
      }
    }
  }

  public void setItemNum(List<MySection> data, String name, String num) {
    for(int i = 0; i < data.size(); i++) {

      AppPathName appPathName = data.get(i).t;
      // Entries without an app (t is null) are skipped, so only app entries are compared by name.
      if (appPathName != null) {
        if (appPathName.getImgName().equals(name)) {
          appPathName.setNum(num);

          // This runs on each match, so duplicate names reload the data more than once; no match
          // leaves the data and the view untouched.
          setNewData(data);
          notifyLoadMoreToLoading();
        }
      }

    }
  }
}
