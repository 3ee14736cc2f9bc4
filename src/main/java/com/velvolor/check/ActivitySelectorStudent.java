/*
 * Loads the students registered in one class and lets the user confirm a choice of them, returning
 * their names and ids to the caller. initView reads the "classId" extra and creates the list,
 * adapter and dialog. initData then sends the class query. Its callback turns each record's
 * sysUser into an unselected User, sorts the list and refreshes the adapter. The right button
 * gathers the chosen entries into comma-joined strings and finishes with result code 2.
 */
package com.velvolor.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.User;
import com.velvolor.check.adapter.SelectorStudentAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：选择学生
 */

public class ActivitySelectorStudent extends BaseActivity {


    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;

    /**
     * Students shown by the adapter; onRightBtnClick reads each entry's selection flag from here.
     */
    private List<User> list;
    SelectorStudentAdapter adapter;
    CustomProgressDialog dialog;
    /**
     * Class to query, taken from the "classId" extra and sent in the request body.
     */
    private String classId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {


        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        dialog.show();
        classId = getIntent().getStringExtra("classId");
        titleName = "选择学生";
        leftBtnState = 0;
        // "确认" means confirm; onRightBtnClick below handles this button.
        rightBtnName = "确认";
        list = new ArrayList<>();
        adapter = new SelectorStudentAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    /**
     * Sends a JSON PUT {"objectType":"01","classId":...} with the session header. With no network
     * it dismisses the dialog and toasts that the connection is down.
     */
    private void getQueryDailyCxjcJcjlList() {
        if (Wang.isNetworkConnected(ActivitySelectorStudent.this)) {
            dialog.show();

            Map<String, Object> map = new HashMap<>();
            map.put("objectType", "01");
            map.put("classId", classId);


            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                             JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.GetRegisterListByDeptIdOrProIdOrGraderIdOrClassId)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // The dialog is dismissed first, so the spinner closes whatever the
                            // body holds.
                            dialog.cancel();
                            Log.e(Comm.GetRegisterListByDeptIdOrProIdOrGraderIdOrClassId + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // httpCode inside the body picks the branch: 200 fills the
                                    // list, 401 shows the login dialog, and anything else toasts a
                                    // failure.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        for (int i = 0; array != null && i < array.length(); i++) {
                                            JSONObject json=array.optJSONObject(i);
                                            // Name and id come from the nested sysUser object, and
                                            // every student starts unselected (false).
                                            User bean = new User(json.optJSONObject("sysUser").optString("userName"), json.optJSONObject("sysUser").optString("id"), false);
                                            list.add(bean);
                                        }
                                        if (list.size() > 0) {
                                            // The list is sorted by User's natural ordering, so
                                            // the shown order need not match the server's order.
                                            Collections.sort(list);
                                        }

                                        adapter.notifyDataSetChanged();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(ActivitySelectorStudent.this);
                                    } else {
                                        ToastUtil.showShort(ActivitySelectorStudent.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed body is only logged; list and the adapter stay as
                                // they were.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            dialog.cancel();
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void initData() {
        getQueryDailyCxjcJcjlList();
    }


    /**
     * Builds the result strings. With exactly one student, that entry is returned even if it is
     * not selected. Otherwise each selected entry adds its name and id plus a trailing comma.
     * Example: selected A (id 7) and B (id 9) give names "A,B," and ids "7,9,".
     */
    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        String names = "";
        String ids = "";
        if (list.size() == 1) {
            names = list.get(0).getName();
            ids = list.get(0).getId();
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelcet()) {
                    names += list.get(i).getName() + ",";
                    ids += list.get(i).getId() + ",";
                }
            }
        }

        // An empty names string means nothing was chosen or the list is empty. A toast then asks
        // the user to pick a student ("请先选择学生"), and the screen stays open.
        if (!names.equals("")) {
            Intent intent = new Intent();
            intent.putExtra("name", names);
            intent.putExtra("id", ids);
            // This picker always returns result code 2.
            setResult(2, intent);
            finish();
        }else {
            ToastUtil.showShort(this,"请先选择学生");
        }

    }
}
