/*
 * Screen where a student applies for a class cadre post. Tapping either picker row opens
 * ClassCadresListActivity with request code 200 for the cadre type or 201 for the job.
 * onActivityResult copies the chosen entry's text into the picker row and keeps its code.
 * Submitting first checks that both pickers and both text fields are filled. It then posts the
 * user, class and department ids, the two codes with their texts, the past duties and the request
 * text as JSON. A success response opens the application history screen.
 */
package com.velvolor.classcadres;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.ClassCadresBean;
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
 *功能；班级干部申请
 */
public class CadresAppealActivity extends BaseActivity{
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.re_cadres_name)
    RelativeLayout re_cadres_name;
    @BindView(R.id.tv_cadres_name)
    TextView tv_cadres_name;
    @BindView(R.id.re_job)
    RelativeLayout re_job;
    @BindView(R.id.tv_job_name)
    TextView tv_job_name;
    @BindView(R.id.edit_job_history)
    EditText edit_job_history;
    @BindView(R.id.edit_appeal_derail)
    EditText edit_appeal_derail;
    @BindView(R.id.tv_name)
    TextView tv_name;
    CustomProgressDialog dialog;
    /**
     * Set from the picked cadre type in onActivityResult; the request sends cadresCode, not this
     * id.
     */
    private String cadresId="";
    private String jobId="";
    /**
     * Code of the picked cadre type, sent as dutyType; it stays empty until a pick comes back.
     */
    private String cadresCode="";
    /**
     * Code of the picked job, sent as stuDuType; it stays empty until a pick comes back.
     */
    private String jobCode="";
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_cadres_appeal_stu;
    }

    @Override
    protected void initView() {
        mContext=this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter=1;
        // The title, left-button state and right-button label are set on BaseActivity fields; the
        // right button, labelled for history, is handled in onRightBtnClick.
        titleName="申请学生干部";
        leftBtnState=0;
        rightBtnName="历史";
        re_cadres_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ClassCadresListActivity.class);
                Bundle bundle=new Bundle();
                // The same code is passed both in the extras and as the request code, so the list
                // screen can tell which kind of entry to offer.
                bundle.putString("requestCode","200");
                intent.putExtras(bundle);
                startActivityForResult(intent,200);
            }
        });
        re_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ClassCadresListActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("requestCode","201");
                intent.putExtras(bundle);
                startActivityForResult(intent,201);
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A picker row still showing its placeholder "选择" means no pick has come back yet,
                // since onActivityResult replaces that text. The checks run in form order, and
                // only the first missing item produces a toast.
                if (!tv_cadres_name.getText().equals("选择")){
                    if (!tv_job_name.getText().equals("选择")){
                        if (!edit_job_history.getText().toString().trim().equals("")){
                            if (!edit_appeal_derail.getText().toString().trim().equals("")){
                                commitData();
                            }else {
                                ToastUtil.showShort(mContext,"请填写申请说明");
                            }
                        }else {
                            ToastUtil.showShort(mContext,"请填写历史职务");
                        }
                    }else {
                        ToastUtil.showShort(mContext,"请选择职务");
                    }
                }else {
                    ToastUtil.showShort(mContext,"请选择干部类型");
                }
            }
        });
    }

    @Override
    protected void initData() {
        tv_name.setText(SPUserInfo.getInstance(mContext).getUserName());
    }
    /**
     * 提交申请
     */
    private void commitData(){
        // Offline, the form is left as it is and only a toast is shown, so no dialog is opened.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> maps = new HashMap<>();
            maps.put("userId",SPUserInfo.getInstance(mContext).getUserId());
            maps.put("classId",SPUserInfo.getInstance(mContext).getStuClassId());
            maps.put("departmentId",SPUserInfo.getInstance(mContext).getDepartmentNameId());
            maps.put("stuDuType",jobCode);
            // The job label is taken from the view's text, so it matches what the user saw when
            // the pick came back.
            maps.put("stuDuTypeText",tv_job_name.getText());
            maps.put("dutyType",cadresCode);
            maps.put("dutyTypeText",tv_cadres_name.getText().toString());
            maps.put("historyDuty",edit_job_history.getText().toString().trim());
            maps.put("appContent",edit_appeal_derail.getText().toString().trim());
            // The map is serialized with fastjson; postString below sends that JSON string as the
            // body with the same UTF-8 JSON media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(maps));
            Log.e("参数",JSON.toJSONString(maps));
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.COMMIT_CADRES_STU)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(maps))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            // On a transport failure the dialog is only closed; the form keeps its
                            // input so the user can submit again.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU+"==",response.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The outcome comes from the httpCode field in the body, not from
                                // the HTTP status: "200" opens the history, "401" shows the login
                                // dialog, and any other value shows a failure toast.
                                String status = jsonObject.optString("httpCode");
                                if (status.equals("200")) {
                                    startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(status)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext,"请求失败");
                                }
                            } catch (JSONException e) {
                                // The dialog was already cancelled above, so a body that is not
                                // JSON leaves the screen usable, with only a stack trace logged.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        startActivity(CadresAppealHistoryActivity.class);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on resultCode, so the list screen must finish with 200 for a cadre type
        // and 201 for a job; any other result leaves the form unchanged.
        switch (resultCode) {
            case 200:
                // The picked ClassCadresBean comes back as a Serializable under the key "list",
                // and its codeText, id and code fill the cadre-type row.
                ClassCadresBean cadres=(ClassCadresBean)data.getExtras().getSerializable("list");
                tv_cadres_name.setText(cadres.getCodeText());
                cadresId=cadres.getId();
                cadresCode=cadres.getCode();
                break;
            case 201:
                ClassCadresBean job=(ClassCadresBean)data.getExtras().getSerializable("list");
                tv_job_name.setText(job.getCodeText());
                jobId=job.getId();
                jobCode=job.getCode();
                break;
        }
    }
}
