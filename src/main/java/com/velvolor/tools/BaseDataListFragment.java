/*
 * Fragment base for a paged list: it binds the activity_listdata views with ButterKnife, sets up a
 * vertical list, and maps pull-to-refresh and load-more onto the abstract refresh and loadmore
 * hooks along with the page counters num and nums. Data requests go through the inherited helpers,
 * and OnResultData is left empty for subclasses to override.
 */
package com.velvolor.tools;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseDataListFragment extends BaseDataFragment implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.rl_ordata)
    public RelativeLayout rlOrdata;
    @BindView(R.id.srl_data)
    public SmartRefreshLayout srlData;
    @BindView(R.id.rv_data)
    public RecyclerView rvData;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public abstract Activity getmActivity();

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.activity_listdata;
    }


    /**
     * Page index from 1 and page size 40; refresh resets num to 1, and each load-more adds 1, so
     * two load-mores after a refresh give num 3.
     */
    public int num = 1, nums = 40;
    public String TAG = TAG();
    public abstract String TAG();
    @Override
    protected Activity activity() {
        return getmActivity();
    }

    @Override
    protected String getTAG() {
        return TAG();
    }

    @Override
    protected void initData() {
        initBaseData();
    }

    public abstract void initBaseData();


    @Override
    protected void initBaseDataView(View layoutView) {
        ll_title.setVisibility(View.GONE);
        srlData.setOnLoadmoreListener(this);
        srlData.setOnRefreshListener(this);
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(activity()));
        // Nested scrolling is off, so the list does not take part in a parent's nested scroll.
        rvData.setNestedScrollingEnabled(false);
    }



    @Override
    protected void initBaseEvent(View view) {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }

    public void hidNodata() {
        iv.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
    }
    public void showNodata() {
        iv.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    public abstract void refresh();

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        num = 1;
        nums = 40;
        refresh();
        srlData.finishRefresh();
        // Both finish calls run right after refresh() returns, one at once and one after 1000 ms,
        // so the header does not wait for any reply.
        refreshlayout.finishRefresh(1000);
    }

    public abstract void loadmore();

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        num++;
        nums = 40;
        loadmore();
        srlData.finishLoadmore();
        refreshlayout.finishLoadmore(1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view the base class returns, so the bound fields are valid only from here
        // until onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown clears the bound fields; a new view gets a fresh
        // binding in onCreateView.
        unbinder.unbind();
    }
}
