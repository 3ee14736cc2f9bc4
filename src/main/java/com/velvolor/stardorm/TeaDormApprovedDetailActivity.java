/*
 * Shows one star-dorm application to a reviewer and lets them approve or reject it through a
 * two-step server flow. initView reads the workflow order, the application bean and a flag from
 * the launching Intent, and flag 1 makes the screen read-only. initData then fills the text views
 * and, when the bean has a file id, fetches the photo path. A decision first posts the workflow
 * task result; on success, approval checks whether the whole order has finished before writing
 * status 2, while rejection writes status 3 at once. Every request treats httpCode 200 as success
 * and 401 as a lapsed login.
 */
package com.velvolor.stardorm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.DayilLeaveProcess;
import com.velvolor.bean.DormDetailBean;
import com.velvolor.leave.TeaLeaveAuditACtivity;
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
 * 星级宿舍的申报
 */
public class TeaDormApprovedDetailActivity extends BaseActivity {
    @BindView(R.id.tv_stu_dorm_plan)
    TextView tvPlan;
    @BindView(R.id.tv_stu_dorm_yuanxi)
    TextView tvDepart;
    @BindView(R.id.tv_stu_dorm_class)
    TextView tvClass;
    @BindView(R.id.tv_stu_dorm_dorm)
    TextView tvDormName;
    @BindView(R.id.tv_stu_dorm_stargrade)
    TextView tvStar;
    @BindView(R.id.tv_star_rated_dorm_display)
    TextView tvDisplay;
    @BindView(R.id.tv_stu_dorm_content)
    TextView tvContent;
    @BindView(R.id.tv_stu_dorm_aduit_remark)
    EditText etAduit;
    @BindView(R.id.rl_star_rated_aduit)
    RelativeLayout rlAduit;
    @BindView(R.id.rl_star_rated_dorm_display)
    RelativeLayout rlDisplay;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.btn_dorm_ok)
    Button btnOk;
    @BindView(R.id.btn_dorm_ok_wei)
    Button btnNoOk;

    /**
     * Application shown on screen, from the "bean" extra; when it is null, initData leaves every
     * view as laid out.
     */
    private DormDetailBean dormDetailBean;

    /**
     * Progress dialog shared by all requests; submitStatus and getFilePath show it, and every
     * callback cancels it whatever the outcome.
     */
    CustomProgressDialog dialog;
    Intent intent;
    /**
     * Workflow order from the "order" extra; it supplies the process, order and task ids sent when
     * the reviewer decides.
     */
    private DayilLeaveProcess order;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_apply_star_rated_dorm;
    }


    /**
     * 1 means view-only; any other value, including the default 0 when the extra is missing,
     * leaves the approve and reject buttons active.
     */
    int flag;
    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "",
                R.drawable.frame);
        intent = getIntent();
        order = (DayilLeaveProcess) intent.getSerializableExtra("order");
        flag = intent.getIntExtra("flag",0);
        // Assumes the "order" extra is always present; without it this log call and every later
        // use of order throw a NullPointerException.
        Log.e("================",order.toString());
        dormDetailBean = (DormDetailBean) intent.getSerializableExtra("bean");
        titleName = "申报详情";
        leftBtnState = 0;
        // Read-only mode: hiding both buttons removes the only path to sumbitProcess, and the
        // remark field stops taking focus so it cannot be edited.
        if(flag == 1){
            btnOk.setVisibility(View.GONE);
            btnNoOk.setVisibility(View.GONE);
            etAduit.setFocusable(false);
            etAduit.setFocusableInTouchMode(false);
            rlRemark.setVisibility(View.GONE);
        }
    }
    /**
     * Uses the fields initView set, so it must run after it. Plan and level are read without null
     * checks, so a bean must carry both; room, user, class, professional and department are
     * optional, and a missing one just leaves its view unchanged.
     */
    @Override
    protected void initData() {
        if(dormDetailBean !=null){
            tvPlan.setText(dormDetailBean.getDormgradePlan().getName());
            if(dormDetailBean.getSchoolRoom()!=null){
                tvDormName.setText(dormDetailBean.getSchoolRoom().getFjmc());
            }
            tvStar.setText(dormDetailBean.getDormgradeLevel().getName());
            tvContent.setText(dormDetailBean.getContent());
            if(dormDetailBean.getSysUser()!=null&&dormDetailBean.getSysUser().getClassInfo()!=null){
                tvClass.setText(dormDetailBean.getSysUser().getClassInfo().getBJMC());
                if(dormDetailBean.getSysUser().getClassInfo().getProfessional()!=null&&dormDetailBean.getSysUser().getClassInfo().getProfessional().getDepartment()!=null){
                    tvDepart.setText(dormDetailBean.getSysUser().getClassInfo().getProfessional().getDepartment().getName());
                }
            }

            // The photo path is looked up only when a file id exists; until that reply arrives
            // filePath stays null and tapping the display row shows the no-picture toast.
            if(dormDetailBean.getFileinfoId()!=null){
                getFilePath();
            }


        }
    }
    /**
     * Decision value sent as I_result: "1" for approve, "0" for reject; onClick sets it just
     * before sumbitProcess reads it.
     */
    String result;
    @OnClick({R.id.btn_dorm_ok, R.id.btn_dorm_ok_wei, R.id.rl_star_rated_aduit, R.id.rl_star_rated_dorm_display})
    void onClick(View view) {
        switch (view.getId()) {
            // Approve sends result 1 with checkState "0"; reject sends result 0 with checkState
            // "-1". checkState later picks the follow-up step in the success callback.
            case R.id.btn_dorm_ok:
                result = "1";
                sumbitProcess("0");
                break;
            case R.id.btn_dorm_ok_wei:
                result = "0";
                sumbitProcess("-1");

                break;
            // Opens the audit trail for this order, passing only its order id.
            case R.id.rl_star_rated_aduit:
                Bundle bundle = new Bundle();
                bundle.putString("orderId",order.getOrderId());
                startActivity(TeaLeaveAuditACtivity.class,bundle);
                break;
            case R.id.rl_star_rated_dorm_display:
                // Both a file id and a fetched path are needed. Each backslash in the path becomes
                // a forward slash, so dir\photo.jpg is passed on as dir/photo.jpg.
                if(dormDetailBean.getFileinfoId()!=null&&!TextUtils.isEmpty(filePath)){
                    Intent intent1 = new Intent(TeaDormApprovedDetailActivity.this,PictureLeftOrRightActivity.class);
                    intent1.putExtra("flag",1);
                    intent1.putExtra("fileinfoId",filePath.replaceAll("\\\\","/"));
                    startActivity(intent1);

                }else {
                    ToastUtil.showShort(this,"暂无图片展示");
                }

                break;
        }
    }

    /*
    * 提交任务
    */
    private void sumbitProcess(final String checkState) {
        if (Wang.isNetworkConnected(this)) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("processId", order.getProcessId());
            map.put("orderId", order.getOrderId());
            map.put("taskId", order.getTaskId());
            map.put("I_result", result);
            map.put("S_checkState", checkState);
            // The remark is trimmed, so a remark of only spaces is sent as an empty opinion.
            map.put("S_checkOpinion", etAduit.getText().toString().trim());
            map.put("S_operator", SPUserInfo.getInstance(this).getUserAccount());
            Log.e("==================",map.toString());

            // Every request in this class carries the same header value from SPUserInfo.
            OkHttpUtils.post().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.SNAKERtaprocess)
                    .params(map)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.SNAKERtaprocess + "==", s.toString());
                            try {
                                // An empty body is ignored; the dialog was already cancelled
                                // above.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String code = jsonObject.optString("httpCode");
                                    // Success hides both buttons at once, so the same task cannot
                                    // be submitted again from this screen even if the follow-up
                                    // request fails.
                                    if ("200".equals(code)) {
                                        btnOk.setVisibility(View.GONE);
                                        btnNoOk.setVisibility(View.GONE);
                                        // Approval does not finish the application by itself: the
                                        // order's state is queried first. Rejection ends it
                                        // straight away with status 3.
                                        if(checkState.equals("0")){
                                            getOrderIsComplete();
                                        }else {
                                            submitStatus("3","不通过");
                                        }
                                    } else if ("401".equals(code)) {
                                        // A 401 reply opens the login dialog instead of showing a
                                        // toast.
                                        DialogLoginUtil.initShow(TeaDormApprovedDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaDormApprovedDetailActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } else {
            ToastUtil.showShort(TeaDormApprovedDetailActivity.this, "网络已断开，请重新连接");
        }
    }

    /**
     * Asks the server for the order's state after an approval. Only orderState "0" under data
     * leads to submitStatus("2", "通过"). If it returns "1", for example, no dorm status is written
     * and the approval stays only in the workflow.
     */
    private void getOrderIsComplete() {
        if (Wang.isNetworkConnected(this)) {

            OkHttpUtils.get().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.OrderIsComplete)

                    .addParams("orderId",order.getOrderId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Unlike the other callbacks, this one also shows the exception text
                            // to the user.
                            ToastUtil.showShort(TeaDormApprovedDetailActivity.this, e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.OrderIsComplete + "==", s.toString());
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String code = jsonObject.optString("httpCode");
                                    if ("200".equals(code)) {
                                        String state = jsonObject.optJSONObject("data").optString("orderState");
                                        if(state.equals("0")){
                                            submitStatus("2","通过");
                                        }
                                    } else if ("401".equals(code)) {
                                        DialogLoginUtil.initShow(TeaDormApprovedDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaDormApprovedDetailActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(TeaDormApprovedDetailActivity.this, "网络已断开，请重新连接");
        }
    }

    /**
     * Writes the final status of the dorm application: status is the status code ("2" passed, "3"
     * failed) and statusText the matching label. The body is sent as JSON through a PUT.
     */
    private void submitStatus(String status,String statusText) {
        // Unlike sumbitProcess, this shows the dialog before sending.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("status", status);
            map.put("statusText", statusText);
            // The record is identified by the bean's id and its owner's user id, so the bean and
            // its sysUser must be present by the time a decision succeeds.
            map.put("id",dormDetailBean.getId());
            map.put("userId",dormDetailBean.getSysUser().getId());
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.DormGradeMobileUpdate)
                    .requestBody(requestBody)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.DormGradeMobileUpdate + "==", s.toString());
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String code = jsonObject.optString("httpCode");
                                    // The buttons were already hidden by sumbitProcess; hiding
                                    // them again is harmless, and the toast confirms the final
                                    // status was stored.
                                    if ("200".equals(code)) {
                                        btnOk.setVisibility(View.GONE);
                                        btnNoOk.setVisibility(View.GONE);
                                        ToastUtil.showShort(TeaDormApprovedDetailActivity.this, "提交成功");

                                    } else if ("401".equals(code)) {
                                        DialogLoginUtil.initShow(TeaDormApprovedDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaDormApprovedDetailActivity.this, "请求失败");
                                    }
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

    /**
     * Photo path returned by getFilePath; null until that reply arrives, and empty if the server
     * sends none.
     */
    String filePath;
    /**
     * Looks up the stored file for the bean's file id by sending {"id": fileinfoId} as a JSON body
     * in a PUT to QueryFile.
     */
    private void getFilePath() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("id", dormDetailBean.getFileinfoId().toString());
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryFile)
                    .requestBody(requestBody)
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
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String code = jsonObject.optString("httpCode");
                                    if ("200".equals(code)) {
                                        // optString gives "" when filePath is absent, so the label
                                        // changes only when a real path came back; it always reads
                                        // as one photo.
                                        filePath = jsonObject.optJSONObject("data").optString("filePath");
                                        if(!TextUtils.isEmpty(filePath)){
                                            tvDisplay.setText("1张照片");
                                        }
                                    } else if ("401".equals(code)) {
                                        DialogLoginUtil.initShow(TeaDormApprovedDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaDormApprovedDetailActivity.this, "请求失败");
                                    }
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
