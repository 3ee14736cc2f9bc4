/*
 * Shows a club's details from a TeamBean passed in the intent, picks which rows and whether the
 * join button are visible from the stored user type and an int "flag" extra, and lets the user
 * apply to join. initView copies the intent extras into fields that initData, click and the two
 * network methods read later, so it must run before them. initData fills the text views, turns the
 * approval extra into a status label and calls getNum, which fetches the member count with an HTTP
 * PUT. The join button calls sumbitTeam, which POSTs the application. Both requests share one
 * progress dialog and treat a body httpCode of 200, 401 or anything else in the same way.
 */
package com.velvolor.team;

import android.graphics.drawable.Drawable;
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
import com.velvolor.bean.TeamBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.activities.StuQueryActivityiesListActivity;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交申请  查看状态
 */

public class StuJoinApplyActivity extends BaseActivity {
    @BindView(R.id.tv_stu_leave_class)
    TextView tvTeamName;
    @BindView(R.id.tv_stu_sezhang)
    TextView tvCreatePeersonal;
    @BindView(R.id.tv_stu_team_num)
    TextView tvNum;
    @BindView(R.id.tv_stu_leave_type)
    TextView tvGrade;
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvNature;
    @BindView(R.id.tv_stu_depart)
    TextView tvDepart;
    @BindView(R.id.tv_stu_leave_content)
    TextView tvAbstract;
    @BindView(R.id.tv_stu_team_status)
    TextView tvStatus;
    @BindView(R.id.rl_stu_team_status)
    RelativeLayout rlSatus;
    @BindView(R.id.rl_stu_team_activities)
    RelativeLayout rlActivities;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view_team_activities)
    View view3;
    @BindView(R.id.btn_leave_ok)
    Button btnOk;
    /**
     * Raw approval code from the intent; initData only checks whether it is empty and whether it
     * equals "01".
     */
    private String isApproval;
    TeamBean teamBean;
    /**
     * Defaults to 0 when the extra is absent. Values 1 and 123 choose special layouts in initView,
     * and any other value shows the join button.
     */
    int flag;
    /**
     * Progress dialog shared by getNum and sumbitTeam; each shows it before sending and cancels it
     * in both onError and onResponse.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_team_apply_join;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        teamBean = (TeamBean) getIntent().getSerializableExtra("bean");
        isApproval = getIntent().getStringExtra("isApproval");
        flag = getIntent().getIntExtra("flag", 0);
        titleName = "社团详情";
        leftBtnState = 0;
        // Only a stored user type of exactly "1" lets flag choose the layout. Every other type
        // gets the activities row and arrowed creator and member-count rows, and never sees the
        // join button or status row.
        if (SPUserInfo.getInstance(this).getUserType().equals("1")) {
            if (flag == 1) {
                gone(btnOk);
                // With flag 1 the status row and its divider views replace the join button, so the
                // label set in initData becomes visible.
                visible(view1, view2, rlSatus);
            } else if (flag == 123) {
                visible(view3, rlActivities);
                gone(view1, view2, rlSatus, btnOk);
            } else {
                visible(btnOk);
                gone(view1, view2, rlSatus);
            }
        } else {
            visible(view3, rlActivities);
            tvCreatePeersonal.setCompoundDrawablePadding(5);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so each arrow
            // gets bounds from its minimum size before it is attached on the right.
            Drawable drawable = getResources().getDrawable(R.mipmap.xyjiantou);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCreatePeersonal.setCompoundDrawables(null, null, drawable, null);
            tvNum.setCompoundDrawablePadding(5);
            Drawable drawable1 = getResources().getDrawable(R.mipmap.xyjiantou);
            // Bounds are taken from the first drawable's size; both load the same mipmap, so the
            // sizes match.
            drawable1.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNum.setCompoundDrawables(null, null, drawable1, null);
            gone(view1, view2, rlSatus, btnOk);
        }

    }

    @Override
    protected void initData() {
        // Text is filled only when the intent carried a bean; otherwise the views keep their
        // layout text.
        if (teamBean != null) {
            tvCreatePeersonal.setText(teamBean.getCsr());
            tvTeamName.setText(teamBean.getStmc());
            tvDepart.setText(teamBean.getDeptName());
            // The club summary is parsed as HTML, so its markup is rendered rather than shown
            // literally.
            tvAbstract.setText(Html.fromHtml(teamBean.getStjj()));
            tvGrade.setText(teamBean.getLevelName());
            tvNature.setText(teamBean.getStxzName());
        }
        // A null or empty isApproval shows "pending". "01" shows "approved", and any other
        // non-empty value shows "not approved".
        if (TextUtils.isEmpty(isApproval)) {
            tvStatus.setText("审核中");
        } else {
            if (isApproval.equals("01")) {
                tvStatus.setText("通过");
            } else {
                tvStatus.setText("未通过");
            }
        }
        // The count arrives asynchronously and overwrites tvNum's text when the response comes
        // back.
        getNum();
    }

    /**
     * One handler serves four views and tells them apart by id. The navigation cases pass the
     * bean's creator or id as extras, with fixed flags 4 and 5 for the screens they open.
     */
    @OnClick({R.id.btn_leave_ok, R.id.rl_stu_team_activities, R.id.rl_stu_leave_sezhang, R.id.rl_stu_team_num})
    void click(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_leave_ok:
                sumbitTeam();
                break;
            case R.id.rl_stu_leave_sezhang:
                bundle = new Bundle();
                bundle.putString("stuId", teamBean.getCreateBy());
                bundle.putInt("flag", 4);
                startActivity(StuPersonalMeansActivity.class, bundle);
                break;
            case R.id.rl_stu_team_activities:
                bundle = new Bundle();
                bundle.putString("clubId", teamBean.getId());
                startActivity(StuQueryActivityiesListActivity.class, bundle);
                break;
            case R.id.rl_stu_team_num:
                bundle = new Bundle();
                bundle.putString("clubId", teamBean.getId());
                bundle.putInt("flag",5);

                startActivity(ActivitySelectorGrade.class, bundle);
                break;
        }
    }

    // 申请加入
    private void sumbitTeam() {
        // Without a connection only a toast is shown and nothing is sent.
        if (Wang.isNetworkConnected(this)) {
            String url = Comm.AddOrUpdateClubMemb;
            // Serialized to a JSON object with the keys applyUserId, clubId, username and
            // applyTime, where applyTime is the current moment formatted by Date2String.
            Map<String, Object> map = new HashMap<>();
            map.put("applyUserId", SPUserInfo.getInstance(this).getUserId());
            map.put("clubId", teamBean.getId());
            map.put("username", SPUserInfo.getInstance(this).getUserName());
            map.put("applyTime", Date2String.date2StrMiniSS(new Date()));
            dialog.show();
            // The __vt_param__ value from SPUserInfo goes in a header on both requests from this
            // screen, and connTimeOut sets a 10000 ms connect timeout.
            OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On failure only the log and the dialog change; the user gets no
                            // message.
                            Log.e("请求失败", e.toString());
                            StuJoinApplyActivity.this.dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            StuJoinApplyActivity.this.dialog.cancel();
                            Log.e(Comm.AddOrUpdateClubMemb + "==", s.toString());
                            try {
                                // An empty body leaves the screen unchanged and shows nothing.
                                if (!TextUtils.isEmpty(s)) {

                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode comes from the JSON body, not the HTTP status. On
                                    // 200, the data "操作成功" shows a toast and opens the application
                                    // list, and any other data text is only shown as a toast.
                                    if ("200".equals(httpCode)) {
                                        String data = jsonObject.optString("data");
                                        if (data.equals("操作成功")) {
                                            ToastUtil.showShort(StuJoinApplyActivity.this, data);
                                            startActivity(StuTeamApplyListActivity.class);
                                        } else {
                                            ToastUtil.showShort(StuJoinApplyActivity.this, jsonObject.optString("data"));
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // A 401 in the body opens the login dialog instead of a
                                        // toast.
                                        DialogLoginUtil.initShow(StuJoinApplyActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuJoinApplyActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e1) {
                                // Unparseable JSON is only printed; the dialog has already been
                                // cancelled.
                                e1.printStackTrace();
                            }
                        }

                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }

    }

    /*获取社团人数*/
    private void getNum() {
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("clubId", teamBean.getId());
            // Unlike sumbitTeam, this builds the body first and sends it with PUT; it holds only
            // clubId.
            RequestBody body = RequestBody.create(MediaType
                            .parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            dialog.show();
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.ClubNumber)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            StuJoinApplyActivity.this.dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            StuJoinApplyActivity.this.dialog.cancel();
                            Log.e(Comm.ClubNumber + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // The count is data.number plus a suffix; for example,
                                        // number "12" displays as "12 人".
                                        tvNum.setText(jsonObject.optJSONObject("data")
                                                .optString("number") + " 人");
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuJoinApplyActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuJoinApplyActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
