/*
 * Shows one star-rated dorm application that arrives through the intent, and lets the user view
 * its photo. initView reads the DormDetailBean from the "bean" extra. initData then fills the text
 * views from it and, when the bean has a file id, starts queryFilePath. That request stores the
 * photo path in filePath, which the display row's click handler needs; until the reply arrives, or
 * if it fails, a tap only shows a no-picture toast.
 */
package com.velvolor.stardorm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.DormDetailBean;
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请星级宿舍的详情页
 */
public class StuApplyStarRoateDormDetailActivity extends BaseActivity {

    @BindView(R.id.tv_stu_leave_class)
    TextView tvDormName;
    @BindView(R.id.rl_stu_leave_starttime)
    RelativeLayout rlStar;     //选择星级
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvStar;
    @BindView(R.id.rl_star_rated_dorm_display)
    RelativeLayout rlDisPlay;  //图片展示
    @BindView(R.id.tv_star_rated_dorm_display)
    TextView tvPic;
    @BindView(R.id.tv_stu_leave_content)
    TextView etContent;        //备注
    @BindView(R.id.tv_stu_dorm_plan)
    TextView tvPlan;
    @BindView(R.id.tv_star_rated_dorm_status)
    TextView tvStatus;

    /**
     * Shown while the file path request runs, and cancelled in both its success and error
     * callbacks.
     */
    CustomProgressDialog dialog;
    /**
     * Path of the application photo. It stays null until queryFilePath gets a 200 reply, and
     * onClick treats null or empty as no picture.
     */
    private String filePath;
    /**
     * Application shown on this page, read once in initView and used by initData, onClick and
     * queryFilePath.
     */
    private DormDetailBean dormDetailBean;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_apply_star_rated_dorm_detail;
    }

    @Override
    protected void initView() {
        // The extra must hold a DormDetailBean under the key "bean"; when it is absent, initData
        // fills nothing.
        dormDetailBean = (DormDetailBean) getIntent().getSerializableExtra("bean");
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "星级宿舍详情";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        if (dormDetailBean != null) {
            tvPlan.setText(dormDetailBean.getDormgradePlan().getName());
            tvDormName.setText(dormDetailBean.getSchoolRoom().getFjmc());
            tvStar.setText(dormDetailBean.getDormgradeLevel().getName());
            etContent.setText(dormDetailBean.getContent());
            // Status codes "1", "2" and "3" map to in-review, passed and not-passed labels; any
            // other value leaves tvStatus with its layout text.
            if (dormDetailBean.getStatus().equals("1")) {
                tvStatus.setText("审核中");
            } else if (dormDetailBean.getStatus().equals("2")) {
                tvStatus.setText("通过");
            } else if (dormDetailBean.getStatus().equals("3")) {
                tvStatus.setText("未通过");
            }
            // The photo path is fetched only when the bean carries a file id; without one,
            // filePath stays null.
            if (dormDetailBean.getFileinfoId() != null) {
                queryFilePath();
            }
        }

    }

    @OnClick({R.id.rl_stu_leave_starttime, R.id.rl_star_rated_dorm_display})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_star_rated_dorm_display:  //图片展示
                // This needs both the file id and a non-empty path, so a tap before queryFilePath
                // has answered falls through to the toast.
                if (dormDetailBean.getFileinfoId() != null && !TextUtils.isEmpty(filePath)) {
                    Intent intent = new Intent(this, PictureLeftOrRightActivity.class);
                    intent.putExtra("flag", 1);
                    // Backslashes in the stored path become forward slashes, so a\b\c.jpg is
                    // passed as a/b/c.jpg; the extra's key is "fileinfoId" although its value is
                    // the path.
                    intent.putExtra("fileinfoId", filePath.replaceAll("\\\\", "/"));
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(this, "暂无图片展示");
                }
                break;
            // The star row is bound to this handler but does nothing here.
            case R.id.rl_stu_leave_starttime:  //星级选择

                break;
        }
    }

    /**
     * Sends the bean's file id as {"id": ...} in a JSON PUT body to Comm.QueryFile, with the
     * stored __vt_param__ header. On a 200 reply it keeps data.filePath and marks tvPic as holding
     * one photo. When Wang.isNetworkConnected returns false it only shows a toast.
     */
    private void queryFilePath() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", dormDetailBean.getFileinfoId().toString());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryFile)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.QueryFile + "==", s.toString());
                            dialog.cancel();
                            try {
                                // An empty reply body is ignored, which leaves filePath null.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // httpCode is a field of the JSON body, not the HTTP status.
                                    // 401 opens the login dialog, and any other non-200 code shows
                                    // a failure toast.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        filePath = jsonObject.optJSONObject("data").optString("filePath");
                                        // tvPic changes only for a non-empty path; an empty one
                                        // keeps the layout text, and clicks still show the toast.
                                        if(!TextUtils.isEmpty(filePath)){
                                            tvPic.setText("1张照片");
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuApplyStarRoateDormDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuApplyStarRoateDormDetailActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Unparsable JSON is only printed, and filePath keeps its previous
                                // value.
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

}
