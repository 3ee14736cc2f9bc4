/*
 * Supplies a ListView with one row per ListBean, showing the bean's name in each row. It inflates
 * item_pop_list only when no recycled row is offered. The list is held by reference, so changes to
 * it appear after notifyDataSetChanged.
 */
package com.velvolor.dispatch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvolor.dispatch.bean.ListBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * Rows of the dispatch pick lists (document type, urgency, secrecy, ...), one name per row.
 */
public class ListActivityAdapter extends BaseAdapter {
    private Context mContext;
    private List<ListBean> list;

    public ListActivityAdapter(Context context, List<ListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown, but getItem and getView still assume
        // the list is not null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_list, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_item_pop_list);
        tvName.setText(list.get(position).getName());
        return convertView;
    }
}
