/*
 * Shows the team activities returned for the filter appStatus "03" in a vertical list, and opens a
 * detail screen when a row is tapped. initView creates the list, the adapter over it and the
 * row-click handler; initData then starts the first request. getActivityList sends a PUT with a
 * JSON body. On an httpCode of "200" it replaces the list contents and switches between the list
 * and the empty-data layout. Coming back from the detail screen with result code 200 sends the
 * request again.
 */
package com.velvolor.team.activities;

import android.content.Intent;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 未处理活动
* */

public class TeamAduitActivitiesDealNoFrag extends BaseFragment {


    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.com)
    RelativeLayout rlTitle;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * list holds the adapter's rows and is also read by the click handler by position, so it is
     * changed in place and never reassigned; both fields are null until initView runs.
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
        // Pull-to-refresh is turned off, so the SwipeRefreshLayout only acts as the container that
        // is shown or hidden against the empty-data layout.
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list directly, which works only while list matches what the
                // adapter shows.
                bundle.putSerializable("bean",list.get(position));
                // Flag 1 tells the detail screen which list opened it; the other list page passes
                // 2.
                bundle.putInt("flag",1);

                Intent intent=new Intent(getContext(),StuTeamCreateActivitiesDetailActivity.class);
                intent.putExtras(bundle);
               // Started for a result with request code 100 so that onActivityResult is called on
               // return.
               startActivityForResult(intent,100);

            }
        });
        gone(rlTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 reloads, whatever the request code; RESULT_OK (-1) or a cancel (0)
        // leaves the list as it is.
        if(resultCode==200)
        {getActivityList();

        }

    }

    @Override
    protected void initData() {
        getActivityList();
    }
    /**
     * 请求网络
     */
    private void getActivityList() {
        // With no connection a toast is shown, nothing is sent and the current rows stay.
        if (Wang.isNetworkConnected(getActivity())) {
            String url = Comm.QueryClubAct;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("appStatus", "03");
            // The body is a JSON object with one field, for example {"appStatus":"03"}.
            final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(url).requestBody(body).build().connTimeOut(10000L)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A failed request is only logged, so the list and the visible layout
                            // stay unchanged.
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.QueryClubAct + "==", s.toString());
                            try {
                                // An empty body is ignored without any message.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);

                                    String code = jsonObject.optString("httpCode");
                                    if ("200".equals(code)) {
                                        JSONArray dataArray = jsonObject.optJSONArray("data");
                                        // optJSONArray gives null when "data" is missing or is not
                                        // an array, and that case falls into the empty branch
                                        // below.
                                        List<TeamActivitiesBean> beenList = dataArray == null ? null : GsonUtils.jsonToArrayList(dataArray.toString(), TeamActivitiesBean.class);
                                        if (beenList != null && beenList.size() > 0) {
                                            // The list is cleared before addAll so that a reload
                                            // replaces the rows instead of appending: 3 old rows
                                            // and 5 new ones leave exactly 5.
                                            list.clear();
                                            list.addAll(beenList);
                                            adapter.notifyDataSetChanged();
                                            gone(rlData);
                                            visible(swipeRefreshLayout);
                                        } else {
                                            // An empty result also clears the list, so old rows
                                            // are dropped while the empty-data layout is shown.
                                            list.clear();
                                            adapter.notifyDataSetChanged();
                                            gone(swipeRefreshLayout);
                                            visible(rlData);
                                        }

                                    } else if ("401".equals(code)) {
                                        // A 401 opens the login dialog and leaves the list
                                        // untouched.
                                        DialogLoginUtil.initShow(getActivity());
                                    } else {
                                        // Any other code, such as "500", only shows a toast.
                                        ToastUtil.showShort(getActivity(), "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only printed, and the screen stays as it was.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }

}
