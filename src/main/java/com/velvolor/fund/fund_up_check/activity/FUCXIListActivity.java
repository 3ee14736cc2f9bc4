/*
 * Shows a list of 系别 entries fetched from the server and opens a class list for the entry the user
 * taps. initBaseData sets up the RecyclerView with an adapter over mUIList, registers a tap
 * handler and sends the request. OnResultData parses the reply named "系别列表" with Gson and copies
 * each entry's name and id into mUIList. It then redraws the adapter and toggles the no-data view.
 * refresh and loadmore do nothing, so the list comes only from that one request.
 */
package com.velvolor.fund.fund_up_check.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.fund.fund_up_check.bean.XiListBean;
import com.velvolor.referendum.teacher.adapter.ReferendumSelectDataAdapter;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseDataListAcitivity;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.Comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//选择部门列表
public class FUCXIListActivity extends BaseDataListAcitivity {

    ReferendumSelectDataAdapter mAdapter;
    /**
     * mUIList is shared by the adapter and the tap handler, which reads the tapped entry's id by
     * its position.
     */
    ArrayList<SelectDataBean> mUIList = new ArrayList<>();

    @Override
    public Activity getmActivity() {
        return this;
    }

    @Override
    public String TAG() {
        return "系别列表";
    }

    @Override
    public String titleName() {
        return "系别列表";
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadmore() {

    }

    @Override
    public void initBaseData() {
        // Any exception during setup is only printed, so the screen stays open without data.
        try{
            rvData.setHasFixedSize(false);
            rvData.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new ReferendumSelectDataAdapter(mUIList);
            rvData.setAdapter(mAdapter);
            getData();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i = new Intent(FUCXIListActivity.this,FUCCLassListActivity.class);
                    // The id is sent as a String under "deptId"; the "" concatenation turns a null
                    // id into the text "null".
                    i.putExtra("deptId",""+mUIList.get(position).getId());
                    startActivityForResult(i, Code.RESULT5);
                    new ActivityTools().addActivitys(FUCXIListActivity.this);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void getData() {
        Map<String, String> map = new HashMap<>();
        // An empty map serializes to "{}", so the request carries no filters; the third argument
        // is the name OnResultData checks to route the reply.
        OKHttpPut(this, TAG, "系别列表", Comm.QueryOrganizationList, JSON.toJSONString(map));
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);
        Gson gson = new Gson();
        // Replies under other names are left to the base class handling called above.
        if (InterfaceName.equals("系别列表")) {
            XiListBean dataBean = gson.fromJson(res,XiListBean.class);
            // Entries are appended without clearing mUIList first, so a second reply would list
            // every entry twice.
            for (int i =0;i<dataBean.getData().size();i++){
                // A failure on one entry is printed and that entry skipped, and the loop moves on.
                try{
                    mUIList.add(new SelectDataBean(dataBean.getData().get(i).getName(),dataBean.getData().get(i).getId()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The adapter already wraps mUIList, so this sets the same list again before the
            // redraw.
            mAdapter.setNewData(mUIList);
            mAdapter.notifyDataSetChanged();
            // With no entries, for example an empty data array, the no-data view is shown instead.
            if (mUIList.size()>0){
                hidNodata();
            }else  showNodata();
        }
    }
}
