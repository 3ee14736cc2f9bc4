/*
 * Lists the approval history of one workflow order. initView takes orderId from the intent and
 * attaches an adapter over an empty list. initData then calls getAuditContent, which PUTs
 * {orderId} as JSON to Comm.GetShDetails. Each entry of data.wfApprovalList becomes a LeaveBean
 * carrying the check state, opinion, task name and approver's name, and the adapter is refreshed
 * once after the loop. Lost network, httpCode 401 and other codes lead to a toast, the login
 * dialog or a failure toast, in that order.
 */
package com.velvolor.leave;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.LeaveBean;
import com.velvolor.leave.adapter.TeaAuditLeaveAdapter;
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
 * 审核内容
 */

public class TeaLeaveAuditACtivity extends BaseActivity {
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    /**
     * The same list instance that initView hands to the adapter; rows are appended to it and the
     * adapter is then notified.
     */
    List<LeaveBean> list;
    TeaAuditLeaveAdapter adapter;

    /**
     * Read from the "orderId" extra, which the detail screen fills from its DayilLeaveProcess.
     */
    private String orderId;
    CustomProgressDialog dialog;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_leave_audit_detail;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "审核意见";
        leftBtnState = 0;

        orderId = getIntent().getStringExtra("orderId");

        list = new ArrayList<>();
        adapter = new TeaAuditLeaveAdapter(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // Runs one request for each initData call. Results are appended and the list is never
        // cleared, so a repeated call adds the same rows again.
        getAuditContent();

    }


    private void getAuditContent() {

        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            // The orderId travels in a JSON body on a PUT, not as a query parameter.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.GetShDetails)
                    .requestBody(body)
                    .build()
                    .connTimeOut(5 * 10000)
                    .execute(new StringCallback() {

                                 @Override
                                 public void onError(Call call, Exception e) {
                                     Log.e("请求失败", e.toString());

                                     dialog.cancel();
                                 }

                                 @SuppressLint("LongLogTag")
                                 @Override
                                 public void onResponse(Call call, String s) {
                                     dialog.cancel();

                                     Log.e(Comm.GetShDetails + "==", s.toString());
                                     try {
                                         if (!TextUtils.isEmpty(s)) {
                                             JSONObject json = new JSONObject(s);
                                             String httpCodes = json.optString("httpCode");

                                             if ("200".equals(httpCodes)) {
                                                 // This inner catch takes any Exception. A 200 reply
                                                 // without a data object therefore only prints a
                                                 // stack trace, and the list stays as it was.
                                                 try {

                                                     JSONArray jsonArray = json.optJSONObject("data").optJSONArray("wfApprovalList");
                                                     // A missing array or a non-object entry is skipped,
                                                     // so an empty history still ends with a refresh that
                                                     // shows no rows.
                                                     if (jsonArray != null) {
                                                         for (int i = 0; i < jsonArray.length(); i++) {
                                                             JSONObject jsonleave = jsonArray.optJSONObject(i);
                                                             if (jsonleave != null) {
                                                                 LeaveBean bean = new LeaveBean();

                                                                 // LeaveBean fields are reused for an approval
                                                                 // record: bzrCheckState holds checkState, bzrOpinion
                                                                 // the opinion, updateTime the task name and
                                                                 // createTime the approver's user name.
                                                                 bean.setBzrCheckState(jsonleave.optString("checkState"));

                                                                 // An empty or missing opinion is stored as 无 instead
                                                                 // of a blank.
                                                                 if (TextUtils.isEmpty(jsonleave.optString("checkOpinion"))) {
                                                                     bean.setBzrOpinion("无");
                                                                 } else {
                                                                     bean.setBzrOpinion(jsonleave.optString("checkOpinion"));
                                                                 }

                                                                 bean.setUpdateTime(jsonleave.optString("taskName"));

                                                                 // Without a sysUser object, createTime stays unset
                                                                 // for that row.
                                                                 if (jsonleave.optJSONObject("sysUser") != null) {
                                                                     bean.setCreateTime(jsonleave.optJSONObject("sysUser").optString("userName"));
                                                                 }

                                                                 list.add(bean);
                                                             }
                                                         }
                                                     }

                                                     // One refresh after the whole loop, instead of one
                                                     // per row.
                                                     adapter.notifyDataSetChanged();
                                                 } catch (Exception e) {
                                                     e.printStackTrace();
                                                 }
                                             } else if ("401".equals(httpCodes)) {
                                                 DialogLoginUtil.initShow(TeaLeaveAuditACtivity.this);
                                             } else {
                                                 ToastUtil.showShort(TeaLeaveAuditACtivity.this, "请求失败");
                                             }
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 }

                             }

                    );
        } else {
            ToastUtil.showShort(TeaLeaveAuditACtivity.this, "网络已断开，请重新连接");
        }
    }

}
