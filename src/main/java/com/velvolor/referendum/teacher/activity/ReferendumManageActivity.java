/*
 * Pages through a list fetched from the Comm.QsglList endpoint and shows it as referendum rows.
 * initBaseData creates the shared list and adapter. onResume, refresh and loadmore all call
 * getData, which sends pageNum as JSON through OKHttpPut, and the reply comes back in onResData
 * tagged with the same interface name. onResume and refresh empty the list and reset isEnd first,
 * while loadmore appends. Once an empty page sets isEnd to 1, loadmore only shows a toast.
 */
package com.velvolor.referendum.teacher.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.QsglListBean;
import com.velvolor.bean.ReferendumListBean;
import com.velvolor.referendum.teacher.adapter.ReferendumListAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.Comm;
import com.velvolor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReferendumManageActivity extends BaseListAcitivity {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.WRITE_SETTINGS"};

    ReferendumListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. onResData appends rows to it and the click listener
     * indexes into it, so the list order must match the adapter's positions.
     */
    ArrayList<ReferendumListBean> list;

    @Override
    public String TAG() {
        return "ReferendumManageActivity";
    }

    @Override
    public String titleName() {
        return "请示管理";
    }

    /**
     * 1 after a page came back empty, 0 otherwise. loadmore checks it before sending a request.
     */
    int isEnd = 0;

    @Override
    protected void onResume() {
        super.onResume();
        isEnd = 0;
        // Relies on initBaseData having created list before the first onResume.
        list.clear();
        getData();
    }

    @Override
    public void initBaseData() {

        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        if (mAdapter == null) {
            mAdapter = new ReferendumListAdapter(list);
            rvData.setAdapter(mAdapter);
        } else {
            mAdapter.OnDataNoChanger(list);
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // pageNum comes from the inherited num field and is sent as a string. For example, num 2
        // produces {"pageNum":"2"}.
        map.put("pageNum", "" + num);
        String mapJson = JSON.toJSONString(map);
        // The interface name passed here is the key onResData matches on, so the two strings must
        // stay identical.
        DataInterface.getInstance().OKHttpPut(this, TAG, "请示管理列表", Comm.QsglList, mapJson);
    }

    @Override
    public void refresh() {
        isEnd = 0;
        list.clear();
        getData();
    }

    @Override
    public void loadmore() {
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
        try {
            if ("请示管理列表".equals(InterfaceName)) {
                QsglListBean databean = gson.fromJson(res, QsglListBean.class);
                // An empty data array marks the end: isEnd becomes 1 and the adapter is refreshed
                // with the unchanged list. A null data field throws here and is caught below.
                if (databean.getData().size() == 0) {
                    ToastUtil.showShort(this, "已展现全部数据");
                    isEnd = 1;
                    mAdapter.OnDataNoChanger(list);
                } else {
                    for (int i = 0; i < databean.getData().size(); i++) {
                        // Each row keeps the whole QsglListBean item as its last argument, which
                        // the click listener reads back. The fourth value is an empty string.
                        list.add(new ReferendumListBean(databean.getData().get(i).getTitle(),databean.getData().get(i).getUpdateTime(), databean.getData().get(i).getRepNumber(), "", databean.getData().get(i).getId(), databean.getData().get(i)));
                    }
                    mAdapter.OnDataNoChanger(list);
                    // A listener is set again after each non-empty page, and each one replaces the
                    // one before.
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent i = new Intent(ReferendumManageActivity.this, ReferendumParActivity.class);
                            // Each value is concatenated onto an empty string, so a null field
                            // arrives as the text "null". entityId and id carry the same item id,
                            // and type is 5 here compared with 1 from ReferendumEndActivity.
                            i.putExtra("name",""+list.get(position).getQsglListBean().getTitle());
                            i.putExtra("bmName",""+list.get(position).getQsglListBean().getOrgName());
                            i.putExtra("bmId",""+list.get(position).getQsglListBean().getOrgId());
                            i.putExtra("content",""+list.get(position).getQsglListBean().getRepExplain());
                            i.putExtra("entityId",""+list.get(position).getQsglListBean().getId());
                            i.putExtra("id",""+list.get(position).getQsglListBean().getId());
                            i.putExtra("type", 5);
                            startActivity(i);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any parse or data failure is only printed, and the list keeps the rows it already
            // had.
            e.printStackTrace();
        }

    }

}
