/*
 * Shows the signed-in user's own cadre applications as a vertical list and opens the detail screen
 * for a tapped entry. initView fills the base-class fields (context, title, back-button state,
 * page counter) and creates the progress dialog. initData wires the adapter to the shared list and
 * then calls getData. getData sends one PUT request, and its callback appends the parsed beans to
 * that same list. The callback then switches between the RecyclerView and the rl_data placeholder
 * depending on whether anything is left to show.
 */
package com.velvolor.classcadres;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.CadresBean;
import com.velvolor.classcadres.adpter.CadresAppealHistoryAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

//申请历史
public class CadresAppealHistoryActivity extends BaseActivity {
    /**
     * Shown while getData's request is in flight and cancelled in both the error and response
     * callbacks.
     */
    CustomProgressDialog dialog;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Placeholder shown instead of the list when the server returns no entries or the response
     * cannot be parsed.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * The same instance is handed to the adapter and indexed by the click listener, so it must be
     * filled in place (addAll) rather than replaced.
     */
    private List<CadresBean> list;
    private CadresAppealHistoryAdapter adapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_cadres_appeal_history;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "申请历史";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter wraps list itself, which is why getData only needs notifyDataSetChanged
        // after appending.
        adapter = new CadresAppealHistoryAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A bad position makes list.get throw; the catch turns that into a toast instead
                // of a crash.
                try {
                    Bundle bundle = new Bundle();
                    // The bean goes under the key "list", the key the detail screen reads with
                    // getSerializable.
                    bundle.putSerializable("list", list.get(position));
                    startActivity(CadresAppealDetailActivity.class, bundle);
                } catch (Exception e) {
                    e.getStackTrace();
                    ToastUtil.showShort(mContext, "数据错误");
                    Log.e("点击事件异常", e.toString());
                }
            }
        });
        // Runs only after the adapter is attached, because the response callback notifies it.
        getData();
    }

    /**
     * Without a connection only a toast is shown and the dialog is never opened. Otherwise it PUTs
     * a JSON body like {"userId":"42"} to Comm.CADRES_STU_LIST with the stored __vt_param__
     * header.
     */
    private void getData() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            Log.e("参数", JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Comm.CADRES_STU_LIST).requestBody(body).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();

                }

                @Override
                public void onResponse(Call call, String response) {
                    // Cancelled first so every branch below, including the catch, leaves the
                    // dialog closed.
                    dialog.cancel();
                    Log.e(Comm.CADRES_STU_LIST + "==", response.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String httpCode = jsonObject.optString("httpCode");
                        // optString yields "" when httpCode is absent, so a body without it falls
                        // through to the "请求失败" toast.
                        if (httpCode.equals("200")) {
                            // If "data" is missing, optJSONArray returns null and data.toString()
                            // throws, which lands in the catch and shows the placeholder.
                            JSONArray data = jsonObject.optJSONArray("data");
                            List<CadresBean> beanList = GsonUtils.jsonToArrayList(data.toString(), CadresBean.class);
                            // Entries are appended to whatever list already holds; getData is
                            // called once, from initData.
                            list.addAll(beanList);
                            adapter.notifyDataSetChanged();
                            if (list.size() > 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                rl_data.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        } else if ("401".equals(httpCode)) {
                            // A 401 opens the re-login dialog and leaves both views as they were.
                            DialogLoginUtil.initShow(mContext);
                        } else {
                            ToastUtil.showShort(mContext, "请求失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("异常", e.toString());
                        // Any parse failure hides the list and shows the placeholder, whatever
                        // list already contains.
                        recyclerview.setVisibility(View.GONE);
                        rl_data.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }

    }
}
