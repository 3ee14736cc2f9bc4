/*
 * Lists the majors of one department within a grade with their headcounts, headed by a total row.
 * It sits between DepartmentActivity and ClassStuActivity in the drill-down. initData reads the
 * grade and department from the intent and attaches the adapter to the shared list. getClassData
 * then refills that list from a PUT request keyed by grade and department. Because response
 * element 0 always becomes the total row, position 0 ignores clicks. Any other row passes its own
 * id as proId, together with the incoming gradeId, orgId and orgName, so the class list can build
 * its own request and title.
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

public class MajorActivity extends BaseActivity {


    CustomProgressDialog dialog;
    private YearAdapter adapter;
    /**
     * Adapter data, refilled in place by getClassData; row positions match indexes into the
     * response's data array.
     */
    private List<RSGLBean> list = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.searchview)
    SearchView mSearchView;
    /**
     * gradeId and orgId are sent in the request and forwarded on a click, along with orgName.
     */
    private String classId, gradeId, orgId;
    private String orgName;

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
        // getExtras() returns null if no bundle was passed, so callers must supply gradeId, orgId
        // and orgName.
        gradeId = getIntent().getExtras().getString("gradeId");
        orgId = getIntent().getExtras().getString("orgId");
        orgName = getIntent().getExtras().getString("orgName");
        // The department's name becomes the title.
        titleName = orgName;

        // Attached before the request so the callback only refills and notifies.
        adapter = new YearAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initSearch();
        recyclerview.setAdapter(adapter);
        getClassData();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the total row; tapping position 3, for example, forwards the proId
                // and name of the fourth element of the response array.
                if (position != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gradeId", gradeId);
                    bundle.putString("orgId", orgId);
                    // The row's id is the major id, which ClassStuActivity sends as
                    // professionalId.
                    bundle.putString("proId",list.get(position).getId());
                    bundle.putString("proName", list.get(position).getName());
                    bundle.putString("orgName", orgName);
                    startActivity(ClassStuActivity.class, bundle);
                }
            }
        });


    }


    private void initSearch() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Whitespace-only searches are ignored; non-blank text is passed on untrimmed.
                if (query.trim().length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", query);
                    startActivity(SearchStuActivity.class, bundle);
                }
                // False keeps the SearchView's default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * 获取专业人数列表，第一项为总人数
     */

    private void getClassData() {
        // No request is sent while offline; the empty view appears instead.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("gradeId", gradeId);
            // orgId is sent under the key departmentId.
            map.put("departmentId", orgId);
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, JSON.toJSONString(map));
            // PUT to Comm.MAJORSTUS with the stored __vt_param__ header.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.MAJORSTUS)
                    .requestBody(body)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    // Dismissed in both callbacks so the spinner always closes.
                    dialog.cancel();
                    rl_data.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);

                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    L.e("sdfadfasdfas====" + s.toString());
                    // Cleared up front so a reload never stacks rows, even if parsing later fails.
                    list.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Outcome comes from the body's httpCode string, not from the HTTP status
                        // line.
                        String httpCode = jsonObject.optString("httpCode");
                        if (httpCode.equals("200")) {
                            // optJSONArray gives null for a missing "data", and the length call
                            // then throws into the catch.
                            JSONArray jsonArray = jsonObject.optJSONArray("data");

                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject objData = jsonArray.optJSONObject(i);
                                    if (i == 0) {
                                        // Only ZRS is taken from element 0; "45" is displayed as
                                        // "45人".
                                        String ZRS = objData.optString("ZRS");
                                        RSGLBean re = new RSGLBean();
                                        re.setId("");
                                        re.setName("总人数");
                                        re.setNum(ZRS + "人");
                                        list.add(re);
                                    } else {
                                        // optString returns "" for missing fields, so such a row
                                        // would have an empty id and a count of just "人".
                                        String proId = objData.optString("proId");
                                        String proName = objData.optString("name");
                                        String number = objData.optString("number");

                                        RSGLBean re = new RSGLBean();
                                        re.setId(proId);
                                        re.setName(proName);
                                        re.setNum(number + "人");
                                        list.add(re);
                                    }
                                }
                                // Refreshed once after all rows are in.
                                adapter.notifyDataSetChanged();
                            } else {
                                rl_data.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }

                        } else if ("401".equals(httpCode)) {
                            // Code 401 prompts for login and hides the list.
                            DialogLoginUtil.initShow(MajorActivity.this);
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showShort(MajorActivity.this, "请求失败");
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Malformed JSON or a null element ends here with the list already
                        // emptied.
                        e.printStackTrace();
                        Log.e("异常", e.toString());
                        rl_data.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: a toast and the empty view, with the dialog never shown.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }

}
