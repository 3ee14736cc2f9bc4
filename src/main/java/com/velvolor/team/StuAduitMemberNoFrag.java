/*
 * Shows the members of the current user's club who are still waiting for approval, as a list with
 * a separate no-data layout. Loading runs in two chained requests. initData fetches the user's
 * clubs and stores the first club's id in clubId. Only then does it query that club's members and
 * keep those with no approval value. Tapping a member opens a detail screen, and a return with
 * result code 200 empties the list and reruns the member query with the stored clubId. Both
 * requests share the session header, the timeout and the httpCode handling: 200 loads data, 401
 * prompts a login, anything else shows a toast.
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
import com.velvolor.bean.TeamMemberBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.adapter.StuAduitListAdapter;
import com.velvolor.utils.BaseFragment;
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

import org.json.JSONException;
import org.json.JSONObject;

public class StuAduitMemberNoFrag extends BaseFragment {
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.com)
    RelativeLayout rlTitle;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    StuAduitListAdapter adapter;
    CustomProgressDialog dialog;
    /**
     * Backing list shared with the adapter by reference; it is changed in place and followed by
     * notifyDataSetChanged, never replaced, so the adapter always reads the same list.
     */
    List<TeamMemberBean> list;
    /**
     * Set only by getClubList, from the first club returned; getQueryMyClub sends it as it is, so
     * it must run after a club query that returned data.
     */
    String clubId;
    @Override
    protected void initView(View view) {
        super.initView(view);
        dialog=new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        list=new ArrayList<>();
        adapter=new StuAduitListAdapter(list);
        //创建默认的线性LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is switched off; the layout only serves as a container that is shown or
        // hidden along with the data.
        swipeRefreshLayout.setEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳至学生页面
                Bundle bundle=new Bundle();
                // Passes the tapped member object itself; position indexes list, which is the
                // adapter's data.
                bundle.putSerializable("bean",list.get(position));
                bundle.putInt("flag",1);
                Intent intent=new Intent(getContext(), StuPersonalMeansActivity.class);
                intent.putExtras(bundle);
                // Request code 100 is not checked on return; onActivityResult reacts to result
                // code 200 alone.
                startActivityForResult(intent,100);
            }
        });
        // The layout's own title bar is hidden in this fragment.
        gone(rlTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing first is required because getQueryMyClub appends to list; without it, members
        // still pending would appear twice. clubId is already set here, since a row can only be
        // tapped after the club query returned a club.
        if(resultCode==200){
            list.clear();
            adapter.notifyDataSetChanged();
            getQueryMyClub();
        }
    }

    @Override
    protected int setLayoutContent() {
        return R.layout.activity_team_list_aduit;
    }
    @Override
    protected void initData() {
        getClubList();
    }

    /**
     * 查询当前用户的社团列表
     */
    private void getClubList(){
        if (Wang.isNetworkConnected(getContext())) {
            String url = Comm.ClubList;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("createBy", SPUserInfo.getInstance(getActivity()).getUserId());
            // Filters clubs by creator equal to the current user id, together with appStatus "01"
            // sent exactly as given.
            map.put("appStatus","01");
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // PUT with a JSON body, the session value from SPUserInfo in the __vt_param__ header,
            // and a 10-second connection timeout.
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(url).requestBody(body).build()
                    .connTimeOut(10000).execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {
                    // Failures are only logged; the list and the no-data layout stay as they were.
                    Log.e("请求失败", e.toString());
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call call, String response) {

                    Log.e(Comm.ClubList+"No==", response.toString());
                    try {
                        // An empty body is ignored with no change to the screen.
                        if (!TextUtils.isEmpty(response)){
                            JSONObject jsonObject=new JSONObject(response);
                            String httpCode=jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)){
                                if (jsonObject.optJSONArray("data")!=null&&jsonObject.optJSONArray("data").length()>0) {
                                    // Only the first club in the array is used; if two clubs come
                                    // back, members of the second are never loaded.
                                    clubId=jsonObject.optJSONArray("data").optJSONObject(0).optString("id");
                                    getQueryMyClub();
                                }else{
                                    // No club at all: hide the list and both dividers, show the
                                    // no-data layout, and skip the member query.
                                    gone(swipeRefreshLayout,view1,view2);
                                    visible(rlData);
                                }
                            }else if ("401".equals(httpCode)) {
                                // A 401 opens the login dialog instead of a toast.
                                DialogLoginUtil.initShow(getActivity());
                            }else {
                                ToastUtil.showShort(getActivity(), "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        }else{
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }
    /**
     * 查询社团中未审批的成员
     */
    private void getQueryMyClub(){
        if (Wang.isNetworkConnected(getActivity())) {
            String url = Comm.QueryMyClub;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("clubId", clubId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(url).requestBody(body).build()
                    .connTimeOut(10000).execute(new StringCallback() {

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
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                // A missing data array is treated as no members, like the club
                                // query above.
                                List<TeamMemberBean> beanList = jsonObject.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), TeamMemberBean.class);
                                if (beanList != null && beanList.size() > 0) {
                                    for (int i = 0; i < beanList.size(); i++) {
                                        // TextUtils.isEmpty is true for both null and "", so
                                        // members whose isApproval is missing or blank are kept.
                                        // For example, of three members with isApproval null, ""
                                        // and "1", the first two are added.
                                        if((TextUtils.isEmpty(beanList.get(i).getIsApproval()))){
                                            list.add(beanList.get(i));
                                        }
                                    }
                                }
                                // The branch depends on the whole of list, not only this response;
                                // when no member qualifies, the else branch shows the no-data
                                // layout instead of an empty list.
                                if(list.size()>0){
                                    adapter.notifyDataSetChanged();
                                    gone(rlData);
                                    visible(swipeRefreshLayout);
                                }else{
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                    gone(swipeRefreshLayout,view1,view2);
                                    visible(rlData);
                                }
                            }else if ("401".equals(httpCode)) {
                                DialogLoginUtil.initShow(getActivity());
                            }else {
                                ToastUtil.showShort(getActivity(), "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else{
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }

}
