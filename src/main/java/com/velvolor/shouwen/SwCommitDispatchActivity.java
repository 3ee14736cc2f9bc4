/*
 * Shows the detail form for a received document and reconfigures it from the "flag" string the
 * caller puts in the intent extras. initData reads the flag and sets which buttons and rows are
 * visible, their labels and the title, then attaches click listeners that route to other screens
 * by the same flag. commitData posts the user, class and department ids as JSON to
 * Comm.COMMIT_CADRES_STU. It shows a progress dialog while waiting, then branches on the returned
 * httpCode: 200 opens the history screen, 401 asks the user to log in, and anything else shows a
 * failure toast.
 */
package com.velvolor.shouwen;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jph.takephoto.R;
import com.velvolor.classcadres.CadresAppealHistoryActivity;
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
 * Description : 收文详情
 */
public class SwCommitDispatchActivity extends BaseActivity {
    @BindView(com.velvolor.qfschooltraffic.R.id.re_company)
    RelativeLayout re_company;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_department)
    RelativeLayout re_department;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_number)
    RelativeLayout re_number;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_word_size)
    RelativeLayout re_word_size;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_title)
    RelativeLayout re_title;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_type)
    RelativeLayout re_type;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_emergency_degree)
    RelativeLayout re_emergency_degree;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_secret_degree)
    RelativeLayout re_secret_degree;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_sign)
    RelativeLayout re_sign;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_chuanyue)
    RelativeLayout re_chuanyue;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_send_company)
    RelativeLayout re_send_company;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_histroy)
    RelativeLayout re_histroy;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_file)
    RelativeLayout re_file;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_company)
    TextView tv_company;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_department)
    TextView tv_department;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_number)
    TextView tv_number;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_word_size)
    TextView tv_word_size;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_title)
    TextView tv_title;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_type)
    TextView tv_type;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_emergency_degree)
    TextView tv_emergency_degree;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_secret_degree)
    TextView tv_secret_degree;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_sign)
    TextView tv_sign;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_send_company)
    TextView tv_send_company;
    @BindView(com.velvolor.qfschooltraffic.R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(com.velvolor.qfschooltraffic.R.id.edit_abstract)
    TextView edit_abstract;
    /**
     * The progress dialog shown by commitData while its request is in flight. It is cancelled in
     * both the error and the response callback.
     */
    CustomProgressDialog dialog;

    /**
     * Set once in initData and read later by the button listeners, so each click acts on the flag
     * the screen was opened with.
     */
    private String flag;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return com.velvolor.qfschooltraffic.R.layout.activity_commit_dispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", com.velvolor.qfschooltraffic.R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "提交收文";
        leftBtnState = 0;
        // The sending-company row is hidden for every flag, and no branch in initData shows it
        // again.
        re_send_company.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        // The caller must start this activity with a Bundle holding "flag", as SwCYYYragment does
        // with "传阅已阅". A flag that matches none of the branches below leaves every view as the
        // layout defines it.
        flag = getIntent().getExtras().getString("flag");
        // Each branch changes only the views it names; the others keep their layout defaults.
        // Branches that set titleName switch the title from "提交收文" to "收文详情".
        if (flag.equals("已处理")){
            re_histroy.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.GONE);
            titleName = "收文详情";
        }else if (flag.equals("未提交")){
            btn_commit.setVisibility(View.VISIBLE);
            re_histroy.setVisibility(View.GONE);
        }else if (flag.equals("未审核")){
            btn_commit.setVisibility(View.VISIBLE);
            re_histroy.setVisibility(View.VISIBLE);
            // The same commit button is relabelled for review, and its listener sends this flag to
            // SwDispatchAppealActivity.
            btn_commit.setText("审核");
            titleName = "收文详情";
        }else if (flag.equals("已传阅")){
            btn_commit.setVisibility(View.GONE);
            re_histroy.setVisibility(View.VISIBLE);
            // Both circulation flags, "已传阅" and "我的传阅", get the same layout: no commit button,
            // with the history and circulation rows shown.
            re_chuanyue.setVisibility(View.VISIBLE);
            titleName = "收文详情";
        }else if (flag.equals("我的传阅")){
            btn_commit.setVisibility(View.GONE);
            re_histroy.setVisibility(View.VISIBLE);
            re_chuanyue.setVisibility(View.VISIBLE);
            titleName = "收文详情";
        }else if (flag.equals("传阅阅批")){
            btn_commit.setVisibility(View.VISIBLE);
            btn_commit.setText("阅批");
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "收文详情";
        }else if (flag.equals("传阅已阅")){
            btn_commit.setVisibility(View.GONE);
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "收文详情";
        }else if (flag.equals("收文办结")){
            btn_commit.setVisibility(View.VISIBLE);
            btn_commit.setText("办结");
            btn_cancel.setVisibility(View.VISIBLE);
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "收文详情";
        }else if (flag.equals("收文管理")){
            btn_commit.setVisibility(View.GONE);
            btn_cancel.setVisibility(View.VISIBLE);
            // SRC mode replaces the button's background pixels with the red filter color, so the
            // cancel button becomes a red delete button. Its text is switched to white to stay
            // readable.
            btn_cancel.getBackground().setColorFilter(Color.parseColor("#ff3b2f"),
                    PorterDuff.Mode.SRC);
            btn_cancel.setText("删除");
            btn_cancel.setTextColor(getResources().getColor(com.velvolor.qfschooltraffic.R.color.white));
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "收文详情";
        }else if (flag.equals("收文归档")){
            btn_commit.setVisibility(View.GONE);
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "收文详情";
        }


        // The history row opens SwAppealHistroyActivity in the same way whatever the flag is.
        re_histroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SwAppealHistroyActivity.class);

            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by flag: "未审核" goes to SwDispatchAppealActivity and "传阅阅批" goes to
                // SwYuePiDetailActivity. Every other flag, including "未提交" and "收文办结", starts
                // nothing from this button.
                if (!flag.equals("未提交")){
                    if (flag.equals("未审核")){
                        startActivity(SwDispatchAppealActivity.class);
                    }else if (flag.equals("传阅阅批")){
                        startActivity(SwYuePiDetailActivity.class);
                    }else if (flag.equals("收文办结")){
                    }
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag "收文办结", the cancel button opens the circulation tab screen,
                // SwCirculationActivity. For any other flag it does nothing.
                if (flag.equals("收文办结")){
                    startActivity(SwCirculationActivity.class);
                }else if (flag.equals("收文管理")){
                }
            }
        });
    }


    /**
     * Checks connectivity before doing anything else. When offline it only shows a toast, and
     * neither the dialog nor the request is started.
     */
    private void commitData() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The JSON body holds three ids read from the stored user info: userId, classId and
            // departmentId.
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());


            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.alibaba.fastjson.JSON.toJSONString(map));
            Log.e("参数", com.alibaba.fastjson.JSON.toJSONString(map));
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(SwCommitDispatchActivity.this).get__vt_param__())
                    .url(Comm.COMMIT_CADRES_STU)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(com.alibaba.fastjson.JSON.toJSONString(map))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Cancelling here keeps the dialog from staying open after a network
                            // failure. The failure is only logged, and no toast is shown.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // The dialog is closed first, so it disappears whatever the response
                            // contains, even if parsing fails.
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU + "==", response.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // optString returns an empty string when httpCode is missing, so
                                // such a response falls through to the failure toast rather than
                                // throwing.
                                String success = jsonObject.optString("httpCode");
                                if (success.equals("200")) {
                                    startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(success)) {
                                    // A 401 code opens the login dialog instead of showing the
                                    // generic failure toast.
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                // A body that is not valid JSON is only printed to the log. The
                                // user gets no toast, although the dialog has already been closed.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

}
