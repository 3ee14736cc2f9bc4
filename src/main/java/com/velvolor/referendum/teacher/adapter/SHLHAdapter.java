/*
 * Binds review-history records, each showing the reviewer, time, opinion, step name, a decision
 * label and a signature image. Binding runs inside one try block, so any failure in a row is
 * logged and the rest of that row is left unbound.
 */
package com.velvolor.referendum.teacher.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QSGDBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;

import java.util.List;

public class SHLHAdapter extends BaseQuickAdapter<QSGDBean,BaseViewHolder>{
    public SHLHAdapter(List<QSGDBean> data) {
        super(R.layout.item_shlh_histroy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QSGDBean item) {
        String imgUrl;
        try {
            helper.setText(R.id.tv_person,item.getUserName());
            helper.setText(R.id.tv_time,item.getTime());
            helper.setText(R.id.edit_yj,item.getCheckOpinion());

            helper.setText(R.id.tv_liucheng,item.getShmc());
            LinearLayout ll_check=helper.getView(R.id.ll_bjyj);
            // The check state codes map to labels: "0" pass, "-1" fail, "2" unread, "3" read. Any
            // other code leaves the label unchanged, and a null state throws into the catch below.
            if (item.getCheckState().equals("0")){
                helper.setText(R.id.tv_liucheng_zhuangtai,"通过");
            }else if (item.getCheckState().equals("-1")){
                helper.setText(R.id.tv_liucheng_zhuangtai,"不通过");
            }else if (item.getCheckState().equals("2")){
                helper.setText(R.id.tv_liucheng_zhuangtai,"未阅");
            }else if (item.getCheckState().equals("3")){
                helper.setText(R.id.tv_liucheng_zhuangtai,"已阅");
            }

            Log.e("图片路径===",item.getSign().replaceAll("\\\\", "/"));
            // A sign value containing "http" is used as a full URL; anything else is treated as a
            // path under Comm.REAL_HOST_FTP_DOWN, joined with a "/".
            if (item.getSign().contains("http")){
                imgUrl = item.getSign();
            }else {
                imgUrl = Comm.REAL_HOST_FTP_DOWN + "/" + item.getSign();
            }
            ImageView imageView=helper.getView(R.id.image_sign);
            // Backslashes are turned into forward slashes before loading, e.g. "a\b.png" becomes
            // "a/b.png". Glide loads through the application context and decodes the result as a
            // bitmap.
            Glide.with(BaseApplication.getApplication()).load(imgUrl.replaceAll("\\\\", "/")).asBitmap().into(imageView);

        }catch (Exception e){
            e.getStackTrace();
            Log.e("适配器",e.toString());
        }
    }
}
