/*
 * Fragment that pages through one of three referendum circulation lists, picked by the "typeId"
 * argument, and shows them with ReferendumListNewAdapter. initData creates the progress dialog,
 * builds the adapter over list, picks the server URL and loads page one. getData PUTs the page
 * number to that URL and appends the parsed rows to list. Pull-to-refresh and load-more move the
 * page counter for the active tab. The empty-state layout replaces the list on errors, login
 * failure, empty pages and lost network.
 */
package com.velvolor.referendum.teacher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.QSGDBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.ReferendumParActivity;
import com.velvolor.referendum.teacher.adapter.ReferendumListNewAdapter;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.L;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvolor.tools.data.Code;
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

public class ReferendumCirculationFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener {

    int num, nums;
    @BindView(R.id.rv_post_examiner)
    RecyclerView recyclerview;
    /**
     * Kept across view rebuilds so initData reuses the existing adapter instead of making a new
     * one.
     */
    ReferendumListNewAdapter mAdapter;
    @BindView(R.id.rl_ordata)
    RelativeLayout rl_data;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_list_data;
    }
    /**
     * The int id is stored as a string, so every later branch compares against "0", "1" or "2";
     * any other id selects no URL and loads nothing.
     */
    public static ReferendumCirculationFragment newInstance(int postExaminerId) {
        Bundle args = new Bundle();
        ReferendumCirculationFragment fragment = new ReferendumCirculationFragment();
        args.putString("typeId", postExaminerId + "");
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The collection handed to the adapter; getData appends to it and the click listener indexes
     * it by adapter position.
     */
    private List<QSGDBean> list = new ArrayList<>();
    /**
     * Total page count from the last successful response. It starts at 1 and all three tab
     * counters share it as their upper bound.
     */
    private int pages = 1;
    @Override
    protected void initData() {
        super.initData();
        srlNewTrave.setOnRefreshListener(this);
        srlNewTrave.setLoadmoreFinished(true);
        // The dialog must exist before getData runs, since getData shows and cancels it.
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        recyclerview.setHasFixedSize(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // On a rebuilt view the old adapter gets list pushed back into it rather than a second
        // adapter being created.
        if (mAdapter == null) {
            mAdapter = new ReferendumListNewAdapter(list);
            recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.OnDataNoChanger(list);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(getActivity(), ReferendumParActivity.class);
                i.putExtra("id", list.get(position).getId());
                // Tabs "0" and "2" open the detail screen as type 3. Tab "1" opens it as type 4
                // with the row's cyId, and waits for a result under Code.RESULT12.
                if ("0".equals(getArguments().getString("typeId"))) {
                    i.putExtra("type", 3);
                } else if ("1".equals(getArguments().getString("typeId"))) {
                    i.putExtra("type", 4);
                    i.putExtra("cyId",list.get(position).getCyId());
                    startActivityForResult(i,Code.RESULT12);
                    // Returning here keeps startActivity below from opening a second copy of the
                    // screen.
                    return;
                } else if ("2".equals(getArguments().getString("typeId"))) {

                    i.putExtra("type", 3);
                }
                startActivity(i);
            }
        });
        // The URL is chosen before the first request because getData sends to whatever url holds.
        if ("0".equals(getArguments().getString("typeId"))) {
            url=Comm.LISTWDCY;
            getData("" + pages1);
        } else if ("1".equals(getArguments().getString("typeId"))) {
            url=Comm.LISTCYYP;
            getData("" + pages2);
        } else if ("2".equals(getArguments().getString("typeId"))) {
            url=Comm.LISTCYYY;
            getData("" + pages3);
        }
    }
    private String url;
    /**
     * One page counter per tab; only the one that matches typeId ever moves.
     */
    public int pages1 = 1;
    public int pages2 = 1;
    public int pages3 = 1;
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if ("0".equals(getArguments().getString("typeId"))) {
            pages1++;
            if(pages1>pages) {
                ToastUtil.showShort(getActivity(), "没有更多数据了");
            }else{
                getData("" + pages1);
            }
        } else if ("1".equals(getArguments().getString("typeId"))) {
            pages2++;
            if(pages2>pages) {
                ToastUtil.showShort(getActivity(), "没有更多数据了");
            }else{
                getData("" + pages2);
            }
        } else if ("2".equals(getArguments().getString("typeId"))) {
            pages3++;
            if(pages3>pages) {
                ToastUtil.showShort(getActivity(), "没有更多数据了");
            }else{
                getData("" + pages3);
            }
        }
        // The load-more animation ends after 1000 ms whether or not a request was sent.
        refreshlayout.finishLoadmore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if ("0".equals(getArguments().getString("typeId"))) {
            pages1=1;
            list.clear();
            getData("" + pages1);
        } else if ("1".equals(getArguments().getString("typeId"))) {
            pages2=1;
            list.clear();
            getData("" + pages2);
        } else if ("2".equals(getArguments().getString("typeId"))) {
            pages3=1;
            list.clear();
            getData("" + pages3);
        }
        mAdapter.notifyDataSetChanged();
        refreshlayout.finishRefresh(1000);
    }

    CustomProgressDialog dialog;
    /**
     * Fetches page curr for the current url and appends its rows; nothing is sent while offline.
     */
    public void getData(String curr) {
        if (Wang.isNetworkConnected(getActivity())) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
            // Page "1" always starts from an empty list, so a first load or refresh never keeps
            // old rows.
            if (curr.equals("1")) {
                list.clear();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", curr);
            // The body is the JSON object {"pageNum": curr}, with the page number sent as a
            // string.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The request is a PUT, with the stored __vt_param__ value from SPUserInfo as a
            // header.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(url)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                // httpCode is read as a string, so only the exact text "200"
                                // counts as success.
                                if (httpCode.equals("200")) {
                                    // Overwrites the shared page total that onLoadmore checks
                                    // against.
                                    pages = jsonObject.optInt("pages");
                                    // A missing "data" key makes optJSONArray return null, and the
                                    // length call then throws into the catch below, which shows
                                    // the empty state.
                                    JSONArray array=jsonObject.optJSONArray("data");
                                    if(array.length()>0){
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject subJson=array.optJSONObject(i);
                                            // optString returns "" for absent keys, which the
                                            // adapter's empty checks on title and gdType depend
                                            // on.
                                            String id=subJson.optString("id");
                                            String title=subJson.optString("title");
                                            String repNumber=subJson.optString("repNumber");
                                            String createTime=subJson.optString("createTime");
                                            String gdType=subJson.optString("gdType");
                                            String cyId=subJson.optString("cyId");
                                            QSGDBean bean=new QSGDBean();
                                            bean.setCreateTime(createTime);
                                            bean.setGdType(gdType);
                                            bean.setId(id);
                                            bean.setRepNumber(repNumber);
                                            bean.setTitle(title);
                                            bean.setCyId(cyId);
                                            list.add(bean);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                        rl_data.setVisibility(View.GONE);
                                        recyclerview.setVisibility(View.VISIBLE);
                                    }else{
                                        rl_data.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                    }
                                } else if ("401".equals(httpCode)) { //没登录，去登录
                                    DialogLoginUtil.initShow(getActivity());
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                } else {
                                    ToastUtil.showShort(getActivity(), "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                rl_data.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // While offline the request is skipped, a toast reports the lost network and the
            // empty-state layout is shown.
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }

}
