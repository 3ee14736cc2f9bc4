/*
 * Shows a per-grade student count list, topped by an overall total row, fetched with a PUT request
 * that carries an empty JSON body. initView prepares the dialog and title. initData binds the
 * adapter, search box and click handler and starts the load. The callback turns the first element
 * of the response's data array into the total row and each later element into a grade row. Tapping
 * a grade opens DepartmentActivity for that grade, and a submitted search opens SearchStuActivity.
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

public class YearActivity extends BaseActivity {

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_class_name_punish;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.searchview)
    SearchView mSearchView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Created in initView and only shown or cancelled by getClassData, so initView must have run
     * before a load begins.
     */
    CustomProgressDialog dialog;

    /**
     * The adapter is given this same list object. Index 0 holds the total row and each later index
     * holds one grade.
     */
    private List<RSGLBean> list = new ArrayList<>();
    private YearAdapter adapter;
    private String classId;
    @Override
    protected void initView() {
        dialog= new CustomProgressDialog(this,"", R.drawable.frame);
         // mCurrentCounter and leftBtnState are inherited fields, set to the same values
         // StuListActivity uses.
         mCurrentCounter = 1;
         leftBtnState = 0;
        // A fixed title is used here, whereas StuListActivity takes its title from the className
        // extra.
        titleName = "学生统计";
        mSearchView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        adapter = new YearAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        initSearch();
        recyclerview.setAdapter(adapter);

        getClassData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Row 0 is the total, which carries an empty id, so only grade rows navigate.
                if (position !=0){
                    Bundle bundle = new Bundle();
                    // The grade row's id and name become the gradeId and gradeName extras.
                    bundle.putString("gradeId",list.get(position).getId());
                    bundle.putString("gradeName",list.get(position).getName());

                    startActivity(DepartmentActivity.class, bundle);
                }


            }
        });
    }

    private void initSearch() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A query of only spaces is skipped. Otherwise the raw query text goes to the
                // search screen under "data".
                if (query.trim().length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", query);
                    startActivity(SearchStuActivity.class, bundle);
                }

                // Returning false lets the SearchView carry on with its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void getClassData() {
        // When offline, the disconnection toast shows and the empty panel replaces the list
        // without sending a request.
        if(Wang.isNetworkConnected(this)){
            dialog.show();
            //加载框

            Map<String ,Object> map =new HashMap<>();


            // The map is never filled, so the body is the empty JSON object "{}". The request is
            // scoped only by the session header.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JSON.toJSONString(map));


            // Same PUT pattern as the class list, but aimed at Comm.ALLSTUS.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.ALLSTUS)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A transport failure hides the list and shows the empty panel.
                            Log.e("请求失败",e.toString());
                            dialog.cancel();
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + response.toString());
                            // Cleared first so a reload rebuilds the rows rather than appending.
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String httpCode = jsonObject.optString("httpCode");
                                // httpCode is a string field in the response body. A missing field
                                // reads as "" and reaches the generic failure branch.
                                if (httpCode.equals("200")) {
                                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                                    // A missing "data" array gives null, and length() then throws
                                    // into the catch block, which shows the empty panel.
                                    if (jsonArray.length() > 0) {

                                       for (int i = 0 ;i<jsonArray.length();i++){
                                           JSONObject object = jsonArray.optJSONObject(i);
                                           // Element 0 is treated as the total rather than a
                                           // grade. Its count comes from the server's ZRS field,
                                           // not from counting elements. For example, 4 elements
                                           // produce one total row plus 3 grade rows.
                                           if (i==0){
                                               String ZRS = object.optString("ZRS");
                                               RSGLBean bean = new RSGLBean();
                                               bean.setId("");
                                               bean.setName("总人数");
                                               bean.setNum(ZRS+"人");
                                               list.add(bean);
                                           }else {
                                               // Grade rows keep gradeId as their id so the click
                                               // handler can pass it on. A missing field becomes ""
                                               // through optString.
                                               String gradeId = object.optString("gradeId");
                                               String gradeName = object.optString("gradeName");
                                               String number = object.optString("number");

                                               RSGLBean bean = new RSGLBean();
                                               bean.setId(gradeId);
                                               bean.setName(gradeName);
                                               // The count is shown with the suffix "人", so a
                                               // number of "120" displays as "120人".
                                               bean.setNum(number+"人");
                                               list.add(bean);
                                           }


                                       }
                                       // A single notification after the loop redraws every row at
                                       // once.
                                       adapter.notifyDataSetChanged();

                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                    }

                                } else if ("401".equals(httpCode)) {
                                    // A 401 status brings up the login dialog and shows the empty
                                    // panel.
                                    DialogLoginUtil.initShow(YearActivity.this);
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);

                                } else {
                                    ToastUtil.showShort(YearActivity.this, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // A parse failure at any point, including a null element from
                                // optJSONObject, shows the empty panel.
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
