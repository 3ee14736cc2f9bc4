/*
 * Draws report steps as a zig-zag list. Even positions show their picture in img_1 with the button
 * tv_2, while odd positions mirror this with img_2 and tv_1. Each bind first makes every
 * switchable view visible and clears the texts, then hides the unused half. An isSelect of 1
 * paints the step blue and lets its button open ReportCommitActivity with the record's fields;
 * other values paint it grey and the button does nothing.
 */
package com.velvolor.welcome.student.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.ReportDataBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.ImageLoader;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.StringUtils;
import com.velvolor.welcome.student.activity.ReportCommitActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportListAdapter extends BaseQuickAdapter<ReportDataBean, BaseViewHolder> {

    /**
     * The list may be null; rows use item_report_list.
     */
    public ReportListAdapter(@Nullable List<ReportDataBean> data) {
        super(R.layout.item_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReportDataBean item) {
        // The try covers binding only; the click listeners below run later, outside it.
        try {
            //显示全部
            showAll(helper);
            // showAll runs first so each branch only has to hide its own unused views. The number
            // is 1-based because the int sum is formed before the string join: position 3 gives 4,
            // shown as "4".
            helper.setText(R.id.tv_num, helper.getPosition() + 1 + "");

            // Even rows use the left1/right1 arrow pair, and odd rows use left2/right2.
            ImageView mLeft1 = helper.getView(R.id.img_left1);
            ImageView mRight1 = helper.getView(R.id.img_right1);
            ImageView mLeft2 = helper.getView(R.id.img_left2);
            ImageView mRight2 = helper.getView(R.id.img_right2);
            //偶
            if (helper.getPosition() % 2 == 0) {
                // The image string is passed through StringUtils.clearStr before being logged and
                // loaded into img_1.
                LogUtil.i("入学报到图片", StringUtils.clearStr(item.getImg_str()));
                ImageLoader.getInstance().displayImage(StringUtils.clearStr(item.getImg_str()), mContext, (ImageView) helper.getView(R.id.img_1));

                // Even rows hide the odd-side arrows whether or not the step is selected.
                mLeft2.setVisibility(View.GONE);
                mRight2.setVisibility(View.GONE);
                //当前选中
                if (item.getIsSelect() == 1) {
                    // Selected: blue number badge, blue arrow images, blue img_line2, and a blue
                    // tv_2 background.
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.btn_bg_blue50);
                    mLeft1.setImageResource(R.mipmap.img_3j_l_1);
                    mRight1.setImageResource(R.mipmap.img_kh_l_1);
                    helper.setBackgroundRes(R.id.img_line2, R.color.bg_blue);
                    helper.setBackgroundColor(R.id.tv_2, mContext.getResources().getColor(R.color.bg_blue));
                } else {
                    // Not selected: the same views in grey.
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.btn_bg_hui50);
                    mLeft1.setImageResource(R.mipmap.img_3j_h_1);
                    mRight1.setImageResource(R.mipmap.img_kh_h_1);
                    helper.setBackgroundRes(R.id.img_line2, R.color.c_hui2);
                    helper.setBackgroundColor(R.id.tv_2, mContext.getResources().getColor(R.color.c_hui2));
                }
                // This leaves img_1, tv_2, img_line2 and the left1/right1 arrows visible for even
                // rows.
                helper.setGone(R.id.img_line1, false);
                helper.setGone(R.id.img_line2, true);
                helper.setGone(R.id.tv_1, false);
                helper.setGone(R.id.img_2, false);
                helper.setText(R.id.tv_2, item.getBtnName());
                helper.setText(R.id.tv_content1, item.getContent());

            } else if (helper.getPosition() % 2 == 1) {
                // Odd rows mirror the even layout. A negative position such as -1 gives remainder
                // -1 and matches neither branch.
                Log.e("======", StringUtils.clearStr(item.getImg_str()));
                ImageLoader.getInstance().displayImage(StringUtils.clearStr(item.getImg_str()), mContext, (ImageView) helper.getView(R.id.img_2));

                if (item.getIsSelect() == 1) {
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.btn_bg_blue50);
                    mRight2.setImageResource(R.mipmap.img_3j_l_2);
                    mLeft2.setImageResource(R.mipmap.img_kh_l_2);
                    // The even-side arrows are hidden in both selected and unselected states.
                    mLeft1.setVisibility(View.GONE);
                    mRight1.setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.img_line1, R.color.bg_blue);
                    helper.setBackgroundColor(R.id.tv_1, mContext.getResources().getColor(R.color.bg_blue));

                } else {
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.btn_bg_hui50);
                    mRight2.setImageResource(R.mipmap.img_3j_h_2);
                    mLeft2.setImageResource(R.mipmap.img_kh_h_2);
                    mLeft1.setVisibility(View.GONE);
                    mRight1.setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.img_line1, R.color.c_hui2);
                    helper.setBackgroundColor(R.id.tv_1, mContext.getResources().getColor(R.color.c_hui2));
                }
                // This leaves img_2, tv_1, img_line1 and the left2/right2 arrows visible for odd
                // rows.
                helper.setGone(R.id.img_line1, true);
                helper.setGone(R.id.img_line2, false);
                helper.setGone(R.id.tv_2, false);
                helper.setGone(R.id.img_1, false);
                helper.setText(R.id.tv_1, item.getBtnName());
                helper.setText(R.id.tv_content2, item.getContent());


            }

            // A new listener replaces the old one on every bind, so it always reads the current
            // item. tv_1 is visible only on odd rows, and the tap does nothing unless the step is
            // selected.
            helper.getView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getIsSelect() == 1) {
                        // Passes six fields of the record to ReportCommitActivity as extras under
                        // fixed keys.
                        Intent i = new Intent(mContext, ReportCommitActivity.class);
                        i.putExtra("id", item.getId());
                        i.putExtra("isEnd", item.getIsEnd());
                        i.putExtra("primarykeyId", item.getPrimarykeyId());
                        i.putExtra("reportPlace",item.getReportPlace());
                        i.putExtra("isStuSign",item.getIsStuSign());
                        i.putExtra("remark",item.getRemark());
                        mContext.startActivity(i);
                        // The adapter's context must be an Activity here, because it is cast
                        // before being registered with ActivityTools.
                        new ActivityTools().addActivitys((Activity) mContext);
                    }
                }
            });

            // This is the same handler for tv_2, which is visible only on even rows.
            helper.getView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getIsSelect() == 1) {
                        Intent i = new Intent(mContext, ReportCommitActivity.class);
                        i.putExtra("id", item.getId());
                        i.putExtra("isEnd", item.getIsEnd());
                        i.putExtra("primarykeyId", item.getPrimarykeyId());
                        i.putExtra("reportPlace",item.getReportPlace());
                        i.putExtra("isStuSign",item.getIsStuSign());
                        i.putExtra("remark",item.getRemark());
                        mContext.startActivity(i);
                        new ActivityTools().addActivitys((Activity) mContext);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows all ten switchable views and clears all four texts so a recycled row carries nothing
     * from its previous position.
     */
    private void showAll(BaseViewHolder helper) {
        helper.setGone(R.id.tv_2, true);
        helper.setGone(R.id.img_line1, true);
        helper.setGone(R.id.img_1, true);
        helper.setGone(R.id.tv_1, true);
        helper.setGone(R.id.img_line2, true);
        helper.setGone(R.id.img_2, true);
        helper.setGone(R.id.img_left1, true);
        helper.setGone(R.id.img_right1, true);
        helper.setGone(R.id.img_left2, true);
        helper.setGone(R.id.img_right2, true);
        helper.setText(R.id.tv_1, "");
        helper.setText(R.id.tv_content2, "");
        helper.setText(R.id.tv_2, "");
        helper.setText(R.id.tv_content1, "");
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void OnDataNoChanger(ArrayList<ReportDataBean> list) {
        setNewData(list);
        notifyDataSetChanged();
    }
}
