/*
 * Loads club records that the server filters to level "01" and appStatus "01", lists them with
 * StuJoinListAdapter, and opens StuJoinApplyActivity with the tapped record. initView must build
 * list and adapter before the getClubList response arrives, since the callback appends to list and
 * notifies adapter. Only initData starts a load here, so the list is fetched once per initData
 * call. Returning from the apply screen does not refresh the list.
 */
package com.velvolor.team;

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
import com.velvolor.team.adapter.StuJoinListAdapter;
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

public class TeamYGradeFrag extends BaseFragment {

    @BindView(R.id.com)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;
    /**
     * Built around list in initView. Later changes reach the screen only through the
     * notifyDataSetChanged call that follows them.
     */
    StuJoinListAdapter adapter;
    List<TeamBean> list;


    @Override
    protected void initView(View view) {
        super.initView(view);
        list = new ArrayList<>();
        adapter = new StuJoinListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        //设置刷新不可用
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The record at the clicked position is passed as "bean". No result from the
                // started screen is handled here.
                bundle.putSerializable("bean", list.get(position));
                startActivity(StuJoinApplyActivity.class, bundle);
            }
        });
        //隐藏自己的标题栏
        gone(rlTitle);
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
     * Issues a PUT with the filter as its JSON body, the stored __vt_param__ header and a 10000 ms
     * connect timeout. The response then toggles between the list and rlData. When offline it
     * shows a toast and sends nothing.
     */
    private void getClubList() {
        //判断网络状态
        if (Wang.isNetworkConnected(getContext())) {
            String url = Comm.ClubList;
            Map<String, Object> map = new HashMap<>();
            //正式校园组织
            map.put("level", "01");
            //审批中
            map.put("appStatus", "01");
            // The body is an object with level "01" and appStatus "01". Records come back already
            // filtered and are shown as received.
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
                    // The failure is logged and nothing on screen changes.
                    Log.e("请求失败", e.toString());
                }

                @Override
                public void onResponse(Call call, String s) {
                    Log.e(Comm.ClubList + "==", s.toString());
                    try {
                        // An empty response string is ignored entirely.
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                // The array is read once and reused, so a missing or non-array
                                // "data" becomes null and is treated like an empty list.
                                JSONArray dataArray = jsonObject.optJSONArray("data");
                                List<TeamBean> beanList = dataArray == null ? null : GsonUtils.jsonToArrayList(dataArray.toString(), TeamBean.class);
                                if (beanList != null && beanList.size() > 0) {
                                    // Appends without clearing first, so every call to getClubList
                                    // adds to what is already in list.
                                    list.addAll(beanList);
                                    adapter.notifyDataSetChanged();
                                    gone(rlData);
                                    visible(swipeRefreshLayout);
                                } else {
                                    // list keeps whatever it held before, but its view is hidden
                                    // and rlData is shown.
                                    gone(swipeRefreshLayout);
                                    visible(rlData);
                                }
                            } else if ("401".equals(httpCode)) {
                                // A 401 opens the login dialog and leaves list unchanged.
                                DialogLoginUtil.initShow(getActivity());
                            } else {
                                // Any other code, or a missing httpCode read as "", shows the
                                // failure toast.
                                ToastUtil.showShort(getActivity(), "请求失败");

                            }

                        }
                    } catch (JSONException e) {
                        // An unparseable body is printed and the previous state remains.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }
}
