/*
 * A fragment that lists four fixed strings in a vertical RecyclerView through DispatchDealAdapter
 * and opens SwCommitDispatchActivity when any row is tapped. initView sets everything up,
 * including the progress dialog and the base title fields, and initData only defers to the base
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

public class SwDispatchDealFragment extends BaseFragment {
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    /**
     * Filled only in initView. If initView runs again on the same instance, the four strings are
     * appended again.
     */
    private List<String> list = new ArrayList<>();
    DispatchDealAdapter adapter;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Created with an empty message and the frame drawable; nothing shown here displays it.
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
        // The adapter is assigned inside this call, so the field is set before the listener
        // registration just below.
        recyclerView.setAdapter(adapter = new DispatchDealAdapter(list));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();

                // Every row sends the same "flag" extra; the tapped position is not passed on.
                bundle.putString("flag", "已处理");
                startActivity(SwCommitDispatchActivity.class, bundle);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();


    }

}
