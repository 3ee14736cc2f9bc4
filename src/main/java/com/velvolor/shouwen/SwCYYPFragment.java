/*
 * Fragment that lists circulation items for review in a vertical RecyclerView, filled from four
 * fixed strings in initView. Tapping any item opens SwCommitDispatchActivity with flag "传阅阅批".
 * This is the same screen the add-document commit button opens, but that button passes flag "未提交".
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
 * 传阅阅批
 */

public class SwCYYPFragment extends BaseFragment {
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    CustomProgressDialog dialog;

    DispatchDealAdapter adapter;
    private List<String> list = new ArrayList<>();

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Built from the host activity, so initView must run while the fragment is attached.
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        leftBtnState = 2;
        titleName = "收文处理";
        list.add("阿斯达阿三");
        list.add("防守打法");
        list.add("撒大声地");
        list.add("未全额");

        // mContext is expected to be set by the super.initView call above.
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        // The adapter is created and stored in the same step, so the listener below can be
        // attached to it.
        recyclerView.setAdapter(adapter = new DispatchDealAdapter(list));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored; each item passes only the flag.
                Bundle bundle = new Bundle();
                bundle.putString("flag", "传阅阅批");
                startActivity(SwCommitDispatchActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();


    }
}
