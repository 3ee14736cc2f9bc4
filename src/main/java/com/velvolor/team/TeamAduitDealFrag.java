/*
 * The review screen's second page: it lists club applications whose appStatus is set and is not
 * "03". On every onResume it clears the shared list and fetches again. The PUT carries an empty
 * JSON body and the __vt_param__ header, so unlike the history screen no createBy filter is sent.
 * Tapping a row opens StuTeamCreateDetialActivity with that TeamBean. It reuses the history
 * screen's layout but hides its title block.
 */
package com.velvolor.team;

import android.annotation.SuppressLint;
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

public class TeamAduitDealFrag extends BaseFragment {

    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;
    @BindView(R.id.com)
    RelativeLayout rlTitle;

    TeamListAdapter adapter;
    List<TeamBean> list;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // onResume clears this list, so it relies on initView having run before the first resume.
        list = new ArrayList<>();
        adapter = new TeamListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",list.get(position));
                startActivity(StuTeamCreateDetialActivity.class,bundle);
            }
        });
        // Hides the title block of the shared activity_team_list layout inside the pager page.
        gone(rlTitle);
    }

    @Override
    protected int setLayoutContent() {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initData() {



    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the fetch makes the reload replace the rows instead of appending
        // duplicates to them.
        list.clear();
        adapter.notifyDataSetChanged();
        getClubList();
    }



    /**
     * 社团查询
     */
    private void getClubList(){
        if(Wang.isNetworkConnected(getContext())){
            String url =  Comm.ClubList;
            Map<String, Object> map = new HashMap<>();
            // The empty map serialises to "{}", so no filter fields are sent.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(url).requestBody(body)
                    .build().connTimeOut(10000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Failures are only logged. The list stays empty after the clear done in
                    // onResume.
                    Log.e("请求失败",e.toString());
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call call, String s) {
                    Log.e(Comm.ClubList+"==",s.toString());
                    try{
                        if(!TextUtils.isEmpty(s)){
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("httpCode");
                            // optString also matches a numeric 200. A missing code leads to the
                            // failure toast.
                            if("200".equals(code)){
                                // If "data" is missing, optJSONArray returns null and the no-data
                                // view is shown.
                                List<TeamBean> depList = jsonObject.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(),TeamBean.class);
                                if(depList!=null&&depList.size()>0){
                                    for (int i = 0; i <depList.size() ; i++) {
                                        // Keeps items whose status is neither empty nor "03". For
                                        // statuses "01", "03" and "", only the "01" item is added,
                                        // and a null status is skipped as well.
                                        if(!TextUtils.isEmpty(depList.get(i).getAppStatus())&&!depList.get(i).getAppStatus().
                                                equals("03")){
                                            list.add(depList.get(i));
                                        }
                                    }
                                    // One notification after the loop refreshes every added row at
                                    // once.
                                    adapter.notifyDataSetChanged();
                                    gone(rlData);
                                    visible(swipeRefreshLayout);
                                }else{
                                    gone(swipeRefreshLayout);
                                    visible(rlData);
                                }
                            }else if("401".equals(code)){
                                // A 401 code opens the login dialog through the host activity.
                                DialogLoginUtil.initShow(getActivity());
                            }else{
                                ToastUtil.showShort(getActivity(),"请求失败");
                            }
                        }
                    }catch (JSONException e){
                        // A parse error is only printed and the list is left empty.
                        e.printStackTrace();
                    }
                }

            });
        }else{
            // When offline, nothing is requested and the list stays cleared.
            ToastUtil.showShort(getActivity(),"网络已断开，请重新连接");
        }
    }
}
