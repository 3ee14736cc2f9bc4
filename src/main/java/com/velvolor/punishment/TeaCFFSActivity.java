/*
 * Offers a list of punishment methods for the user to pick one from. initData fetches the options
 * with a PUT to Comm.All asking for type CFFS at level 1. The callback fills two parallel lists:
 * display text in list, which the adapter shows, and codes in list_id. Tapping a row returns both
 * values at that index to the caller and closes the screen. The rl_data view is shown when nothing
 * can be listed: no network, a failed request, empty data, a non-200 code or a parsing error.
 */
package com.velvolor.punishment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.punishment.adapter.CFFSAdapter;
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
import org.json.JSONObject;

public class TeaCFFSActivity extends BaseActivity {
    /**
     * Option texts shared with the adapter; the entry at index i belongs to the code in list_id at
     * index i.
     */
    private List<String> list;
    /**
     * Option codes, added in the same loop step as list so both lists stay the same length.
     */
    private List<String> list_id = new ArrayList<>();
    private CFFSAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_punishment;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter=1;
        titleName = "处分方式";
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new CFFSAdapter(list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The click handler reads both lists at the same position, so it relies on them staying
        // parallel.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Result extras: CFFS holds the chosen text and CFFS_ID its code, e.g. tapping row
                // 2 returns list.get(2) and list_id.get(2).
                bundle.putString("CFFS", list.get(position));
                bundle.putString("CFFS_ID", list_id.get(position));
                intent.putExtras(bundle);
                // The result code is the literal 200 rather than RESULT_OK, so the caller must
                // compare against 200.
                setResult(200, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getContentNotice();
    }


    private void getContentNotice() {
        if (!Wang.isNetworkConnected(this)) {
            //判断网络是否连接
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            // Without a network no request is made and the empty view appears at once.
            rl_data.setVisibility(View.VISIBLE);
        } else {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The body is {"type":"CFFS","levelType":1}; the level is sent as a JSON number, not a
            // string.
            map.put("type", "CFFS");
            map.put("levelType", 1);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.All)
                    .requestBody(requestBody)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            // A failed call leaves both lists empty and shows the empty view.
                            rl_data.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.All + "==", response.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String result = jsonObject.optString("httpCode");
                                // Calling equals on result works even when httpCode is absent,
                                // because optString then returns an empty string, not null.
                                if (result.equals("200")) {

                                    JSONArray array = jsonObject.optJSONArray("data");
                                    // An empty array shows the empty view directly; when data is
                                    // missing, array is null, length() throws, and the catch block
                                    // below shows the empty view.
                                    if (array.length() > 0) {
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject json = array.optJSONObject(i);
                                            // Null entries are skipped for both lists together, so
                                            // their indexes stay aligned.
                                            if (json != null) {
                                                list.add(json.optString("codeText"));
                                                list_id.add(json.optString("code"));
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(result)) {
                                    // A 401 code opens the login dialog and also shows the empty
                                    // view.
                                    DialogLoginUtil.initShow(TeaCFFSActivity.this);
                                    rl_data.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.showShort(TeaCFFSActivity.this, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // Any exception, including a JSON parse error, is logged and ends
                                // with the empty view shown.
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }
}
