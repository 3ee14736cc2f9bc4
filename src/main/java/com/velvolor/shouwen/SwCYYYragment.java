/*
 * Shows a vertical list of four fixed strings for the circulated-and-read tab of received
 * documents, drawn through DispatchDealAdapter. Tapping any row opens SwCommitDispatchActivity
 * with the flag "传阅已阅", and that activity uses the flag to pick which buttons, rows and title to
 * show.
 */
package com.velvolor.shouwen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.dispatch.adapter.DispatchDealAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 传阅已阅
 */
public class SwCYYYragment extends BaseFragment {
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    CustomProgressDialog dialog;
    DispatchDealAdapter adapter;

    /**
     * The adapter is built on this same list object, so the rows shown are exactly the strings
     * added to it in initView, in insertion order.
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
        titleName = "收文处理";
        list.add("阿斯达阿三");
        list.add("防守打法");
        list.add("撒大声地");
        list.add("未全额");
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        // The adapter receives the list filled just above, so it shows all four entries as soon as
        // it is attached.
        adapter = new DispatchDealAdapter( list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The key "flag" and this exact text must match what SwCommitDispatchActivity
                // reads and compares. The tapped position is not passed, so every row opens the
                // same detail view.
                bundle.putString("flag","传阅已阅");
                startActivity(SwCommitDispatchActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
