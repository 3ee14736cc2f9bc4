/*
 * Binds each CadresBean to cadres_query_item, filling the name, duty name and avatar, and hides
 * the divider under the last row; TeaClassQueryActivity uses it for its cadre list.
 */
package com.velvolor.classcadres.adpter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.CadresBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ImgUtils;

import java.util.List;

public class CadresQueryAdapter extends BaseQuickAdapter<CadresBean, BaseViewHolder> {
    public CadresQueryAdapter(List<CadresBean> data) {
        super(R.layout.cadres_query_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CadresBean item) {
        // Any exception while binding is logged and the remaining fields are left as they were,
        // but the divider step below still runs.
        try {
            helper.setText(R.id.tv_name, item.getStuName());
            helper.setText(R.id.tv_job_name, item.getStuDuTypeText());
            ImageView imageView = helper.getView(R.id.im_head);
            ImgUtils.setGlideImg(item.getStuHeadImg(), R.mipmap.person_touxiang, imageView);
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }
        // Only the last row hides the divider: with 5 items, position 4 equals size minus one.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
