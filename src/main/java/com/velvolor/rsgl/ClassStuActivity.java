/*
 * Shows the headcount of each class in one grade, department and major, with a total row first,
 * and lets the user open a class or start a student search. initData reads the ids and names
 * passed by the major list and builds the adapter over the shared list. getClassData then refills
 * that list from a PUT request and refreshes the adapter. The response order decides the layout:
 * element 0 always becomes the total row, so the click listener skips position 0 and treats every
 * other row's id as a class id. Every failure path hides the list and shows rl_data instead.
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

public class ClassStuActivity extends BaseActivity {


    CustomProgressDialog dialog;
    private YearAdapter adapter;
    /**
     * Backing data for the adapter; getClassData clears and refills this same object rather than
     * replacing it, which is why notifyDataSetChanged alone is enough to redraw.
     */
    private List<RSGLBean> list = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.searchview)
    SearchView mSearchView;
    /**
     * Filled from the intent extras; gradeId, orgId and proId form the request body, while
     * gradeId, orgName and proName are forwarded to the student list.
     */
    private String classId, gradeId, orgId, proId, orgName, proName;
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
        // getExtras() returns null for an intent started without extras, so callers must always
        // pass a bundle; a missing key only yields null.
        gradeId = getIntent().getExtras().getString("gradeId");
        orgId = getIntent().getExtras().getString("orgId");
        proId = getIntent().getExtras().getString("proId");
        orgName = getIntent().getExtras().getString("orgName");
        proName = getIntent().getExtras().getString("proName");
        // The major's name becomes this screen's title.
        titleName = proName;

        initSearch();

        // The adapter is attached before the request goes out, so the response only has to refill
        // list and notify.
        adapter = new YearAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        getClassData();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row 0 is the synthetic total with an empty id and opens nothing; tapping
                // position 2, for example, forwards the classId and name of the third element of
                // the response array.
                if(position != 0){
                    Bundle bundle = new Bundle();
                    bundle.putString("classId", list.get(position).getId());
                    bundle.putString("gradeId", gradeId);
                    bundle.putString("orgName", orgName);
                    bundle.putString("proName", proName);
                    bundle.putString("className", list.get(position).getName());
                    startActivity(StuListActivity.class,bundle);
                }
            }
        });
    }

    private void initSearch() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Blank or whitespace-only queries do nothing; any other query is passed untrimmed
                // under "data".
                if (query.trim().length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", query);
                    startActivity(SearchStuActivity.class, bundle);
                }
                // Returning false leaves the SearchView's own default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * 获取班级人数列表，第一项为总人数
     */

    private void getClassData() {
        // When offline no request is made and the empty view is shown at once.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The body keys differ from the extras' names: orgId is sent as departmentId and proId
            // as professionalId.
            map.put("gradeId", gradeId);
            map.put("departmentId", orgId);
            map.put("professionalId", proId);
            Log.e("参数", JSON.toJSONString(map));
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, JSON.toJSONString(map));
            // PUT to Comm.CLASSTUS with the JSON body and the stored __vt_param__ value as a
            // header.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.CLASSTUS)
                    .requestBody(body)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    // The progress dialog is closed first in both callbacks so it cannot stay open
                    // after any outcome.
                    dialog.cancel();
                    rl_data.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    L.e("sdfadfasdfas====" + s.toString());
                    // Cleared before parsing so a reload never appends to old rows, even if
                    // parsing then fails.
                    list.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Success is judged by the httpCode field inside the JSON body, compared
                        // as a string, not by the HTTP status.
                        String httpCode = jsonObject.optString("httpCode");
                        if (httpCode.equals("200")) {
                            // optJSONArray returns null when "data" is missing or not an array;
                            // the length call then throws and the catch block shows the empty
                            // view.
                            JSONArray jsonArray = jsonObject.optJSONArray("data");

                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject objData = jsonArray.optJSONObject(i);
                                    // Only ZRS is read from the first element; a ZRS of "120" is
                                    // shown as "120人" in the total row.
                                    if (i == 0) {
                                        String ZRS = objData.optString("ZRS");
                                        RSGLBean re = new RSGLBean();
                                        re.setId("");
                                        re.setName("总人数");
                                        re.setNum(ZRS + "人");
                                        list.add(re);
                                    } else {
                                        // optString returns "" for a missing key, so an entry
                                        // without number is displayed as just "人".
                                        String classId = objData.optString("classId");
                                        String className = objData.optString("name");
                                        String number = objData.optString("number");

                                        RSGLBean re = new RSGLBean();
                                        re.setId(classId);
                                        re.setName(className);
                                        re.setNum(number + "人");
                                        list.add(re);
                                    }
                                }
                                // Notified once after the whole array is copied, so the adapter
                                // never redraws a half-built list.
                                adapter.notifyDataSetChanged();
                            } else {
                                rl_data.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }

                        } else if ("401".equals(httpCode)) {
                            // A 401 in the body opens the login dialog as well as hiding the list.
                            DialogLoginUtil.initShow(ClassStuActivity.this);
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showShort(ClassStuActivity.this, "请求失败");
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Catches malformed JSON and null array elements alike; by now the list
                        // has already been emptied.
                        e.printStackTrace();
                        Log.e("异常", e.toString());
                        rl_data.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }

}
