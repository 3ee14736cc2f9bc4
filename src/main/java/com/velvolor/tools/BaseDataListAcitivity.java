/*
 * Base activity for a paged list screen on the shared activity_listdata layout, with
 * pull-to-refresh and load-more driving the abstract refresh and loadmore hooks. Each gesture
 * resets or advances the page counters num and nums before its hook runs, then closes the header
 * or footer at once.
 */
package com.velvolor.tools;

import android.app.Activity;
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

public abstract class BaseDataListAcitivity extends BaseDataActivity implements OnRefreshListener, OnLoadmoreListener {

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

    public abstract Activity getmActivity();

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_listdata;
    }


    /**
     * num is the page index starting at 1, and nums is the page size, which both gestures keep at
     * 40.
     */
    public int num = 1, nums = 40;
    public String TAG = TAG();
    public abstract String TAG();
    @Override
    protected Activity activity() {
        // Each call also stores the subclass activity in the inherited mActivity.
        mActivity = getmActivity();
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
    protected void initBaseView() {
        titleName = titleName();
        leftBtnState = 0;
        srlData.setOnLoadmoreListener(this);
        srlData.setOnRefreshListener(this);
    }

    public abstract String titleName();

    @Override
    protected void initBaseEvent() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }

    /**
     * Toggles only the image and text; rlOrdata is left as it is.
     */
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
        // Example: after two load-more gestures num is 3; a refresh sets it back to 1 before
        // refresh() runs.
        num = 1;
        nums = 40;
        refresh();
        // The header is closed right after refresh() returns, and again through refreshlayout with
        // a 1000 ms delay, so closing does not wait for any reply.
        srlData.finishRefresh();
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
        // The second call wins, leaving load-more enabled even when the content does not fill the
        // view.
        refreshlayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshlayout.setEnableLoadmoreWhenContentNotFull(true);
    }
}
