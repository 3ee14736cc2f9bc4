/*
 * Shows a list of ID document types fetched from the server and returns the one the user taps to
 * the calling screen. initView creates the progress dialog, the backing list and the adapter over
 * that list, which getType (run from initData) then relies on. getType sends a PUT with an empty
 * JSON body and the stored __vt_param__ header, turns each element of the response's "data" array
 * into a NoticeBean, and refreshes the adapter. A tap puts the chosen type's name and id into the
 * result under result code 3 and closes the screen.
 */
package com.velvolor.makeup;

import android.content.Intent;
import android.os.Bundle;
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
 * 选择证件类型
 */
public class ActivityStumakeUpType extends BaseActivity {


    /**
     * Assigned by ActivityStumakeUpType_ViewBinding from R.id.recyclerview_selector_class.
     */
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    SelectorClassAdapter adapter;
    /**
     * The same instance backs the adapter and is indexed by the click handler, so rows must be
     * added to it in place rather than by replacing it.
     */
    private List<NoticeBean> list;

    /**
     * Shown before the request starts and cancelled in both onError and onResponse, so it never
     * stays up after a reply.
     */
    CustomProgressDialog dialog;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "选择证件类型";
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new SelectorClassAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The position from the adapter indexes straight into list, so the adapter must
                // show the list in the same order.
                intent.putExtra("name", list.get(position).getdWMC());
                intent.putExtra("id", list.get(position).getId());
                // Result code 3 rather than RESULT_OK, so the caller has to test for 3 before
                // reading the "name" and "id" extras.
                setResult(3, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getType();
    }

    private void getType() {
        // When offline, no request is made and the list stays empty apart from the toast.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> data = new HashMap<>();
            // An empty map is serialized, so the body sent is just "{}".
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(data));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryIdtype)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Failures are only logged and the dialog hidden, so the user sees an
                            // empty list with no message.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.DailyMobileleaveupdate + "==", s.toString());
                            try {
                                // An empty response body is ignored without any feedback.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // optString turns a numeric httpCode into text, so both 200
                                    // and "200" in the JSON match the check below.
                                    String status = jsonObject.optString("httpCode");
                                    if ("200".equals(status)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        for (int i = 0; i < array.length(); i++) {
                                            NoticeBean bean = new NoticeBean();
                                            JSONObject object = array.optJSONObject(i);
                                            // optString yields an empty string for a missing
                                            // "name" or "id", so such an element still becomes a
                                            // row.
                                            bean.setdWMC(object.optString("name"));
                                            bean.setId(object.optString("id"));
                                            // Rows are appended to whatever is already in list;
                                            // running getType a second time would add every type
                                            // again.
                                            list.add(bean);
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else if ("401".equals(status)) {
                                        // A 401 status asks the user to log in again instead of
                                        // showing the list.
                                        DialogLoginUtil.initShow(ActivityStumakeUpType.this);
                                    } else {
                                        ToastUtil.showShort(ActivityStumakeUpType.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                // A malformed body is only printed; the dialog was already
                                // cancelled above, so the screen is left without rows.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
