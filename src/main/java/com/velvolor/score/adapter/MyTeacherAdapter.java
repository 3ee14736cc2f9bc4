/*
 * Binds teacher records to a row with the name, the course, a round avatar, and a divider that the
 * last row hides.
 */
package com.velvolor.score.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.MyTeacherBean;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;

import java.util.List;

public class MyTeacherAdapter extends BaseQuickAdapter<MyTeacherBean, BaseViewHolder> {
    public MyTeacherAdapter(List<MyTeacherBean> data) {
        super(R.layout.item_myteacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeacherBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_class,item.getCourseName());
        CircleImageView img = helper.getView(R.id.img);
        // The avatar URL is the host prefix joined to the record's image path. If Glide fails to
        // load it, the default portrait resource is shown instead.
        Glide.with(mContext).load(Comm.REAL_HOST_FTP + item.getImg()).error(R.mipmap.person_touxiang).into(img);

        // With six items only adapter position 5 hides its divider; the rest are reset to visible.
        if (getData().size() -1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
