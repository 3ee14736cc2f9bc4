/*
 * Shows the archived dispatch list one page at a time and reloads it from page 1 each time the
 * activity resumes or is refreshed. getData sends userId and pageNum as a PUT to Comm.Gdlist
 * through DataInterface, labelled "发文归档". Replies come back to onResData under that same label.
 */
package com.velvolor.dispatch;

import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.ReferendumListBean;
import com.velvolor.referendum.teacher.adapter.ReferendumListAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发文归档
 */

public class DispatchGDActivity extends BaseListAcitivity {
    @Override
    public String TAG() {
        return "DispatchGDActivity,发文归档";
    }

    @Override
    public String titleName() {
        return "发文归档";
    }

    ReferendumListAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means every return to this screen starts again from page 1; list.clear()
        // needs list to already have been created by initBaseData.
        num = 1;
        isEnd = 0;
        list.clear();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(this).getUserId());
        // pageNum is sent as a string, while the fragments send it as a number.
        map.put("pageNum", num + "");
        String mapJson = JSON.toJSONString(map);

        DataInterface.getInstance().OKHttpPut(this, TAG, "发文归档", Comm.Gdlist, mapJson);
    }

    ArrayList<ReferendumListBean> list;

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();

        // The adapter is created only once; on later calls the existing adapter receives the new
        // list through OnDataNoChanger.
        if (mAdapter == null) {
            mAdapter = new ReferendumListAdapter(list);
            rvData.setAdapter(mAdapter);
        } else {
            mAdapter.OnDataNoChanger(list);
        }
    }

    int isEnd = 0;

    @Override
    public void refresh() {
        isEnd = 0;
        list.clear();
        getData();
    }

    @Override
    public void loadmore() {
        // When isEnd is 1, no request is made and a toast is shown instead.
        if (isEnd == 1) {
            ToastUtil.showShort(this, "已展现全部数据");
        } else {
            getData();
        }
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        super.onResData(InterfaceName, res);

        Gson gson = new Gson();
        if ("发文归档".equals(InterfaceName)) {
        }
    }
}
