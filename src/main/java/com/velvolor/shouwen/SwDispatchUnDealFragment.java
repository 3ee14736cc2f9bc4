/*
 * Shows a vertical list of five fixed text entries and opens the commit screen when any entry is
 * tapped. initView builds the progress dialog, sets the inherited title-bar fields, fills the
 * list, attaches the adapter and registers the click handler. initData only defers to the base
 * class.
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

public class SwDispatchUnDealFragment extends BaseFragment {
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    DispatchDealAdapter adapter;
    CustomProgressDialog dialog;
    private List<String> list = new ArrayList<>();
    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        // These fields are inherited from BaseFragment and hold this screen's left-button state
        // and title text.
        leftBtnState = 2;
        titleName = "收文处理";

        list.add("啊实打实");
        list.add("大颯颯的");
        list.add("撒大聲地");
        list.add("開始的");
        list.add("是v大大大");



        // A RecyclerView lays out nothing without a layout manager, and vertical orientation
        // stacks the entries one per row.
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        // The adapter is given this same list object, so the five entries added above are the rows
        // it shows.
        adapter = new DispatchDealAdapter(list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored, so every row opens the commit screen with the flag
                // "未审核".
                Bundle b = new Bundle();
                b.putString("flag", "未审核");
                startActivity(SwCommitDispatchActivity.class, b);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

    }



}
