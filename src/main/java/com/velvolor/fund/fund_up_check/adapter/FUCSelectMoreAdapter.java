package com.velvolor.fund.fund_up_check.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.fund.fund_up.bean.FUListBena1;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Applications waiting for review, each with a check box, for reviewing several at once. The
 * checks belong to the row objects, so loading further pages keeps them and a new list starts
 * unchecked; every change made in a row is reported through {@link SelectNums}.
 */
public class FUCSelectMoreAdapter extends BaseQuickAdapter<FUListBena1, BaseViewHolder> {

    /**
     * Told the number of checked rows whenever a row's box is ticked or cleared.
     */
    public interface SelectNums {
        void setSelectNums(int num);
    }

    /**
     * Identity set: rows match only when they are the same object. Two rows with equal content
     * stay separate, and a reloaded row is a new object, so it starts unchecked.
     */
    private final Set<FUListBena1> checked = Collections.newSetFromMap(new IdentityHashMap<FUListBena1, Boolean>());
    private SelectNums selectNums;

    public FUCSelectMoreAdapter(Activity activity, @Nullable ArrayList<FUListBena1> data) {
        super(R.layout.item_selector_chuanyue, data);
        // Changes are reported only when the hosting activity implements SelectNums. Otherwise
        // nobody is told.
        if (activity instanceof SelectNums) {
            selectNums = (SelectNums) activity;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final FUListBena1 item) {
        helper.setText(R.id.tv_name, item.getStr1());
        helper.setText(R.id.tv_jobname, item.getStr2());
        // The divider is hidden under the last row only.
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
                    // Reports the checked rows still in the current list, which need not equal the
                    // set's size.
                    selectNums.setSelectNums(getSelectedItem().size());
                }
            }
        });
    }

    /**
     * Ticks or clears the row at {@code position}; the caller refreshes the list.
     */
    public void setItemChecked(int position, boolean isChecked) {
        // Positions outside the list are ignored without error.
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
     * The checked rows of the current list, in list order.
     */
    public ArrayList<FUListBena1> getSelectedItem() {
        ArrayList<FUListBena1> list = new ArrayList<>();
        // Walks the list rather than the set, so the result keeps list order and leaves out
        // checked rows no longer shown.
        for (FUListBena1 item : getData()) {
            if (checked.contains(item)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Shows the given list; checks of rows still in it are kept.
     */
    public void OnDataNoChanger(ArrayList<FUListBena1> list) {
        // Checks of rows not in the new list are dropped before it is shown.
        checked.retainAll(list);
        setNewData(list);
        notifyDataSetChanged();
    }
}
