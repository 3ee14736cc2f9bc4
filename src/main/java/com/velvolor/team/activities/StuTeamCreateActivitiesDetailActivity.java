/*
 * Shows one team activity application passed in through the intent and, when opened with flag 1,
 * lets the user approve or reject it. initView reads the bean and flag and sets the title.
 * initData then copies the bean's fields into the bound text views, so it relies on initView
 * having run first. A tap on either button goes through click to sumbitTeam, which posts the new
 * approval status to the server and, on success, closes the screen with result code 200.
 */
package com.velvolor.team.activities;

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

import org.json.JSONException;
import org.json.JSONObject;

public class StuTeamCreateActivitiesDetailActivity  extends BaseActivity{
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
    @BindView(R.id.tv_stu_team_status)
    TextView tvStatus;
    @BindView(R.id.tv_stu_team_aim)
    TextView etInstruction;
    @BindView(R.id.rl_stu_leave_type)
    RelativeLayout rlStart;
    @BindView(R.id.rl_stu_leave_starttime)
    RelativeLayout rlend;
    @BindView(R.id.rl_stu_activity_type)
    RelativeLayout rlType;
    /**
     * btnReject holds btn_leave_ok_no and btnApprove holds btn_leave_ok. The click handler switches
     * on ids, not fields, so go by the id when changing behaviour.
     */
    @BindView(R.id.btn_leave_ok_no)
    Button btnReject;
    @BindView(R.id.btn_leave_ok)
    Button btnApprove;
    /**
     * Loading dialog shown while a status update is in flight; both the error and the response
     * callbacks cancel it.
     */
    CustomProgressDialog dialog;
    /**
     * Set once in initView from the "bean" extra. When the extra is absent it is null, and
     * initData then leaves the views untouched.
     */
    private TeamActivitiesBean teamActivitiesBean;
    /**
     * Mode read from the "flag" extra, defaulting to 0; only the value 1 reveals the approve and
     * reject buttons.
     */
    private int flag;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_apply_activities_detail;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        teamActivitiesBean= (TeamActivitiesBean) getIntent().getSerializableExtra("bean");
        flag=getIntent().getIntExtra("flag",0);
        titleName="申请历史";
        leftBtnState=0;
        // Any value other than 1 leaves the buttons in whatever state the layout gives them.
        if (flag==1){
            visible(btnApprove,btnReject);

        }
    }

    @Override
    protected void initData() {
        if (teamActivitiesBean!=null){
            tvTeamName.setText(teamActivitiesBean.getClubName());
            etActivityName.setText(teamActivitiesBean.getName());
            tvType.setText(teamActivitiesBean.getTypeText());
            tvStartTime.setText(teamActivitiesBean.getStartTime());
            tvEndTime.setText(teamActivitiesBean.getEndTime());
            // Content and illustrate are rendered as HTML, so tags in the stored text become
            // formatting rather than literal text.
            etDetail.setText(Html.fromHtml(teamActivitiesBean.getContent()));
            etInstruction.setText(Html.fromHtml(teamActivitiesBean.getIllustrate()));
            tvStatus.setText(teamActivitiesBean.getAppStatusText());
        }
    }

    @OnClick({R.id.btn_leave_ok,R.id.btn_leave_ok_no})
    void click(View view){
        switch (view.getId()){
            // Approve sends status code "01" and reject sends "02", each with its display text,
            // through the same request.
            case R.id.btn_leave_ok:
                sumbitTeam("01","通过");
                break;
            case R.id.btn_leave_ok_no:
                sumbitTeam("02","未通过");
                break;
            default:
                break;
        }
    }
    /**
     * Builds a JSON body with the activity id, the chosen approval status and a fixed activity
     * state of "01" with its text. It then posts the body with the stored session header and a 10
     * second connect timeout. Without a network connection only a toast is shown and nothing is
     * sent.
     */
    private void sumbitTeam(String code,String codeText) {
        if (Wang.isNetworkConnected(this)) {
            String url = Comm.AddOrUpdateClubAct;
            Map<String, Object> map = new HashMap<>();
            map.put("id",teamActivitiesBean.getId());
            map.put("appStatus", code);
            map.put("appStatusText", codeText);
            map.put("clubActSta", "01");
            map.put("clubActStaText", "已创建");
            dialog.show();
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .connTimeOut(10000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e(Comm.AddOrUpdateClubAct + "==", response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);
                            // This code is the server's httpCode and shadows the status code
                            // parameter of sumbitTeam.
                            String code = jsonObject.optString("httpCode");
                            // On "200" the server's data text is toasted and the screen finishes
                            // with result 200. On "401" the login dialog opens, and any other code
                            // toasts a generic failure. An empty response only closes the dialog,
                            // with no message.
                            if ("200".equals(code)) {
                                ToastUtil.showShort(StuTeamCreateActivitiesDetailActivity.this, jsonObject.optString("data"));
                                setResult(200);
                                finish();
                            } else if ("401".equals(code)) {
                                DialogLoginUtil.initShow(StuTeamCreateActivitiesDetailActivity.this);
                            } else {
                                ToastUtil.showShort(StuTeamCreateActivitiesDetailActivity.this, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON is only printed; the screen stays open and shows
                        // no message.
                        e.printStackTrace();
                    }
                }
            });

        }else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }
    }

}
