/*
 * Turns each TeamMemberBean into a row of item_data_list and supplies approvalText, the mapping
 * from approval code to label that StuAduitMemberAdapter also calls. convert writes every column
 * on each bind, so a recycled row never keeps text from an earlier item.
 */
package com.velvolor.team.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.TeamMemberBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * Requests to join a club, for its manager: applicant, club and decision.
 */
public class StuAduitListAdapter extends BaseQuickAdapter<TeamMemberBean, BaseViewHolder> {
    public StuAduitListAdapter(@Nullable List<TeamMemberBean> data) {
        super(R.layout.item_data_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberBean item) {
        helper.setText(R.id.tv_1, item.getUsername());
        // A member with no club gets an empty club column instead of a NullPointerException.
        helper.setText(R.id.tv_2, item.getClub() != null ? item.getClub().getStmc() : "");
        // The third column is cleared on purpose because row views are reused.
        helper.setText(R.id.tv_3, "");
        helper.setText(R.id.tv_4, approvalText(item.getIsApproval()));
    }

    /**
     * Empty means not decided yet, "01" approved, anything else rejected.
     */
    static String approvalText(String isApproval) {
        if (TextUtils.isEmpty(isApproval)) {
            return "审核中";
        }
        // Only the exact string "01" counts as approved; for example "02" or "1" both fall through
        // to 未通过, and null or "" gave 审核中 above.
        return "01".equals(isApproval) ? "通过" : "未通过";
    }
}
