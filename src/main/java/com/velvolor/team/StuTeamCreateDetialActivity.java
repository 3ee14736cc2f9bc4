/*
 * Shows one club application read from the "bean" intent extra and, when launched with flag 1,
 * reveals approve and reject buttons. Both buttons call sumbitTeam with a status code and label.
 * It posts only the record id and the new status to Comm.AddOrUpdateClub, the same endpoint the
 * create screen uses. On a "200" reply it shows the server's message, sets result code 200 and
 * finishes.
 */
package com.velvolor.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.TeamBean;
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

public class StuTeamCreateDetialActivity extends BaseActivity {

    @BindView(R.id.tv_stu_leave_class)
    TextView tvApplyPersonal;
    @BindView(R.id.tv_stu_leave_type)
    TextView tvGrade;
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvNature;
    @BindView(R.id.tv_stu_team_name)
    TextView etTeamName;
    @BindView(R.id.tv_stu_leave_content)
    TextView etAbstract;
    @BindView(R.id.tv_stu_team_aim)
    TextView tvAim;
    @BindView(R.id.tv_stu_team_status)
    TextView tvStatus;
    @BindView(R.id.rl_stu_leave_type)
    RelativeLayout rlGrade;
    @BindView(R.id.rl_stu_leave_starttime)
    RelativeLayout rlNature;
    @BindView(R.id.btn_leave_ok)
    Button btnApprove;
    @BindView(R.id.btn_leave_ok_no)
    Button btnReject;
    /**
     * The record comes from the "bean" intent extra; if the extra is absent it stays null, and
     * initData then leaves the fields blank.
     */
    private TeamBean teamBean;
    CustomProgressDialog dialog;
    /**
     * Defaults to 0 when the extra is absent; only the value 1 reveals the approve and reject
     * buttons.
     */
    int flag;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_team_apply_detail;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        teamBean = (TeamBean) getIntent().getSerializableExtra("bean");
        flag = getIntent().getIntExtra("flag", 0);
        titleName = "申请详情";
        leftBtnState = View.VISIBLE;
        // For any other flag the buttons keep whatever visibility the layout gives them.
        if (flag ==1){
            visible(btnApprove,btnReject);
        }

    }

    @Override
    protected void initData() {
        if (teamBean != null) {
            tvApplyPersonal.setText(teamBean.getCsr());
            etTeamName.setText(teamBean.getStmc());
            etAbstract.setText(teamBean.getStjj());
            tvAim.setText(teamBean.getClmd());
            tvGrade.setText(teamBean.getLevelName());
            tvNature.setText(teamBean.getStxzName());
            // The status shown is the stored label text, not the status code.
            tvStatus.setText(teamBean.getAppStatusText());
        }
    }
    @OnClick({R.id.btn_leave_ok,R.id.btn_leave_ok_no})
    void click( View v){
          switch (v.getId()){
              case R.id.btn_leave_ok:
                  // "01" marks the application approved and "02" marks it rejected; the matching
                  // label goes into appStatusText.
                  sumbitTeam("01","通过");
                  break;
              case R.id.btn_leave_ok_no:
                  sumbitTeam("02","未通过");
                  break;
          }
    }

    /**
     * 提交信息
     */
    private void sumbitTeam(String code,String codeText) {
        if(Wang.isNetworkConnected(this)) {
            String url = Comm.AddOrUpdateClub;
            Map<String, Object> map = new HashMap<>();
            // Only the id and the new status are sent; no other field of the record is included in
            // this request.
            map.put("id", teamBean.getId());
            map.put("appStatus", code);
            map.put("appStatusText", codeText);
            dialog.show();
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is cancelled before parsing, so it is dismissed on every
                            // response path.
                            dialog.cancel();
                            Log.e(Comm.AddOrUpdateClub+"==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        ToastUtil.showShort(StuTeamCreateDetialActivity.this, jsonObject.optString("data"));
                                        // The result code is the literal 200, not RESULT_OK (-1),
                                        // so a caller must check for 200.
                                        setResult(200);
                                       finish();

                                    } else if ("401".equals(httpCode)) {
                                        // "401" opens the login dialog, and the screen stays open.
                                        DialogLoginUtil.initShow(StuTeamCreateDetialActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuTeamCreateDetialActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e1) {
                                // A malformed body is only printed, and the screen stays open with
                                // no result set.
                                e1.printStackTrace();
                            }
                        }
                    });
        }else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }

    }
}
