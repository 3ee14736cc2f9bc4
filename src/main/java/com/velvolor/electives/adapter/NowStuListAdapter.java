/*
 * Binds each ElectiveBean to a row showing a student's name, class, round head photo loaded by
 * Glide and a score badge whose text decides between a prompt to score, a hidden badge or the
 * score itself. Any exception while binding the item is logged, leaving the rest of that row's
 * views as they were; the bottom divider is then set from the row's position, so it is hidden only
 * on the last row.
 */
package com.velvolor.electives.adapter;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.electives.bean.ElectiveBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;

import java.util.List;

public class NowStuListAdapter extends BaseQuickAdapter<ElectiveBean, BaseViewHolder> {
    public NowStuListAdapter(List<ElectiveBean> data) {
        super(R.layout.item_now_stu_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectiveBean item) {

        try {
            helper.setText(R.id.tv_name, item.getStu_name());
            helper.setText(R.id.tv_class, item.getStu_className());
            CircleImageView imageView = helper.getView(R.id.tv_image);
            // Backslashes become forward slashes so the stored path can be appended to
            // REAL_HOST_FTP; a null head image path throws here and skips the score binding below.
            String photo = item.getStu_head_img().replaceAll("\\\\", "/");
            Glide.with(mContext)
                    .load(Comm.REAL_HOST_FTP + photo)
                    .error(R.mipmap.person_touxiang)
                    .into(imageView);

            helper.setVisible(R.id.tv_score, true);
            // Three cases: an empty score means not yet scored, "不显示" hides the badge, and any
            // other value such as "85" is shown as "85分" with the right-hand view hidden.
            if (item.getStu_score().equals("")) {//未打分
                helper.setText(R.id.tv_score, "打分");
                helper.setVisible(R.id.view_right, true);
            } else if (item.getStu_score().equals("不显示")) {
                helper.setVisible(R.id.tv_score, false);
                helper.setVisible(R.id.view_right, true);
            } else {
                helper.setText(R.id.tv_score, "" + item.getStu_score() + "分");//已经打分
                helper.setVisible(R.id.view_right, false);
            }
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }

        // Runs outside the try, so the divider is set even when binding the item failed.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
