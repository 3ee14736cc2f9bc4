/*
 * Batch-approval screen that shows a checkable list and lets the user pick an award grade from a
 * drop-down. initData loads the grade list from the server into awardGradeLists. The grade picker
 * refuses to open until that list holds entries, and choosing a grade sends its id to getOrderId.
 * The title bar's right button inverts every row's selection. Both requests send a JSON body by
 * PUT with the stored __vt_param__ header and treat httpCode 401 as an expired login.
 */
package com.velvolor.qfschooltraffic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.adapter.CheckAdapter;
import com.velvolor.bean.AwardGradeList;
import com.velvolor.bean.CheckBean;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.PopWindowSelector;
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

/**
 * 批量审批列表页面
 */

public class CheckBoxActivity extends BaseActivity {

    @BindView(R.id.checkbox)
    TextView checkBox;
    @BindView(R.id.recyclerview_check)
    RecyclerView recyclerView;
    @BindView(R.id.btn_check_ok)
    Button btnOk;
    @BindView(R.id.btn_check_exit)
    Button btnNo;

    /**
     * Rows handed to checkAdapter; onRightBtnClick edits these entries in place and then notifies
     * the adapter.
     */
    private List<CheckBean> list;
    private CheckAdapter checkAdapter;
    private PopWindowSelector myPopupwindow;
    /**
     * Award grades from the last successful non-empty grade reply. It stays empty until then,
     * which keeps the picker closed.
     */
    private List<AwardGradeList> awardGradeLists;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_check_box;
    }

    /**
     * Loading dialog shown while the grade list is fetched; both callbacks of that request cancel
     * it.
     */
    CustomProgressDialog dialog;

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "批量审批";
        leftBtnState = 0;
        rightBtnName = "反选";
        list = new ArrayList<>();
        awardGradeLists = new ArrayList<>();
        // Builds eleven placeholder rows labelled 复选框0 to 复选框10, all unselected.
        for (int i = 0; i < 11; i++) {
            CheckBean checkBean = new CheckBean(false, "复选框" + i);
            list.add(checkBean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        checkAdapter = new CheckAdapter(list);
        recyclerView.setAdapter(checkAdapter);
    }


    @Override
    protected void initData() {


        // The grade list is fetched once when the screen starts; the picker has nothing to offer
        // before this reply arrives.
        getAppInfo();
    }

    private void popShow() {
    }


    @OnClick({R.id.btn_check_ok, R.id.btn_check_exit, R.id.checkbox})
    void click(View view) {
        switch (view.getId()) {
            case R.id.checkbox://奖项等级获取
                // An empty grade list, whether still loading or left empty by a failed request,
                // gives a toast instead of an empty popup.
                if (awardGradeLists.size() == 0) {
                    ToastUtil.showShort(this, "奖项列表暂无数据");
                    return;
                }

                // A new selector is built on each click and anchored below the grade text view.
                myPopupwindow = new PopWindowSelector(CheckBoxActivity.this, awardGradeLists);
                myPopupwindow.showAsDropDown(findViewById(R.id.checkbox));
                myPopupwindow.setOnItemClickListener(new PopWindowSelector.OnItemSelectorClickListener() {
                    @Override
                    public void onClickOKPop(int position) {
                        // position indexes awardGradeLists, the list the selector was built from.
                        // The chosen grade's name replaces the text, and its id drives the detail
                        // request.
                        checkBox.setText(awardGradeLists.get(position).getGradeName());
                        getOrderId(awardGradeLists.get(position).getId());
                        myPopupwindow.dissmiss();
                    }
                });
                break;
        }
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Inverts each row's selection; for rows 0 to 3 with 1 and 3 selected, rows 0 and 2 end up
        // selected.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelcet()) {
                list.get(i).setSelcet(false);
            } else {
                list.get(i).setSelcet(true);
            }
        }
        // One full refresh follows the loop, since any row may have changed.
        checkAdapter.notifyDataSetChanged();
    }

    private void getAppInfo() {
        //如果联网
        if (Wang.isNetworkConnected(this)) {
            dialog.show();

            Map<String, String> map = new HashMap<>();
            map.put("UserId",
                    SPUserInfo.getInstance(this).getUserId());

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));

            // The user id is sent as a JSON body by PUT, with the session value from SPUserInfo in
            // the __vt_param__ header.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__",
                            SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.AwardGradeList)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            // A failed request shows the exception text as a toast and closes the
                            // loading dialog.
                            Log.e("请求失败", e.toString());
                            ToastUtil.showShort(CheckBoxActivity.this, e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is closed before parsing, so a malformed reply that
                            // throws JSONException still leaves the screen usable.
                            dialog.cancel();
                            Log.e("response", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // optString returns an empty string when httpCode is absent,
                                    // which falls through to the generic 请求失败 toast.
                                    String http = jsonObject.optString("httpCode");

                                    if ("200".equals(http)) {
                                        // A 200 reply without a data array gives null here and
                                        // is treated like an empty list.
                                        JSONArray arrray = jsonObject.optJSONArray("data");
                                        List<AwardGradeList> lists = arrray == null ? null : GsonUtils.jsonToArrayList(arrray.toString(), AwardGradeList.class);
                                        // The old list is replaced only by a non-empty reply; an
                                        // empty or missing array keeps the grades loaded earlier.
                                        if (lists != null && lists.size() > 0) {
                                            awardGradeLists.clear();
                                            awardGradeLists.addAll(lists);
                                        }

                                    } else {
                                        // 401 means the session has expired, so the login dialog
                                        // is shown instead of a toast.
                                        if ("401".equals(http)) {
                                            //重新登陆
                                            DialogLoginUtil.initShow(CheckBoxActivity.this);
                                        } else {
                                            ToastUtil.showShort(CheckBoxActivity.this,
                                                    "请求失败");
                                        }

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(CheckBoxActivity.this,
                    "网络已断开，请重新连接");
        }
    }

    /**
     * Requests award applications for gradeId with offState 0 by PUT. No loading dialog is shown
     * here, and a transport failure is only logged.
     */
    private void getOrderId(String gradeId) {
        //如果联网
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("gradeId", gradeId);
            map.put("offState", 0);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__",
                            SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.AwardApplyDetail)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());

                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e("response", s.toString());

                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String http = jsonObject.optString("httpCode");
                                    // Only non-200 codes lead to any action here: 401 shows the
                                    // login dialog and any other code shows a toast.
                                    if (!"200".equals(http)) {
                                        if ("401".equals(http)) {
                                            //重新登陆
                                            DialogLoginUtil.initShow(CheckBoxActivity.this);
                                        } else {
                                            ToastUtil.showShort(CheckBoxActivity.this,
                                                    "请求失败");
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {

            // While offline no request is sent, and the chosen grade's name still stays in the
            // text view.
            ToastUtil.showShort(CheckBoxActivity.this,
                    "网络已断开，请重新连接");

        }
    }
}
