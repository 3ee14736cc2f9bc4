/*
 * Fills a list screen with elective records from the server, choosing the request from the "title"
 * string extra. "我的选修课" loads the user's own records through getMyElectives, "选修课报名" and "我开设的课程"
 * go straight to getAllElectives, and any other title first runs getCurrentYearId, whose success
 * then calls getAllElectives with the year id it found. Each loader appends into the shared list
 * that the adapter displays and shows rl_data on empty data, non-200 codes, parse exceptions or no
 * network. Tapping a row opens StuSignDetailActivity with that record and the title. A returned
 * result code of 200 clears the list and reloads it.
 */
package com.velvolor.electives;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.electives.adapter.StuSginListAdapter;
import com.velvolor.electives.bean.ElectiveBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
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

public class StuSignListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    private StuSginListAdapter adapter;
    /**
     * The adapter gets this exact list instance in initData, so the loaders mutate it in place and
     * call notifyDataSetChanged; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<ElectiveBean> list = new ArrayList<>();
    /**
     * A single progress dialog is shared by all three requests; each one shows it before sending
     * and cancels it in both onResponse and onError.
     */
    CustomProgressDialog dialog;
    /**
     * Set once in initData and read again by getAllElectives and onActivityResult, so it decides
     * the request, the request body and the status filter, and it is forwarded to the detail
     * screen.
     */
    private String title;
    /**
     * Stays null until getCurrentYearId succeeds, and getAllElectives only sends it for the
     * "选修课打分" title.
     */
    private String currentYearId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;

    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "选修课";
        leftBtnState = 0;

    }

    @Override
    protected void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Built over the list field before any request starts, so later appends show up after
        // notifyDataSetChanged without rebinding.
        adapter = new StuSginListAdapter(list);
        recyclerview.setAdapter(adapter);
        // The launching intent must carry extras with a "title" string, because every branch below
        // calls equals on it.
        title = getIntent().getExtras().getString("title");
        Log.e("title", title);
        if (title.equals("我的选修课")) {
            getMyElectives();
        } else if (title.equals("选修课报名")) {
            getAllElectives();
        } else if (title.equals("我开设的课程")) {
            getAllElectives();
        } else {
            // This branch covers "选修课打分", which needs the current year id before getAllElectives
            // can add it to the body and filter for status "10".
            getCurrentYearId();
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The cast only succeeds at runtime if ElectiveBean implements Serializable; the
                // detail screen receives the same bean object that the row displays.
                bundle.putSerializable("list", (Serializable) list.get(position));
                bundle.putString("title", title);
                Intent intent = new Intent(mContext, StuSignDetailActivity.class);
                intent.putExtras(bundle);
                // onActivityResult tests only the result code, so the request code 200 used here
                // is not checked when the screen returns.
                startActivityForResult(intent, 200);
            }
        });

    }


    /**
     * The JSON body depends on the title: "选修课报名" sends an empty map, which serializes to "{}",
     * "我开设的课程" sends teacherId, and "选修课打分" sends teacherId plus yearId, for example {"teacherId":
     * <user id>, "yearId": "7"} once currentYearId is "7".
     */
    private void getAllElectives() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            if (title.equals("我开设的课程")) {
                map.put("teacherId", SPUserInfo.getInstance(mContext).getUserId());
            } else if (title.equals("选修课打分")) {
                map.put("teacherId", SPUserInfo.getInstance(mContext).getUserId());
                map.put("yearId", currentYearId);
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Sent as a PUT with the saved __vt_param__ value and api-version 1.0 as headers, and
            // a 50000 ms connect timeout.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.ALLELECTIVES)
                    .requestBody(requestBody)
                    .build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    // Cancelling first closes the dialog whatever branch follows, including the
                    // exception path.
                    dialog.cancel();
                    Log.e("数据=====", s.toString());
                    try {
                        // An empty response string skips every branch, so neither the list nor
                        // rl_data changes.
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            // httpCode is a string field inside the JSON body, not the transport
                            // status, and is compared as text.
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                // If "data" is missing, optJSONArray returns null and length
                                // throws; the catch below then shows rl_data.
                                if (jsonArray.length() > 0) {
                                    List<ElectiveBean> list1 = GsonUtils.jsonToArrayList(jsonArray.toString(), ElectiveBean.class);
                                    // The title filters by status: for example, statuses "4", "10"
                                    // and "4" give two rows under "选修课报名" and one under "选修课打分",
                                    // while "我开设的课程" keeps all three.
                                    if (title.equals("选修课报名")) {
                                        for (int i = 0; i < list1.size(); i++) {
                                            if (list1.get(i).getStatus().equals("4")) {
                                                list.add(list1.get(i));
                                            }
                                        }
                                    } else if (title.equals("选修课打分")) {
                                        for (int i = 0; i < list1.size(); i++) {
                                            if (list1.get(i).getStatus().equals("10")) {
                                                list.add(list1.get(i));
                                            }
                                        }
                                    } else {
                                        list.addAll(list1);
                                    }
                                    adapter.notifyDataSetChanged();
                                    // Checked after filtering because a non-empty response can
                                    // still leave nothing, such as only status "10" records under
                                    // "选修课报名".
                                    if (list.size() <= 0) {
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } else if ("401".equals(httpCode)) {
                                // A 401 code hands off to DialogLoginUtil.initShow and still shows
                                // rl_data, since the list is not filled.
                                DialogLoginUtil.initShow(mContext);
                                rl_data.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        // Any JSON or parsing exception from this response ends here and shows
                        // rl_data instead of crashing the callback.
                        e.printStackTrace();
                        rl_data.setVisibility(View.VISIBLE);
                        Log.e("异常", e.toString());
                    }
                }
            });
        } else {
            // Without a connection no request is sent, so the dialog never shows and only the
            // toast and rl_data appear.
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sends stuId set to the user id and turns each returned record into an ElectiveBean taken
     * from its nested "electiveInfo" object.
     */
    private void getMyElectives() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("stuId", SPUserInfo.getInstance(mContext).getUserId());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.GETMYELECTIVES)
                    .requestBody(requestBody)
                    .build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    Log.e("数据=====", s.toString());
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                JSONArray jsonArray1 = new JSONArray();
                                if (jsonArray.length() > 0) {
                                    // use each record's electiveInfo, carrying over the record id
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // A record without "electiveInfo" gives a null object, so
                                        // the put below throws and the catch shows rl_data.
                                        JSONObject object =jsonArray.optJSONObject(i).optJSONObject("electiveInfo");
                                        String id=jsonArray.optJSONObject(i).optString("id");
                                        // The record's own id replaces the nested course id:
                                        // {"id":"r1","electiveInfo":{"id":"c9"}} becomes a bean
                                        // with id "r1", and that id goes to the detail screen.
                                        object.put("id",id);
                                        jsonArray1.put(object);
                                    }
                                    List<ElectiveBean> list1 = GsonUtils.jsonToArrayList(jsonArray1.toString(), ElectiveBean.class);
                                    for (int i = 0; i < list1.size(); i++) {
                                        // statusText is blanked on every bean from this request,
                                        // which only the "我的选修课" path does.
                                        list1.get(i).setStatusText("");
                                    }
                                    list.addAll(list1);
                                    adapter.notifyDataSetChanged();
                                    if (list.size() <= 0) {
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } else if ("401".equals(httpCode)) {
                                DialogLoginUtil.initShow(mContext);
                                rl_data.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        rl_data.setVisibility(View.VISIBLE);
                        Log.e("异常", e.toString());
                    }
                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for the school year marked current with {"currentState":"true"}, where the value is the
     * string "true"; unlike the other two requests it sends no api-version header.
     */
    private void getCurrentYearId() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("currentState", "true");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.QuerySchoolYear)
                    .requestBody(requestBody)
                    .build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    Log.e("当前学年数据=====", s.toString());
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                if (jsonArray.length() > 0) {
                                    // Only the first entry's id is used; if it has no "id",
                                    // optString gives an empty string and getAllElectives still
                                    // runs with that.
                                    currentYearId = jsonArray.optJSONObject(0).optString("id");
                                    // The dialog from this call has already been cancelled, and
                                    // getAllElectives shows it again for the second request.
                                    getAllElectives();
                                } else {
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } else if ("401".equals(httpCode)) {
                                DialogLoginUtil.initShow(mContext);
                                rl_data.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        rl_data.setVisibility(View.VISIBLE);
                        Log.e("异常", e.toString());
                    }
                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 reloads the list through the same request that the title picked in
        // initData.
        if (resultCode == 200) {
            // The loaders append instead of replacing, so without this clear each reload would
            // duplicate every row.
            list.clear();
            if (title.equals("我的选修课")) {
                getMyElectives();
            } else if (title.equals("选修课报名") || title.equals("我开设的课程")) {
                getAllElectives();
            } else {
                getCurrentYearId();
            }
        }
    }
}
