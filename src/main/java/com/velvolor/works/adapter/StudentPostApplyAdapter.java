/*
 * Binds each post-application record to a list row. Its result code becomes a status label, and
 * the post's name and type come from its nested post info; OnNoDataChanger swaps in a fresh list.
 */
package com.velvolor.works.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QueryPostApplyBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class StudentPostApplyAdapter extends BaseQuickAdapter<QueryPostApplyBean.DataBean, BaseViewHolder> {
    public StudentPostApplyAdapter(int layoutResId, @Nullable List<QueryPostApplyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryPostApplyBean.DataBean item) {
        try {
            // "-1" shows not passed, "0" shows passed, and any other value, null included, shows
            // under review. The status is set before postInfo is read, so a record without post
            // info still shows its status.
            if ("-1".equals(item.getResult())) {
                helper.setText(R.id.tv_price,"未通过");
            }else if("0".equals(item.getResult())){
                helper.setText(R.id.tv_price,"已通过");
            }else {
                helper.setText(R.id.tv_price,"审核中");
            }
            helper.setText(R.id.tv_title, item.getPostInfo().getPostName());
            helper.setText(R.id.tv_post_type,item.getPostInfo().getPostTypeText());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void OnNoDataChanger(List<QueryPostApplyBean.DataBean> data){
        setNewData(data);
        notifyDataSetChanged();

    }
}
