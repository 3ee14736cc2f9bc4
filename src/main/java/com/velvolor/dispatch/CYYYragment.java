/*
 * Shows the user's already-read circulation documents as a paged list. getData sends the user id
 * and the inherited page number to Comm.GetCyHis, and OnResultData, when called with the matching
 * label, converts the returned records into ReferendumListBean rows. onResume and refresh clear
 * list and isEnd before requesting again, and an empty reply sets isEnd so loadmore stops at a
 * toast. initBaseData creates list and must run before any of these.
 */
package com.velvolor.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.MyChuanYueBean;
import com.velvolor.bean.ReferendumListBean;
import com.velvolor.referendum.teacher.adapter.ReferendumListAdapter;
import com.velvolor.tools.BaseListFragment;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件
 *   传阅已阅
 */
public class CYYYragment extends BaseListFragment{
    /**
     * Created on the first initBaseData call over list; later calls reuse it.
     */
    ReferendumListAdapter mAdapter;
    ArrayList<ReferendumListBean> list;
    /**
     * Set to 1 by an empty reply; loadmore checks it before requesting.
     */
    int isEnd = 0;
    @Override
    public String TAG() {
        return "CYYYragment,传阅已阅";
    }

    @Override
    public Activity getThisActivity() {
        return getActivity();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Starting over on each resume keeps rows from a previous visit from mixing with fresh
        // ones.
        num =1;
        isEnd=0;
        list.clear();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(getActivity()).getUserId());
        map.put("pageNum",num+"");
        String mapJson = JSON.toJSONString(map);
        // OnResultData filters on this same label, so changing one string alone makes replies
        // ignored.
        OKHttpPut(getActivity(),TAG,"发文传阅已阅", Comm.GetCyHis,mapJson);
    }

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        list = new ArrayList<>();
        if (mAdapter == null) {
            mAdapter = new ReferendumListAdapter (list);
            rvData.setAdapter(mAdapter);
        } else {
            mAdapter.OnDataNoChanger(list);
        }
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
            ToastUtil.showShort(getActivity(), "已展现全部数据");
            return;
        } else {
            getData();
        }
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);
        Gson gson = new Gson();
        if ("发文传阅已阅".equals(InterfaceName)) {
            MyChuanYueBean databean = gson.fromJson(res, MyChuanYueBean.class);
            // No records means the end of the data; the empty view is shown only when list holds
            // nothing at all.
            if (databean.getResultPage().getRecords().size() == 0) {
                ToastUtil.showShort(getActivity(), "已展现全部数据");
                isEnd = 1;
                if (list.size() == 0) {
                    showNodata();
                }
                mAdapter.OnDataNoChanger(list);
            } else {
                // Title, creation time, number and id are copied per record, an empty string fills
                // the fourth field, and the record object is stored too.
                for (int i = 0; i < databean.getResultPage().getRecords().size(); i++) {
                    list.add(new ReferendumListBean(databean.getResultPage().getRecords().get(i).getDisTitle(),
                            databean.getResultPage().getRecords().get(i).getCreateTime(),databean.getResultPage().getRecords().get(i).getDisNumber(),"",
                            databean.getResultPage().getRecords().get(i).getId(),databean.getResultPage().getRecords().get(i)));
                }
                if (list.size() > 0) {
                    hidNodata();
                } else {
                    showNodata();
                }
                mAdapter.OnDataNoChanger(list);
                // The click looks up list when it happens, so the id passed to DispatchParActivity
                // always matches the row tapped; type is fixed at 1.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent i = new Intent(getActivity(), DispatchParActivity.class);
                        i.putExtra("id", list.get(position).getId());
                        i.putExtra("type", 1);
                        startActivity(i);
                    }
                });
            }

        }


    }
}
