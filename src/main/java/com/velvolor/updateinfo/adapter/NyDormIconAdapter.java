/*
 * Shows SysUserBean users as tiles of the item_my_dorm_icon layout. Each tile has the user name
 * and a round avatar that Glide loads from Comm.REAL_HOST_FTP joined with the avatar path. Every
 * tile's container is set to a quarter of the screen width, so four tiles together span the
 * screen.
 */
package com.velvolor.updateinfo.adapter;

import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.SysUserBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.ScreenUtils;

import java.util.List;

public class NyDormIconAdapter extends BaseQuickAdapter<SysUserBean, BaseViewHolder> {
    NyDormIconAdapter adapter;

    public NyDormIconAdapter(List<SysUserBean> data) {
        super(R.layout.item_my_dorm_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysUserBean item) {
        LinearLayout ll_id = helper.getView(R.id.ll_id);
        int width = ScreenUtils.getScreenWidth(mContext);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_id.getLayoutParams();
        // Integer division: on a 1080 px wide screen each tile is 270 px, and on a 1081 px screen
        // the leftover pixel is dropped.
        linearParams.width = width / 4;
        ll_id.setLayoutParams(linearParams);
        helper.setText(R.id.head_tv, item.getUserName());
        CircleImageView nythead_img = helper.getView(R.id.head_img);
        String headAvatar = item.getAvatar();
        // Backslashes in the avatar path become forward slashes before joining with the host; a
        // null avatar loads nothing, so the default picture is shown.
        String url = headAvatar == null ? null : Comm.REAL_HOST_FTP + headAvatar.replaceAll("\\\\", "/");
        // When the load fails, Glide shows the person_touxiang mipmap instead.
        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.person_touxiang)
                .into(nythead_img);
    }
}
