/*
 * Lists the current user's circulated documents one page at a time, using the BaseListFragment
 * request and paging hooks. getData posts the userId and the inherited page number num as JSON,
 * tagged "我的发文传阅". OnResultData uses that tag to parse MyChuanYueBean, appends rows to the shared
 * list and pushes the list to the adapter. onResume and refresh clear the list before fetching,
 * and isEnd stops loadmore once an empty page has come back.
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

public class MyChuanYueFragment extends BaseListFragment {
    /**
     * Created once in initBaseData; later calls only push the list to it.
     */
    ReferendumListAdapter mAdapter;
    /**
     * onResume calls list.clear(), so initBaseData must already have created this list.
     */
    ArrayList<ReferendumListBean> list;

    @Override
    public String TAG() {
        return "MyChuanYueFragment,我的传阅";
    }


    @Override
    public Activity getThisActivity() {
        return getActivity();
    }

    /**
     * Set to 1 when a page comes back with no records. onResume and refresh reset it to 0, and
     * loadmore checks it.
     */
    int isEnd = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always restarts from page 1 with an empty list, so returning from a detail
        // screen reloads the first page.
        num = 1;
        isEnd = 0;
        list.clear();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(getActivity()).getUserId());
        // The page number goes out as a string, so num 1 is sent as "1".
        map.put("pageNum", "" + num);
        String mapJson = JSON.toJSONString(map);

        // The interface name passed here comes back as InterfaceName in OnResultData, where it
        // selects the parsing branch.
        OKHttpPut(getActivity(), TAG, "我的发文传阅", Comm.GetMyCy, mapJson);
    }

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh list on every call; when the adapter already exists, the else branch hands it
        // this new instance.
        list = new ArrayList<>();
        if (mAdapter == null) {
            mAdapter = new ReferendumListAdapter(list);
            rvData.setAdapter(mAdapter);
        } else {
            mAdapter.OnDataNoChanger(list);
        }

    }

    @Override
    public void refresh() {
        // Clears the rows and fetches again using the current num, since num is not changed here.
        isEnd = 0;
        list.clear();
        getData();
    }

    @Override
    public void loadmore() {
        // Once an empty page has set isEnd, further load requests only show a toast and send
        // nothing.
        if (isEnd == 1) {
            ToastUtil.showShort(getActivity(), "已展现全部数据");
        } else {
            getData();
        }
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        // The base class handles the response first, before this class parses it.
        super.OnResultData(InterfaceName, res);
        Gson gson = new Gson();

        if ("我的发文传阅".equals(InterfaceName)) {
            MyChuanYueBean databean = gson.fromJson(res, MyChuanYueBean.class);
            // An empty page marks the end and leaves the list untouched. An empty first page
            // shows the no-data view and refreshes the adapter.
            if (databean.getResultPage().getRecords().size() == 0) {
                ToastUtil.showShort(getActivity(), "已展现全部数据");
                isEnd = 1;
                if (list.size() == 0) {
                    showNodata();
                }
                mAdapter.OnDataNoChanger(list);
            } else {
                for (int i = 0; i < databean.getResultPage().getRecords().size(); i++) {
                    // Each record becomes a row holding its title, create time, disNumber, an
                    // empty fourth field, its id and the record object itself.
                    list.add(new ReferendumListBean(
                            databean.getResultPage().getRecords().get(i).getDisTitle(),
                            databean.getResultPage().getRecords().get(i).getCreateTime(),
                            databean.getResultPage().getRecords().get(i).getDisNumber(),
                            "",
                            databean.getResultPage().getRecords().get(i).getId(),
                            databean.getResultPage().getRecords().get(i)));
                }
                if (list.size() > 0) {
                    hidNodata();
                } else {
                    showNodata();
                }
                mAdapter.OnDataNoChanger(list);
                // The listener is set again after each non-empty page and reads the list at tap
                // time, so a position always maps to the current rows.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent i = new Intent(getActivity(), DispatchParActivity.class);
                        i.putExtra("id", list.get(position).getId());
                        // Rows opened from this fragment always use type 1, while
                        // MyDispatchActivity sends 0 or 2.
                        i.putExtra("type", 1);
                        startActivity(i);
                    }
                });
            }
        }
    }
}
