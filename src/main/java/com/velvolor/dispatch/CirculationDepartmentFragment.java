/*
 * Lists the first-level departments from a department tree and opens a selection screen for the
 * one tapped. initData calls getDepart, which checks the network, PUTs an empty JSON object to
 * Comm.GetDepTreeNoSchool with a stored header, and on success fills three parallel lists with
 * each child's name, id and children text. A tap sends that id and name to PeopleSelectActivity
 * when the department has no children, otherwise to PeopleOrDepartSelectActivity with the children
 * text as well. If the chosen screen returns result code 200, the host activity is closed with
 * result 300.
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

/**
 *文件
 * 传阅
 * 部门
 * */

public class CirculationDepartmentFragment extends BaseFragment {

    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    CirculationAdapter adapter;
    CustomProgressDialog dialog;
    /**
     * Names shown by the adapter; listId and listDepart hold the id and children text for the same
     * index, so the three must always grow together.
     */
    private List<String> list = new ArrayList<>();
    private List<String>listId=new ArrayList<>();
    private List<String>listDepart=new ArrayList<>();




    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Shown while the department request is running and cancelled in both callbacks.
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        leftBtnState = 2;
        titleName = "发文处理";
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        // The adapter is bound to list itself, so appending to list and calling
        // notifyDataSetChanged is enough to show new rows.
        recyclerView.setAdapter(adapter = new CirculationAdapter(list));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {



                                               // a department without sub-departments goes straight to people selection
                                               if (listDepart.get(position).equals("[]")) {
                                                   Intent in = new Intent(mContext, PeopleSelectActivity.class);
                                                   Bundle bundle = new Bundle();
                                                   bundle.putString("id", listId.get(position));
                                                   bundle.putString("name", list.get(position));
                                                   in.putExtras(bundle);
                                                   startActivityForResult(in, 100);
                                               }else {
                                                   // Any other children text lands here, including the
                                                   // empty string optString returns when a node has no
                                                   // children key.
                                                   Intent in = new Intent(mContext, PeopleOrDepartSelectActivity.class);
                                                   Bundle bundle = new Bundle();
                                                   bundle.putString("id", listId.get(position));
                                                   bundle.putString("name", list.get(position));
                                                   bundle.putString("depart", listDepart.get(position));

                                                   in.putExtras(bundle);
                                                   startActivityForResult(in, 100);
                                               }




                                           }
                                       }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a 200 result from either selection screen closes the host
        // activity with result 300.
        if (resultCode==200){

            getActivity().setResult(300);
            getActivity().finish();

        }
    }

    @Override
    protected void initData() {
        super.initData();
        getDepart();
    }

    private void getDepart() {
        // With no connection nothing is requested and the progress dialog is never shown.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<String, Object>();
            // fastjson serializes the empty map as "{}", so the request body is an empty JSON
            // object.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GetDepTreeNoSchool)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On failure the dialog closes and the list stays as it was, with no
                            // message to the user.
                            dialog.cancel();
                        }
                        @Override
                        public void onResponse(Call call, String response) {
                            // The dialog is cancelled before parsing so it closes even when the
                            // JSON is malformed and the catch below runs.
                            dialog.cancel();
                            Log.e("Comm.GetDepTreeNoSchool", response.toString());
                            try {
                                // An empty body is skipped without any message.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject =new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Only the children of the first root node are listed; a
                                        // missing data array, root node or children array
                                        // leaves the list empty.
                                        JSONArray jsonData=jsonObject.optJSONArray("data");
                                        JSONObject jsonRoot=jsonData==null?null:jsonData.optJSONObject(0);
                                        JSONArray jsonChildren=jsonRoot==null?null:jsonRoot.optJSONArray("children");
                                        if (jsonChildren==null) jsonChildren=new JSONArray();
                                        for (int i=0;i<jsonChildren.length();i++){
                                            JSONObject json = jsonChildren.optJSONObject(i);
                                            // A non-object entry is skipped for all three lists at
                                            // once, which keeps their indexes aligned.
                                            if (json != null) {
                                                list.add(json.optString("dWMC"));
                                                listId.add(json.optString("id"));
                                                // optString on a JSONArray value gives its JSON
                                                // text, so a node with no sub-departments stores
                                                // "[]", the value the click handler tests for.
                                                listDepart.add(json.optString("children"));
                                            }
                                        }
                                        // Rows are appended to whatever the lists already hold; if
                                        // none were added, the recycler view is hidden.
                                        if (list != null && list.size() > 0) {
                                            adapter.notifyDataSetChanged();
                                            recyclerView.setVisibility(View.VISIBLE);
                                        } else {
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    }else if ("401".equals(httpCode)) {
                                        // A 401 code opens the login dialog instead of an error
                                        // toast.
                                        DialogLoginUtil.initShow(mContext);
                                    } else
                                        ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                // A malformed body is only logged; entries added before the error
                                // stay in the lists, but the adapter is not notified.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Shown instead of making the request when no network is connected.
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

}
