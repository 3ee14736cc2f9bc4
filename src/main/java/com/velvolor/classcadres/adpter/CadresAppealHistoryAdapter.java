/*
 * Binds each CadresBean of an appeal history into cadres_appeal_history_item, showing the duty
 * name, the duty type and an audit status text, and hides the divider under the last row.
 */
package com.velvolor.classcadres.adpter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.CadresBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

//历史申诉
public class CadresAppealHistoryAdapter extends BaseQuickAdapter<CadresBean, BaseViewHolder> {
    public CadresAppealHistoryAdapter(List<CadresBean> data) {
        super(R.layout.cadres_appeal_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CadresBean item) {
        try {
            helper.setText(R.id.tv_job_name, item.getStuDuTypeText());
            helper.setText(R.id.tv_job_type, item.getDutyTypeText());
            String str = "";
            // Turns auditType into a status: "" means under review, "0" passed, "1" not passed,
            // and any other value sets an empty status; a null auditType throws and the status is
            // not set.
            String auditType = item.getAuditType();
            if (auditType.equals("")) {
                str = "审核中";
            } else if (auditType.equals("0")) {
                str = "通过";
            } else if (auditType.equals("1")) {
                str = "未通过";
            }
            helper.setText(R.id.tv_job_status, str);
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }
        // Runs outside the try, so the divider is set even if binding fails; with 3 items only
        // position 2 equals size minus one and hides it.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
