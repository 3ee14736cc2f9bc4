package com.velvolor.tools;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Activity version of the list base class. Here refresh and load-more run one second later on the
 * main thread instead of straight away.
 */
public abstract class BaseNewListAcitivity extends BaseDataActivity implements OnRefreshListener,
        OnLoadmoreListener {


    @BindView(R.id.srl_data)
    public SmartRefreshLayout srlData;

    @BindView(R.id.rv_data)
    public RecyclerView rvData;

    @BindView(R.id.iv)
    public ImageView iv;

    @BindView(R.id.tv_no_data)
    public TextView tvNoData;

    @BindView(R.id.rl_ordata)
    public RelativeLayout rlOrdata ;

    public int num = 1;
    public int nums = 40;

    /**
     * This runs during field initialisation, before the subclass constructor body, so TAG() must
     * not depend on subclass fields.
     */
    public String TAG=TAG();
    @Override
    protected String getTAG() {
        return TAG;
    }

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_listdata;
    }

    @Override
    protected void initData() {
        initBaseData();
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initBaseView() {
        titleName = titleName();
        // Sets the state of the base activity's left title button; the meaning of 0 is defined in
        // BaseDataActivity.
        this.leftBtnState = 0;
        srlData.setOnLoadmoreListener(this);
        srlData.setOnRefreshListener(this);
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initBaseEvent() {

    }
    public void hidNodata(){
        this.iv.setVisibility(View.GONE);
        this.tvNoData.setVisibility(View.GONE);
    }
    public void showNodata(){
        this.iv.setVisibility(View.VISIBLE);
        this.tvNoData.setVisibility(View.VISIBLE);
    }
    @Override
    public void OnResultData(String InterfaceName, String res) {


    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // The task runs on the main thread one second after the pull, so refresh() and the finish
        // calls may touch the views.
        srlData.postDelayed(new Runnable() {
            @Override
            public void run() {
                num = 1;
                nums = 40;
                refresh();
                srlData.finishRefresh();
                refreshlayout.finishRefresh(1000);
            }
        }, 1000);
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        srlData.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The counter is updated when the delay ends, so two load-mores within the
                // one-second delay each add one, once each.
                num = num + 1;
                nums = 40;
                loadmore();
                srlData.finishLoadmore();
                refreshlayout.finishLoadmore(1000);
            }
        }, 1000);
    }

    public abstract String titleName();

    public abstract String TAG();

    public abstract void initBaseData();

    public abstract void refresh();

    public abstract void loadmore();
}
