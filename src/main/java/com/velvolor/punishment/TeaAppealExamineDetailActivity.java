/*
 * Shows one appeal passed in from the list screen and lets a teacher accept or reject it.
 * `initData` reads the "status" and "list" extras, fills the text views from the `PunishmentBean`,
 * and hides the action buttons when the status is "已处理". Each button calls `getCommit` with its
 * own `arribaType` value, which POSTs the appeal id and that value as JSON. On an `httpCode` of
 * "200" the screen sets result 200 and finishes, which the list screen uses as its reload signal.
 */
package com.velvolor.punishment;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.bean.PunishmentBean;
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

public class TeaAppealExamineDetailActivity extends BaseActivity {


     /**
      * Progress dialog shown during the submit request and cancelled in both callbacks.
      */
     CustomProgressDialog dialog;

    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_major)
    TextView tv_major;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_punishment)
    TextView tv_punishment;
    @BindView(R.id.tv_punishment_detail)
    TextView tv_punishment_detail;
    @BindView(R.id.tv_reason_detail)
    TextView tv_reason_detail;
    @BindView(R.id.tv_punish_action)
    TextView tv_punish_action;
    @BindView(R.id.tv_reason_appeal_detail)
    TextView tv_reason_appeal_detail;
    @BindView(R.id.tv_remarks_detail)
    TextView tv_remarks_detail;
    /**
     * Although its id suggests an edit field, it is bound as a `TextView`. When the appeal is
     * already handled, it is hidden and `tv_remarks_detail` is shown instead.
     */
    @BindView(R.id.edit_remarks_detail)
    TextView edit_remarks_detail;
    @BindView(R.id.re_shenheyijian)
    RelativeLayout re_shenheyijian;

    @BindView(R.id.btn_commit)
    TextView btn_commit;
    /**
     * This id comes from the `com.jph.takephoto` library's `R` class, not the app's own, so the
     * layout must use that resource id.
     */
    @BindView(com.jph.takephoto.R.id.btn_cancel)
    TextView btn_cancel;

    private String status;
    /**
     * The appeal row received from the list screen; `initData` copies its `id` into the field
     * below.
     */
    private PunishmentBean list;
    private String id;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_appeal_examine_detail_tea;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "申诉详情";
        leftBtnState = 0;

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" is sent when accepting. Both values here fall within the handled-tab filter
                // "0,-1" on the list screen.
                getCommit("0");
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommit("-1");
            }
        });
    }

    @Override
    protected void initData() {
        // The review-comment section is hidden for every status.
        re_shenheyijian.setVisibility(View.GONE);
        // Both extras must be present. Without them `getExtras()` or `list` is null, and these
        // lines throw `NullPointerException`.
        status = getIntent().getExtras().getString("status");
        list = (PunishmentBean) getIntent().getExtras().getSerializable("list");
        id = list.getId();
        // A handled appeal becomes read-only: both action buttons are hidden, so no second
        // decision can be submitted from here.
        if (status.equals("已处理")){
            edit_remarks_detail.setVisibility(View.GONE);
            tv_remarks_detail.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.GONE);
            btn_cancel.setVisibility(View.GONE);
        }
        tv_class.setText(list.getClassName());
        tv_department.setText(list.getDepartmentName());
        tv_major.setText(list.getProfessionalName());
        tv_name.setText(list.getStuName());
        tv_punishment.setText(list.getWjcfName());
        // The violation content is rendered as HTML markup, so tags in it are shown as formatting
        // rather than literal text.
        tv_punishment_detail.setText(Html.fromHtml(list.getWjcfContent()));
        tv_reason_detail.setText(list.getArribaIfo());
        tv_punish_action.setText(list.getPunishmentTypeText());
        tv_reason_appeal_detail.setText(list.getComplaint());
    }
    /**
     * Submits the decision for `id`. For example, rejecting sends {"id":"<row
     * id>","arribaType":"-1"}. When offline, only a toast is shown.
     */
    private void getCommit(String arribaType) {
        if(Wang.isNetworkConnected(mContext)){
            dialog.show();
            Map<String,String> map = new HashMap<>();
            map.put("id",id);
            map.put("arribaType",arribaType);
            Log.e("参数",JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The JSON is sent as a POST string body together with the same `__vt_param__` header
            // used by the list request.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.PUNISH_COMMIT)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.PUNISH_COMMIT+"==",s.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")){
                                    ToastUtil.showShort(mContext,"提交成功");
                                    // The result must be set before `finish()` so the list screen
                                    // receives 200 and reloads the pending tab.
                                    setResult(200);
                                    finish();
                                }else if ("401".equals(httpCode)){
                                    // A 401 `httpCode` opens the login dialog and keeps this
                                    // screen open.
                                    DialogLoginUtil.initShow(mContext);
                                }else {
                                    ToastUtil.showShort(mContext,"请求失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }else {
            ToastUtil.showShort(mContext,"网络已断开，请重新连接");
        }
    }
}
