/*
 * Lists the members awaiting approval in a club created by the stored user. On each onResume the
 * list is cleared and getClubList fetches clubs with appStatus "01" and createBy set to the stored
 * user id. The first club's id goes into clubId, and getQueryMyClub then fetches that club's
 * members with isApproval "01" and appends them. Each step switches between the list and the
 * no-data layout depending on what came back, and tapping a member opens their detail screen.
 * saveFile is a separate helper that writes a string to a text file.
 */
package com.velvolor.team;

import android.os.Bundle;
import android.os.Environment;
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
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StuAduitMemberFrag extends BaseFragment {

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.com)
    RelativeLayout rlTitle;

    /**
     * Backed by the list below; items change in place and are followed by notifyDataSetChanged.
     */
    StuAduitListAdapter adapter;
    List<TeamMemberBean> list;
    /**
     * Set from the first club in getClubList's response and read by getQueryMyClub, so the member
     * query starts only after a club was found.
     */
    String clubId;

    @Override
    protected void initView(View view) {
        super.initView(view);
        list = new ArrayList<TeamMemberBean>();
        adapter = new StuAduitListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; reloading happens in onResume instead.
        swipeRefreshLayout.setEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the member bean without a flag, whereas ActivitySelectorGrade's flag 5
                // path also sends flag 5.
                bundle.putSerializable("bean", list.get(position));
                startActivity(StuPersonalMeansActivity.class, bundle);
            }
        });
        // The layout's own title bar is hidden inside this fragment.
        gone(rlTitle);
    }

    @Override
    protected int setLayoutContent() {
        return R.layout.activity_team_list_aduit;
    }

    /**
     * Left empty because loading happens in onResume, which also reruns it when the fragment comes
     * back from the detail screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps members from appearing twice on a later resume, since
        // getQueryMyClub only appends.
        list.clear();
        adapter.notifyDataSetChanged();
        getClubList();
    }

    private void getClubList() {
        if (Wang.isNetworkConnected(getContext())) {
            String url = Comm.ClubList;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("appStatus", "01");
            map.put("createBy", SPUserInfo.getInstance(getActivity()).getUserId());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(url)
                    .requestBody(requestBody).build().connTimeOut(10000L).execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                }

                @Override
                public void onResponse(Call call, String response) {
                    Log.e(Comm.ClubList + "==", response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);
                            String httpcode = jsonObject.optString("httpCode");
                            if ("200".equals(httpcode)) {
                                if (jsonObject.optJSONArray("data") != null && jsonObject.optJSONArray("data").length() > 0) {
                                    // Only the first club in data is used; any further matching
                                    // clubs are ignored.
                                    clubId = jsonObject.optJSONArray("data").optJSONObject(0).optString("id");
                                    getQueryMyClub();
                                } else {
                                    // No club hides the list together with view1 and view2 and
                                    // shows the no-data layout.
                                    gone(swipeRefreshLayout, view1, view2);
                                    visible(rlData);
                                }
                            } else if ("401".equals(httpcode)) {
                                DialogLoginUtil.initShow(getActivity());
                            } else {
                                ToastUtil.showShort(getActivity(), "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }

    /**
     * Same member query as in ActivitySelectorGrade, but here the beans are added directly and the
     * empty-state views are switched.
     */
    private void getQueryMyClub() {
        if (Wang.isNetworkConnected(getActivity())) {
            String url = Comm.QueryMyClub;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("clubId", clubId);
            map.put("isApproval", "01");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(url)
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
                                // A missing or null "data" array is treated as no members.
                                List<TeamMemberBean> beans = jsonObject.optJSONArray("data") == null ? null
                                        : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), TeamMemberBean.class);
                                if (beans != null && beans.size() > 0) {
                                    list.addAll(beans);
                                    adapter.notifyDataSetChanged();
                                    // With members present, the no-data layout is hidden and the
                                    // list shown, which undoes an empty state left by an earlier
                                    // resume.
                                    gone(rlData);
                                    visible(swipeRefreshLayout);
                                } else {
                                    // Unlike the no-club branch, view1 and view2 are left as they
                                    // are here.
                                    gone(swipeRefreshLayout);
                                    visible(rlData);
                                }
                            } else if ("401".equals(httpcode)) {
                                DialogLoginUtil.initShow(getActivity());
                            } else {
                                ToastUtil.showShort(getActivity(), "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }

    /**
     * Writes string to hello.txt in external storage when it is mounted, otherwise in the download
     * cache directory. The parent folders and file are created when missing. FileOutputStream
     * without append replaces earlier content, the bytes use the platform default charset, and any
     * exception is only printed.
     */
    public void saveFile(String string) {
        String path = null;
        //判断当前是否有外部存储
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            //拼接文件路径
            path = Environment.getExternalStorageDirectory().toString() + File.separator + "hello.txt";
        } else { //否则没有
            path = Environment.getDownloadCacheDirectory().toString() + File.separator + "hello.txt";
        }
        try {
            File file = new File(path);
            //判断文件是否存在，不存在则创建
            if (!file.exists()) {
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            }
            //向文件中写数据
            FileOutputStream outStream = new FileOutputStream(file);
            outStream.write(string.getBytes());
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
