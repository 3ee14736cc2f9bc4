/*
 * Shows a teacher the list of one kind of cadre, chosen by the intent's "title" extra: class
 * (班干部), department (系干部) or college (院干部) cadres. initView reads the title, and the classId for
 * class cadres. initData then wires the list and either looks up the user's department first with
 * getdepId or calls getContentNotice directly. getContentNotice sends a JSON PUT whose fields
 * depend on the title, appends each returned record to the list shared with the adapter, and
 * switches between the RecyclerView and the empty-state layout rl_data. Tapping a row opens
 * UserDataActivity for that user.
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
import com.velvolor.bean.CadresBean;
import com.velvolor.classcadres.adpter.CadresQueryAdapter;
import com.velvolor.classers.activity.UserDataActivity;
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

//教师查询干部列表
public class TeaClassQueryActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter; the list callback appends to it and notifies the
     * adapter, and the click listener reads from it by position.
     */
    private List<CadresBean> list;
    /**
     * Picks the cadre kind; compared by exact string against 班干部, 系干部 and 院干部 throughout.
     */
    private String title = "";
    private CadresQueryAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Shown before each request and cancelled at the start of both error and response callbacks.
     */
    CustomProgressDialog dialog;

    /**
     * Filled only when the title is 班干部, and only then sent with the list request.
     */
    private String classId = "";
    /**
     * Set from the department lookup response, where it only decides whether the empty state is
     * shown; the list request takes the department id from SPUserInfo instead.
     */
    private String depId = "";

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_cadres_appeal_history;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
        // getExtras() must be non-null and contain "title"; a null title would make the equals
        // calls here and in initData throw.
        title = getIntent().getExtras().getString("title");
        if (title.equals("班干部")) {
            classId = getIntent().getExtras().getString("classId");
        }
        titleName = title;
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // The adapter receives this same list instance, so later adds followed by
        // notifyDataSetChanged are enough to refresh the rows.
        adapter = new CadresQueryAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        // Department cadres need the lookup to succeed before the list is requested; every other
        // title requests the list directly.
        if (title.equals("系干部")) {
            getdepId();
        } else {
            getContentNotice();
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the shared list, which is the adapter's data, so the tapped row
                // and the user id match; usertype is always "1" here.
                bundle.putString("id", list.get(position).getUserId());
                bundle.putString("usertype", "1");
                startActivity(UserDataActivity.class, bundle);
            }
        });
    }

    //获取用户所属系部id
    private void getdepId() {
        // Without a network only a toast is shown and no request starts, so the list stays empty.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            Log.e("参数", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The body is {"userId": ...}, sent by PUT with the __vt_param__ header from stored
            // user info; the list request is started from inside this callback, so it runs only
            // after the lookup answers.
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.GET_DEPID_BY_USERID).requestBody(body).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    L.LogShitou(Comm.GET_DEPID_BY_USERID + "==", response.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Success is read from the JSON field httpCode, not the HTTP status: "200"
                        // proceeds, "401" opens the login dialog, anything else shows a failure
                        // toast.
                        String httpCode = jsonObject.optString("httpCode");
                        if (httpCode.equals("200")) {
                            //获取所有内容
                            JSONObject data = jsonObject.optJSONObject("data");
                            // optString returns "" for a missing id but the text "null" for a JSON
                            // null, so isNull is checked too; either case shows the empty view
                            // instead of loading the list.
                            depId = data.optString("id");
                            if (data.isNull("id") || "".equals(depId)) {
                                recyclerview.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            } else {
                                getContentNotice();
                            }
                        } else if ("401".equals(httpCode)) {
                            DialogLoginUtil.initShow(mContext);
                        } else {
                            ToastUtil.showShort(mContext, "请求失败");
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

    //获取干部列表
    private void getContentNotice() {
        // Same network gate as the lookup: offline only shows a toast.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The body depends on the title: class cadres send classId with dutyType "02",
            // department cadres send departmentNameId with "03", college cadres send only dutyType
            // "04". For example, title 班干部 with classId "abc" sends classId "abc" and dutyType
            // "02".
            if (title.equals("班干部")) {
                map.put("classId", classId);
                map.put("dutyType", "02");
            }
            if (title.equals("系干部")) {
                map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());
                map.put("dutyType", "03");
            }
            if (title.equals("院干部")) {
                map.put("dutyType", "04");
            }
            Log.e("参数", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.GET_CADRES_LIST).requestBody(body).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    L.LogShitou(Comm.BaNoticeList + "==", response.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String httpCode = jsonObject.optString("httpCode");
                        // Same httpCode rule as the department lookup: "200", "401" or a failure
                        // toast.
                        if (httpCode.equals("200")) {
                            //获取所有内容
                            JSONArray data = jsonObject.optJSONArray("data");
                            // An empty array skips the loop but still reaches the size check
                            // below; a missing array throws on length() and goes to the catch.
                            if (data.length() > 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject json = data.optJSONObject(i);
                                    String stuDuTypeText = json.optString("stuDuTypeText");//职务
                                    Log.e("职务", stuDuTypeText);
                                    // Each element must contain a sysUser object; without one the
                                    // reads below throw and the catch shows the empty view.
                                    JSONObject sysUser = json.optJSONObject("sysUser");//信息

                                    String stuName, stuId, avatar;
                                    stuName = sysUser.optString("userName");
                                    stuId = sysUser.optString("id");
                                    avatar = sysUser.optString("avatar");
                                    // sysUser.id becomes the userId used when a row is tapped,
                                    // userName the name, and avatar the head image URL.
                                    CadresBean bean = new CadresBean();
                                    bean.setUserId(stuId);
                                    bean.setStuDuTypeText(stuDuTypeText);
                                    bean.setStuName(stuName);
                                    bean.setStuHeadImg(avatar);
                                    // Rows are appended to whatever the list already holds.
                                    list.add(bean);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            // Visibility follows the list's total size, so after a "200" response
                            // exactly one of the list and the empty layout is visible.
                            if (list.size() > 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                rl_data.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        } else if ("401".equals(httpCode)) {
                            DialogLoginUtil.initShow(mContext);
                        } else {
                            ToastUtil.showShort(mContext, "请求失败");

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
