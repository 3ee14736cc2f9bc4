/*
 * Lists team records from the club-list endpoint, keeps only those whose app status is "03", and
 * opens a detail screen for the tapped record. initView creates list, passes it to the adapter and
 * wires the click handler. It has to run before any getClubList response arrives, because the
 * callback edits list and notifies adapter. initData starts the first load, and a result code 200
 * from the detail screen starts another. Each load clears list before refilling it, so reloads
 * replace entries instead of adding to them.
 */
package com.velvolor.team;

import android.annotation.SuppressLint;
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
import com.velvolor.bean.TeamBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.adapter.TeamListAdapter;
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

public class TeamAduitDealNoFrag extends BaseFragment {

    @BindView(R.id.com)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;
    /**
     * list is passed to the adapter when it is constructed. The response handler rewrites list and
     * then calls notifyDataSetChanged, and item clicks read it by position.
     */
    TeamListAdapter adapter;
    List<TeamBean> list;


    @Override
    protected void initView(View view) {
        super.initView(view);
        list = new ArrayList<>();
        adapter = new TeamListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is switched off. The layout serves only as the container that is toggled
        // against rlData.
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", list.get(position));
                // The detail activity receives the tapped record under "bean" plus flag 1, and it
                // is started with request code 100 so its result comes back to onActivityResult.
                bundle.putInt("flag", 1);
                Intent intent = new Intent(getContext(), StuTeamCreateDetialActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }
        });
        //隐藏自己的标题栏
        gone(rlTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("================", "============");
        // Only the result code is checked, so any screen that returns 200 triggers a reload. A
        // cancelled detail screen returns a different code and leaves the list as it is.
        if (resultCode == 200) {
            Log.e("================", "============123456");
            getClubList();
        }
    }

    @Override
    protected int setLayoutContent() {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initData() {
        getClubList();
    }


    /**
     * Sends a PUT to Comm.ClubList with the stored __vt_param__ header and a 10000 ms connect
     * timeout. The callback then fills list and switches between the list view and the no-data
     * layout. When there is no network, only a toast is shown and the current list stays on
     * screen.
     */
    private void getClubList() {
        //判断网络状态
        if (Wang.isNetworkConnected(getContext())) {
            String url = Comm.ClubList;
            Map<String, Object> map = new HashMap<>();
            // The map is empty, so the body is "{}". No filter goes to the server, and the status
            // filtering happens on the client in the loop below.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(url)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call call, String s) {
                    Log.e(Comm.ClubList + "==", s.toString());
                    try {
                        // An empty response body skips all handling, so the list and the
                        // visibility of the views stay unchanged.
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            // optString returns "" when httpCode is missing, which falls through
                            // to the failure toast.
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                // A missing or non-array "data" field yields null, which is
                                // handled like an empty list.
                                List<TeamBean> beanList = jsonObject.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), TeamBean.class);
                                if (beanList != null && beanList.size() > 0) {
                                    list.clear();
                                    for (int i = 0; i < beanList.size(); i++) {
                                        // Example: if the server returns three records with
                                        // statuses "01", "03" and "03", list ends up holding the
                                        // two "03" records in their original order.
                                        if (beanList.get(i).getAppStatus().equals("03")) {
                                            list.add(beanList.get(i));
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    // This branch depends on the server's count, not on what the
                                    // filter kept. If every record is filtered out, the empty list
                                    // view is shown rather than rlData.
                                    gone(rlData);
                                    visible(swipeRefreshLayout);
                                } else {
                                    // Clearing here as well keeps records from an earlier load
                                    // from staying visible once the server reports none.
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                    gone(swipeRefreshLayout);
                                    visible(rlData);
                                }
                            } else if ("401".equals(httpCode)) {
                                // On 401 the login dialog is shown and list is left untouched.
                                DialogLoginUtil.initShow(getActivity());
                            } else {
                                ToastUtil.showShort(getActivity(), "请求失败");

                            }

                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON is only printed, and the screen keeps its
                        // previous state.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }
}
