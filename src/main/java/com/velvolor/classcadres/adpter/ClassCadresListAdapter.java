/*
 * Binds each ClassCadresBean to class_name_punish_item, showing only its code text, with a divider
 * under every row except the last.
 */
package com.velvolor.classcadres.adpter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.ClassCadresBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

//班级干部列表
public class ClassCadresListAdapter extends BaseQuickAdapter<ClassCadresBean, BaseViewHolder> {
    public ClassCadresListAdapter(List<ClassCadresBean> data) {
        super(R.layout.class_name_punish_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassCadresBean item) {
        try {
            helper.setText(R.id.tv_name, item.getCodeText());
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }
        // Outside the try, so the divider is set even if setting the text fails; with 4 items only
        // position 3 hides it.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
