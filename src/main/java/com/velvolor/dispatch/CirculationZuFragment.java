/*
 * Lists groups fetched from the server so the user can pick one and go on to choose people in it.
 * initView sets up the list view and its tap handler. initData calls getDepart, whose callback
 * fills the two parallel lists and refreshes the adapter. A tap opens PeopleSelectActivity for
 * that group. When that screen returns result code 200, the fragment sets result 300 on its host
 * activity and closes it.
 */
package com.velvolor.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.dispatch.adapter.CirculationAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;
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

public class CirculationZuFragment extends BaseFragment {
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    /**
     * Group names shown in the rows. Each entry lines up by index with listId, because getDepart
     * appends to both lists in the same step.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Group ids, parallel to list. The tap handler reads both lists at the same position, so the
     * two must always grow together.
     */
    private List<String> listId = new ArrayList<>();
    CirculationAdapter adapter;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        leftBtnState = 2;
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        // The adapter is given the same list that getDepart later fills, and getDepart calls
        // notifyDataSetChanged after appending so the new rows appear.
        recyclerView.setAdapter(adapter = new CirculationAdapter(list));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent in = new Intent(mContext, PeopleSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", listId.get(position));
                bundle.putString("name", list.get(position));
                in.putExtras(bundle);
                in.putExtra("type", 2);
                startActivityForResult(in, 100);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The group request starts as soon as the fragment's data phase runs, with no user action.
        getDepart();
    }

    /**
     * Checks connectivity first. Offline, it only shows a toast and sends nothing. Online, it
     * shows the progress dialog and sends an authenticated PUT to Comm.GetGroup, then handles the
     * reply on the callback.
     */
    private void getDepart() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The map is empty, so the body is just the JSON text "{}". The request carries only
            // the session header read from SPUserInfo.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GetGroup)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is closed before any parsing, so it goes away even when
                            // the JSON turns out to be malformed.
                            dialog.cancel();
                            Log.e("Comm.QueryDept + ==", s.toString());
                            try {
                                // An empty reply does nothing: no toast, and no change to the
                                // lists or to visibility.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // optString turns a numeric code into text, so both 200 and
                                    // "200" match below. A missing field becomes an empty string
                                    // and falls through to the failure toast.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("resultGroup");
                                        // optJSONArray returns null when resultGroup is absent, so
                                        // the loop checks for null before calling
                                        // jsonArray.length() and then adds nothing to the
                                        // lists.
                                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                            // Example: for resultGroup
                                            // [{"id":"7","name":"A"},{"id":"9"}], list becomes
                                            // ["A",""] and listId becomes ["7","9"]. A missing
                                            // field becomes "", and non-object entries are skipped
                                            // in both lists.
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            if (json != null) {
                                                list.add(json.optString("name"));
                                                listId.add(json.optString("id"));
                                            }
                                        }
                                        // If no group was added, the list view is hidden.
                                        // Otherwise the adapter refreshes and the list is shown.
                                        if (list == null || list.size() <= 0) {
                                            recyclerView.setVisibility(View.GONE);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                            recyclerView.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // Code 401 opens the login dialog instead of showing a
                                        // toast.
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 counts. Request code 100 is not checked here. The host activity
        // then reports 300 to its own caller and finishes.
        if (resultCode == 200) {
            getActivity().setResult(300);
            getActivity().finish();
        }
    }

}
