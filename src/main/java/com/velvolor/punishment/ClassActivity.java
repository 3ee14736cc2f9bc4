/*
 * Works as a picker that another screen opens for a result: the "requestCode" string extra ("200",
 * "201" or "202") decides which list is fetched and which result code goes back. initData wires
 * the RecyclerView to the shared list, then calls one of getClassData, getStuData or
 * getPunishData. Each of these sends a PUT with a JSON body and the stored __vt_param__ header,
 * refills the list with id/name beans from the response's data array, and shows rl_data instead of
 * the list on a failure or an empty result. Tapping a row returns that bean under the "list" key
 * and finishes.
 */
package com.velvolor.punishment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.ClassNamePunishBean;
import com.velvolor.punishment.adapter.ClassNamePunishAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.L;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * rl_data is the empty-or-failure view; every failure path in the three fetch methods makes it
     * visible and hides recyclerview.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Backs the adapter in all three modes; each successful response clears it before refilling,
     * so it holds only the latest fetch. The click handler indexes into it by adapter position, so
     * it must stay in step with what the adapter shows.
     */
    private List<ClassNamePunishBean> list = new ArrayList<>();
    private ClassNamePunishAdapter adapter;
    CustomProgressDialog dialog;
    /**
     * Set only in the "201" mode, from the caller's "classId" extra, and sent as the "id" field of
     * the student query.
     */
    private String classId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_class_name_punish;
    }

    @Override
    protected void initView() {
        // Created here so the three fetch methods can show it and their callbacks can cancel it.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState=0;
    }

    @Override
    protected void initData() {
        // The adapter receives the shared list; the callbacks mutate that list and then call
        // notifyDataSetChanged rather than handing the adapter a new list.
        adapter = new ClassNamePunishAdapter( list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The key is "list" but it holds only the tapped bean; the caller reads it back
                // from the result Intent under that key.
                bundle.putSerializable("list", (Serializable) list.get(position));
                intent.putExtras(bundle);
                // The result code mirrors the requestCode extra, so the caller can tell which
                // picker answered. An extra that matches none of the three leaves the screen open
                // with no result set.
                if (getIntent().getStringExtra("requestCode").equals("200")) {
                    setResult(200, intent);
                    finish();
                } else if (getIntent().getStringExtra("requestCode").equals("201")){
                    titleName = "选择学生";
                    setResult(201, intent);
                    finish();
                }else if(getIntent().getStringExtra("requestCode").equals("202")){
                    titleName = "选择违规条例";
                    setResult(202, intent);
                    finish();
                }

            }
        });
        // Precondition: the launching Intent must carry a "requestCode" string extra, because
        // equals is called on it directly. The same value picks the title and endpoint here, and
        // the result code in the click handler.
        if (getIntent().getStringExtra("requestCode").equals("200")) {
            titleName = "选择班级";
            getClassData();
        } else if (getIntent().getStringExtra("requestCode").equals("201")){
            titleName = "选择学生";
            // getStuData sends classId in its body, so the extra must be read before that call.
            classId=getIntent().getStringExtra("classId");
            getStuData();
        }else if(getIntent().getStringExtra("requestCode").equals("202")){
            titleName = "选择违规条例";
            getPunishData();
        }

    }

    //获取班级
    private void getClassData() {
        // Loads the classes for the current user, whose id from SPUserInfo goes in the BZRGH
        // field. With no connection no request is sent; a toast is shown and rl_data replaces the
        // list.
        if (Wang.isNetworkConnected(this)) {
            // Shown before the request; both onError and the start of onResponse cancel it, so it
            // closes on a transport error, bad JSON or any httpCode.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("BZRGH", SPUserInfo.getInstance(this).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            // OkHttpUtils.put() sends the JSON body as an HTTP PUT. The __vt_param__ header
            // carries a value kept in SPUserInfo, and the same header is sent by all three fetch
            // methods.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryTeaClass)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A transport failure closes the dialog and shows rl_data; list keeps
                            // whatever it held before.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());
                            // Cleared before parsing, so rows from an earlier response never mix
                            // with this one, even when parsing then fails.
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Success is judged by the httpCode field inside the JSON body,
                                // not by the HTTP status: "200" fills the list, "401" opens the
                                // login dialog, and any other value shows a failure toast.
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    // optJSONArray returns null when data is missing or not an
                                    // array; data.length() then throws, and the catch below shows
                                    // rl_data.
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    if (data.length() > 0) {
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            // Entries that are not JSON objects are skipped.
                                            // optString gives "" for an absent id or name, so such
                                            // a row still appears, with empty text.
                                            if (json != null) {
                                                String id = json.optString("id");
                                                String name = json.optString("name");
                                                ClassNamePunishBean classNamePunishBean = new ClassNamePunishBean();
                                                classNamePunishBean.setId(id);
                                                classNamePunishBean.setName(name);
                                                list.add(classNamePunishBean);
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    // An expired login ("401") opens the login dialog and also
                                    // shows rl_data, since the list was already cleared.
                                    DialogLoginUtil.initShow(ClassActivity.this);
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                } else {
                                    ToastUtil.showShort(ClassActivity.this, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                rl_data.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // Offline branch: only a toast and the view swap, with no request and no dialog.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }
//获取班级学生
    private void getStuData() {
        // Same request and parsing flow as getClassData, but the body is {"id": classId} and the
        // endpoint is Comm.QueryClassStu.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", classId);
            // Logs the exact JSON body, for example {"id":"12"} when classId is "12".
            Log.e("参数",JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryClassStu)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                        if (data.length() > 0) {
                                            Log.e("班级学生列表大小",""+data.length());
                                            for (int i = 0; i < data.length(); i++) {
                                                JSONObject json = data.optJSONObject(i);
                                                if (json != null) {
                                                    String id = json.optString("id");
                                                    // Student entries carry their display text in
                                                    // userName; it is stored through setName, so one
                                                    // bean type and adapter serve all three modes.
                                                    String name = json.optString("userName");
                                                    ClassNamePunishBean classNamePunishBean = new ClassNamePunishBean();
                                                    classNamePunishBean.setId(id);
                                                    classNamePunishBean.setName(name);
                                                    list.add(classNamePunishBean);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                        } else {
                                            rl_data.setVisibility(View.VISIBLE);
                                            recyclerview.setVisibility(View.GONE);
                                        }
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(ClassActivity.this);
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                } else {
                                    ToastUtil.showShort(ClassActivity.this, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                rl_data.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }


    //获取违规条例
    private void getPunishData() {
        // Loads the violation rules. The map stays empty, so the request body is {} and no user or
        // class id is sent.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.PUNISH_LIST)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败"+Comm.PUNISH_LIST, e.toString());
                            dialog.cancel();
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            L.e("违纪条例列表====" + s.toString());
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                // Same httpCode handling as the other two fetches: "200" fills the
                                // list, "401" opens the login dialog, anything else shows a toast.
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    if (data.length() > 0) {
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            if (json != null) {
                                                String id = json.optString("id");
                                                // Rule entries use the same id and name keys as
                                                // class entries.
                                                String name = json.optString("name");
                                                ClassNamePunishBean classNamePunishBean = new ClassNamePunishBean();
                                                classNamePunishBean.setId(id);
                                                classNamePunishBean.setName(name);
                                                list.add(classNamePunishBean);
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                    }

                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(ClassActivity.this);
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                } else {
                                    ToastUtil.showShort(ClassActivity.this, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                rl_data.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }

}
