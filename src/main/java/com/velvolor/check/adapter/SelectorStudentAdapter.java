/*
 * Lists users with a checkbox each and an alphabetic index letter above the first user of each
 * initial. Ticking a box writes the choice straight into that User through setSelcet, so the
 * caller reads the selection back from the same list it passed in. getPositionForSection scans
 * that list, so the list needs to be sorted by first letter for the headings to group correctly.
 */
package com.velvolor.check.adapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.User;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class SelectorStudentAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
    private List<User> list;

    public SelectorStudentAdapter(List<User> list) {
        super(R.layout.item_selector_student, list);
        // Held so the section lookup searches the exact list the rows are bound from.
        this.list = list;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final User item) {
        CheckBox check_box = (CheckBox) helper.getView(R.id.id_check_box);
        TextView tvCatalog = (TextView) helper.getView(R.id.tv_zimu);
        String catalog = item.getFirstLetter();
        Log.e("SelectorStudentAdapter==", helper.getAdapterPosition()+ "=helper.getAdapterPosition()" +helper.getItemId()+"=helper.getItemId()") ;
        // A row shows its letter only if it is the first row with that initial; for initials a, a,
        // b, rows 0 and 2 show A and B, and row 1 hides its letter.
        if (helper.getPosition() == getPositionForSection(catalog)) {
            tvCatalog.setVisibility(View.VISIBLE);
            tvCatalog.setText(item.getFirstLetter().toUpperCase());
        } else {
            tvCatalog.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_header, item.getName());
        // The old listener is cleared first because rows are recycled: otherwise setChecked on the
        // next line would fire the previous item's listener and overwrite that item's selection.
        check_box.setOnCheckedChangeListener(null);
        check_box.setChecked(item.isSelcet());
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the new state on this row's own User, which is what keeps the selection
                // correct when the row scrolls away and comes back.
                item.setSelcet(b);
            }
        });

    }

    //获取该首字母在列表中第一次出现的位置，没有则返回-1
    public int getPositionForSection(String catalog) {
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if (catalog.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }
}
