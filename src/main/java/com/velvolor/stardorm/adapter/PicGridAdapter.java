/*
 * Fills a picture grid from PubBean items, sizing each cell to a quarter of the screen width and
 * loading either a local drawable or a remote image URL through Glide. Clicks on the delete icon
 * go to the adapter's item-child-click listener.
 */
package com.velvolor.stardorm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PubBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ScreenUtils;

import java.util.List;

public class PicGridAdapter extends BaseQuickAdapter<PubBean,BaseViewHolder> {
    PicGridAdapter adapter;
   public PicGridAdapter(List<PubBean> list) {
        super(R.layout.item_pic_grid,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PubBean item) {
        LinearLayout ll_id=(LinearLayout)helper.getView(R.id.ll_id);
        int screnwidth=ScreenUtils.getScreenWidth(mContext);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_id.getLayoutParams();
        // Integer division gives a quarter of the width; for example, a 1080-pixel screen gives
        // 270-pixel cells.
        layoutParams.width = screnwidth / 4;
        ll_id.setLayoutParams(layoutParams);

        final ImageView imageView=(ImageView)helper.getView(R.id.iv_pic_grid);
        ImageView iv_detele=(ImageView)helper.getView(R.id.iv_detele);
        // A nonzero drawable id marks a local image, which hides its delete icon. Otherwise the
        // URL is loaded, mrzp is shown if the load fails, and the delete icon is visible.
        if(item.getDrawable()!=0){
            Glide.with(mContext).load(item.getDrawable()).into(imageView);
           iv_detele.setVisibility(View.GONE);
        }else{
            Glide.with(mContext).load(item.getImg_url()).error(R.mipmap.mrzp).into(imageView);
            iv_detele.setVisibility(View.VISIBLE);
        }

        // Registering the icon id lets a tap on the icon alone reach the child-click listener,
        // separate from a tap on the whole item.
        helper.addOnClickListener(R.id.iv_detele);
    }
}
