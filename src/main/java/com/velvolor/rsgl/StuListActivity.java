/*
 * Shows the students of one class as a list headed by a total-count row, loading them with a PUT
 * request keyed by the gradeId and classId extras. initView creates the progress dialog. initData
 * reads the extras, wires the adapter and search box, starts the request and sets the row click
 * handler. The asynchronous callback refills the shared list and notifies the adapter, or swaps
 * the list for the rl_data panel on any failure. Tapping a student row opens StuDetailActivity
 * with that row's bean, and submitting a search opens SearchStuActivity.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class StuListActivity extends BaseActivity {
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        // YearActivity inflates the same layout, so both screens depend on it holding the
        // recyclerview, searchview and rl_data views bound below.
        return R.layout.activity_class_name_punish;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.searchview)
    SearchView mSearchView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

     /**
      * Created in initView and shown or cancelled only inside getClassData, so it has to exist
      * before the first load starts.
      */
     CustomProgressDialog dialog;

    /**
     * The adapter holds this same list object, so refilling it and calling notifyDataSetChanged is
     * how new rows reach the screen. After a successful load, index 0 is always the total-count
     * row.
     */
    private List<RSGLBean> list = new ArrayList<>();
    private YearAdapter adapter;
    /**
     * gradeId and classId go into the request body, while orgName, proName and className are only
     * forwarded to the detail screen.
     */
    private String gradeId,classId,orgName,proName,className;
    @Override
    protected void initView() {
        dialog= new CustomProgressDialog(this,"", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
        mSearchView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

        initSearch();
        // A key missing from the launching intent comes back as null and is stored as such.
        gradeId = getIntent().getExtras().getString("gradeId");
        classId = getIntent().getExtras().getString("classId");
        orgName = getIntent().getExtras().getString("orgName");
        proName = getIntent().getExtras().getString("proName");
        className = getIntent().getExtras().getString("className");
        titleName = className;
        adapter = new YearAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);

        // The request is asynchronous, so the click listener below is set before any response can
        // fill the list.
        getClassData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Position 0 is the total-count row, which has no student behind it, so only rows
                // from 1 onward open a detail screen.
                if (position !=0){
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "false");
                    // The bean itself is passed, not its id, so StuDetailActivity receives the
                    // full row as filled in onResponse.
                    bundle.putSerializable("list", (Serializable) list.get(position));
                    bundle.putString("orgName",orgName);
                    bundle.putString("proName",proName);
                    bundle.putString("className",className);
                    startActivity(StuDetailActivity.class, bundle);
                }


            }
        });
    }

    private void initSearch() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Whitespace-only input such as "   " trims to length 0 and is ignored. Any other
                // query is forwarded untrimmed under "data".
                if (query.trim().length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", query);
                    startActivity(SearchStuActivity.class, bundle);
                }

                // Returning false leaves the submit event to the SearchView's own default
                // handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void getClassData() {
        // Without a network, no request is sent. The disconnection toast shows and the empty panel
        // replaces the list.
        if(Wang.isNetworkConnected(this)){
            dialog.show();
            //加载框

            Map<String ,Object> map =new HashMap<>();
            map.put("gradeId",gradeId);
            map.put("classId",classId);
            Log.e("参数",JSON.toJSONString(map));

            // The body is the JSON form of the two-entry map, for example
            // {"gradeId":"g1","classId":"c1"}, sent with a UTF-8 JSON content type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JSON.toJSONString(map));


            // A PUT carries the session value stored by SPUserInfo in the __vt_param__ header. The
            // callback then decides between the list and the empty panel.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.STULIST)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            dialog.cancel();
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + response.toString());
                            // Cleared before parsing, so a repeated load replaces the rows instead
                            // of appending to them.
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The status is read from the JSON body, not from the HTTP
                                // response. A missing field yields "", which falls through to the
                                // generic failure toast.
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                                    // If "data" is absent, optJSONArray returns null and length()
                                    // throws. That lands in the catch below and shows the empty
                                    // panel.
                                    if (jsonArray.length() > 0) {

                                        // The summary count is the number of records returned. For
                                        // example, 3 students produce "3人" and a list of 4 rows.
                                        RSGLBean bean = new RSGLBean();
                                        bean.setId("");
                                        bean.setName("总人数");
                                        bean.setNum(jsonArray.length()+"人");
                                        list.add(bean);

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // A non-object element makes optJSONObject return
                                            // null. The next optString call throws, which abandons
                                            // the rest of the parse in the catch.
                                            JSONObject object = jsonArray.optJSONObject(i);

                                                String userId = object.optString("id");
                                                String userName = object.optString("userName");
                                                String rYH = object.optString("rYH");

                                                 bean = new RSGLBean();
                                                bean.setId(userId);
                                                bean.setName(userName);
                                                bean.setNum("");
                                                bean.setrYH(rYH);
                                                list.add(bean);

                                        }
                                        // The adapter is notified once, after every row has been
                                        // added.
                                        adapter.notifyDataSetChanged();

                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                    }

                                } else if ("401".equals(httpCode)) {
                                    // A 401 status shows the login dialog and hides the list.
                                    DialogLoginUtil.initShow(StuListActivity.this);
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);

                                } else {
                                    ToastUtil.showShort(StuListActivity.this, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常",e.toString());
                                rl_data.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }
                        }
                    });
        }else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }
}
