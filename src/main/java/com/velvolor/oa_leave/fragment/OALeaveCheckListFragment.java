/*
 * Shows a pull-to-refresh list of leave entries in fragment_list_data through OALeaveListAdapter,
 * and opens OALeaveParActivity when a row is tapped. newInstance stores an int as the string
 * argument typeId. initData reads that argument again on each tap to choose the type extra. A
 * refresh finishes at once, and load-more is marked as finished, so neither gesture fetches any
 * data.
 */
package com.velvolor.oa_leave.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.OALeaveListBean;
import com.velvolor.oa_leave.activity.OALeaveParActivity;
import com.velvolor.oa_leave.adapter.OALeaveListAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseTools;
import com.velvolor.utils.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OALeaveCheckListFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.rv_post_examiner)
    RecyclerView rvPostExaminer;
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;
    OALeaveListAdapter mAdapter;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    Unbinder unbinder;

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_list_data;
    }

    /**
     * The int is stored as text, so 1 becomes "1". Only "0" and "1" match the later checks, and
     * with any other value a tapped row opens nothing.
     */
    public static OALeaveCheckListFragment newInstance(int postExaminerId) {
        Bundle args = new Bundle();
        OALeaveCheckListFragment fragment = new OALeaveCheckListFragment();
        args.putString("typeId", "" + postExaminerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        // Only the refresh listener is registered in this method.
        srlNewTrave.setOnRefreshListener(this);
        // Marks load-more as finished, so the layout treats the list as having no further pages.
        srlNewTrave.setLoadmoreFinished(true);

        if ("0".equals(getArguments().getString("typeId"))) {
        } else if ("1".equals(getArguments().getString("typeId"))) {
        }

        // With false, the RecyclerView may change its own size when the adapter content changes.
        rvPostExaminer.setHasFixedSize(false);
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first call creates the adapter and attaches it. If the fragment still holds an
        // adapter on a later call, only its data is replaced, and the RecyclerView keeps the same
        // adapter.
        if (mAdapter == null) {
            // The rows come from BaseTools.setTestTListBeanData, called with 20 and a bean whose
            // labels read name, leave time, leave duration and leave type.
            mAdapter = new OALeaveListAdapter(BaseTools.setTestTListBeanData(20, new OALeaveListBean("", "姓名", "请假时间", "请假时长", "请假类型")));
            rvPostExaminer.setAdapter(mAdapter);
        } else
            mAdapter.OnDataNoChanger(BaseTools.setTestTListBeanData(20, new OALeaveListBean("", "姓名", "请假时间", "请假时长", "请假类型")));

        //设置item 点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // typeId "0" passes type 4 and "1" passes type 5. The position is ignored, so
                // every row in one fragment opens the same screen.
                if ("0".equals(getArguments().getString("typeId"))) {
                    Intent i = new Intent(getActivity(), OALeaveParActivity.class);
                    i.putExtra("type", 4);
                    startActivity(i);
                } else if ("1".equals(getArguments().getString("typeId"))) {
                    Intent i = new Intent(getActivity(), OALeaveParActivity.class);
                    i.putExtra("type", 5);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Ends the load-more animation at once on both layout references, and loads no rows.
        srlNewTrave.finishLoadmore();
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Ends the refresh straight away, so the list keeps the rows it already has.
        srlNewTrave.finishRefresh();
        refreshlayout.finishRefresh();
    }
}
