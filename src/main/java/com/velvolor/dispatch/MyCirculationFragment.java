/*
 * Shows four fixed strings in a vertical RecyclerView through DispatchDealAdapter. Every tap opens
 * CommitDispatchActivity with the "flag" extra set to "已处理". All setup happens in initView, and
 * initData only calls the base class.
 */
package com.velvolor.dispatch;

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

public class MyCirculationFragment  extends BaseFragment {
    /**
     * Bound by ButterKnife from R.id.recyler_news_alert; initView runs super.initView first,
     * before using it.
     */
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    DispatchDealAdapter adapter;
    CustomProgressDialog dialog;
    /**
     * The adapter wraps this list, so the four entries added in initView are the rows.
     */
    private List<String> list = new ArrayList<>();
    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The dialog is built from the host activity, so the fragment must be attached at this
        // point.
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        leftBtnState=2;
        titleName="我的传阅";
        list.add("阿斯达阿三");
        list.add("防守打法");
        list.add("撒大声地");
        list.add("未全额");
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        // The assignment inside setAdapter sets the adapter field before the listener is added on
        // the next line.
        recyclerView.setAdapter(adapter=new DispatchDealAdapter(list));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not used, so every row opens the same screen with the
                // same flag.
                Bundle bundle = new Bundle();
                bundle.putString("flag", "已处理");
                startActivity(CommitDispatchActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

    }
}
