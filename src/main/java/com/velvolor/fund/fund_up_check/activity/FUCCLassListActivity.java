/*
 * Shows the classes of one department as a paged, selectable list, and hands the picked class back
 * by writing its id into the static FUCCommitListActivity.classId before closing. The department
 * id arrives as the "deptId" extra. Each time the screen resumes it auto-refreshes, which empties
 * the list, resets to page 1 and requests data. Each response labelled "班级列表" is appended to
 * mUIList and shown, and load-more raises the page number and appends the next page.
 */
package com.velvolor.fund.fund_up_check.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.fund.fund_up_check.bean.ClassBean;
import com.velvolor.referendum.teacher.adapter.ReferendumSelectDataAdapter;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseDataListAcitivity;
import com.velvolor.utils.Comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FUCCLassListActivity extends BaseDataListAcitivity{

    @Override
    public Activity getmActivity() {
        return this;
    }

    @Override
    public String TAG() {
        return "班级列表";
    }

    @Override
    public String titleName() {
        return "班级列表";
    }

    ReferendumSelectDataAdapter mAdapter;
    private String deptId = "";
    ArrayList<SelectDataBean>  mUIList = new ArrayList<>();
    @Override
    public void initBaseData() {
        // Requires a "deptId" extra; if the intent has no extras, getExtras() returns null and
        // this line throws, since it sits outside the try.
        deptId = getIntent().getExtras().getString("deptId");
        try {
            rvData.setHasFixedSize(false);
            rvData.setLayoutManager(new LinearLayoutManager(this));
            //刷新监听
            srlData.setOnRefreshListener(this);
            srlData.setOnLoadmoreListener(this);
            mAdapter = new ReferendumSelectDataAdapter(mUIList);
            rvData.setAdapter(mAdapter);
            // A tap writes the chosen id into the static field that the student-list screen reads,
            // then closes this screen; no result intent is set.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ActivityTools.finishActivitys();
                    FUCCommitListActivity.classId=mUIList.get(position).getId();
                    finish();
                }
            });
        }catch (Exception e){ e.printStackTrace();}
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the list from page 1.
        srlData.autoRefresh();
    }

    private int num = 1;

    private void getData() {
        try {
            Map<String, String> map = new HashMap<String, String>();
            map.put("departmentId",deptId);
            // The page number is sent as text; for example, after two load-mores num is 3 and
            // "pageNum" is "3".
            map.put("pageNum",""+num);
            OKHttpPut(this, TAG, "班级列表", Comm.GetClassListByDeptId, JSON.toJSONString(map));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);
        Gson gson = new Gson();
        if (InterfaceName.equals("班级列表")) {
            try {
                ClassBean dataBean =gson.fromJson(res,ClassBean.class);
                // Rows are appended, never replaced, so a load-more page lands below the earlier
                // ones; only refresh starts from an empty list.
                for (int i = 0;i<dataBean.getData().size();i++){
                    mUIList.add(new SelectDataBean(dataBean.getData().get(i).getName(),dataBean.getData().get(i).getId()));
                }
                mAdapter.setNewData(mUIList);
                mAdapter.notifyDataSetChanged();
                // An empty first page switches to the no-data view; a later empty page leaves the
                // earlier rows showing.
                if (mUIList.size() > 0) {
                    hidNodata();
                } else {
                    showNodata();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refresh() {
        // A new list object is created, so the adapter has to be pointed at it here and again when
        // data arrives.
        mUIList = new ArrayList<>();
        mAdapter.setNewData(mUIList);
        mAdapter.notifyDataSetChanged();
        num = 1;
        getData();
    }

    @Override
    public void loadmore() {
      // No upper bound is checked; the page counter keeps rising with each load-more.
      num++;
      getData();
    }
}
