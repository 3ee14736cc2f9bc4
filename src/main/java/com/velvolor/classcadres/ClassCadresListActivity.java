/*
 * Lets the user pick one entry from a list fetched from the server and hands it back to the
 * calling screen as an activity result. initData builds the adapter over the shared list field,
 * then reads the "requestCode" extra to choose the title, the dictionary type code and the result
 * code before calling getClassData. getClassData sends a PUT with a JSON body to Comm.All, and its
 * callback refills the same list and switches between the list and the empty-state layout. Tapping
 * a row returns that row's ClassCadresBean under the key "list" with the chosen result code and
 * closes the screen.
 */
package com.velvolor.classcadres;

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
import com.velvolor.bean.ClassCadresBean;
import com.velvolor.classcadres.adpter.ClassCadresListAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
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

public class ClassCadresListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    private ClassCadresListAdapter adapter;
    CustomProgressDialog dialog;
    /**
     * The adapter is built over this same list instance, so the callback changes it in place and
     * then calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<ClassCadresBean> list = new ArrayList<>();

    private String type = "";
    /**
     * Mirrors the request code: 200 or 201 after initData, and left at 0 if the extra matches
     * neither.
     */
    private int resultCode;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_class_name_punish;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        adapter = new ClassCadresListAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The cast needs ClassCadresBean to implement Serializable, or it throws
                // ClassCastException when a row is tapped.
                bundle.putSerializable("list", (Serializable) list.get(position));
                intent.putExtras(bundle);
                // setResult must run before finish so the caller receives the bean. For example,
                // requestCode "201" gives resultCode 201, and the caller gets the selected job
                // entry under "list".
                setResult(resultCode, intent);
                finish();
            }
        });

        // The extra picks both the dictionary type and the result code. With "200" the type sent
        // is SZDWCYLX and the result is 200. With "201" the type is XSHGBLX and the result is 201.
        // Any other value fetches nothing and leaves the list empty.
        if (getIntent().getStringExtra("requestCode").equals("200")) {
            titleName = "选择干部类型";
            type = "SZDWCYLX";
            resultCode = 200;
            getClassData(type);
        } else if (getIntent().getStringExtra("requestCode").equals("201")) {
            titleName = "选择职务";
            type = "XSHGBLX";
            resultCode = 201;
            getClassData(type);
        }


    }

    /**
     * typeCode is the dictionary type code sent as "type"; levelType is always 1.
     */
    private void getClassData(String typeCode) {
        // When there is no network only a toast appears, and the list and both views keep their
        // current state.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("type", typeCode);
            map.put("levelType", 1);

            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The request is a PUT whose JSON body holds type and levelType, and it carries the
            // stored __vt_param__ value as a header.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.All)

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
                            // The dialog is closed first, so it goes away on every response path,
                            // including the exception branch.
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());
                            // Clearing before parsing keeps rows from an earlier response from
                            // mixing with the new ones.
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    // If "data" is missing, optJSONArray returns null and length()
                                    // throws. The catch below turns that into the empty-state
                                    // view.
                                    if (data.length() > 0) {
                                        List<ClassCadresBean> bean =GsonUtils.jsonToArrayList(data.toString(),
                                                ClassCadresBean.class);
                                        list.addAll(bean);
                                        Log.e("============", "" + list.size());
                                        adapter.notifyDataSetChanged();
                                    }
                                    // An empty result shows rl_data in place of the list, so the
                                    // screen is never just blank.
                                    if (list.size()>0){
                                        recyclerview.setVisibility(View.VISIBLE);
                                        rl_data.setVisibility(View.GONE);
                                    }else {
                                        recyclerview.setVisibility(View.GONE);
                                        rl_data.setVisibility(View.VISIBLE);
                                    }

                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(ClassCadresListActivity.this);
                                } else {
                                    ToastUtil.showShort(ClassCadresListActivity.this, "请求失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                recyclerview.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
