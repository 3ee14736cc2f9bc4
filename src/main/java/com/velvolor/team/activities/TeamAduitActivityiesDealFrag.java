/*
 * Shows the team activities returned for appStatus "01" in a vertical list and opens the detail
 * screen for a tapped row with flag 2. It uses the same layout and view wiring as the other list
 * page, but it loads at a different time. initData does nothing. Instead, every onResume empties
 * the list and sends a new request, so returning from the detail screen refreshes the page. On
 * httpCode "200" the response appends the parsed rows and switches between the list and the
 * empty-data layout.
 */
package com.velvolor.team.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.TeamActivitiesBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.adapter.AcitivitiesListAdapter;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Comm;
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

import org.json.JSONException;
import org.json.JSONObject;

/*
* 已审核
*/

public class TeamAduitActivityiesDealFrag extends BaseFragment {
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.com)
    RelativeLayout rlTitle;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * list is created in initView. It is emptied in onResume, appended to by the response and read
     * by the click handler by position.
     */
    AcitivitiesListAdapter adapter;
    List<TeamActivitiesBean> list;

    @Override
    protected int setLayoutContent() {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        list = new ArrayList<>();
        adapter = new AcitivitiesListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; reloading happens only through onResume.
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", list.get(position));
                // Flag 2 marks this page to the detail screen, where the other list passes 1.
                bundle.putInt("flag", 2);
                // No request code is passed, so there is no onActivityResult here; the list is
                // refreshed by the onResume that follows the return.
                startActivity(StuTeamCreateActivitiesDetailActivity.class, bundle);
            }
        });
        gone(rlTitle);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing here, before the request, keeps the append in the response from doubling rows:
        // 4 rows shown, resume clears to 0, and a response of 4 refills to 4.
        list.clear();
        // The adapter is told at once, so it does not keep showing rows that are no longer in list
        // while the request is running.
        adapter.notifyDataSetChanged();
        getActivityList();
    }

    /**
     * 请求网络
     */
    private void getActivityList() {
        if (Wang.isNetworkConnected(getActivity())) {
            String url = Comm.QueryClubAct;
            Map<String, Object> map = new HashMap<String, Object>();
            // The body is a JSON object with one field, for example {"appStatus":"01"}.
            map.put("appStatus", "01");
            final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(url).requestBody(body).build().connTimeOut(10000L)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A failure is only logged. The list stays empty from onResume, and
                            // the visible layout is not changed.
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.QueryClubAct + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);

                                    String code = jsonObject.optString("httpCode");
                                    if ("200".equals(code)) {
                                        // A missing or non-array "data" gives null and goes to the
                                        // empty branch.
                                        List<TeamActivitiesBean> beenList = jsonObject.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), TeamActivitiesBean.class);
                                        if (beenList != null && beenList.size() > 0) {
                                            // Rows are appended without clearing, which depends on
                                            // onResume having emptied the list just before the
                                            // request.
                                            list.addAll(beenList);
                                            adapter.notifyDataSetChanged();
                                            gone(rlData);
                                            visible(swipeRefreshLayout);
                                        } else {
                                            // The list is already empty from onResume, so only the
                                            // visible layout changes here.
                                            gone(swipeRefreshLayout);
                                            visible(rlData);
                                        }

                                    } else if ("401".equals(code)) {
                                        // A 401 opens the login dialog and leaves the list
                                        // untouched.
                                        DialogLoginUtil.initShow(getActivity());
                                    } else {
                                        // Any other code only shows a toast.
                                        ToastUtil.showShort(getActivity(), "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only printed, and the list stays empty.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }

}
