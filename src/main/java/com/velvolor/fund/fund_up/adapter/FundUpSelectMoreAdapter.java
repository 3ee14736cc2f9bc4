package com.velvolor.fund.fund_up.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.fund.fund_up.bean.FundUpNotBean;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Students not yet submitted, each with a check box, for submitting several at once. The checks
 * belong to the row objects, so a new list starts unchecked; every change made in a row is
 * reported to the activity through {@link SelectNums}.
 */
public class FundUpSelectMoreAdapter extends BaseQuickAdapter<FundUpNotBean.DataBean, BaseViewHolder> {

    /**
     * Told the number of checked rows whenever a row's box is ticked or cleared.
     */
    public interface SelectNums {
        void setSelectNums(int num);
    }

    /**
     * An identity set holds the checks. A row is checked as that exact object, so an equal-looking
     * row from a new download starts unchecked.
     */
    private final Set<FundUpNotBean.DataBean> checked =
            Collections.newSetFromMap(new IdentityHashMap<FundUpNotBean.DataBean, Boolean>());
    private SelectNums selectNums;

    public FundUpSelectMoreAdapter(Activity activity, @Nullable List<FundUpNotBean.DataBean> data) {
        super(R.layout.item_selector_chuanyue, data);
        // Only an activity that implements SelectNums is told the counts. Otherwise changes go
        // unreported.
        if (activity instanceof SelectNums) {
            selectNums = (SelectNums) activity;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final FundUpNotBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getSysUser() != null ? item.getSysUser().getUserName() : "");
        helper.setText(R.id.tv_jobname, item.getAidLevel() != null ? item.getAidLevel().getName() : "");
        // The divider is hidden under the last row.
        helper.setVisible(R.id.view, helper.getAdapterPosition() != getData().size() - 1);
        CheckBox checkBox = helper.getView(R.id.id_check_box);
        checkBox.setVisibility(View.VISIBLE);
        // The old listener goes first, so restoring a recycled box does not change another row.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked.contains(item));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checked.add(item);
                } else {
                    checked.remove(item);
                }
                if (selectNums != null) {
                    // The total checked count is reported, not the change.
                    selectNums.setSelectNums(checked.size());
                }
            }
        });
    }

    /**
     * Ticks or clears the row at {@code position}; the caller refreshes the list.
     */
    public void setItemChecked(int position, boolean isChecked) {
        // Positions out of range are ignored. This method never calls SelectNums.
        if (position < 0 || position >= getData().size()) {
            return;
        }
        if (isChecked) {
            checked.add(getData().get(position));
        } else {
            checked.remove(getData().get(position));
        }
    }

    /**
     * The checked students in list order: name, aid level, application id and class report id
     * ("0" while the class has made no report).
     */
    public ArrayList<SelectDataBean> getSelectedItem() {
        ArrayList<SelectDataBean> list = new ArrayList<>();
        // Walking getData keeps the result in list order, not in the order boxes were ticked.
        for (FundUpNotBean.DataBean item : getData()) {
            if (checked.contains(item)) {
                // "0" is sent both when the class has no report and when the report has no id.
                String report = item.getAidStureport() != null && item.getAidStureport().getId() != null
                        ? item.getAidStureport().getId() : "0";
                list.add(new SelectDataBean(
                        item.getSysUser() != null ? item.getSysUser().getUserName() : "",
                        item.getAidLevel() != null ? item.getAidLevel().getName() : "",
                        item.getId(), report));
            }
        }
        return list;
    }

    /**
     * Replaces the rows with a new list and redraws them.
     */
    public void OnDataNoChanger(List<FundUpNotBean.DataBean> list) {
        // Must run before setNewData. Checks survive only on rows that are the same objects in the
        // new list. A null list throws here.
        checked.retainAll(list);
        setNewData(list);
        notifyDataSetChanged();
    }
}
