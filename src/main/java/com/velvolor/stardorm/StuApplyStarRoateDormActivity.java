/*
 * Lets a student apply for a star rating of their dorm room. On start it loads the student's room
 * and reviewer accounts and checks eligibility; on submit it starts an approval process and then
 * records the application under it. State builds up in fields: planId from the launching intent,
 * roomId from the bed lookup, bzrAccount and xzrAccount from the reviewer lookup, starId,
 * processId and picId from two picker screens, and orderId from the process start. Submission must
 * run sumbitProcess before sumbitDorm, because the second request needs the orderId the first
 * returns. Every request is a JSON PUT carrying the session header, and each reply's httpCode
 * picks success, a login dialog on 401, or a failure toast.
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

public class StuApplyStarRoateDormActivity extends BaseActivity {
    @BindView(R.id.tv_stu_leave_class)
    TextView tvDormName;
    @BindView(R.id.rl_stu_leave_starttime)
    RelativeLayout rlStar;
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvStar;
    @BindView(R.id.rl_star_rated_dorm_display)
    RelativeLayout rlDisPlay;
    @BindView(R.id.tv_star_rated_dorm_display)
    TextView tvPic;
    @BindView(R.id.tv_stu_leave_content)
    EditText etContent;
    @BindView(R.id.btn_leave_ok)
    Button btnSumbit;
    /**
     * Empty-string defaults let the TextUtils.isEmpty checks pass cleanly before anything is
     * chosen. planId has no default and stays null if the launching intent lacks the extra.
     */
    private String starId = "", roomId = "", picId = "", planId, orderId = "";
    private String processId = "";
    /**
     * Filled asynchronously by getAuditPersonal. sumbitProcess refuses to submit while bzrAccount
     * is empty, so a submit tapped before that reply arrives is rejected.
     */
    private String bzrAccount, xzrAccount;
    /**
     * One progress dialog is shared by every request except getAuditPersonal. Each request shows
     * it before sending and cancels it on reply or error.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_apply_star_rated_dorm;
    }

    @Override
    protected void initView() {
        // Built here because the request methods call dialog.show(), so it must exist before any
        // of them runs.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        planId = getIntent().getStringExtra("planId");
        titleName = "申报星级宿舍";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // Both lookups start together and may finish in either order. The bed lookup then chains
        // getValidation, while getAuditPersonal only fills the reviewer accounts.
        getQueryDormBedinfo();
        getAuditPersonal();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored and the branch is chosen by result code. Code 3 carries a
        // star id, the processId later used to start the approval, and a display name. Code 1
        // carries a file id and an int stored under "name".
        if (resultCode == 3) {
            starId = data.getStringExtra("id");
            processId = data.getStringExtra("processId");
            tvStar.setText(data.getStringExtra("name"));
        }
        if (resultCode == 1) {
            picId = data.getStringExtra("id");
            // The int under "name" defaults to 0 when absent and is shown as a number followed by
            // a fixed suffix, e.g. 4 gives "4" plus the suffix.
            tvPic.setText(data.getIntExtra("name", 0) + "张照片");
        }
    }

    @OnClick({R.id.rl_stu_leave_starttime, R.id.rl_star_rated_dorm_display, R.id.btn_leave_ok})
    void onClick(View view) {
        Intent intent;
        // The two picker rows open screens whose results arrive in onActivityResult. The submit
        // button checks only the star here and leaves the remaining checks to sumbitProcess.
        switch (view.getId()) {
            case R.id.rl_stu_leave_starttime:
                intent = new Intent(this, ActivitySelectorStar.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_star_rated_dorm_display:
                intent = new Intent(this, DormDisPlayPicture.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_leave_ok:
                // Only the star is mandatory at this point. roomId, picId and the text may still
                // be empty and are sent as they are.
                if (TextUtils.isEmpty(starId)) {
                    ToastUtil.showShort(this, "请选择星级");
                    return;
                }
                sumbitProcess();
                break;
        }
    }

    //获取审核人
    private void getAuditPersonal() {
        // Looks up the reviewer accounts for the current user id without showing the dialog. A
        // failure, a non-200 code or a missing data object leaves both accounts null, which later
        // blocks submission.
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.GetPhraseUserAccount)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("Comm.GetPhraseUserAccount请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.GetPhraseUserAccount + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // httpCode is read from the JSON body, not from the HTTP
                                    // status. optString gives an empty string when it is missing,
                                    // so that case falls through to the failure toast.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // optJSONObject returns null when "data" is absent, so a
                                        // 200 reply without data leaves both accounts unset.
                                        JSONObject data = jsonObject.optJSONObject("data");
                                        if (data != null) {
                                            bzrAccount = data.optString("bzrAccount");
                                            xzrAccount = data.optString("xzrAccount");
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuApplyStarRoateDormActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuApplyStarRoateDormActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only printed, so the user gets no message and
                                // the accounts stay unset.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Being offline at startup leaves the reviewer accounts null, so every later submit in
            // this screen is refused.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * 创建流程
     */
    private void sumbitProcess() {
        // Starts the process instance identified by processId on behalf of the logged-in account,
        // passing bzrAccount and xzrAccount as process arguments. Only a 200 reply goes on to
        // sumbitDorm.
        if (Wang.isNetworkConnected(this)) {
            // The dialog is shown before the reviewer check, so the empty-account branch below has
            // to cancel it again.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("processId", processId);
            map.put("operator", SPUserInfo.getInstance(this).getUserAccount());

            Map<String, Object> map1 = new HashMap<>();
            // bzrAccount is null until getAuditPersonal succeeds with data, so this also rejects a
            // tap made before that reply or after it failed. xzrAccount is not checked and is sent
            // even if null.
            if (TextUtils.isEmpty(bzrAccount)) {
                dialog.cancel();
                ToastUtil.showShort(this, "您没有班主任，不能提交数据");
            } else {
                map1.put("S_bzrCheck", bzrAccount);
                map1.put("S_xzrCheck", xzrAccount);
                map.put("args", map1);
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                        JSON.toJSONString(map));
                OkHttpUtils
                        .put()
                        .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                        .url(Comm.StartProcessById)
                        .requestBody(body)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                Log.e("Comm.StartProcessById", e.toString());
                                dialog.cancel();
                            }

                            @Override
                            public void onResponse(Call call, String s) {
                                // Cancelled before parsing so the dialog closes whatever the reply
                                // is. sumbitDorm shows it again straight away on success.
                                dialog.cancel();
                                Log.e(Comm.StartProcessById + "==", s.toString());
                                try {
                                    if (!TextUtils.isEmpty(s)) {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String httpCode = jsonObject.optString("httpCode");
                                        if ("200".equals(httpCode)) {
                                            // The new process instance's id becomes orderId, which
                                            // links the dorm record sent next to this process.
                                            orderId = jsonObject.optJSONObject("data").optString("id");
                                            sumbitDorm();
                                        } else if ("401".equals(httpCode)) {
                                            DialogLoginUtil.initShow(StuApplyStarRoateDormActivity.this);
                                        } else {
                                            ToastUtil.showShort(StuApplyStarRoateDormActivity.this, "请求失败");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }


    /**
     * Records the application with everything gathered so far: room, star grade, orderId, picture
     * file id and the trimmed text.
     */
    private void sumbitDorm() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            map.put("planId", planId);
            map.put("gradeId", starId);
            map.put("orderId", orderId);
            map.put("roomId", roomId);
            map.put("fileinfoId", picId);
            // Status 1 and its label are sent together as the record's initial state.
            map.put("status", 1);
            map.put("statusText","审核中");
            map.put("content", etContent.getText().toString().trim());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.DormGradeMobileUpdate)
                    .requestBody(body)
                    .build().connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.DormGradeMobileUpdate + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Success shows a toast and hides the button, so the same
                                        // application is not submitted again.
                                        btnSumbit.setVisibility(View.GONE);
                                        ToastUtil.showShort(StuApplyStarRoateDormActivity.this, "提交成功");
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuApplyStarRoateDormActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuApplyStarRoateDormActivity.this, "请求失败");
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

    /*
    获取宿舍床位信息
     */
    private void getQueryDormBedinfo() {
        // Fetches the user's bed record to get roomId and the room name shown on screen.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryDormBedinfo)
                    .requestBody(body)
                    .build().connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.QueryDormBedinfo + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // roomId must be set before getValidation, which sends it.
                                        // That is why validation is chained here and not started
                                        // from initData.
                                        // Without a bed "data" is missing; roomId stays empty and
                                        // validation refuses the application.
                                        JSONObject data = jsonObject.optJSONObject("data");
                                        roomId = data == null ? roomId : data.optString("roomId");
                                        // The label is read from data.schoolRoom.fjmc only when
                                        // both objects exist, so a bed without a schoolRoom object
                                        // leaves the label unchanged.
                                        if (data != null && data.optJSONObject("schoolRoom") != null) {
                                            tvDormName.setText(jsonObject.optJSONObject("data").optJSONObject("schoolRoom").optString("fjmc"));
                                        }
                                        // Reached only on a 200 reply. Any other outcome never
                                        // requests validation, and the submit button stays
                                        // visible.
                                        getValidation();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuApplyStarRoateDormActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuApplyStarRoateDormActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // When offline nothing is retried, so roomId stays empty and validation is never
            // requested.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    //学生验证
    private void getValidation() {
        // Asks the server whether this user may apply under planId with roomId. A reply whose
        // data.b is false hides the submit button and shows the server's msg; true changes
        // nothing.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            map.put("roomId", roomId);
            map.put("planId", planId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.DormGradeMobileValidation)
                    .requestBody(body)
                    .build().connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.DormGradeMobileValidation + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONObject json = jsonObject.optJSONObject("data");
                                        // optBoolean yields false when "b" is missing, so a data
                                        // object without it also hides the button.
                                        if (!json.optBoolean("b")) {
                                            btnSumbit.setVisibility(View.GONE);
                                            ToastUtil.showShort(StuApplyStarRoateDormActivity.this, json.optString("msg"));
                                            return;
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuApplyStarRoateDormActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuApplyStarRoateDormActivity.this, "请求失败");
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
