/*
 * Binds NoticeBean entries to item_set_up rows. A status of 0 shows the content text and hides the
 * icon, and any other status shows the icon instead. When the frameType string resource equals
 * "1", items whose isOpten() is true show "***" in place of their content.
 */
package com.velvolor.updateinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseApplication;

import java.util.List;

public class MyTeaWagesAdapter extends BaseQuickAdapter<NoticeBean,BaseViewHolder> {
    MyTeaWagesAdapter adapter;
    List<NoticeBean> list;

    public MyTeaWagesAdapter(List<NoticeBean> data) {
        super(R.layout.item_set_up, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tv_item_class_name, item.getTitle());
        TextView txStatus = helper.getView(R.id.tv_item_class_status);
        ImageView iv_account_set_cache = helper.getView(R.id.iv_account_set_cache);
        if (item.getStatus()==0) {
            iv_account_set_cache.setVisibility(View.GONE);
            txStatus.setVisibility(View.VISIBLE);
            // The frameType resource is read again on every bind. Any value other than "1" shows
            // the plain content regardless of isOpten().
            if(BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")){
                if(item.isOpten()){
                    txStatus.setText("***");
                }else{
                    txStatus.setText(item.getContent());
                }
            }else {
                txStatus.setText(item.getContent());
            }

        } else {
            txStatus.setVisibility(View.GONE);
            iv_account_set_cache.setVisibility(View.VISIBLE);
        }

    }
}
