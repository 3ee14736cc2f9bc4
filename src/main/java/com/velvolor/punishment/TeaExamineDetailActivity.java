/*
 * Shows one student discipline record to a reviewer and lets them approve or reject the current
 * step of a review workflow. initData fills the views from the "punishmentBean" and "order"
 * extras, and the "status" extra together with the order's task name decides whether the remark
 * box and punishment picker can be edited. Both buttons set flag_btn and call sumbitProcess, which
 * runs Judge to turn the button and task name into result fields and posts them as form parameters
 * to Comm.SNAKERtaprocess. Depending on the task and outcome, success then either finishes or
 * chains to getCommit, which posts a JSON update of the record to Comm.PUNISH_COMMIT. A punishment
 * picked in TeaCFFSActivity returns through onActivityResult, and getCommit later sends it.
 */
package com.velvolor.punishment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.DayilLeaveProcess;
import com.velvolor.bean.PunishmentBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ScrollViewForEdittext;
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

/*
* 教师端审核界面
* */
public class TeaExamineDetailActivity extends BaseActivity {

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
    @BindView(R.id.re_history)
    RelativeLayout re_history;
    @BindView(R.id.re_remark)
    RelativeLayout re_remark;
    @BindView(R.id.tv_remarks_detail)
    TextView tv_remarks_detail;
    @BindView(R.id.edit_remarks_detail)
    EditText edit_remarks_detail;
    @BindView(R.id.re_punish_way)
    RelativeLayout re_punish_way;
    @BindView(R.id.tv_punish_way_detail)
    TextView tv_punish_way_detail;
    @BindView(R.id.re_punish_way_2)
    RelativeLayout re_punish_way_2;
    @BindView(R.id.tv_punish_way_2)
    TextView tv_punish_way_2;


    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private View dealView;
    private DayilLeaveProcess order;
    /**
     * Name and id of the punishment chosen in TeaCFFSActivity; getCommit sends CFFS_ID as
     * punishmentType when approving at "系审核".
     */
    private String CFFS = "";

    private String CFFS_ID = "";
    /**
     * Set by Judge to "0" on approve or "-1" on reject, and sent as S_checkState.
     */
    private String checkState = "";
    private PunishmentBean bean;
    private String xi_result = ""; //系审状态 CFFS1    CFFS2
    private String fgld_result = ""; //分管领导结果 CFFS3 留校察看  CFFS4
    private int flag_btn = 0;  //审核的按钮  1 提交 2 不同意
    private String xz_statu = "";
    /**
     * Judge resets it on every call. When it ends as "0" or "-1", a task other than "系审核" chains
     * to getCommit after the workflow call, and getCommit sends it as disciplineType.
     */
    private String status_shenhe = "pppp";  //0 或 -1 时提交 disciplineType
    /**
     * Read from the "status" extra; "未处理" selects the editable layout, and any other value gives
     * the read-only one.
     */
    private String status;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_exmain_detail_tea;
    }

    CustomProgressDialog dialog;

    /**
     * The click listeners read order, which initData assigns, so the buttons only work once the
     * extras have been loaded.
     */
    @Override
    protected void initView() {
        mContext = this;

        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "违纪详情";
        leftBtnState = 0;

        dealView = getWindow().getDecorView();
        ScrollViewForEdittext.setLayout(dealView, scrollView);

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_btn = 1;
                // Approving needs a non-empty remark. At "系审核" it also needs a chosen punishment,
                // which is detected by the label still showing its placeholder "请选择".
                if (edit_remarks_detail.getText().toString().equals("")) {
                    ToastUtil.showShort(mContext, "请填写审核备注");
                } else {
                    if (order.getTaskName().equals("系审核") && tv_punish_way_detail.getText().toString().equals("请选择")) {
                        ToastUtil.showShort(mContext, "请选择处分方式");
                    } else {
                        sumbitProcess();
                    }
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejecting needs only a remark; no punishment choice is checked.
                flag_btn = 2;
                if (edit_remarks_detail.getText().toString().equals("")) {
                    ToastUtil.showShort(mContext, "请填写审核备注");
                } else {

                    sumbitProcess();
                }
            }
        });

        re_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", order.getOrderId());
                // The history screen receives the order id and whatever punishment text is
                // currently shown in the second punishment row.
                bundle.putString("punishWay", tv_punish_way_2.getText().toString().trim());
                startActivity(TeaAppealHistoryActivity.class, bundle);
            }
        });
        re_punish_way.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*
                * 选择处罚方式
                * */
                Intent intent = new Intent(TeaExamineDetailActivity.this, TeaCFFSActivity.class);
                // Request code 100 is not checked in onActivityResult; only the result code and
                // data are.
                startActivityForResult(intent, 100);
            }
        });

    }

    /**
     * Turns flag_btn and the task name into the values sumbitProcess and getCommit send. For
     * example, approving at "系审核" with "记过" gives checkState "0", xi_result "cffs1" and
     * status_shenhe "0". Any other choice gives "cffs2" and leaves status_shenhe at "pppp", so no
     * discipline type is sent. Fields that a branch does not touch keep their earlier values.
     */
    private void Judge() {

        if (flag_btn == 1) { //同意
            checkState = "0";  //审核状态  -1 不同意  0 同意
            status_shenhe = "pppp";
            if (order.getTaskName().equals("系审核")) {
                if (tv_punish_way_detail.getText().toString().equals("警告") || tv_punish_way_detail.getText().toString().equals("严重警告") || tv_punish_way_detail.getText().toString().equals("记过")) {
                    xi_result = "cffs1";
                    status_shenhe = "0";
                } else {
                    xi_result = "cffs2";
                }
            } else if (order.getTaskName().equals("学生处")) { //学生处申诉同意
                xz_statu = "1";
            } else if (order.getTaskName().equals("分管领导")) {
                // The leader step branches on the punishment text already stored on the record,
                // not on a new choice.
                if (tv_punish_way_2.getText().toString().equals("留校察看")) {
                    fgld_result = "cffs3";
                    status_shenhe = "0";
                } else {
                    fgld_result = "cffs4";
                }
            } else if (order.getTaskName().equals("校长")) { //校长审核同意
                xz_statu = "1";
                status_shenhe = "0";
            }
        } else if (flag_btn == 2) {  //不同意  --1
            checkState = "-1";
            status_shenhe = "-1";
            if (order.getTaskName().equals("系审核")) {
                xi_result = "cffs1";
            } else if (order.getTaskName().equals("学生处")) {
                xz_statu = "0";
            } else if (order.getTaskName().equals("校长")) {
                xz_statu = "0";
            } else if (order.getTaskName().equals("分管领导")) {
                fgld_result = "cffs3";
            }
        }


    }

    @Override
    protected void initData() {


        // All three extras must be present; every view below is filled from bean and order.
        bean = (PunishmentBean) getIntent().getExtras().getSerializable("punishmentBean");
        order = (DayilLeaveProcess) getIntent().getExtras().getSerializable("order");
        Log.e("==orderid", order.getOrderId());
        status = getIntent().getExtras().getString("status");
        tv_department.setText(bean.getDepartmentName());
        tv_major.setText(bean.getProfessionalName());
        tv_class.setText(bean.getClassName());
        tv_name.setText(bean.getStuName());
        tv_punishment.setText(bean.getWjcfName());
        tv_punishment_detail.setText(Html.fromHtml(bean.getWjcfContent()));
        tv_reason_detail.setText(Html.fromHtml(bean.getArribaIfo()));
        /*
        * 已处理的条目 显示是 处罚方式  班主任的备注   处分理由  教师姓名  违规类型
        * */
        Log.e("==============", order.getTaskName());
        // Pending items show the editable remark. At "系审核" they show the picker row, and at other
        // steps the record's existing punishment text.
        if (status.equals("未处理")) {
            edit_remarks_detail.setVisibility(View.VISIBLE);
            tv_remarks_detail.setVisibility(View.GONE);
            if (order.getTaskName().equals("系审核")) {
                re_history.setVisibility(View.GONE);
                re_punish_way.setVisibility(View.VISIBLE);
                re_punish_way_2.setVisibility(View.GONE);
            } else {
                re_punish_way_2.setVisibility(View.VISIBLE);
                re_punish_way.setVisibility(View.GONE);
                tv_punish_way_2.setText(bean.getPunishmentTypeText());
            }

        } else {
            // Handled items hide the remark row and both buttons, so they cannot be submitted
            // again.
            re_remark.setVisibility(View.GONE);
            tv_remarks_detail.setVisibility(View.VISIBLE);
            edit_remarks_detail.setVisibility(View.GONE);
            re_punish_way.setVisibility(View.GONE);
            re_punish_way_2.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.GONE);
            btn_commit.setVisibility(View.GONE);
            tv_punish_way_2.setText(bean.getPunishmentTypeText());
            // A disciplineType of "-1" hides the punishment row even for a handled item.
            if (bean.getDisciplineType().equals("-1")) {
                re_punish_way_2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks the network before doing anything, then runs Judge so the result fields match the
     * button just pressed. It adds only the task-specific key for the current step; a task name
     * outside the four known ones sends no result key.
     */
    private void sumbitProcess() {


        if (Wang.isNetworkConnected(TeaExamineDetailActivity.this)) {
            Judge();
            Map<String, String> map = new HashMap<>();
            map.put("processId", order.getProcessId());
            map.put("orderId", order.getOrderId());
            map.put("taskId", order.getTaskId());
            if (order.getTaskName().equals("系审核")) {
                map.put("S_xshjg", xi_result);
            } else if (order.getTaskName().equals("学生处")) {
                map.put("I_result", xz_statu);
            } else if (order.getTaskName().equals("分管领导")) {
                map.put("S_fgldshjg", fgld_result);
            } else if (order.getTaskName().equals("校长")) { //校长审核同意
                map.put("I_result", xz_statu);
            }
            map.put("S_checkState", checkState);
            map.put("S_checkOpinion", edit_remarks_detail.getText().toString().trim());
            // The operator account and the __vt_param__ header both come from SPUserInfo.
            map.put("S_operator", SPUserInfo.getInstance(TeaExamineDetailActivity.this).getUserAccount());
            Log.e("==================", map.toString());
            OkHttpUtils.post()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(TeaExamineDetailActivity.this).get__vt_param__())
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
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.SNAKERtaprocess + "==", response.toString());
                            try {
                                // An empty response body is ignored without any message.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // "系审核" always chains to getCommit so the chosen punishment is
                                    // saved. Other steps chain only when Judge produced "0" or
                                    // "-1". For example, "分管领导" approving "留校察看" gives "0" and
                                    // chains; approving anything else leaves "pppp" and finishes
                                    // here with result 200.
                                    if ("200".equals(httpCode)) {
                                        if (order.getTaskName().equals("系审核")) {
                                            getCommit();
                                        } else if (status_shenhe.equals("0") || status_shenhe.equals("-1")) {
                                            getCommit();
                                        } else {
                                            ToastUtil.showShort(mContext, "审核成功");
                                            setResult(200);
                                            finish();
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        // An httpCode of 401 opens the login dialog instead of
                                        // finishing.
                                        DialogLoginUtil.initShow(TeaExamineDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaExamineDetailActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } else {
            ToastUtil.showShort(TeaExamineDetailActivity.this, "网络已断开，请重新连接");
        }


    }

    /**
     * Sends a JSON body keyed by the record id. punishmentType and punishmentTypeText are added
     * only when approving at "系审核", and disciplineType only when status_shenhe is "0" or "-1". For
     * example, rejecting at "系审核" sends {"id": …, "disciplineType": "-1"}.
     */
    private void getCommit() {


        if (Wang.isNetworkConnected(mContext)) {
            // The dialog opened here is cancelled in both callbacks before the response is
            // handled.
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("id", bean.getId());
            if (order.getTaskName().equals("系审核") && flag_btn == 1) {
                map.put("punishmentType", CFFS_ID);
                map.put("punishmentTypeText", tv_punish_way_detail.getText().toString());
            }
            Log.e("==================", status_shenhe);
            if (status_shenhe.equals("0") || status_shenhe.equals("-1")) {
                map.put("disciplineType", status_shenhe);
            }
            Log.e("参数", JSON.toJSONString(map));
            MediaType MEDIA_TYPE_MARKDOWN
                    = MediaType.parse("application/json;charset=utf-8");
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, JSON.toJSONString(map));
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.PUNISH_COMMIT)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            ToastUtil.showShort(mContext, "请求失败");
                        }

                        @Override
                        public void onResponse(Call call, String response) {

                            dialog.cancel();
                            Log.e(Comm.PUNISH_COMMIT + "==", response.toString());
                            try {

                                // A body that is not valid JSON is caught below and only logged,
                                // so the screen stays open.
                                JSONObject jsonObject = new JSONObject(response);

                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    ToastUtil.showShort(mContext, "审核成功");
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

    /**
     * Accepts a reply from any request when resultCode is 200 and data is present. It stores the
     * chosen name and id and shows the name, which also clears the "请选择" check in the commit
     * button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 200 && data != null) {
            CFFS = data.getExtras().getString("CFFS"); //选中的处罚方式名称
            CFFS_ID = data.getExtras().getString("CFFS_ID"); //选中的处罚方式 id
            tv_punish_way_detail.setText(CFFS);
        }

    }
}
