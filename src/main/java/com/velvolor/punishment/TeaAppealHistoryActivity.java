/*
 * Shows the review history of one appeal. initView reads the appeal id and punishment method from
 * the launching Intent and attaches an empty list to the adapter, then initData sends a single PUT
 * request for that id. The asynchronous callback turns each entry of the response data array into
 * a LeaveBean, appends it to the shared list and refreshes the adapter, so the list, adapter and
 * RecyclerView must all be set up before initData runs. Code 401 opens the login dialog, and any
 * other non-200 code shows a toast.
 */
package com.velvolor.punishment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.LeaveBean;
import com.velvolor.punishment.adapter.TeaAppealHistroyAdapter;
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
 * 老师对申述审批的审核意见
 */


public class TeaAppealHistoryActivity extends BaseActivity {
    /**
     * Loading indicator shown before the request and cancelled in both the error and the success
     * callbacks.
     */
    CustomProgressDialog dialog;
    /**
     * Backing list shared with the adapter; the network callback appends to it and then calls
     * notifyDataSetChanged.
     */
    List<LeaveBean> list;
    TeaAppealHistroyAdapter adapter;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    private String orderId; //申述ID
    /**
     * Copied unchanged into the classId of every row built from the response.
     */
    private String punishWay;//处分方式

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_leave_audit_detail;
    }

    @Override
    protected void initView() {
        // mContext is read through the class name in the 401 branch, so it has to be set here
        // before the callback can run.
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "审核意见";
        leftBtnState = 0;
        // Both extras come from the starting Intent; orderId is the only value sent in the request
        // body.
        punishWay = getIntent().getStringExtra("punishWay");
        Log.e("处分方式====",punishWay);
        orderId = getIntent().getStringExtra("orderId");
        list = new ArrayList<>();
        adapter = new TeaAppealHistroyAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A request is made only when a connection is present; otherwise a toast is shown and the list
     * stays empty.
     */
    private void getAuditContent() {
        if (!Wang.isNetworkConnected(this)) {
            //判断网络是否连接
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        } else {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            // The body is a JSON object with one key, e.g. {"orderId":"<id>"}, sent with a UTF-8
            // JSON content type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The PUT carries the stored __vt_param__ value as a header and uses a 50000 ms
            // connection timeout.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.PUNISH_APPEAL_PROCESS_LIST)
                    .requestBody(requestBody)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On failure only the dialog is closed; the list keeps whatever it
                            // held.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.PUNISH_APPEAL_PROCESS_LIST + "==", response.toString());
                            try {
                                // An empty body does nothing beyond the dialog being closed above.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // optString also turns a numeric httpCode into text, so both
                                    // 200 and "200" match the check below.
                                    String result = jsonObject.optString("httpCode");
                                    if ("200".equals(result)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        if (array != null) {
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject jsonleave = array.optJSONObject(i);
                                                if (jsonleave != null) {
                                                    LeaveBean leaveBean = new LeaveBean();
                                                    // LeaveBean fields are reused for this record:
                                                    // checkState goes to bzrCheckState, taskName to
                                                    // updateTime, the reviewer's userName to createTime
                                                    // and punishWay to classId.
                                                    leaveBean.setBzrCheckState(jsonleave.optString("checkState"));
                                                    // A missing or empty checkOpinion is stored as the
                                                    // placeholder 无.
                                                    if (TextUtils.isEmpty(jsonleave.optString("checkOpinion"))) {
                                                        leaveBean.setBzrOpinion("无");
                                                    } else {
                                                        leaveBean.setBzrOpinion(jsonleave.optString("checkOpinion"));
                                                    }
                                                    leaveBean.setUpdateTime(jsonleave.optString("taskName"));
                                                    // If an entry has no sysUser object, optJSONObject
                                                    // returns null and the reviewer name is left empty.
                                                    JSONObject sysUser = jsonleave.optJSONObject("sysUser");
                                                    leaveBean.setCreateTime(sysUser != null ? sysUser.optString("userName") : "");
                                                    leaveBean.setClassId(punishWay);
                                                    // Rows are appended in the order of the data array,
                                                    // without clearing the list first.
                                                    list.add(leaveBean);
                                                }
                                            }
                                        }
                                        // Runs even when data is absent, so the adapter redraws
                                        // whatever the list currently holds.
                                        adapter.notifyDataSetChanged();
                                    } else if ("401".equals(result)) {
                                        // A 401 code hands off to the login dialog and adds no
                                        // rows.
                                        DialogLoginUtil.initShow(TeaAppealHistoryActivity.mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed body is only logged; the dialog has already been
                                // cancelled above.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    protected void initData() {
        // Starts the single fetch once initView has created the list, adapter and dialog.
        getAuditContent();
    }
}
