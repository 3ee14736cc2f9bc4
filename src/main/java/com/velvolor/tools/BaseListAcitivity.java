package com.velvolor.tools;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * List activity that gets its data through DataInterface rather than direct HTTP calls, and
 * registers itself as that singleton's listener.
 */
public abstract class BaseListAcitivity extends BaseActivity implements DataInterface.DataBase, OnRefreshListener, OnLoadmoreListener {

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

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_listdata;
    }


    /**
     * Page index starts at 1 with a page size of 40; it is reset on refresh and incremented on
     * load-more.
     */
    public int num = 1, nums = 40;
    public String TAG = TAG();

    public abstract String TAG();

    @Override
    protected void initView() {
        titleName = titleName();
        leftBtnState = 0;
        // Registers on the singleton, so the last list activity to call initView receives the replies
        // to requests started from then on.
        DataInterface.getInstance().setOnDataBaseListener(this);
        srlData.setOnLoadmoreListener(this);
        srlData.setOnRefreshListener(this);
    }

    public abstract String titleName();

    @Override
    protected void initData() {
        initBaseData();
    }

    public abstract void initBaseData();

    @Override
    public void onResData(String InterfaceName, String res) {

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
        // Work is delayed by 1000 ms and then runs on the main thread, where refresh() and the
        // layout calls may touch the views.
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

    public abstract void loadmore();

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // Delayed the same way as refresh; num is incremented on the main thread when the delay
        // ends, not at the time of the gesture.
        srlData.postDelayed(new Runnable() {
            @Override
            public void run() {
                num++;
                nums = 40;
                loadmore();
                srlData.finishLoadmore();
                refreshlayout.finishLoadmore(1000);
            }
        }, 1000);
    }
}
