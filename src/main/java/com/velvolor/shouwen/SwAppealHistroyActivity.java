/*
 * Shows a review-history list in a vertical RecyclerView, filled in initData from five fixed
 * strings. Tapping any row opens SwPeoplesListActivity. commitData follows the same flow as the
 * add-document screen: it checks the network, posts the user, class and department ids as JSON
 * with the "__vt_param__" header, and then routes on the "httpCode" field of the reply.
 */
package com.velvolor.shouwen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.classcadres.CadresAppealHistoryActivity;
import com.velvolor.dispatch.adapter.AppealHistroyAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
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

/**
 * 收文 -> 审核历史
 */

public class SwAppealHistroyActivity extends BaseActivity {
    /**
     * Shown while commitData's request runs and cancelled in both callbacks.
     */
    CustomProgressDialog dialog;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private AppealHistroyAdapter adapter;
    /**
     * Backing data for the adapter; it is filled before the adapter is created, which reads it
     * when it is built.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;

    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "审核历史";
        leftBtnState = 0;

    }

    @Override
    protected void initData() {
        // The layout manager is set before the adapter, so the RecyclerView can lay out rows as
        // soon as it has data.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        list.add("采购");
        list.add("测试");
        list.add("打打死");
        list.add("伟大的");
        list.add("哪家快递");
        // With the five strings added above, the list shows five rows in insertion order.
        adapter = new AppealHistroyAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not used, so every row leads to the same screen with no
                // extras.
                startActivity(SwPeoplesListActivity.class);
            }
        });

    }

    private void commitData() {
        // When offline, only a toast is shown and the dialog is never opened.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());
            RequestBody body =RequestBody.create( MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            Log.e("参数", JSON.toJSONString(map));
            OkHttpUtils.postString()
                    .addHeader("__vt_param__",SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.COMMIT_CADRES_STU)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is cancelled first, so it closes even if the reply then
                            // fails JSON parsing.
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU + "==", s.toString());
                            try {
                                JSONObject object = new JSONObject(s);
                                // A missing "httpCode" becomes an empty string and ends in the
                                // "请求失败" toast. A value of 200 opens CadresAppealHistoryActivity,
                                // and 401 opens the login dialog.
                                String httpCode = object.optString("httpCode");
                                if (httpCode.equals("200")) {
                                startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }

    }
}
