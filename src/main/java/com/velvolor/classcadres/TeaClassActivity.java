/*
 * Shows the classes tied to the logged-in user and sends a tap on to a query screen or a review
 * screen, depending on the "title" extra. initView sets the title and the progress dialog.
 * initData builds the adapter over the shared list, reads "title", starts getClassData and
 * registers the tap handler. getClassData sends the user id under "BZRGH" as a PUT to
 * Comm.QueryTeaClass. Its callback builds one ClassNamePunishBean per JSON object in "data",
 * copying only id and name, and then toggles between the list and the empty-state layout.
 */
package com.velvolor.classcadres;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.ClassNamePunishBean;
import com.velvolor.punishment.adapter.ClassNamePunishAdapter;
import com.velvolor.qfschooltraffic.R;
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

/**
 * 描述： 班级
 */

public class TeaClassActivity extends BaseActivity{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    private ClassNamePunishAdapter adapter;
    CustomProgressDialog dialog;
    private List<ClassNamePunishBean> list = new ArrayList<>();

    /**
     * Set from the launching intent. Only "班干部查询" and "班干部审核" lead anywhere when a row is tapped;
     * any other value makes taps do nothing.
     */
    private String title;
    private String classId;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_class_name_punish;
    }

    @Override
    protected void initView() {
        titleName="选择班级";
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        adapter = new ClassNamePunishAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        // getExtras() must be non-null and must hold "title". The value is read before the request
        // and the tap handler, and both depend on it.
        title=getIntent().getExtras().getString("title");
        Log.e("title",title);
        getClassData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These are two separate ifs, but one string can equal at most one of the titles,
                // so at most one screen starts. Both branches pass "班干部" as the title and the
                // tapped row's id as classId. The first opens the query screen and the second
                // opens the review screen.
                if (title.equals("班干部查询")){
                    Bundle bundle=new Bundle();
                    bundle.putString("title","班干部");
                    bundle.putString("classId",list.get(position).getId());
                    startActivity(TeaClassQueryActivity.class,bundle);
                }
                if (title.equals("班干部审核")){
                    Bundle bundle=new Bundle();
                    bundle.putString("title","班干部");
                    bundle.putString("classId",list.get(position).getId());
                    startActivity(TeaClassExmianeActivity.class,bundle);
                }
            }
        });
    }

    private void getClassData() {
        // When there is no network only a toast appears and no request is sent.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The body holds a single key, the stored user id, sent as BZRGH.
            map.put("BZRGH", SPUserInfo.getInstance(this).getUserId());

            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Same header and PUT form as the other list screens, sent to the class-query
            // endpoint.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryTeaClass)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is cancelled before parsing, so it closes on every
                            // response path.
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());
                            // The list is emptied before the new rows are added, so earlier
                            // results never stay behind.
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    if (data.length() > 0) {
                                        // Beans are built by hand, not through a bulk JSON mapper.
                                        // optString returns "" for a missing id or name. Elements
                                        // that are not JSON objects come back null and are
                                        // skipped.
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            if (json != null) {
                                                String id = json.optString("id");
                                                String name = json.optString("name");
                                                ClassNamePunishBean classNamePunishBean = new ClassNamePunishBean();
                                                classNamePunishBean.setId(id);
                                                classNamePunishBean.setName(name);
                                                list.add(classNamePunishBean);
                                                // The adapter is refreshed after each row is added.
                                                // With three classes it is notified three times and
                                                // ends showing all three.
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    // No rows, such as an empty or all-null "data" array, shows
                                    // rl_data in place of the list.
                                    if (list.size()>0){
                                        recyclerview.setVisibility(View.VISIBLE);
                                        rl_data.setVisibility(View.GONE);
                                    }else {
                                        rl_data.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(TeaClassActivity.this);
                                } else {
                                    ToastUtil.showShort(TeaClassActivity.this, "请求失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
