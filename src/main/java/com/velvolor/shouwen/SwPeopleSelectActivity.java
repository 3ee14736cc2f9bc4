/*
 * Person picker that lists fifteen generated PersonBean entries, named "萨达" plus an index from 0
 * to 14, all initially unchecked. PeopleSelectAdapter reports check changes to the onclic
 * listener, which writes the new state into the bean at that position and redraws the list. The
 * "完成" right button only defers to the base class.
 */
package com.velvolor.shouwen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.velvolor.dispatch.adapter.PeopleSelectAdapter;
import com.velvolor.dispatch.bean.PersonBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SwPeopleSelectActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<PersonBean> list = new ArrayList<>();
    private PeopleSelectAdapter adapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        mCurrentCounter = 1;
        titleName = "人员选择";
        leftBtnState = 0;
        rightBtnName = "完成";
    }

    @Override
    protected void initData() {
        // Cleared first so a repeated call still yields exactly fifteen entries instead of
        // appending another fifteen.
        list.clear();
        for (int i = 0; i < 15; i++) {
            PersonBean bean = new PersonBean();
            bean.setName("萨达" + i);
            bean.setCheck(false);
            list.add(bean);
        }
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(linearCampus);
        adapter = new PeopleSelectAdapter(list);
        recyclerview.setAdapter(adapter);
        // onclic is a field initialised during construction, so it is already non-null when handed
        // to the adapter here.
        adapter.setOnAddClickListener(onclic);

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
    }

    /**
     * adapter is assigned in initData before this listener is registered, so it is set by the time
     * any callback arrives.
     */
    PeopleSelectAdapter.OnPersonSecletClickListener onclic = new PeopleSelectAdapter.OnPersonSecletClickListener() {
        @Override
        public void onItemClick(int position, boolean add) {
            Log.e("=====",position+""+ add);
            // The bean itself holds the state: onItemClick(3, true) marks "萨达3" checked.
            // notifyDataSetChanged then rebinds every row, not only the changed one.
            list.get(position).setCheck(add);
            adapter.notifyDataSetChanged();
        }
    };
}
