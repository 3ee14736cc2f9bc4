package com.velvolor.works.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PostSelectQueryOrganizationBean;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Departments a work-study post is open to, each with a check box; the checked ones go back to the post form.
 */
public class TeacherAddPostXiBieAdapter extends BaseQuickAdapter<PostSelectQueryOrganizationBean.DataBean, BaseViewHolder> {

    /**
     * Checks are tracked by object identity, not equals. Only the very instances passed in again
     * show as checked, and equal copies count as separate rows.
     */
    private final Set<PostSelectQueryOrganizationBean.DataBean> checked =
            Collections.newSetFromMap(new IdentityHashMap<PostSelectQueryOrganizationBean.DataBean, Boolean>());

    public TeacherAddPostXiBieAdapter(@Nullable List<PostSelectQueryOrganizationBean.DataBean> data) {
        super(R.layout.item_selector_chuanyue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PostSelectQueryOrganizationBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The shared row layout has a second text. It stays empty for departments.
        helper.setText(R.id.tv_jobname, "");
        // The divider is hidden under the last row only.
        helper.setVisible(R.id.view, helper.getAdapterPosition() != getData().size() - 1);
        CheckBox checkBox = helper.getView(R.id.id_check_box);
        checkBox.setVisibility(View.VISIBLE);
        // The old listener goes first, so restoring a recycled box does not change another row.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked.contains(item));
        // Each bind installs a new listener tied to this row's item, so a toggle updates the set
        // for the item currently shown.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checked.add(item);
                } else {
                    checked.remove(item);
                }
            }
        });
    }

    /**
     * The checked departments in list order, as name and id.
     */
    public ArrayList<SelectDataBean> getSelectedItem() {
        // Walks the current data rather than the set. The result follows list order, leaves out
        // checked departments no longer listed, and is empty when nothing is checked.
        ArrayList<SelectDataBean> list = new ArrayList<>();
        for (PostSelectQueryOrganizationBean.DataBean item : getData()) {
            if (checked.contains(item)) {
                list.add(new SelectDataBean(item.getName(), item.getId()));
            }
        }
        return list;
    }

    /**
     * Replaces the departments shown; checks of rows still in the new list are kept.
     */
    public void OnDataNoChanger(List<PostSelectQueryOrganizationBean.DataBean> data) {
        // Checks of rows that left the list are dropped before the new data is shown.
        checked.retainAll(data);
        setNewData(data);
        notifyDataSetChanged();
    }
}
