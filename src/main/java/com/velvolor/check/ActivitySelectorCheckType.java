/*
 * Shows a pull-to-refresh list that lets the user pick either a leave type (intent extra "flag"
 * equal to 2) or a check item (any other flag), then returns the choice to the calling screen.
 * initView reads the flag, sets the title and wires the list, refresh and click listeners.
 * initData then calls getQueryRule, which fetches rows over HTTP and appends NoticeBean rows to
 * the list shared with the adapter. A tap packs the row into a result Intent with result code 3
 * and closes the screen.
 */
package com.velvolor.check;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.NoticeBean;
import com.velvolor.check.adapter.SelectorClassAdapter;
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
 * 选择检查项或者请假类型
 */

public class ActivitySelectorCheckType extends BaseActivity {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    CustomProgressDialog dialog;
    SelectorClassAdapter adapter;
    /**
     * Mode read from the launching Intent: 2 selects leave types and every other value selects
     * check items. It decides the URL, the parsing shape and the result extras.
     */
    private int flag;
    /**
     * Backing rows shared by reference with the adapter, so changes here appear on screen only
     * after notifyDataSetChanged is called.
     */
    private List<NoticeBean> list;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        // The progress dialog is shown here before the first fetch; getQueryRule shows it again,
        // and each response, failure or offline path cancels it.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        dialog.show();
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 2) {
            titleName = "选择请假类型";
        } else {
            titleName = "选择检查项";
        }
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new SelectorClassAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared before re-fetching because the response handler only appends;
                // without this, a refresh would duplicate every entry.
                list.clear();
                adapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getQueryRule();
                        // The spinner stops as soon as the request is sent, not when it returns;
                        // the progress dialog covers the wait.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, delayMillis);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                if (flag==2){
                    // name and id are always returned; the treatment text is added only for check
                    // items, since leave-type rows never set a title.
                    intent.putExtra("name", list.get(position).getdWMC());
                    intent.putExtra("id", list.get(position).getId());
                }else{
                    intent.putExtra("name", list.get(position).getdWMC());
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("treatment", list.get(position).getTitle());
                }
                setResult(3, intent);
                finish();
            }
        });
    }

    /**
     * Picks the endpoint by flag, sends a PUT with a JSON body and the stored __vt_param__ header,
     * and fills the list from the reply's data field. For leave types the body is
     * {"param":"XSQJLX"}; for check items it is the empty object {}.
     */
    private void getQueryRule() {
        // When offline, a toast is shown and the dialog opened in initView is cancelled.
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> params = new HashMap<>();
            String url;
            if (flag == 2) {
                url = Comm.Dicread;
                params.put("param", "XSQJLX");//请假类型
            } else {
                url = Comm.QueryRule;
            }
            dialog.show();
            String json = JSON.toJSONString(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
            // The connection timeout is 10000 ms; a failed connection ends in onError, which only
            // logs and closes the dialog, leaving the list unchanged.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url).requestBody(body).build()
                    .connTimeOut(10000L)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.QueryRule + "==", response.toString());
                            try {
                                // An empty body is ignored without any message; the dialog has
                                // already been cancelled above.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // httpCode is read from the JSON body, not from the HTTP
                                    // status. 200 fills the list, 401 opens the login dialog and
                                    // any other value shows a failure toast.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        if (flag == 2) {
                                            if (jsonObject.optJSONObject("data") != null) {
                                                // For leave types, data is a JSON object mapping ids
                                                // to names, so each key becomes a row id and its
                                                // value the row name. For example, {"a":"X"} yields
                                                // one row with id "a" and name "X".
                                                Map<String, String> map = (Map<String, String>) JSON.parse(jsonObject.optJSONObject("data").toString());
                                                for (String key : map.keySet()) {
                                                    NoticeBean bean = new NoticeBean();
                                                    bean.setdWMC(map.get(key));
                                                    bean.setId(key);
                                                    list.add(bean);
                                                }
                                            }
                                        } else {
                                            JSONArray array = jsonObject.optJSONArray("data");
                                            // For check items, data is an array; a missing array
                                            // gives no rows and null elements are skipped. Each
                                            // element maps title to the row name, id to the id,
                                            // and treatment to the title field read back on click.
                                            for (int i = 0; array != null && i < array.length(); i++) {
                                                JSONObject json = array.optJSONObject(i);
                                                NoticeBean bean = new NoticeBean();
                                                if (json != null) {
                                                    bean.setdWMC(json.optString("title"));
                                                    bean.setId(json.optString("id"));
                                                    bean.setTitle(json.optString("treatment"));
                                                    list.add(bean);
                                                }
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(ActivitySelectorCheckType.this);
                                    } else {
                                        ToastUtil.showShort(ActivitySelectorCheckType.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // A body that org.json cannot parse is only printed; the user gets
                                // no message.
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
        // getQueryRule needs the list, adapter, dialog and flag that initView sets up.
        getQueryRule();
    }
}
