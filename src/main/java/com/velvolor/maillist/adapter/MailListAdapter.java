/*
 * Binds User items into item_mail_list rows, setting each row's name and showing an upper-cased
 * first-letter header only on the row where that letter first appears in the list. The header
 * position comes from getPositionForSection, which scans the whole list, so the letter groups only
 * look right when the list is sorted by first letter.
 */
package com.velvolor.maillist.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.User;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class MailListAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
    /**
     * The list given to the constructor; getPositionForSection searches it to place the headers.
     */
    private List<User> list;

    public MailListAdapter(List<User> list) {
        super(R.layout.item_mail_list, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        TextView tvCatalog = helper.getView(R.id.tv_zimu);
        String catalog = item.getFirstLetter();
        Log.e("SelectorStudentAdapter==", helper.getAdapterPosition() + "=helper.getAdapterPosition()" + helper.getItemId() + "=helper.getItemId()");
        // Show the letter header only on the first item of each letter group
        if (helper.getPosition() == getPositionForSection(catalog)) {
            tvCatalog.setVisibility(View.VISIBLE);
            tvCatalog.setText(item.getFirstLetter().toUpperCase());
        } else {
            tvCatalog.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_header, item.getName());
    }


    /**
     * Linear, case-insensitive search that returns the first index whose first letter matches, or
     * -1 if none does. For letters a, a, b, the catalog "b" returns 2 and "A" returns 0. It runs
     * for every bound row, so each bind costs O(n).
     */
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
