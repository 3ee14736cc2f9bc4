/*
 * Lists the departments of one grade with their headcounts, headed by a total row, as the first
 * step of a drill-down that continues in MajorActivity. initData takes the grade id and name from
 * the intent, wires the search box, and attaches the adapter to the shared list. getClassData then
 * replaces the list contents using a PUT request keyed only by grade. Element 0 of the response's
 * data array is always turned into the total row, so position 0 ignores clicks while any other row
 * passes its id on as orgId. Every kind of failure swaps the list for rl_data.
 */
package com.velvolor.rsgl;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.rsgl.adapter.YearAdapter;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.L;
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

public class DepartmentActivity extends BaseActivity {


    CustomProgressDialog dialog;
    private YearAdapter adapter;
    /**
     * Shared with the adapter and refilled in place by getClassData; positions here match the rows
     * the click listener receives.
     */
    private List<RSGLBean> list = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.searchview)
    SearchView mSearchView;
    /**
     * gradeId is both the only request parameter and the value forwarded to the major list.
     */
    private String classId, gradeId;
    /**
     * Used only as the screen title.
     */
    private String gradeName;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_class_name_punish;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "",
                R.drawable.frame);
        // 初始化全局变量
        mCurrentCounter = 1;

        leftBtnState = 0;
        mSearchView.setVisibility(View.VISIBLE);


    }

    @Override
    protected void initData() {
        // getExtras() is null when the intent carries no extras, so this screen must be opened
        // with a bundle containing gradeId.
        gradeId = getIntent().getExtras().getString("gradeId");
        gradeName = getIntent().getExtras().getString("gradeName");
        titleName = gradeName;

        // The adapter wraps list before any data arrives, so later refills only need
        // notifyDataSetChanged.
        adapter = new YearAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initSearch();
        recyclerview.setAdapter(adapter);
        getClassData();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the total row with an empty id; tapping position 1, for example,
                // opens MajorActivity with the first department element's orgId and name.
                if (position != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gradeId", gradeId);
                    bundle.putString("orgId", list.get(position).getId());
                    bundle.putString("orgName", list.get(position).getName());
                    startActivity(MajorActivity.class, bundle);
                }
            }
        });


    }


    private void initSearch() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Queries made only of spaces are dropped; others go to the student search as
                // typed.
                if (query.trim().length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", query);
                    startActivity(SearchStuActivity.class, bundle);
                }
                // False lets the SearchView keep its default submit behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * 获取院系人数列表，第一项为总人数
     */

    private void getClassData() {
        // Without a network connection the request is skipped and the empty view shown directly.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // Only the grade is sent, so the reply covers all departments of that grade.
            map.put("gradeId", gradeId);
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, JSON.toJSONString(map));
            // PUT to Comm.DEPARTMENTSTUS carrying the stored __vt_param__ header and the JSON
            // body.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.DEPARTMENTSTUS)
                    .requestBody(body)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    // Closing the dialog here and in onResponse ensures every outcome dismisses
                    // it.
                    dialog.cancel();
                    rl_data.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);

                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    L.e("sdfadfasdfas====" + s.toString());
                    // Emptied before parsing so repeated loads start fresh, even when the parse
                    // below fails.
                    list.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The server's status travels inside the body as httpCode and is compared
                        // as text.
                        String httpCode = jsonObject.optString("httpCode");
                        if (httpCode.equals("200")) {
                            // A missing or non-array "data" gives null here, and the following
                            // length call throws into the catch block.
                            JSONArray jsonArray = jsonObject.optJSONArray("data");

                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject objData = jsonArray.optJSONObject(i);
                                    // The first element supplies only ZRS for the total row; ZRS
                                    // "80" becomes "80人".
                                    if (i == 0) {
                                        String ZRS = objData.optString("ZRS");
                                        RSGLBean re = new RSGLBean();
                                        re.setId("");
                                        re.setName("总人数");
                                        re.setNum(ZRS + "人");
                                        list.add(re);
                                    } else {
                                        // Department rows take their id from orgId; missing keys
                                        // read as "" through optString.
                                        String orgId = objData.optString("orgId");
                                        String orgName = objData.optString("name");
                                        String number = objData.optString("number");

                                        RSGLBean re = new RSGLBean();
                                        re.setId(orgId);
                                        re.setName(orgName);
                                        re.setNum(number + "人");
                                        list.add(re);
                                    }
                                }
                                // One refresh after the loop covers every row added.
                                adapter.notifyDataSetChanged();
                            } else {
                                rl_data.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }

                        } else if ("401".equals(httpCode)) {
                            // Code 401 brings up the login dialog and hides the list.
                            DialogLoginUtil.initShow(DepartmentActivity.this);
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showShort(DepartmentActivity.this, "请求失败");
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any parse error, including a null element, ends with the empty view; the
                        // list stays cleared.
                        e.printStackTrace();
                        Log.e("异常", e.toString());
                        rl_data.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline branch: toast and empty view, with no dialog shown.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }

}
