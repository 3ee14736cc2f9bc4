/*
 * Shows each PersonBean's name next to a checkbox that mirrors its isCheck flag, and lets a click
 * toggle both the box and the bean, so the selection is kept in the data list itself. Row 0 logs
 * its flag on every bind, and the R.id.view child is hidden on the last row.
 */
package com.velvolor.shouwen.adapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.dispatch.bean.PersonBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class SwPeopleSelectAdapter extends BaseQuickAdapter<PersonBean, BaseViewHolder> {
    OnPersonSecletClickListener onItemAddClick;

    public SwPeopleSelectAdapter(List<PersonBean> datas) {
        super(R.layout.item_selector_chuanyue, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PersonBean item) {
        try {
            helper.setText(R.id.tv_name, item.getName());
            final CheckBox checkBox = helper.getView(R.id.id_check_box);
            if (helper.getAdapterPosition() == 0) {
                Log.e("=====", "" + item.isCheck());
            }
            // Clearing the change listener first keeps the setChecked below from firing any
            // listener still attached to the recycled checkbox.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isCheck());
            checkBox.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box takes the old flag negated before the flag flips, so both end equal:
                    // false becomes checked and true, true becomes unchecked and false.
                    checkBox.setChecked(!item.isCheck());
                    item.setCheck(!item.isCheck());
                }
            });


        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }

    public void setOnAddClickListener(OnPersonSecletClickListener onItemAddClick) {
        this.onItemAddClick = onItemAddClick;
    }

    /**
     * Callback taking a position and a select-all flag; the adapter keeps one in onItemAddClick
     * through setOnAddClickListener.
     */
    public interface OnPersonSecletClickListener {
        void onItemClick(int position, boolean isSelectAll);
    }
}
