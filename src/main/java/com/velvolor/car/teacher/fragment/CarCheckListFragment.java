/*
 * A list page that fills itself with twenty generated rows and hands them to CarCheckListAdapter.
 * Tapping a row opens ApplyCarActivity with an int "type" extra chosen from the fragment's
 * "typeId" argument: 5 when it is "0", otherwise 4. The no-data view follows the list size.
 * Refresh and load-more do nothing.
 */
package com.velvolor.car.teacher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.car.teacher.activity.ApplyCarActivity;
import com.velvolor.car.teacher.adapter.CarCheckListAdapter;
import com.velvolor.tools.BaseListFragment;

import java.util.ArrayList;

/**
 * desc:巡课老师
 */
public class CarCheckListFragment extends BaseListFragment {
    CarCheckListAdapter mAdapter;

    @Override
    public String TAG() {
        return "CarManageListFragment";
    }

    /**
     * Stores the int as a String under "typeId", so 0 becomes "0". The click handler compares that
     * string value.
     */
    public static CarCheckListFragment newInstance(int postExaminerId) {
        Bundle args = new Bundle();
        CarCheckListFragment fragment = new CarCheckListFragment();
        args.putString("typeId", "" +postExaminerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Activity getThisActivity() {
        return getActivity();
    }

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String[]> list = new ArrayList<>();
        // Builds rows 0 to 19, each with three strings such as "姓名0", "时间0", "部门0".
        for (int j = 0; j < 20; j++) {
            list.add(new String[]{"姓名" + j, "时间" + j, "部门" + j});
        }
        mAdapter = new CarCheckListAdapter(list);
        rvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(getActivity(), ApplyCarActivity.class);
                // getArguments() is set only by newInstance, so a fragment created any other way
                // throws here on click.
                if (getArguments().get("typeId").equals("0")) {
                    i.putExtra("type", 5);
                } else {
                    i.putExtra("type", 4);
                }
                startActivity(i);
            }
        });
        // The list always holds twenty rows here, so the no-data view is hidden.
        if (list.size() > 0) {
            hidNodata();
        } else {
            showNodata();
        }
    }

    /**
     * Empty, so pull-to-refresh reloads nothing.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void loadmore() {

    }

}
