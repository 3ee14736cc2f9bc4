/*
 * Fragment that lists four fixed placeholder strings in a vertical RecyclerView through
 * DispatchDealAdapter and opens SwCommitDispatchActivity on any tap. It sets the title "收文处理" and
 * passes the string "我的传阅" under "flag" in the launch bundle; the tapped position and row text are
 * not passed.
 */
package com.velvolor.shouwen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class SwMyChuanYueFragment extends BaseFragment {

    private List<String> list = new ArrayList<>();
    DispatchDealAdapter adapter;
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View view) {
        // Kept ahead of the setup below so the base class's own initView work runs before mContext
        // and recyclerView are used.
        super.initView(view);
        dialog=new CustomProgressDialog(getActivity(),"",R.drawable.frame);
        leftBtnState = 2;
        titleName = "收文处理";

        list.add("阿斯达阿三");
        list.add("防守打法");
        list.add("撒大声地");
        list.add("未全额");
        // The list is filled before the adapter is built, so no notify call is needed after
        // setAdapter.
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(OrientationHelper.VERTICAL);
        // A RecyclerView shows no rows without a layout manager, so one is attached before the
        // adapter.
        recyclerView.setLayoutManager(linearCampus);
        adapter = new DispatchDealAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle  = new Bundle();
                // Every row sends the same flag and no row data, so all four taps open the commit
                // screen in the same state.
                bundle.putString("flag","我的传阅");
                startActivity(SwCommitDispatchActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
