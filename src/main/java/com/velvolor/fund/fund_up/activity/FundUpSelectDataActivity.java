/*
 * Shows a single-choice list and returns the picked entry to the calling activity. The typeCode
 * extra selects the source: "推荐等级" loads levels for a plan, "学年查询" loads school years, and
 * anything else uses a fixed yes/no pair. Remote replies arrive in OnResultData, which appends
 * them to the same list the adapter displays. A tap packs the chosen name and id, plus the
 * caller's type codes, into a result intent and finishes.
 */
package com.velvolor.fund.fund_up.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.fund.fund_up.bean.FundUpNumBean;
import com.velvolor.fund.fund_up_check.bean.YearSelectBean;
import com.velvolor.referendum.teacher.adapter.ReferendumSelectDataAdapter;
import com.velvolor.tools.BaseDataListAcitivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.Comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 奖助选择：推荐等级、学年或是/否
 *
 */
public class FundUpSelectDataActivity extends BaseDataListAcitivity {
    /**
     * Created in initBaseData over the same list instance, so entries appended to list show up
     * after notifyDataSetChanged.
     */
    ReferendumSelectDataAdapter mAdapter;
    /**
     * Backing list shared by the adapter and OnResultData; each SelectDataBean holds a display
     * name and an id.
     */
    List<SelectDataBean> list = new ArrayList<>();

    @Override
    public Activity getmActivity() {
        return this;
    }

    @Override
    public String TAG() {
        return "FundUpSelectDataActivity,奖助选择";
    }

    @Override
    public String titleName() {
        // Besides returning the title, this starts the data load chosen by typeCode, so the
        // launching intent must carry extras.
        srlData.setEnableLoadmore(false);
        String titleName = "选择";
        if ("推荐等级".equals(getIntent().getExtras().getString("typeCode"))) {
            getData();
            titleName = "选择等级";
        } else if ("学年查询".equals(getIntent().getExtras().getString("typeCode"))) {
            getYearData();
            titleName = "学年选择";
        } else {
            // The yes/no case needs no request: "是" has id "1" and "否" has id "2", and both are
            // added synchronously.
            list.add(new SelectDataBean("是", "1"));
            list.add(new SelectDataBean("否", "2"));
        }
        return titleName;
    }

    /**
     * 获取学年
     */
    private void getYearData() {
        try {
            Map<String, String> map = new HashMap<>();
            // The empty map serializes to "{}". The reply name "学年选择" is what OnResultData matches
            // for years.
            OKHttpPut(this, TAG, "学年选择", Comm.YearList, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推荐等级
     */
    private void getData() {
        try {
            Map<String, String> map = new HashMap<>();
            // The caller's planId scopes the levels, and the reply name "选择推荐等级" is what
            // OnResultData checks.
            map.put("planId", getIntent().getExtras().getString("planId"));
            OKHttpPut(this, TAG, "选择推荐等级", Comm.ReadlectLevelByPlanId, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initBaseData() {
        try {
            rvData.setHasFixedSize(false);
            rvData.setLayoutManager(new LinearLayoutManager(this));
            srlData.setEnableLoadmore(false);
            srlData.setEnableRefresh(false);
            mAdapter = new ReferendumSelectDataAdapter(list);
            rvData.setAdapter(mAdapter);
            // In the yes/no case the list is already filled, so the no-data view is hidden at
            // once. Remote cases update this view again in OnResultData.
            if (list.size() > 0) {
                hidNodata();
            } else {
                showNodata();
            }
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The target class comes from the "class" extra, which must hold a Class.
                    // setResult only carries this intent back to the caller and does not start it.
                    Intent intent = new Intent(FundUpSelectDataActivity.this, (Class<?>) getIntent().getExtras().get("class"));
                    intent.putExtra("name", list.get(position).getName());
                    // type_code (an int) and typeCode (a String) are separate extras, and both are
                    // passed back unchanged so the caller can tell which selection returned.
                    intent.putExtra("type_code", getIntent().getExtras().getInt("type_code"));
                    intent.putExtra("typeCode", getIntent().getExtras().getString("typeCode"));
                    intent.putExtra("id", list.get(position).getId());
                    // Code.RESULT8 is the result code the caller receives with this intent.
                    setResult(Code.RESULT8, intent);
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadmore() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        // The base list activity handles the reply before the list is filled here.
        super.OnResultData(InterfaceName, res);
        Gson gson = new Gson();
        try {
            if ("选择推荐等级".equals(InterfaceName)) {
                FundUpNumBean dataBean = gson.fromJson(res, FundUpNumBean.class);
                // Each entry is added inside its own try, so one failing entry is skipped without
                // losing the rest.
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    try {
                        list.add(new SelectDataBean(dataBean.getData().get(i).getName(), dataBean.getData().get(i).getId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if ("学年选择".equals(InterfaceName)) {
                YearSelectBean dataBean = gson.fromJson(res, YearSelectBean.class);
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    try {
                        // Concatenating "" converts the year's name and id to strings for
                        // SelectDataBean.
                        list.add(new SelectDataBean(dataBean.getData().get(i).getName() + "", dataBean.getData().get(i).getId() + ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            LogUtil.i("学年选择", list.size() + "");
            // Runs for every reply name, so the no-data view matches the list after any response.
            if (list.size() > 0) {
                hidNodata();
            } else {
                showNodata();
            }
            // setNewData receives the same list object that was already passed to the adapter
            // constructor.
            mAdapter.setNewData(list);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
