/*
 * Shows the missions of DownloadService in a list, with an empty view when there are none.
 * initView binds the service, and onServiceConnected attaches the binder's mission adapter to the
 * list. setUserVisibleHint switches between the list and the empty view only after the binder and
 * both views exist. onDestroy unbinds only while isConnected is true.
 */
package com.velvolor.fineread.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvolor.fineread.adapter.DownloadAdapter;
import com.velvolor.fineread.service.DownloadService;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;

/**
 * 下载管理的 fragment
 */

public class DownloadContentFragment extends BaseFragment {
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    private ListView downloadList;
    private DownloadService.DownloadServiceBinder mBinder;
    private DownloadAdapter downloadAdapter;
    /**
     * Set by the ServiceConnection callbacks. After onServiceDisconnected it is false, and
     * onDestroy then skips unbindService.
     */
    private boolean isConnected = false;

    @Override
    protected int setLayoutContent() {
        return R.layout.activity_download;
    }

    /**
     * This runs on each visibility change, so the list/empty state reflects the service's current
     * missions whenever the page is shown once the service and views are ready.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mBinder != null && downloadList != null && rlData != null) {
            Log.e("===========","显示");
            // 有下载任务时显示列表，否则显示空数据
            if (mBinder.getMissionAdapter().getCount()>0){
                rlData.setVisibility(View.GONE);
                downloadList.setVisibility(View.VISIBLE);
            }else{
                downloadList.setVisibility(View.GONE);
                rlData.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        initDatas();
    }

    private void initDatas() {
        Intent bindService = new Intent(getActivity(), DownloadService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. mBinder stays null until
        // onServiceConnected, so early visibility changes are ignored.
        getActivity().bindService(bindService, connection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBinder = (DownloadService.DownloadServiceBinder) service;
            isConnected = true;
            // The list is looked up in the activity's view tree, not the fragment's own view, so
            // download_list must be present in the activity's current layout when the service
            // connects.
            downloadList = (ListView) getActivity().findViewById(R.id.download_list);
            downloadAdapter = mBinder.getMissionAdapter();
            downloadList.setAdapter(downloadAdapter);
        }

        public void onServiceDisconnected(ComponentName name) {
            isConnected = false;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解绑下载服务
        if (isConnected) {
            getActivity().unbindService(connection);
        }
    }
}
