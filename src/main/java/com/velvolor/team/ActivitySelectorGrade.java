/*
 * Shows a single-choice list whose content depends on the integer "flag" extra. For most flags,
 * initData calls getQueryRule. It sends a type code and levelType as a JSON PUT and turns each
 * returned item's codeText and code into a NoticeBean. Tapping such a row returns the name and id
 * to the caller, using the flag as the result code, and then finishes. For flag 5, getQueryMyClub
 * lists the members of the club in the "clubId" extra instead, and a tap opens that member's
 * detail screen. Both loaders append to the one list that backs the adapter.
 */
package com.velvolor.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.velvolor.bean.TeamMemberBean;
import com.velvolor.check.adapter.SelectorClassAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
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

public class ActivitySelectorGrade extends BaseActivity {

    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The adapter holds this same instance, so loaders add to it in place and then call
     * notifyDataSetChanged rather than replacing it.
     */
    private List<NoticeBean> list;
    SelectorClassAdapter adapter;
    /**
     * Chooses the title, the request, the loader and what a tap does. A missing extra gives 0,
     * which falls into the default branch everywhere: the last title, the CLUBTYPE request and
     * result code 0.
     */
    private int flag;
    private String clubId;
    /**
     * Used only around getQueryRule's request; getQueryMyClub shows no progress dialog.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(ActivitySelectorGrade.this, "", R.drawable.frame);
        flag = getIntent().getIntExtra("flag", 0);
        clubId = getIntent().getStringExtra("clubId");
        // Flags 1, 3, 5, 6 and 7 each have their own title; any other value, including the default
        // 0, gets the last one.
        if (flag == 1)
            titleName = "选择社团级别";
        else if (flag == 3)
            titleName = "选择活动类型";
        else if (flag == 5)
            titleName = "社团成员列表";
        else if (flag == 6)
            titleName = "选择乘车方式";
        else if (flag == 7)
            titleName = "选择到站地点";
        else
            titleName = "选择社团性质";
        leftBtnState = 0;
        list = new ArrayList<NoticeBean>();
        adapter = new SelectorClassAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"),
                Color.parseColor("#303F9F"));
        // Pull-to-refresh is turned off, so loading starts from initData, not from a swipe
        // gesture.
        mSwipeRefreshLayout.setEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flag 5 rows carry a TeamMemberBean and open the member detail screen, passing
                // flag 5. Other rows hold a name and code from getQueryRule and are returned to
                // the caller.
                if (flag == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", list.get(position).getTeamMemberBean());
                    bundle.putInt("flag", 5);
                    startActivity(StuPersonalMeansActivity.class, bundle);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("name", list.get(position).getdWMC());
                    intent.putExtra("id", list.get(position).getId());
                    // The result code is the flag itself, so a caller that opens this screen for
                    // several kinds of choice can tell in onActivityResult which one answered, for
                    // example 6 for a CCFS pick.
                    setResult(flag, intent);
                    finish();
                }
            }
        });

    }

    /**
     * levelType starts at 1 and becomes 2 for flags 6 and 7, because HashMap.put replaces the
     * earlier value. For example, flag 6 sends {levelType:2, type:CCFS} and flag 2 sends
     * {levelType:1, type:CLUBTYPE}. Flag 5 would also map to CLUBTYPE, but initData never sends
     * flag 5 here.
     */
    private void getQueryRule() {
        if (Wang.isNetworkConnected(ActivitySelectorGrade.this)) {
            String url = Comm.All;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("levelType", 1);
            if (flag == 1) {
                map.put("type", "CLUBRATYPE");
            } else if (flag == 3) {
                map.put("type", "CLUBACTTYPE");
            }  else if (flag == 6) {
                map.put("levelType", 2);
                map.put("type", "CCFS");
            } else if (flag == 7) {
                map.put("levelType", 2);
                map.put("type", "DZDD");
            } else {
                map.put("type", "CLUBTYPE");
            }
            // Shown only on the connected path; both callbacks cancel it.
            dialog.show();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Sends a PUT with the stored __vt_param__ value as a header and a 10 second connect
            // timeout.
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(ActivitySelectorGrade.this).get__vt_param__()).url(url)
                    .requestBody(requestBody).build().connTimeOut(10000L).execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call call, String response) {
                    // Cancelled before parsing, so the dialog also closes for an empty body or a
                    // JSONException.
                    dialog.cancel();
                    Log.e(Comm.All + "==", response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);
                            // The status comes from the JSON body, not the HTTP status line.
                            // optString gives an empty string when the key is absent, which ends
                            // in the failure toast.
                            String httpcode = jsonObject.optString("httpCode");
                            if ("200".equals(httpcode)) {
                                // If "data" is missing or not an array, this is null and the loop
                                // adds nothing. The catch below only handles
                                // JSONException.
                                JSONArray array = jsonObject.optJSONArray("data");
                                for (int i = 0; array != null && i < array.length(); i++) {
                                    JSONObject jsonObject1 = array.optJSONObject(i);
                                    // A bean is created for each index but added only when the
                                    // element is a JSON object, so non-object entries produce no
                                    // row.
                                    NoticeBean bean = new NoticeBean();
                                    if (jsonObject1 != null) {
                                        // codeText becomes the display text returned as "name",
                                        // and code becomes the value returned as "id".
                                        bean.setdWMC(jsonObject1.optString("codeText"));
                                        bean.setId(jsonObject1.optString("code"));
                                        list.add(bean);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else if ("401".equals(httpcode)) {
                                // A 401 code shows the login prompt instead of the failure toast.
                                DialogLoginUtil.initShow(ActivitySelectorGrade.this);
                            } else {
                                ToastUtil.showShort(ActivitySelectorGrade.this, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        } else {
            ToastUtil.showShort(ActivitySelectorGrade.this, "网络已断开，请重新连接");
        }
    }


    /**
     * Queries members of clubId with isApproval "01". Each TeamMemberBean is wrapped in a
     * NoticeBean whose display text is the username, and the full bean is kept for the click
     * handler.
     */
    private void getQueryMyClub() {
        if (Wang.isNetworkConnected(ActivitySelectorGrade.this)) {
            String url = Comm.QueryMyClub;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("clubId", clubId);
            map.put("isApproval", "01");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(ActivitySelectorGrade.this).get__vt_param__()).url(url)
                    .requestBody(requestBody).build().connTimeOut(10000L).execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                }

                @Override
                public void onResponse(Call call, String response) {
                    Log.e(Comm.QueryMyClub + "==", response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);
                            String httpcode = jsonObject.optString("httpCode");
                            if ("200".equals(httpcode)) {
                                // A missing "data" array leaves beans null, so the null/size check
                                // below skips the list.
                                List<TeamMemberBean> beans = jsonObject.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), TeamMemberBean.class);
                                // An empty or missing array leaves the list unchanged and shows no
                                // message.
                                if (beans != null && beans.size() > 0) {
                                    for (int i = 0; i < beans.size(); i++) {
                                        NoticeBean bean = new NoticeBean();
                                        bean.setdWMC(beans.get(i).getUsername());
                                        bean.setTeamMemberBean(beans.get(i));
                                        list.add(bean);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } else if ("401".equals(httpcode)) {
                                DialogLoginUtil.initShow(ActivitySelectorGrade.this);
                            } else {
                                ToastUtil.showShort(ActivitySelectorGrade.this, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        } else {
            ToastUtil.showShort(ActivitySelectorGrade.this, "网络已断开，请重新连接");
        }
    }

    /**
     * Relies on flag having been read in initView; any flag other than 5 loads rules.
     */
    @Override
    protected void initData() {
        if (flag == 5) {
            getQueryMyClub();
        } else {
            getQueryRule();
        }
    }

}
