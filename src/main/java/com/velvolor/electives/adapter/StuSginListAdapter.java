/*
 * Binds each ElectiveBean to a course-enrolment row showing the course name, status text, school
 * year with a 学年 suffix, round name and a one-character badge taken from the course name. Binding
 * errors are logged and skipped. The badge background is then tinted by position parity, and the
 * bottom divider is hidden only on the last row.
 */
package com.velvolor.electives.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.electives.bean.ElectiveBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class StuSginListAdapter extends BaseQuickAdapter<ElectiveBean, BaseViewHolder> {
    public StuSginListAdapter(List<ElectiveBean> data) {
        super(R.layout.item_stu_sign_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectiveBean item) {

        try {
            helper.setText(R.id.tv_name, item.getElectiveCourse().getCourseName());
            helper.setText(R.id.tv_start, item.getStatusText());
            helper.setText(R.id.tv_year, item.getSchoolYear().getName() + "学年");
            helper.setText(R.id.tv_lunci, item.getElectiveRound().getRoundName());
            // substring(0, 1) throws on an empty course name; the catch below logs it and the
            // badge keeps its previous text.
            helper.setText(R.id.tv_image, item.getElectiveCourse().getCourseName().substring(0, 1));
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }

        // 奇偶行交替使用不同的背景色
        TextView textView = helper.getView(R.id.tv_image);
        // Odd positions get title_color and even positions #ffaa00; SRC mode replaces the
        // drawable's colour entirely rather than blending with it.
        if (helper.getAdapterPosition() % 2 == 1) {
            textView.getBackground().setColorFilter(mContext.getResources().getColor(R.color.title_color), PorterDuff.Mode.SRC);
        } else {
            textView.getBackground().setColorFilter(Color.parseColor("#ffaa00"), PorterDuff.Mode.SRC);
        }

        // A list of 3 hides the divider only at position 2.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
