/*
 * Base fragment for a list screen with pull-to-refresh and load-more. In onCreateView the
 * @BindView fields are bound to the root view that the superclass returns. initBaseDataView then
 * registers this fragment as both srlData listeners before handing over to the subclass. Each pull
 * resets the public counter num to 1 and calls refresh(). Each load-more raises num by one and
 * calls loadmore(). The binding is released in onDestroyView.
 */
package com.velvolor.tools;

import android.app.Activity;
import android.os.Bundle;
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

public abstract class BaseListFragment extends BaseDataFragment implements OnRefreshListener,
        OnLoadmoreListener {

    @BindView(R.id.iv)
    public ImageView iv;

    @BindView(R.id.tv_no_data)
    public TextView tvNoData;

    @BindView(R.id.rl_ordata)
    public RelativeLayout rlOrdata ;

    @BindView(R.id.srl_new_trave)
    public SmartRefreshLayout srlData;

    @BindView(R.id.rv_post_examiner)
    public RecyclerView rvData;

    /**
     * Reset to 1 by each refresh and raised by one by each load-more, so after a refresh and two
     * load-mores it is 3; it is public so subclasses can read it.
     */
    public int num = 1;
    /**
     * Both handlers set it back to 40, and nothing here gives it another value.
     */
    public int nums = 40;

    /**
     * Hides only the image and text of the empty state; rlOrdata is left as it is.
     */
    public void hidNodata() {
        this.iv.setVisibility(View.GONE);
        this.tvNoData.setVisibility(View.GONE);
    }

    public void showNodata() {
        this.iv.setVisibility(View.VISIBLE);
        this.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }

    /**
     * num is reset before refresh() runs, so the subclass sees 1. The indicator is then finished
     * on srlData at once, and again through the passed layout with a 1000 ms delay.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
                num = 1;
                nums = 40;
                refresh();
                srlData.finishRefresh();
                refreshlayout.finishRefresh(1000);
    }

    /**
     * num is raised before loadmore(), so the first load-more after a refresh calls it with num
     * equal to 2.
     */
    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        num = num + 1;
        nums = 40;
        loadmore();
        srlData.finishLoadmore();
        refreshlayout.finishLoadmore(1000);
    }

    /**
     * 刷新事件
     */
    public abstract void refresh();

    /**
     * 加载事件
     */
    public abstract void loadmore();

    public abstract void initBaseData() ;  //初始化数据

    public abstract Activity getThisActivity() ;  //上下文

    public abstract String TAG();   //初始化TAG
    /**
     * 返回当前layout
     *
     * @return 子页面layoutID
     */
    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_list_data;
    }

    /**
     * 返回activity
     *
     * @return Activity
     */
    @Override
    protected Activity activity() {
        return getThisActivity();
    }

    /**
     * 定义TAG
     *
     * @return TAG
     */
    @Override
    protected String getTAG() {
        return TAG();
    }

    /**
     * Both gestures are routed to this fragment before initBaseData() runs.
     */
    @Override
    protected void initBaseDataView(View view) {
        srlData.setOnLoadmoreListener(this);
        srlData.setOnRefreshListener(this);
        initBaseData();

    }

    @Override
    protected void initBaseEvent(View view) {

    }


    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The @BindView fields are taken from the view that super returns and stay unset until the
        // next line runs.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super clears the bound view fields for this view's lifetime.
        super.onDestroyView();
        unbinder.unbind();
    }
}
