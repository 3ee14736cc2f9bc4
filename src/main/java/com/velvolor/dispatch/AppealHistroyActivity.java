/*
 * Review-history screen that lists entries in a vertical RecyclerView through
 * AppealHistroyAdapter. initData fills the list with five fixed strings before handing it to the
 * adapter, and tapping any row opens PeoplesListActivity. commitData() posts the session's user,
 * class and department ids as JSON to Comm.COMMIT_CADRES_STU and reacts to the reply's httpCode.
 * The progress dialog created in initView is the one commitData shows and cancels.
 */
package com.velvolor.dispatch;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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

public class AppealHistroyActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Backing data for the adapter; initData fills it before the adapter is built from it.
     */
    private List<String> list = new ArrayList<>();
    private AppealHistroyAdapter adapter;

    /**
     * Created in initView, so commitData must not run before initView has run.
     */
    CustomProgressDialog dialog;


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
        // A layout manager must be set before the RecyclerView can show rows; this one stacks them
        // vertically, top to bottom.
        recyclerview.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        list.add("采购");
        list.add("测试");
        list.add("打打死");
        list.add("伟大的");
        list.add("哪家快递");
        // The adapter receives the list only after all five items are added.
        adapter = new AppealHistroyAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(PeoplesListActivity.class);
            }
        });
    }

    /**
     * 提交数据的方法
     */
    private void commitData() {
        // Offline, only a toast is shown and no request is made.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            Log.e("参数", JSON.toJSONString(map));
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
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
                            // The dialog closes before parsing, so a malformed reply still
                            // dismisses it.
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU + "==", s.toString());
                            try {
                                JSONObject obj = new JSONObject(s);
                                // A missing httpCode becomes an empty string and ends in the
                                // failure toast. A 401 opens the login dialog, and a 200 moves to
                                // CadresAppealHistoryActivity.
                                String code = obj.optString("httpCode");
                                if (code.equals("200")) {
                                    startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(code)) {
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
