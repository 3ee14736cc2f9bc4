/*
 * Shows the audit history of one record as a vertical list. initData reads the record id from the
 * launching intent, binds the RecyclerView to an adapter backed by the shared `list`, and sends
 * one request. GetHisAudit sends the id as a JSON body in a PUT request with a session header
 * taken from SPUserInfo. Each entry of the returned `aidNodeInfoList` becomes a QSGDBean, which is
 * appended to `list` before the adapter is notified. A 401 code opens the login dialog instead,
 * and other codes show a failure toast.
 */
package com.velvolor.fund.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.QSGDBean;
import com.velvolor.fund.adapter.SHSHRLHAdapter;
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

public class SHLHFundActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private SHSHRLHAdapter adapter;
    /**
     * The adapter holds this same list instance, and the response callback appends to it, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<QSGDBean> list=new ArrayList<>();
    /**
     * Comes from the intent extra "id" and is sent back to the server as the "id" field of the
     * request body.
     */
    private String entityId;
    /**
     * Shown before the request starts and cancelled in both the error and the response callback.
     */
    CustomProgressDialog dialog;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog=new CustomProgressDialog(this,"", R.drawable.frame);
        mCurrentCounter=1;
        titleName="审核历史";
        leftBtnState=0;
    }

    @Override
    protected void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SHSHRLHAdapter(list);
        recyclerview.setAdapter(adapter);
        // Expects the launching intent to carry extras with a string "id".
        entityId = getIntent().getExtras().getString("id");
        GetHisAudit();
    }

    /**
     * 功能：审核历史
     */
    private void GetHisAudit() {
        // With no network, the code only shows a toast and sends no request, so the list stays
        // empty.
        if(Wang.isNetworkConnected(SHLHFundActivity.this)){
            dialog.show();
            Map<String,Object> params=new HashMap<String, Object>();
            params.put("id",entityId);
            // The body is the map serialised as JSON, so an id of "12" is sent as {"id":"12"}.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(params));
            Log.e("==========参数",JSON.toJSONString(params));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(SHLHFundActivity.this).get__vt_param__())
                    .url(Comm.GetAidAndReportDetail)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            // A failed request only closes the dialog, and the list is left as it
                            // was.
                            dialog.cancel();
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.GetAidAndReportDetail+"==",response);
                            // The dialog is closed before parsing, so it goes away even when the
                            // body is empty or malformed.
                            dialog.cancel();
                            JSONObject jsonObject = null;
                            JSONArray array = null;
                            try {
                                if (TextUtils.isEmpty(response))
                                    return;
                                jsonObject = new JSONObject(response);
                                String httpCode = jsonObject.optString("httpCode");
                                // httpCode is read as a string, so a numeric 200 in the JSON also
                                // matches here.
                                if ("200".equals(httpCode)) {
                                    array = jsonObject.optJSONObject("data").optJSONArray("aidNodeInfoList");
                                    // A missing or empty node list shows "暂无数据" and leaves the
                                    // list unchanged.
                                    if (array != null && array.length() > 0) {
                                        for (int i = 0; i < array.length(); i++) {
                                            QSGDBean xsmdsqBean = new QSGDBean();
                                            JSONObject json = array.optJSONObject(i);
                                            // optString returns an empty string for a missing key,
                                            // so the bean fields are never null from this step.
                                            xsmdsqBean.setCheckState(json.optString("checkState"));
                                            xsmdsqBean.setCheckOpinion(json.optString("checkOpinion"));
                                            xsmdsqBean.setTime(json.optString("createTime"));
                                            // When there is no sysUser object, the user name and
                                            // picture stay unset on the bean.
                                            if (json.optJSONObject("sysUser")!=null){
                                                xsmdsqBean.setUserName(json.optJSONObject("sysUser").optString("userName"));
                                                xsmdsqBean.setPicture(json.optJSONObject("sysUser").optString("avatar"));
                                            }
                                            // Entries are appended, not replaced, so the adapter's
                                            // list grows with each response.
                                            list.add(xsmdsqBean);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        ToastUtil.showShort(mContext, "暂无数据");
                                    }
                                }else if("401".equals(jsonObject.optString("httpCode"))){
                                    DialogLoginUtil.initShow(mContext);
                                }else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            }  catch (JSONException e) {
                                // A malformed JSON body is only logged, and nothing is shown to
                                // the user.
                                e.printStackTrace();
                            }
                        }
                    });
        }else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }
    }

}
