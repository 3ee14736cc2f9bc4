/*
 * Adapter for a grid of people, each cell sized to a quarter of the screen width and showing a
 * photo or placeholder, a full name and a one-letter initial. Rows whose bean has no drawable show
 * a delete icon, and taps on that icon reach the adapter's child-click listener.
 */
package com.velvolor.referendum.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.dispatch.bean.PersonBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.ScreenUtils;

import java.util.List;

public class PicAduitGridAdapter extends BaseQuickAdapter<PersonBean,BaseViewHolder> {
    public PicAduitGridAdapter(List<PersonBean> data) {
        super(R.layout.item_pic_aduit_grid, data);
    }

    PicAduitGridAdapter adapter;

    @Override
    protected void convert(BaseViewHolder helper, PersonBean item) {
        // Resizing the cell on every bind gives exactly four cells across, e.g. a 1080 px screen
        // makes each cell 270 px wide.
        LinearLayout ll_id=helper.getView(R.id.ll_id);
        int mScreenWidth = ScreenUtils.getScreenWidth(mContext);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)ll_id.getLayoutParams();
        linearParams.width=mScreenWidth/4;
        ll_id.setLayoutParams(linearParams);
        CircleImageView imageView=helper.getView(R.id.iv_pic_grid);
        ImageView ivDelete=helper.getView(R.id.iv_detele);

        // A non-zero drawable id is a real picture, so the delete icon is hidden; zero loads the
        // blue placeholder and shows the delete icon.
        if (item.getDrawable()!=0) {
            Glide.with(mContext).load(item.getDrawable()).into(imageView);
            ivDelete.setVisibility(View.GONE);
        }else {
            ivDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.bg_icon_blue).into(imageView);
        }
        // A non-null name must be non-empty, since substring(0,1) throws on an empty string; null
        // clears both labels.
        if (item.getName()!=null){
            helper.setText(R.id.tv_aduit_personal,item.getName());
            helper.setText(R.id.tv_img_name,item.getName().substring(0,1));
        }else {
            helper.setText(R.id.tv_aduit_personal,"");
            helper.setText(R.id.tv_img_name,"");

        }

        //添加条目点击事件
        helper.addOnClickListener(R.id.iv_detele);
    }
}
