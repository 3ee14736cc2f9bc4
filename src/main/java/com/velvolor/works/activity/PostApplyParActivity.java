/*
 * Shows one job application and lets a reviewer approve or reject it, or view an already-decided
 * one read-only. The intent extra "type" picks the mode: 0 fills the fields from the serialized
 * "data" bean and wires the approve and reject buttons, while 1 fills the same fields, shows the
 * stored opinion in a locked input and links to the history screen. A decision runs a chain of
 * requests that share one callback factory, which dispatches on the interface name it was built
 * with. The workflow step is posted first; for an approval the order state is then fetched, and
 * the application record is updated before the screen closes. The fields result and checkState
 * carry the decision from the button tap into that chain.
 */
package com.velvolor.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.QueryTeaPostApplyBean;
import com.velvolor.bean.ResMessage;
import com.velvolor.leave.TeaLeaveAuditACtivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.EditTextTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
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
* 岗位申请审批界面
*
* */
public class PostApplyParActivity extends BaseActivity {


    /**
     * Required-field marker beside the remark input; hidden in read-only mode (type 1) because no
     * remark is entered there.
     */
    @BindView(R.id.img_redstar)
            ImageView imgRedstar;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_post_apply_par;
    }

    @Override
    protected void initView() {
        titleName = "申请详情";
        leftBtnState = 0;
    }

    /**
     * Log tag prefix; also passed to initStringCallback so every request's log lines carry it.
     */
    private static String TAG = "PostApplyParActivity";

    @Override
    protected void initData() {
        // Everything here reads nested getters off the intent bean; a missing extra or a null link
        // such as getSysUser() or getStuRegister() throws, which the catch below logs, leaving the
        // remaining views unfilled.
        try {
            // Pending mode: Bundle.getInt returns 0 when "type" is absent, so an intent without
            // that key also lands here. The history link is hidden since nothing has been decided
            // yet.
            if (getIntent().getExtras().getInt("type") == 0) {
                data = (QueryTeaPostApplyBean.DataBean) getIntent().getSerializableExtra("data");
                tvApplyBanji.setText(data.getSysUser().getStuRegister().getClassName());
                tvApplyMan.setText(data.getSysUser().getUserName());
                tvApplyXibie.setText(data.getSysUser().getStuRegister().getDeptName());
                tvApplyZhuanye.setText(data.getSysUser().getStuRegister().getProName());
                tvPostName.setText(data.getPostInfo().getPostName());
                tvApplyContent.setText(data.getBeause());
                linApplyHistory.setVisibility(View.GONE);
            }
            // Read-only mode for an application already decided: both action buttons and the red
            // star are hidden, and the remark input is locked through EditTextTools.block and
            // shows the earlier opinion from the "checkOpinion" extra.
            if (getIntent().getExtras().getInt("type") == 1) {
                data = (QueryTeaPostApplyBean.DataBean) getIntent().getSerializableExtra("data");
                tvApplyBanji.setText(data.getSysUser().getStuRegister().getClassName());
                tvApplyMan.setText(data.getSysUser().getUserName());
                tvApplyXibie.setText(data.getSysUser().getStuRegister().getDeptName());
                tvApplyZhuanye.setText(data.getSysUser().getStuRegister().getProName());
                tvPostName.setText(data.getPostInfo().getPostName());
                tvApplyContent.setText(data.getBeause());
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                linApplyHistory.setVisibility(View.VISIBLE);
                imgRedstar.setVisibility(View.GONE);
                EditTextTools.block(etPostCause);
                etPostCause.setText(getIntent().getExtras().getString("checkOpinion"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG + "错误", e.getMessage());
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Tapping the post row does nothing; the listener body is empty.
        linPostType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /** 点击岗位 **/
            }
        });

        // Listeners are attached per mode, so the buttons, which are hidden in mode 1, only act in
        // mode 0; the mode is read again from the intent rather than from a field.
        if (getIntent().getExtras().getInt("type") == 0) {

            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approve needs a remark. result 1 and checkState "0" are stored before the
                    // request so the callback can tell approval from rejection: approval leads on
                    // to the order-completion check, rejection does not.
                    if (!"".equals(etPostCause.getText().toString())) {
                        result = 1;
                        sumbitProcess("0");
                    } else {
                        ToastUtil.showShort(PostApplyParActivity.this, "请填写备注");
                    }
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"".equals(etPostCause.getText().toString())) {
                        // Reject: result -1 goes into I_result, and checkState "-1" makes the
                        // callback skip the completion check and update the application with
                        // result -1 directly.
                        result = -1;
                        sumbitProcess("-1");
                    } else {
                        ToastUtil.showShort(PostApplyParActivity.this, "请填写备注");
                    }
                }
            });
        } else if (getIntent().getExtras().getInt("type") == 1) {
            linApplyHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the history screen for this order; get("orderId").toString() throws if
                    // that extra is missing.
                    Intent i = new Intent(PostApplyParActivity.this, TeaLeaveAuditACtivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", getIntent().getExtras().get("orderId").toString());
                    i.putExtras(bundle);
                    startActivity(i);
                }
            });
        }
    }

    /**
     * Decision code sent as I_result; set by the button handlers, -1 until then.
     */
    int result = -1;
    /**
     * Last submitted check state, read by the shared callback after the workflow request returns;
     * "0" means approve.
     */
    String checkState = "-1";

    /**
     * Posts the decision to the workflow endpoint as form parameters. processId, orderId and
     * taskId must be in the intent extras, or toString() throws before any request is sent. The
     * remark is trimmed for S_checkOpinion.
     */
    private void sumbitProcess(String checkState) {
        this.checkState = checkState;
        Map<String, String> map = new HashMap<>();
        map.put("processId", getIntent().getExtras().get("processId").toString());
        map.put("orderId", getIntent().getExtras().get("orderId").toString());
        map.put("taskId", getIntent().getExtras().get("taskId").toString());
        map.put("I_result", result + "");
        map.put("S_checkState", checkState);
        map.put("S_checkOpinion", etPostCause.getText().toString().trim());
        map.put("S_operator", SPUserInfo.getInstance(PostApplyParActivity.this).getUserAccount());
        Log.e("==================",map.toString());
        // Every request carries the stored __vt_param__ value as a header; the callback is tagged
        // "SNAKERtaprocess" so its response continues the chain.
        OkHttpUtils.post()
                .addHeader("__vt_param__", SPUserInfo.getInstance(PostApplyParActivity.this).get__vt_param__())
                .url(Comm.SNAKERtaprocess)
                .params(map)
                .build()
                .execute(initStringCallback(PostApplyParActivity.this, TAG, "SNAKERtaprocess"));
    }

    /**
     * 请求数据  回调结果
     */
    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        // One callback type serves all three requests: InterfaceName selects the branch, and each
        // branch either starts the next request or finishes the activity.
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure shows a toast and stops the chain; the screen stays open, so
                // the reviewer can tap again.
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
                ToastUtil.showShort(context, "网络请求失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, String s) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", s + "");
                // Only a non-empty body with httpCode "200" advances. Other codes and empty bodies
                // are only logged, with no message to the user, and the screen stays as it is.
                if (!"".equals(s)) {
                    Gson gson = new Gson();
                    ResMessage resMessage = gson.fromJson(s, ResMessage.class);
                    if (resMessage.getHttpCode().equals("200")) {
                        if ("SNAKERtaprocess".equals(InterfaceName)) {
                            // After the workflow step, an approval (checkState "0") checks whether
                            // the whole order is finished, while a rejection goes straight to
                            // marking the application with -1.
                            if (checkState.equals("0")) {
                                getOrderIsComplete(true);
                            } else {
                                ApplyPost(-1);
                            }
                        }
                        if ("OrderIsComplete".equals(InterfaceName)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // An orderState of "0" in the data object leads to ApplyPost(0);
                                // any other state only shows a toast and closes, so the
                                // application record is not updated in that case.
                                if (jsonObject.optJSONObject("data").optString("orderState").equals("0")) {
                                    ApplyPost(0);
                                } else {
                                    ToastUtil.showShort(PostApplyParActivity.this, "修改成功");
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Final step of both paths: the application record was updated, so confirm
                        // and close.
                        if ("UpdatePostApply".equals(InterfaceName)) {
                            ToastUtil.showShort(PostApplyParActivity.this, "修改成功");
                            finish();
                        }
                    } else {
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                }
            }
        };
    }

    /**
     * Application shown on screen, taken from the "data" extra in initData; ApplyPost reads its
     * id, so it must be set before a decision is sent.
     */
    QueryTeaPostApplyBean.DataBean data;

    /**
     * Fetches the order state by orderId with a GET; the response is handled in the
     * "OrderIsComplete" branch.
     */
    private void getOrderIsComplete(boolean b) {

        OkHttpUtils.get()
                .addHeader("__vt_param__", SPUserInfo.getInstance(PostApplyParActivity.this).get__vt_param__())
                .url(Comm.OrderIsComplete)
                .addParams("orderId", getIntent().getExtras().get("orderId").toString())
                .build()
                .execute(initStringCallback(PostApplyParActivity.this, TAG, "OrderIsComplete"));

    }

    /**
     * Updates the application record with a JSON PUT body, e.g.
     * {"id":"12","result":"0","remark":"ok"} for an approval of application 12, with every value
     * sent as a string. Reached with 0 after an approval whose order state is "0", and with -1
     * after a rejection.
     */
    private void ApplyPost(int type) {

        Map<String, String> map = new HashMap<>();
        map.put("id", data.getId() + "");
        map.put("result", type + "");
        map.put("remark", etPostCause.getText().toString());
        LogUtil.i(TAG, "UpdatePostApply请求数据：\n" + JSON.toJSONString(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(PostApplyParActivity.this).get__vt_param__())
                .url(Comm.UpdatePostApply)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(initStringCallback(PostApplyParActivity.this, TAG, "UpdatePostApply"));
    }

    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tv_apply_man)
    TextView tvApplyMan;
    @BindView(R.id.tv_apply_xibie)
    TextView tvApplyXibie;
    @BindView(R.id.lin_post_name)
    LinearLayout linPostName;
    @BindView(R.id.tv_apply_zhuanye)
    TextView tvApplyZhuanye;
    @BindView(R.id.tv_apply_banji)
    TextView tvApplyBanji;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    @BindView(R.id.lin_post_type)
    LinearLayout linPostType;
    @BindView(R.id.tv_post_link_name)
    TextView tvPostLinkName;
    @BindView(R.id.lin_post_link_name)
    LinearLayout linPostLinkName;
    @BindView(R.id.tv_apply_content)
    TextView tvApplyContent;
    @BindView(R.id.tv_post_start_time)
    TextView tvPostStartTime;
    /**
     * Remark input: in mode 0 it must be filled before either button acts; in mode 1 it is locked
     * and prefilled. Its text is sent as S_checkOpinion and as remark.
     */
    @BindView(R.id.et_post_cause)
    EditText etPostCause;
    @BindView(R.id.lin_post_cause)
    LinearLayout linPostCause;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * History row, shown and clickable only in mode 1.
     */
    @BindView(R.id.lin_apply_history)
    LinearLayout linApplyHistory;
}
