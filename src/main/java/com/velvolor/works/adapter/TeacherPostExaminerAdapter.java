/*
 * Lists posts with their name, type text and an applicant count, and adds a publish-status label
 * when constructed with type 1. The type is fixed at construction, so OnNoDataChanger changes only
 * the data.
 */
package com.velvolor.works.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QueryPostListBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class TeacherPostExaminerAdapter extends BaseQuickAdapter<QueryPostListBean.DataBean, BaseViewHolder> {
    int type = 0;

    public TeacherPostExaminerAdapter(int layoutResId, @Nullable List<QueryPostListBean.DataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryPostListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_title, item.getPostName());
            helper.setText(R.id.tv_post_type, item.getPostTypeText());
            // Status "0" shows unpublished, "2" published and "3" rejected; other codes set
            // nothing. A null status throws here, which skips the applicant count below.
            if (type == 1) {
                if (item.getStatus().equals("0")) {
                    helper.setText(R.id.tv_status, "未发布");
                }
                if (item.getStatus().equals("2")) {
                    helper.setText(R.id.tv_status, "已发布");
                }
                if (item.getStatus().equals("3")) {
                    helper.setText(R.id.tv_status, "不通过");
                }
            }
            // In this library's holder, true means visible, so the count view is shown for every
            // row that reaches this line.
            helper.setGone(R.id.tv_yibao, true);
            // A hadApplyNum of 5 gives the text 已报5人.
            helper.setText(R.id.tv_yibao, "已报" + item.getObjectMap().getHadApplyNum() + "人");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnNoDataChanger(List<QueryPostListBean.DataBean> data) {
        setNewData(data);
        notifyDataSetChanged();
    }
}
