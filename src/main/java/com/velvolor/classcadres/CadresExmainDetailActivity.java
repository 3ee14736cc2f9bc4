/*
 * Shows one cadre application for a reviewer and lets them approve or reject it. initView reads
 * the "title" and "status" extras to decide which rows and buttons stay visible. initData reads
 * the CadresBean from the "list" extra, fills the text fields and calls getStuInfo to load the
 * applicant's class, major and department. The commit button calls getDateUpdate (approve,
 * auditType "0") and the cancel button calls commitData (reject, auditType "1"). These post to two
 * different endpoints, and both finish with result code 200 on success.
 */
package com.velvolor.classcadres;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.CadresBean;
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

//审核详情  班干部tea
public class CadresExmainDetailActivity extends BaseActivity {
    CustomProgressDialog dialog;
    @BindView(R.id.re_department)
    RelativeLayout re_department;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.re_professional)
    RelativeLayout re_professional;
    @BindView(R.id.tv_professional)
    TextView tv_professional;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_stuname)
    TextView tv_stuname;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_rejob_detail)
    TextView tv_rejob_detail;
    @BindView(R.id.tv_examin_detail)
    TextView tv_examin_detail;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.re_result)
    RelativeLayout re_result;
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    /**
     * Bound with an id from the com.jph.takephoto R class, so the layout's cancel view must carry
     * that id.
     */
    @BindView(com.jph.takephoto.R.id.btn_cancel)
    TextView btn_cancel;
    private String auditType = "";
    /**
     * Set in initData from the "list" extra; getStuInfo reads its userId and both submit methods
     * read its id.
     */
    private CadresBean bean;
    private String title;
    private String status;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_cadres_exmain_detail_tea;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "审核";
        leftBtnState = 0;
        // Both "title" and "status" extras are required: if either is missing, the equals calls
        // below throw NullPointerException.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        status = bundle.getString("status");
        // "班干部" hides both the department and major rows and "系干部" hides only the department row.
        // Any other title keeps all three visible.
        if (title.equals("班干部")) {
            re_department.setVisibility(View.GONE);
            re_professional.setVisibility(View.GONE);
        } else if (title.equals("系干部")) {
            re_department.setVisibility(View.GONE);
        }
        // For "已处理" the action buttons disappear and the result row stays. Any other status hides
        // the result row so the reviewer can act.
        if (status.equals("已处理")) {
            btn_cancel.setVisibility(View.GONE);
            btn_commit.setVisibility(View.GONE);
        } else {
            re_result.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Uses the same "list" key that the history screen writes, so the bean must arrive as a
        // Serializable CadresBean.
        bean = (CadresBean) bundle.getSerializable("list");
        // Html.fromHtml renders markup in the stored duty and application texts; a null value here
        // would throw.
        tv_rejob_detail.setText(Html.fromHtml(bean.getHistoryDuty()));
        tv_examin_detail.setText(Html.fromHtml(bean.getAppContent()));
        tv_job.setText(bean.getStuDuTypeText());
        tv_stuname.setText(bean.getStuName());
        // "0" shows 通过 and "1" shows 未通过. Any other value leaves tv_result with the layout's text.
        // These codes match the auditType values the two submit methods send.
        String auditType = bean.getAuditType();
        if (auditType.equals("0")) {
            tv_result.setText("通过");
        } else if (auditType.equals("1")) {
            tv_result.setText("未通过");
        }

        // Runs after the bean is read because the request needs bean.getUserId().
        getStuInfo();
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approve path: sends auditType "0" and closes the screen on success.
                getDateUpdate();

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reject path: sends auditType "1" and closes the screen on success.
                commitData();
            }
        });
    }

    /**
     * PUTs {"userId": bean.getUserId()} to Comm.getUserDetail with the stored __vt_param__ header.
     * Without a network connection only a toast is shown.
     */
    private void getStuInfo() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", bean.getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.getUserDetail).requestBody(body).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();

                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e(Comm.BaNoticeList + "==", response.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String httpCode = jsonObject.optString("httpCode");
                        if (httpCode.equals("200")) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            // The names sit at data.classInfo.name, classInfo.professional.name
                            // and professional.department.name. If a level is missing,
                            // optJSONObject returns null and the next call throws into the catch.
                            // For example, with no department object the class and major are
                            // already set but the department text stays empty.
                            JSONObject classInfo = data.optJSONObject("classInfo");
                            String className = classInfo.optString("name");
                            tv_class.setText(className);
                            JSONObject professional = classInfo.optJSONObject("professional");
                            String professionalName = professional.optString("name");
                            tv_professional.setText(professionalName);
                            JSONObject department = professional.optJSONObject("department");
                            String departmentName = department.optString("name");
                            tv_department.setText(departmentName);
                        } else if ("401".equals(httpCode)) {
                            // A 401 opens the re-login dialog; the fields stay unfilled.
                            DialogLoginUtil.initShow(mContext);
                        } else {
                            ToastUtil.showShort(mContext, "请求失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("异常", e.toString());
                    }
                }
            });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }


    //修改审批
    private void getDateUpdate() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", bean.getId());
            map.put("auditType", "0");
            map.put("auditTypeText", "通过");
            Log.e("参数", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.CADRES_UPDATE_TEA).mediaType(MediaType.parse("application/json;charset=utf-8")).content(JSON.toJSONString(map)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();

                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e(Comm.BaNoticeList + "==", response.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String httpCode = jsonObject.optString("httpCode");
                        if (httpCode.equals("200")) {
                            // The result code is set before finish so the caller receives it. On
                            // any other httpCode the screen stays open for a retry.
                            setResult(200);
                            finish();

                        } else if ("401".equals(httpCode)) {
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

    //不通过
    private void commitData() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", bean.getId());
            map.put("auditType", "1");
            map.put("auditTypeText", "不通过");
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            Log.e("参数", JSON.toJSONString(map));
            OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Comm.COMMIT_CADRES_STU).mediaType(MediaType.parse("application/json;charset=utf-8")).content(JSON.toJSONString(map)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();

                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e(Comm.COMMIT_CADRES_STU + "==", response.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String httpCode = jsonObject.optString("httpCode");
                        if (httpCode.equals("200")) {
                            setResult(200);
                            finish();
                        } else if ("401".equals(httpCode)) {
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
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }
}
