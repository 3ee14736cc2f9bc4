/*
 * Shows the dispatch items currently in progress as a single list with no paging or
 * pull-to-refresh. initData makes one request through getEntityInfo, a PUT to
 * Comm.GetEntityByOrderIdBLZ with an empty JSON body and the stored __vt_param__ header. A 200
 * reply's "data" array is parsed into DispatchBean rows for the adapter. A 401 opens the login
 * dialog, and other codes or a lost connection show a toast. Tapping a row opens
 * CommitDispatchActivity.
 */
package com.velvolor.dispatch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.dispatch.adapter.DispatchNoDealAdapter;
import com.velvolor.dispatch.bean.DispatchBean;
import com.velvolor.qfschooltraffic.R;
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

//正在处理
public class DispatchDealInFragment extends BaseFragment {

    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;

    DispatchNoDealAdapter adapter;
    CustomProgressDialog dialog;

    /**
     * Collects every row received, but after the first load the adapter shows the list passed to
     * it in onResponse, not this one.
     */
    private List<DispatchBean> list = new ArrayList<>();

    /**
     * 设置UI的Layout
     */
    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    /**
     * 创建View
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        leftBtnState =2;
        titleName= "发文处理";

        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        recyclerView.setAdapter(adapter = new DispatchNoDealAdapter(list));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Rows here open CommitDispatchActivity with the same "已处理" flag the handled-items
                // fragment uses, and no item data is passed.
                bundle.putString("flag","已处理");
                startActivity(CommitDispatchActivity.class,bundle);
            }
        });

    }

    /**
     * 处理业务逻辑，状态恢复等操作
     */
    @Override
    protected void initData() {
        super.initData();
        getEntityInfo();

    }

    private void getEntityInfo() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            // The map stays empty, so the PUT body is just {} and no page number is sent.
            Map<String, Object> map = new HashMap<>();

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GetEntityByOrderIdBLZ)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On failure only the dialog closes; nothing is retried and the shown
                            // rows stay as they were.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();

                        }
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.GetEntityByOrderIdBLZ+"==", response);
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    //转换成json对象
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // When the reply has no data array, optJSONArray returns
                                        // null, so the check gives a null list instead of calling
                                        // toString on null.
                                        List<DispatchBean> listBeans = jsonObject.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), DispatchBean.class);
                                        if (listBeans!=null&&listBeans.size()>0){
                                            // Rows are added to list, but setNewData gives the
                                            // adapter listBeans itself, so the screen shows only
                                            // the rows from this reply.
                                            list.addAll(listBeans);
                                            adapter.setNewData(listBeans);
                                        }
                                        
                                    } else if ("401".equals(httpCode)) {
                                        // A 401 reply opens the login dialog and leaves the shown
                                        // rows unchanged.
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });

        } else {
            // With no connection nothing is requested and no dialog is shown.
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }
}
