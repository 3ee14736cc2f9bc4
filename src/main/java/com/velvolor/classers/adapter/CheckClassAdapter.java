/*
 * Binds each check-record item to a list row and, on tap, opens the detail screen with that item.
 * The row shows the rule title and treatment, the remark and the creation time. Each text has
 * spans matching "<.*?>" stripped before display. A null rule item, remark or time leaves that
 * field empty.
 */
package com.velvolor.classers.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.QueryDailyCxjcJcjlListBean;
import com.velvolor.classers.activity.TeacherClassCheckParActivity;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class CheckClassAdapter extends BaseQuickAdapter<QueryDailyCxjcJcjlListBean.DataBean, BaseViewHolder> {

    public CheckClassAdapter(int layoutResId, @Nullable List<QueryDailyCxjcJcjlListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QueryDailyCxjcJcjlListBean.DataBean item) {
        try {
            // The non-greedy pattern removes each tag-like span, and in the title each span
            // becomes two spaces, so "<b>Late</b>" shows as "  Late  ". Any exception thrown while
            // filling is caught below, and the later fields of that row are then left unset.
            helper.setText(R.id.tv_item_notice_title_w, item.getRuleItem() == null ? "" : item.getRuleItem().getTitle().replaceAll("<.*?>", "  ") + "  " + item.getRuleItem().getTreatment());
            helper.setText(R.id.tv_item_notice_content_w, item.getRemark() == null ? "" : item.getRemark().replaceAll("<.*?>", ""));
            helper.setText(R.id.tv_item_notice_date_w, item.getCreateTime() == null ? "" : item.getCreateTime().replaceAll("<.*?>", ""));
            helper.setOnClickListener(R.id.ll_noimg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, TeacherClassCheckParActivity.class);
                    // The whole item travels as an extra, so DataBean has to be Serializable or
                    // Parcelable for this putExtra call to compile.
                    intent.putExtra("data", item);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
