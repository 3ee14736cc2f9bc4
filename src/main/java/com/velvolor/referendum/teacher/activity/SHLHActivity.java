/*
 * Shows the audit history of one record in a vertical list. initView creates the progress dialog
 * and sets the title. initData then binds an SHLHAdapter to the list field, reads the record id
 * from the "id" extra and calls GetHisAudit. That method sends the id as a JSON PUT to
 * Comm.GetHisAudit, turns each "hisList" entry of a 200 reply into a QSGDBean appended to the
 * list, and notifies the adapter. getData builds the same kind of row from JSON shaped with "nbyj"
 * and "relationList" keys.
 */
package com.velvolor.referendum.teacher.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.QSGDBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.adapter.SHLHAdapter;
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

public class SHLHActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private SHLHAdapter adapter;
    /**
     * Backing list shared with the adapter. Entries are appended and never removed, so a second
     * load adds rows after the first ones.
     */
    private List<QSGDBean> list = new ArrayList<>();
    /**
     * Record id from the "id" extra, sent as "id" in the history request.
     */
    private String entityId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        // The dialog must exist before GetHisAudit runs, since that method shows it before the
        // request and both callbacks cancel it.
        dialog = new CustomProgressDialog(SHLHActivity.this, "", R.drawable.frame);

        mCurrentCounter = 1;

        titleName = "审核历史";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SHLHAdapter(list);
        recyclerview.setAdapter(adapter);
        getIntent().getExtras().getString("data");

        entityId = getIntent().getExtras().getString("id");
        GetHisAudit();//第一次进页面显示详情

    }

    /**
     * Builds history rows from a JSON string. It first adds a row labelled "拟办意见" from the "nbyj"
     * object, with its opinion, update time, signature and user name, then one row per
     * "relationList" entry. Any exception, such as a missing "nbyj" or "sysUser" object, is
     * printed, and rows added before it stay in the list.
     */
    private void getData(String data) {
        try {
            JSONObject json = new JSONObject(data);
            JSONObject nbyj = json.optJSONObject("nbyj");
            String checkOpinion = nbyj.optString("checkOpinion");
            String updateTime = nbyj.optString("updateTime");
            String sign = nbyj.optString("sign");
            JSONObject sysUser = nbyj.optJSONObject("sysUser");
            String userName = sysUser.optString("userName");

            QSGDBean bean = new QSGDBean();
            bean.setUserName(userName);
            bean.setTime(updateTime);
            bean.setCheckOpinion(checkOpinion);
            bean.setShmc("拟办意见");
            bean.setSign(sign);
            bean.setBjyj("");//办结意见
            list.add(bean);

            JSONArray relationList = json.optJSONArray("relationList");
            if (relationList.length() > 0) {
                for (int i = 0; i < relationList.length(); i++) {
                    JSONObject obj = relationList.optJSONObject(i);
                    String blRemark = obj.optString("blRemark");

                    String bmremark = obj.optString("bmremark");
                    String fgremark = obj.optString("fgremark");
                    String remark = obj.optString("remark");
                    String img = obj.optString("img");

                    JSONObject sysUserNew = obj.optJSONObject("sysUser");
                    String name = sysUserNew.optString("userName");
                    String updateTimeNew = obj.optString("updateTime");

                    // The stage label and opinion come from the last non-empty of bmremark,
                    // fgremark and remark, because each later check overwrites the earlier one.
                    // With bmremark "A" and remark "C", the row reads "主要领导审批" with opinion "C".
                    // optString gives "" for an absent key, so an absent remark is skipped too.
                    QSGDBean qsgdBean = new QSGDBean();
                    if (!bmremark.equals("")) {
                        qsgdBean.setShmc("审核部门意见");
                        qsgdBean.setCheckOpinion(bmremark);
                    }
                    if (!fgremark.equals("")) {
                        qsgdBean.setShmc("管领导审核(审批)意见");
                        qsgdBean.setCheckOpinion(fgremark);
                    }
                    if (!remark.equals("")) {
                        qsgdBean.setShmc("主要领导审批");
                        qsgdBean.setCheckOpinion(remark);
                    }
                    // blRemark fills the 办结意见 field whether or not it is empty.
                    qsgdBean.setBjyj(blRemark);//办结意见
                    qsgdBean.setSign(img);
                    qsgdBean.setUserName(name);
                    qsgdBean.setTime(updateTimeNew);
                    list.add(qsgdBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********************************************获取审核历史接口*****************************************/
    private void GetHisAudit() {//审核历史
        // With no connection, only a toast is shown and no request is made.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", entityId);
            // The body is {"id": entityId} as UTF-8 JSON; the "__vt_param__" header carries the
            // value stored in SPUserInfo.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.GetHisAudit).requestBody(body).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call call, String s) {
                    // Logs the raw reply, using the request URL as the tag.
                    Log.e(Comm.GetHisAudit + "==", s.toString());
                    // The dialog closes before parsing, so it also closes on an empty reply, which
                    // is otherwise ignored.
                    dialog.cancel();
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            // httpCode is read from the body, not the HTTP status. optString
                            // returns it as text, so both 200 and "200" match.
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                JSONArray array = jsonObject.optJSONArray("hisList");
                                // A missing or empty "hisList" in a 200 reply shows "暂无数据" and
                                // leaves the list unchanged.
                                if (array != null && array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        QSGDBean qsgdBean = new QSGDBean();
                                        JSONObject json = array.optJSONObject(i);
                                        qsgdBean.setTaskName(json.optString("taskName"));
                                        qsgdBean.setSign(json.optString("sign"));
                                        qsgdBean.setCheckState(json.optString("checkState"));
                                        qsgdBean.setCheckOpinion(json.optString("checkOpinion"));

                                        // The task name doubles as the stage label shown for the
                                        // row.
                                        qsgdBean.setShmc(json.optString("taskName"));
                                        // This log prints the entry's "wfHistTask" object, or
                                        // "null" when the entry has none.
                                        Log.e("======", String.valueOf(json.optJSONObject("wfHistTask")));
                                        // An entry with its own "sysUser" takes that userName and
                                        // the entry's updateTime. Other entries take the user from
                                        // wfHistTask.sysUser and the time from createTime.
                                        if (json.optJSONObject("sysUser") != null) {
                                            qsgdBean.setUserName(json.optJSONObject("sysUser").optString("userName"));
                                            qsgdBean.setTime(json.optString("updateTime"));
                                        } else {
                                            qsgdBean.setUserName(json.optJSONObject("wfHistTask").optJSONObject("sysUser").optString("userName"));
                                            qsgdBean.setTime(json.optString("createTime"));
                                        }
                                        list.add(qsgdBean);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.showShort(mContext, "暂无数据");
                                }
                            } else if ("401".equals(httpCode)) {
                                // A 401 code opens the login dialog; any other code shows "请求失败".
                                DialogLoginUtil.initShow(mContext);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        // A reply that cannot be parsed as a JSON object is only printed.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    CustomProgressDialog dialog;

}
