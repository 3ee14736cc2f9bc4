/*
 * Lets the user pick one value from a list and hands the choice back to the screen that opened it.
 * The "typeCode" extra picks the mode in titleName. Codes "2" and "3" fill the shared list with
 * fixed rows, and most other known codes send a PUT request through DataInterface tagged with an
 * interface name. The listener registered in initBaseData matches that name, parses the JSON reply
 * with Gson into SelectDataBean rows appended to the same list, and refreshes the adapter. Tapping
 * a row returns its name and id with result code Code.RESULT8 and closes the screen.
 */
package com.velvolor.referendum.teacher.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.BmSelectBean;
import com.velvolor.bean.GWTypeResBean;
import com.velvolor.bean.JJGXBean;
import com.velvolor.bean.LWTypeResBean;
import com.velvolor.bean.QueryUserBm;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.referendum.teacher.adapter.ReferendumSelectDataAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.data.Code;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReferendumSelectDataActivity extends BaseListAcitivity {

    @Override
    public String TAG() {
        return "ReferendumSelectDataActivity";
    }

    @Override
    public String titleName() {
        srlData.setEnableLoadmore(false);//取消上拉加载
        // The starting Intent must carry an extras bundle, since every branch reads "typeCode"
        // from it. An unknown or missing code adds nothing and gives the title "选择".
        if ("1".equals(getIntent().getExtras().getString("typeCode"))) {

            getQueryUserBm();
            return "呈报部门";
        } else if ("2".equals(getIntent().getExtras().getString("typeCode"))) {
            // All four rows share the id "1", so only the name differs in the returned result.
            list.add(new SelectDataBean("部门人1","1"));
            list.add(new SelectDataBean("部门人2","1"));
            list.add(new SelectDataBean("部门人3","1"));
            list.add(new SelectDataBean("部门人4","1"));
            return "呈报部门负责人";
        } else if ("3".equals(getIntent().getExtras().getString("typeCode"))) {
            // Yes maps to id "1" and no to "0"; the caller receives these under "id".
            list.add(new SelectDataBean("是","1"));
            list.add(new SelectDataBean("否","0"));
            return "是否签字";

        } else if ("所在部门".equals(getIntent().getExtras().getString("typeCode"))) {
            getQueryUserBm();
            return "所在部门";
        } else if ("公文类型".equals(getIntent().getExtras().getString("typeCode"))) {
            getGWType(getIntent().getExtras().getString("BmId"));
            return "公文类型";
        } else if ("文件类型".equals(getIntent().getExtras().getString("typeCode"))) {
            getWJType();
            return "文件类型";
        } else if ("来文单位".equals(getIntent().getExtras().getString("typeCode"))) {
            getSWCompanyList();
            return "来文单位";
        } else if ("传阅人员".equals(getIntent().getExtras().getString("typeCode"))) {
            GetOrgUser();
            return "传阅人员";
        } else if ("关系".equals(getIntent().getExtras().getString("typeCode"))) {
            GetUserFamilyMember();
            return "关系";
        }
        return "选择";
    }

    /**
     * Requests the family-relationship codes by sending {"type":"JTGXLBM","levelType":"1"} to
     * Comm.All. The "关系" branch of the listener turns each item into a row, with codeText as the
     * label and code as the id.
     */
    private void GetUserFamilyMember() {
        Map<String, String> bmMap = new HashMap<>();
        bmMap.put("type", "JTGXLBM");
        bmMap.put("levelType", "1");
        String param = JSON.toJSONString(bmMap);
        DataInterface.getInstance().OKHttpPut(this, TAG, "关系", Comm.All, param);
    }

    private void GetOrgUser() {
    }

    private void getSWCompanyList() {
    }

    /**
     * Sends {"fltyle":"SWFL"} to Comm.Getcategory under the name "文件类型". The listener's branch for
     * that name adds no rows.
     */
    private void getWJType() {
        Map<String, Object> map = new HashMap<>();
        map.put("fltyle", "SWFL");
        String param = JSON.toJSONString(map);
        DataInterface.getInstance().OKHttpPut(this, TAG, "文件类型", Comm.Getcategory, param);
    }

    private void getGWType(String BmId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orgId", BmId);
        String param = JSON.toJSONString(map);
        DataInterface.getInstance().OKHttpPut(this, TAG, "公文类型", Comm.GetcategoryByOrgId, param);
    }

    /**
     * Sends the stored user id to Comm.QueryUserBm under the name "选择呈报部门". The listener turns
     * each returned entry's sysDept name and id into one row.
     */
    private void getQueryUserBm() {
        Map<String, String> bmMap = new HashMap<>();
        bmMap.put("userId", SPUserInfo.getInstance(this).getUserId());
        String param = JSON.toJSONString(bmMap);
        DataInterface.getInstance().OKHttpPut(this, TAG, "选择呈报部门", Comm.QueryUserBm, param);
    }

    ReferendumSelectDataAdapter mAdapter;
    /**
     * Shared by titleName, the response listener and the click handler. Rows are only appended,
     * never cleared, so each reply adds to what is already there.
     */
    List<SelectDataBean> list = new ArrayList<>();

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        srlData.setEnableLoadmore(false);//取消上拉加载
        srlData.setEnableRefresh(false);//取消下拉刷新

        // The adapter wraps this same list object, so rows added before this point show at once
        // and hide the no-data view.
        mAdapter = new ReferendumSelectDataAdapter(list);
        rvData.setAdapter(mAdapter);
        if (list.size() > 0)
            hidNodata();
        else
            showNodata();

        // One listener serves every request from this screen; the InterfaceName passed to
        // OKHttpPut decides which branch parses the reply.
        DataInterface.getInstance().setOnDataBaseListener(new DataInterface.DataBase() {
            @Override
            public void onResData(String InterfaceName, String res) {
                Gson gson = new Gson();
                if ("选择呈报部门".equals(InterfaceName)) {
                    QueryUserBm dataBean = gson.fromJson(res, QueryUserBm.class);
                    for (int i = 0; i < dataBean.getData().size(); i++) {
                        // The "" + prefix turns values into strings, so a dept id of 12 becomes
                        // "12" and a null name becomes "null".
                        list.add(new SelectDataBean("" + dataBean.getData().get(i).getSysDept().getName(), "" + dataBean.getData().get(i).getSysDept().getId()));
                    }
                }
                if ("公文类型".equals(InterfaceName)) {
                    GWTypeResBean dataBean = gson.fromJson(res, GWTypeResBean.class);
                    for (int i = 0; i < dataBean.getCategoryList().size(); i++) {
                        list.add(new SelectDataBean(dataBean.getCategoryList().get(i).getName(), "" + dataBean.getCategoryList().get(i).getId()));
                    }
                }
                if ("文件类型".equals(InterfaceName)) {

                }

                if ("来文单位".equals(InterfaceName)) {
                    LWTypeResBean dataBean = gson.fromJson(res, LWTypeResBean.class);
                    for (int i = 0; i < dataBean.getCompanyList().size(); i++) {
                        list.add(new SelectDataBean(dataBean.getCompanyList().get(i).getName(), "" + dataBean.getCompanyList().get(i).getId()));
                    }
                }

                if ("获取本部门人员".equals(InterfaceName)) {
                    BmSelectBean dataBean = gson.fromJson(res, BmSelectBean.class);
                    // Lists each paged record's department name and id.
                    for (int i = 0; i < dataBean.getUserOrgPage().getRecords().size(); i++) {
                        list.add(new SelectDataBean(dataBean.getUserOrgPage().getRecords().get(i).getSysDept().getName(), "" + dataBean.getUserOrgPage().getRecords().get(i).getSysDept().getId()));
                    }
                }

                if ("关系".equals(InterfaceName)) {
                    JJGXBean dataBean = gson.fromJson(res, JJGXBean.class);
                    for (int i = 0; i < dataBean.getData().size(); i++) {
                        list.add(new SelectDataBean(dataBean.getData().get(i).getCodeText(), "" + dataBean.getData().get(i).getCode()));
                    }
                }

                if (list.size() > 0)
                    hidNodata();
                else
                    showNodata();
                mAdapter.setNewData(list);
                mAdapter.notifyDataSetChanged();


                // The listener is attached again on each reply. In every mode except "传阅人员", a tap
                // copies the row's name and id, plus the caller's "type_code" int and "typeCode"
                // string, into the result Intent. In "传阅人员" mode a tap does nothing.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if(!"传阅人员".equals(getIntent().getExtras().getString("typeCode"))){
                            // The target comes from the "class" extra, which must hold a Class
                            // object.
                            Intent intent = new Intent(ReferendumSelectDataActivity.this, (Class) getIntent().getExtras().get("class"));
                            intent.putExtra("name", list.get(position).getName());
                            intent.putExtra("type_code", getIntent().getExtras().getInt("type_code"));
                            intent.putExtra("typeCode", getIntent().getExtras().getString("typeCode"));
                            intent.putExtra("id", list.get(position).getId());
                            setResult(Code.RESULT8, intent);
                            finish();
                        }

                    }
                });
            }
        });
    }


    @Override
    public void refresh() {
        // Reloads departments whatever the mode; pull-down refresh is switched off in
        // initBaseData.
        getQueryUserBm();
    }

    @Override
    public void loadmore() {
    }

}
