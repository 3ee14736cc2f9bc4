/*
 * Binds welcome notices into list rows. Each row uses the text-only layout and shows the type name
 * with an icon picked by type code, the title, the HTML body rendered as styled text, and the
 * creation time as stored. Exceptions are printed and swallowed.
 */
package com.velvolor.welcome.student.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.welcome.student.bean.NoticeWelcomeBean;

import java.util.List;

public class StuWecomeNoticeAdapter extends BaseQuickAdapter<NoticeWelcomeBean, BaseViewHolder> {
    public StuWecomeNoticeAdapter(List<NoticeWelcomeBean> data) {
        super(R.layout.stu_welcome_item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeWelcomeBean item) {
        try {
            LinearLayout ll_img = helper.getView(R.id.ll_img);
            LinearLayout ll_no_img = helper.getView(R.id.ll_noimg);

            //文字
            ll_no_img.setVisibility(View.VISIBLE);
            // The image layout is hidden on every bind and is never shown by this adapter.
            ll_img.setVisibility(View.GONE);

            //设置分类名字和分类显示

            helper.setText(R.id.tv_notice_tag, item.getTxtTypeText());
            // tvImage is the same tag view whose text was just set; the icon is attached to its
            // right side.
            TextView tvImage = helper.getView(R.id.tv_notice_tag);
            // The type code picks the icon at the right of the tag: new, hot, or none. Other codes
            // keep whatever icon the recycled view had, as does a null code.
            if ("RXXZ".equals(item.getTxtTypeCode())) {
                // Bounds must be set before setCompoundDrawables, because that call sizes the icon
                // from the drawable's bounds; without them the icon would have no size.
                Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.newwelcome);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                        rightDrawable.getMinimumHeight());
                tvImage.setCompoundDrawables(null, null, rightDrawable, null);
            } else if ("YXZX".equals(item.getTxtTypeCode())) {
                Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.hotwwelcome);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                        rightDrawable.getMinimumHeight());
                tvImage.setCompoundDrawables(null, null, rightDrawable, null);
            } else if ("JFXZ".equals(item.getTxtTypeCode())) {
                // JFXZ removes the icon entirely.
                tvImage.setCompoundDrawables(null, null, null, null);
            }


            helper.setText(R.id.tv_item_notice_title_w, item.getTitle());

            // Html.fromHtml turns tags in the body into styled text instead of showing them
            // literally.
            helper.setText(R.id.tv_item_notice_content_w, Html.fromHtml(item.getTxt()));
            String date = item.getCreateTime();
            // The creation time is shown unchanged, without the trimming used in the question
            // list.
            helper.setText(R.id.tv_item_notice_date_w, date);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
