/*
 * Shows one team activity passed in the launching Intent under "bean" and lets the student send a
 * request to join it. initView reads the bean and "flag", adjusts which controls are visible and
 * starts the member-count request; initData then fills the text views from the bean. Tapping the
 * submit button posts the activity id and the stored user id as JSON. Both requests send the
 * stored "__vt_param__" header and branch on the "httpCode" field of the response body: "200" is
 * success, "401" opens the login dialog, and any other value shows a failure toast.
 */
package com.velvolor.team.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.TeamActivitiesBean;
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

public class StuTeamJoinActivitiesDetailActivity extends BaseActivity {

    @BindView(R.id.tv_stu_leave_class_tag)
    TextView tvTeamName;
    @BindView(R.id.tv_stu_leave_type)
    TextView tvStartTime;
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvEndTime;
    @BindView(R.id.tv_stu_activity_type)
    TextView tvType;
    @BindView(R.id.tv_stu_team_name)
    TextView etActivityName;
    @BindView(R.id.tv_stu_leave_content)
    TextView etDetail;
    @BindView(R.id.btn_leave_ok)
    Button btnSubmit;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rl_stu_team_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_stu_team_status)
    TextView tvStatus;
    @BindView(R.id.tv_stu_activity_num)
    TextView tvNum;


    private TeamActivitiesBean teamActivitiesBean;
    /**
     * Read from the Intent extra "flag" with default 0; only the value 1 changes the layout.
     */
    private int flag;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_join_activities_detail;
    }

    CustomProgressDialog dialog;

    @Override
    protected void initView() {
        // Created before any submit can happen so sumbitTeam can show it; only the join request's
        // two callbacks cancel it.
        dialog = new CustomProgressDialog(StuTeamJoinActivitiesDetailActivity.this, "", R.drawable.frame);
        // May be null if the extra is absent; initData leaves the views empty in that case.
        teamActivitiesBean = (TeamActivitiesBean) getIntent().getSerializableExtra("bean");
        flag = getIntent().getIntExtra("flag", 0);
        titleName = "活动详情";
        leftBtnState = 0;
        // With flag 1 the status row and the two divider views become visible and the submit
        // button is removed, so no join request can be sent from this screen; other values keep
        // the layout's default visibility.
        if (flag == 1) {
            visible(rlStatus, view1, view2);
            gone(btnSubmit);
        }
        // Runs in initView, independent of initData; tvNum is filled later from the asynchronous
        // response.
        getNumber();

    }

    @Override
    protected void initData() {
        if (teamActivitiesBean != null) {
            tvTeamName.setText(teamActivitiesBean.getClubName());
            etActivityName.setText(teamActivitiesBean.getName());
            tvType.setText(teamActivitiesBean.getTypeText());
            tvStartTime.setText(teamActivitiesBean.getStartTime());
            tvEndTime.setText(teamActivitiesBean.getEndTime());
            // The content is parsed as HTML, so markup in the description is rendered instead of
            // shown as raw tags.
            etDetail.setText(Html.fromHtml(teamActivitiesBean.getContent()));
            tvStatus.setText(teamActivitiesBean.getClubActStaText());
        }
    }

    @OnClick({R.id.btn_leave_ok})
    void click(View view) {
        switch (view.getId()) {
            case R.id.btn_leave_ok:
                sumbitTeam("01", "通过");
                break;
            default:
                break;
        }
    }


    /**
     * Sends a JSON body with "actId" and "stuID" to Comm.AddOrUpdateApplyClubAct; when the device
     * is offline it only shows a toast and sends nothing.
     */
    private void sumbitTeam(String code, String codeText) {
        if (Wang.isNetworkConnected(StuTeamJoinActivitiesDetailActivity.this)) {
            String url = Comm.AddOrUpdateApplyClubAct;
            Map<String, Object> map = new HashMap<>();
            map.put("actId", teamActivitiesBean.getId());
            map.put("stuID", SPUserInfo.getInstance(StuTeamJoinActivitiesDetailActivity.this).getUserId());
            // Shown only after the network check passes, so the offline branch never leaves a
            // dialog open.
            dialog.show();
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(StuTeamJoinActivitiesDetailActivity.this).get__vt_param__())
                    .url(url)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .connTimeOut(10 * 1000)
                    .execute(new StringCallback() {
                                 @Override
                                 public void onError(Call call, Exception e) {
                                     Log.e("请求失败", e.toString());
                                     // A transport error only logs and closes the dialog; the user
                                     // sees no message.
                                     dialog.cancel();
                                 }

                                 @SuppressLint("LongLogTag")
                                 @Override
                                 public void onResponse(Call call, String s) {
                                     // Cancelled before parsing so the dialog closes even when the
                                     // body is empty or the JSON is malformed.
                                     dialog.cancel();
                                     Log.e(Comm.AddOrUpdateApplyClubAct + "==", s.toString());
                                     try {
                                         // An empty body is ignored: no toast, and the screen
                                         // stays open.
                                         if (!TextUtils.isEmpty(s)) {
                                             JSONObject jsonObject = new JSONObject(s);
                                             String httpCode = jsonObject.optString("httpCode");
                                             if ("200".equals(httpCode)) {
                                                 // On "200" the server's "data" string is shown as
                                                 // the toast and the screen closes.
                                                 ToastUtil.showShort(StuTeamJoinActivitiesDetailActivity.this, jsonObject.optString("data"));
                                                 finish();
                                             } else if ("401".equals(httpCode)) {
                                                 DialogLoginUtil.initShow(StuTeamJoinActivitiesDetailActivity.this);
                                             } else {
                                                 ToastUtil.showShort(StuTeamJoinActivitiesDetailActivity.this, "请求失败");
                                             }
                                         }
                                     } catch (JSONException e) {
                                         // A body that is not valid JSON is only printed; the user
                                         // gets no feedback.
                                         e.printStackTrace();
                                     }
                                 }
                             }
                    );
        } else {
            ToastUtil.showShort(StuTeamJoinActivitiesDetailActivity.this, "网络已断开，请重新连接");
        }
    }


    //人数
    private void getNumber() {
        // Sends "actId" as a JSON RequestBody with PUT to Comm.QueryUserClubActMemb; unlike the
        // join request it shows no progress dialog.
        if (Wang.isNetworkConnected(StuTeamJoinActivitiesDetailActivity.this)) {
            String url = Comm.QueryUserClubActMemb;
            Map<String, Object> map = new HashMap<>();
            map.put("actId", teamActivitiesBean.getId());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(StuTeamJoinActivitiesDetailActivity.this).get__vt_param__())
                    .url(url)
                    .requestBody(requestBody)
                    .build()
                    .connTimeOut(10 * 1000)
                    .execute(new StringCallback() {
                                 @Override
                                 public void onError(Call call, Exception e) {
                                     Log.e("请求失败", e.toString());
                                 }

                                 @SuppressLint("LongLogTag")
                                 @Override
                                 public void onResponse(Call call, String s) {
                                     Log.e(Comm.QueryUserClubActMemb + "==", s.toString());
                                     try {
                                         if (!TextUtils.isEmpty(s)) {
                                             JSONObject jsonObject = new JSONObject(s);
                                             String httpCode = jsonObject.optString("httpCode");
                                             if ("200".equals(httpCode)) {
                                                 // Example: "iTotalRecords" of "12" gives "12 人"; if
                                                 // the key is missing, optString returns "" and the
                                                 // view shows " 人".
                                                 tvNum.setText(jsonObject.optString("iTotalRecords") + " 人");
                                             } else if ("401".equals(httpCode)) {
                                                 DialogLoginUtil.initShow(StuTeamJoinActivitiesDetailActivity.this);
                                             } else {
                                                 ToastUtil.showShort(StuTeamJoinActivitiesDetailActivity.this, "请求失败");
                                             }
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 }
                             }
                    );
        } else {
            ToastUtil.showShort(StuTeamJoinActivitiesDetailActivity.this, "网络已断开，请重新连接");
        }
    }

}
