/*
 * Group page of the circulation screen, shown at page 1 of SwCirculationActivity's ViewPager. It
 * shows the same four fixed strings as the department page through CirculationAdapter, and any
 * tapped row opens SwPeopleSelectActivity without extras. Unlike the department page, it does not
 * set titleName.
 */
package com.velvolor.shouwen;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.dispatch.adapter.CirculationAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 收文传阅小组
 */
public class SwCirculationZuFragment extends BaseFragment {
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    CustomProgressDialog dialog;
    CirculationAdapter adapter;

    /**
     * Backs the adapter directly, so whatever initView adds here is exactly what the list shows.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View mContentView) {
        super.initView(mContentView);
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        leftBtnState = 2;
        list.add("阿斯达阿三");
        list.add("防守打法");
        list.add("撒大声地");
        list.add("未全额");
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        // The adapter is created after the list is filled, so the first layout already has all
        // four rows.
        adapter = new CirculationAdapter(list);
        recyclerView.setAdapter(adapter);
        // The tapped position is not used, so every row leads to the same screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(SwPeopleSelectActivity.class);

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
