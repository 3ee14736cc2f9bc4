/*
 * Binds one audit-history entry, showing the reviewer name, a shortened time, the opinion text and
 * a state label. A Glide request loads the avatar into a circular view, and the name's first
 * character is shown in its place if the load fails. After layout, a global-layout listener sizes
 * a vertical connector line to the row height. Any exception in binding is caught and logged for
 * the whole row.
 */
package com.velvolor.fund.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QSGDBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;

import java.util.List;

public class SHSHRLHAdapter extends BaseQuickAdapter<QSGDBean, BaseViewHolder> {
    public SHSHRLHAdapter( List<QSGDBean> data) {
        super(R.layout.item_shr_shyj,data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final QSGDBean item) {
        try {
            helper.setText(R.id.tv_username,item.getUserName());
            // Times longer than 12 characters lose their last 3, so a "yyyy-MM-dd HH:mm:ss" value
            // loses its ":ss" part; shorter times leave tv_time unset.
            if (!TextUtils.isEmpty(item.getTime())&&item.getTime().length()>12){
                String strTime = item.getTime().substring(0, item.getTime().length() - 3);
                helper.setText(R.id.tv_time,strTime);
            }
            if (!TextUtils.isEmpty(item.getCheckOpinion())){
                // Each "<br>" becomes a newline, and every piece ends with one, so "a<br>b"
                // becomes "a\nb\n".
                String[] strings=item.getCheckOpinion().split("<br>");
                String str="";
                for (int i=0;i<strings.length;i++){
                    str+=strings[i]+"\n";
                }
                // An opinion that is only "<br>" splits into zero pieces, so tv_content is not set
                // for it.
                if (strings.length>0)
                    helper.setText(R.id.tv_content,str);
            }else {
                helper.setText(R.id.tv_content,"");
            }
            // States outside 0, 1, -1, 2 and 3 leave tv_status unset.
            if (item.getCheckState().equals("0")){
                helper.setText(R.id.tv_status,"通过");
            }else if (item.getCheckState().equals("1")){
                helper.setText(R.id.tv_status,"正在审核中");
            }else if (item.getCheckState().equals("-1")){
                helper.setText(R.id.tv_status,"未通过");
            }else if(item.getCheckState().equals("2")){
                helper.setText(R.id.tv_status,"被退回");
            }else if(item.getCheckState().equals("3")){
                helper.setText(R.id.tv_status,"待审核");
            }
            String url;
            // A picture value containing "http" is used as it is; any other value is joined to
            // Comm.REAL_HOST_FTP_DOWN with a "/", so an empty picture yields the host followed by
            // "/".
            if (item.getPicture().contains("http")){
                url=item.getPicture();
            }else {
                url= Comm.REAL_HOST_FTP_DOWN+"/"+ item.getPicture();
            }
            // With no picture, the first character of the name is set here, but the next statement
            // hides it again; only onException shows it.
            if (TextUtils.isEmpty(item.getPicture())){
                helper.setText(R.id.tv_username_s,item.getUserName().substring(0,1));
            }
            helper.setGone(R.id.tv_username_s,false);
            Log.e("图片路径===",url);
         // Backslashes become forward slashes, so "img\a.png" loads as "img/a.png".
         Glide.with(mContext).load(url.replaceAll("\\\\", "/"))
                 .listener(new RequestListener<String, GlideDrawable>() {
                     @Override
                     public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
//                         加载失败时候设置文字
                         try {
                             // A failed load shows the initial in place of the avatar; returning
                             // false lets Glide still apply the error drawable.
                             helper.setGone(R.id.tv_username_s,true);
                             helper.setText(R.id.tv_username_s,item.getUserName().substring(0,1));
                         } catch (Exception e1) {
                             e1.printStackTrace();
                         }
                         return false;
                     }

                     @Override
                     public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                         try {
                             // A successful load hides the initial, so only the picture is
                             // visible.
                             helper.setGone(R.id.tv_username_s,false);
                             helper.setText(R.id.tv_username_s,item.getUserName().substring(0,1));
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                         return false;
                     }
                 })
                         .error(R.drawable.bg_icon_blue)
                         .crossFade()
                         .into(((CircleImageView) helper.getView(R.id.iv_pic_grid)));

//            处理头像和细线高度一致
            final RelativeLayout reShr=helper.getView(R.id.rl_shr);
            try {
                if(reShr.getTag() instanceof ViewTreeObserver){
                    reShr.getViewTreeObserver().removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)reShr.getTag());
                 }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ViewTreeObserver viewTree = reShr.getViewTreeObserver();
            // Measured sizes are only known after layout, so the line height is set in a
            // global-layout callback rather than during binding.
            viewTree.addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = reShr.getMeasuredHeight();
                    int width = reShr.getMeasuredWidth();
                    ViewGroup.LayoutParams params = helper.getView(R.id.tv_line_v).getLayoutParams();
                    // The line is 110 pixels shorter than the row, so a row measured at 300 gives
                    // a line of 190.
                    params.height = height - 110;
                    helper.getView(R.id.tv_line_v).setLayoutParams(params);
                    Log.e("params.height22= ", height + "===" + width);
                    // The listener removes itself after its first call, so it sizes the line once
                    // per binding.
                    reShr.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
            reShr.setTag(viewTree);

        }catch (Exception e){
            e.printStackTrace();
            Log.e("适配器",e.toString());
        }

    }
}
