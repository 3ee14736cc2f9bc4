/*
 * Shows one aid-fund application for audit and, when the launching intent's "type" extra is 0,
 * lets the reviewer pick a hardship reason and a level and then approve or reject it; any other
 * type gives a read-only view that loads the saved reason and level and shows the earlier opinion.
 * The application record comes from the serializable "data" extra, while processId, orderId and
 * taskId come from other extras and are echoed to the server. Approving or rejecting sends two
 * requests at once: a workflow step and a node-info record. Every response goes through one
 * callback factory that branches on an interface name, so a successful workflow step leads on to
 * an order-completion query or an application-state update, and those end with a toast and
 * finish(). The fields checkState, levelId, kunnan_id and dangci_id are shared between the click
 * handlers, onActivityResult and that callback.
 */
package com.velvolor.fund.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.AidApplyListBean1;
import com.velvolor.bean.ResMessage;
import com.velvolor.leave.TeaLeaveAuditACtivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.PictureLeftOrRightActivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the ButterKnife-bound views of the audit screen plus the form's selection state;
 * setLayoutContent, initView, initData and initEvent are overrides of BaseActivity hooks.
 */
public class FundApplyParActivity extends BaseActivity {
    private static final String TAG = "FundApplyParActivity";
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * This id is taken from the R class of the top.zibin.luban package rather than the app's own
     * R, so the bound view is whichever view in the layout carries that resource id.
     */
    @BindView(top.zibin.luban.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_xibie)
    TextView tvXibie;
    @BindView(R.id.tv_banji)
    TextView tvBanji;
    @BindView(R.id.tv_apply_content)
    TextView tvApplyContent;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.lin_name)
    LinearLayout linName;
    @BindView(R.id.lin_username)
    LinearLayout linUsername;
    @BindView(R.id.lin_xibie)
    LinearLayout linXibie;
    @BindView(R.id.lin_banji)
    LinearLayout linBanji;
    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    @BindView(R.id.lin_file)
    LinearLayout linFile;
    @BindView(R.id.lin_fund_type)
    LinearLayout linFundType;
    @BindView(R.id.tv_fund_type)
    TextView tvFundType;
    @BindView(R.id.lin_zhuanye)
    LinearLayout linZhuanye;
    @BindView(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_check_his)
    TextView tvCheckHis;
    @BindView(R.id.lin_check_his)
    LinearLayout linCheckHis;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_check_content)
    EditText etCheckContent;
    @BindView(R.id.iv_lin_file)
    ImageView ivLine;
    @BindView(R.id.iv_jiantou_1)
    ImageView ivJT1;
    @BindView(R.id.iv_jiantou_2)
    ImageView ivJT2;
    @BindView(R.id.lin_kunnan_yuanyin)
    LinearLayout linKunnanYuanyin;
    @BindView(R.id.tv_kunnan_yuanyin)
    TextView tvKunnanYuanyin;
    @BindView(R.id.lin_dangci)
    LinearLayout linDangci;
    @BindView(R.id.tv_dangci)
    TextView tvDangci;
    @BindView(R.id.img_redstar1)
    ImageView imgRedstar1;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.lin_family_data)
    LinearLayout linFamilyData;
    /**
     * Sent as I_result in the workflow request; set to 1 just before an approval and -1 just
     * before a rejection, and -1 until then.
     */
    int result = -1;//审核结果
    /**
     * Holds "0" for approve or "-1" for reject; the callback reads it after the workflow response
     * to choose the next request, so it must be set before that response arrives.
     */
    String checkState = "-1";//审核结果
    /**
     * Filled from the reason picker's result; while it is empty the level row refuses to open its
     * picker and shows a toast instead.
     */
    String levelId = "";
    /**
     * Id of the chosen level, sent as levelId; cleared whenever a new reason is picked, and both
     * it and kunnan_id must be non-empty before approve or reject proceeds.
     */
    String dangci_id = "";
    /**
     * Id of the chosen hardship reason, sent as reasonId in the node-info request.
     */
    String kunnan_id = "";

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fund_apply_par;
    }

    @Override
    protected void initView() {
        // titleName and leftBtnState are inherited BaseActivity fields; gone() hides the file row
        // together with its divider image.
        titleName = "申请详情";
        leftBtnState = 0;
        gone(linFile, ivLine);
    }

    /**
     * Application record read from the "data" extra; the click handlers read it at click time,
     * after initData has assigned it.
     */
    AidApplyListBean1.DataBean dataBean;

    @Override
    protected void initData() {
        initEvent();
        dataBean = (AidApplyListBean1.DataBean) getIntent().getSerializableExtra("data");
        // Each field sits in its own try so that a missing nested object only leaves that one text
        // view unset instead of aborting the rest of the setup.
        try {
            tvName.setText(dataBean.getAidPlan().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvUsername.setText(dataBean.getSysUser().getUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvXibie.setText(dataBean.getSysUser().getStuRegister().getDeptName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvBanji.setText(dataBean.getSysUser().getStuRegister().getClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvApplyContent.setText(dataBean.getInstruction());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvFundType.setText(dataBean.getAidPlan().getAidInfo().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvZhuanye.setText(dataBean.getSysUser().getStuRegister().getProName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The photo row always reads as a link; whether an attachment exists is checked only when
        // it is tapped.
        tvPhoto.setText("查看");
        // Bundle.getInt returns 0 for a missing key, so an intent without "type" gets the editable
        // audit layout.
        if (getIntent().getExtras().getInt("type") == 0) {
            linCheckHis.setVisibility(View.GONE);
        }else {
            // 只读查看：隐藏操作按钮并禁止编辑审核备注
            getAidNodeInfoList();
            gone(ivJT1, ivJT2);
            tvCommit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            linCheckHis.setVisibility(View.VISIBLE);
            // Disabling the two rows keeps their click listeners from opening the pickers in the
            // read-only view.
            linKunnanYuanyin.setEnabled(false);
            linDangci.setEnabled(false);
            imgRedstar1.setVisibility(View.GONE);
            // Non-focusable, no long click and an action-mode callback that refuses creation
            // together stop both typing and the copy/select menu.
            etCheckContent.setFocusable(false);
            etCheckContent.setText("");
            etCheckContent.setHint("");
            etCheckContent.setLongClickable(false);
            etCheckContent.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            // Returning false from onCreateActionMode cancels the selection action mode, so no
            // text menu can appear.
            etCheckContent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
            // Replaces the just-cleared text with the opinion passed by the caller.
            etCheckContent.setText(getIntent().getExtras().getString("checkOpinion"));
        }
    }

    @Override
    protected void initEvent() {
        linFamilyData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the family-data screen for the applicant, passing type 110 and the
                // applicant's user id.
                Intent i = new Intent(FundApplyParActivity.this, FundApplyFamilyActivity.class);
                i.putExtra("type", 110);
                i.putExtra("id",dataBean.getSysUser().getId());
                startActivity(i);
            }
        });
        linKunnanYuanyin.setOnClickListener(new View.OnClickListener() {//困难原因
            @Override
            public void onClick(View v) {
                // The chosen reason comes back in onActivityResult under Code.RESULT5.
                startActivityForResult(new Intent(FundApplyParActivity.this, FundApplySelectKNActivity.class), Code.RESULT5);
            }
        });
        linDangci.setOnClickListener(new View.OnClickListener() {//档次
            @Override
            public void onClick(View v) {
                // The level list depends on the reason's levelId, so a reason has to be picked
                // first; the plan's aidId is passed too, and the result returns under
                // Code.RESULT6.
                if (!"".equals(levelId)) {
                    try {
                        Intent i = new Intent(FundApplyParActivity.this, FundApplySelectKDCctivity.class);
                        i.putExtra("levelId", levelId);
                        i.putExtra("aidId",dataBean.getAidPlan().getAidId());
                        startActivityForResult(i, Code.RESULT6);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShort(FundApplyParActivity.this, "请先选择困难原因");
                }
            }
        });
        if (getIntent().getExtras().getInt("type") == 0) {
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approval checks the opinion text first, then that both reason and level were
                    // chosen, and only then asks for confirmation.
                    if ("".equals(etCheckContent.getText().toString())) {
                        ToastUtil.showShort(FundApplyParActivity.this, "请填写审核备注");
                    }else {
                        if ("".equals(dangci_id) || "".equals(kunnan_id)) {
                            ToastUtil.showShort(FundApplyParActivity.this, "请选择困难原因和档次");
                        } else {
                            new PromptDialog(FundApplyParActivity.this).showWarnAlert("你确定通过审核么？", new PromptButton("取消", new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {

                                }
                            }), new PromptButton("确定", new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {
                                    // result must be set before sumbitProcess runs because that
                                    // method reads it into I_result.
                                    result = 1;

                                    // Both requests are sent together without waiting on each
                                    // other; only the workflow response drives the next step and
                                    // finishing the screen.
                                    sumbitProcess("0");
                                    sumbitProcess2("0");
                                }
                            }));
                        }
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rejection applies the same checks as approval, in the same order, before its
                    // own confirmation dialog.
                    if ("".equals(etCheckContent.getText().toString())) {
                        ToastUtil.showShort(FundApplyParActivity.this, "请填写备注");
                    } else {
                        if ("".equals(dangci_id) || "".equals(kunnan_id)) {
                            ToastUtil.showShort(FundApplyParActivity.this, "请选择困难原因和档次");
                        } else {
                            new PromptDialog(FundApplyParActivity.this).showWarnAlert("你确定不通过审核么？", new PromptButton("取消", new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {

                                }
                            }), new PromptButton("确定", new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {
                                    // Reject sends result -1 and checkState "-1", so the workflow
                                    // response leads to ApplyPost(-1).
                                    result = -1;
                                    sumbitProcess("-1");
                                    sumbitProcess2("-1");
                                }
                            }));
                        }
                    }
                }
            });

        } else if (getIntent().getExtras().getInt("type") == 1) {
            linCheckHis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the audit history screen, passing only orderId.
                    Intent i = new Intent(FundApplyParActivity.this, TeaLeaveAuditACtivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", getIntent().getExtras().get("orderId").toString());
                    i.putExtras(bundle);
                    startActivity(i);
                }
            });
        }
        linPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each link of the chain is null-checked so a missing plan or attachment shows a
                // toast instead of failing.
                if (dataBean != null && dataBean.getAidPlan() != null && dataBean.getAidPlan().getAttachmentId() != null) {
                    Intent intent2 = new Intent(mContext, PictureLeftOrRightActivity.class);
                    intent2.putExtra("flag", 1);
                    // The regex "\\\\" matches one backslash, so an id such as a\b\c.jpg is passed
                    // on as a/b/c.jpg.
                    intent2.putExtra("fileinfoId", dataBean.getAidPlan().getAttachmentId().replaceAll("\\\\", "/"));
                    startActivity(intent2);
                } else {
                    ToastUtil.showShort(mContext, "无文件可查看");
                }
            }
        });
    }

    /**
     * @param checkState 流程审核
     */
    private void sumbitProcess(String checkState) {
        // Stored for the callback, which decides what follows the workflow step from this value.
        this.checkState = checkState;
        Map<String, String> map = new HashMap<String, String>();
        // processId, orderId and taskId must be present in the extras; calling toString() on a
        // missing value throws a NullPointerException.
        map.put("processId", getIntent().getExtras().get("processId").toString());
        map.put("orderId", getIntent().getExtras().get("orderId").toString());
        map.put("taskId", getIntent().getExtras().get("taskId").toString());
        // Gives "1" after an approval and "-1" after a rejection.
        map.put("I_result", "" + result);
        map.put("S_checkState", checkState);
        map.put("S_checkOpinion", etCheckContent.getText().toString().trim());
        // The operator is sent as the account name, while sumbitProcess2 sends the user id as
        // adjuster.
        map.put("S_operator", SPUserInfo.getInstance(this).getUserAccount());
        Log.e("==================", map.toString());
        // Form-encoded POST carrying the stored __vt_param__ header; its response is handled under
        // the name "SNAKERtaprocess".
        OkHttpUtils.post().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.SNAKERtaprocess).params(map).build().execute(initStringCallback(this, TAG, "SNAKERtaprocess"));

    }

    /**
     * @param checkState 详情状态审核
     */
    private void sumbitProcess2(String checkState) {
        this.checkState = checkState;
        Map<String, String> map = new HashMap<String, String>();
        // Records the chosen reason and level for this application and task, sent as a JSON body.
        map.put("applyId", dataBean.getId());
        map.put("levelId", dangci_id);
        map.put("reasonId", kunnan_id);
        map.put("orderId", getIntent().getExtras().get("orderId").toString());
        map.put("taskId", getIntent().getExtras().get("taskId").toString());
        map.put("checkState", checkState);
        map.put("checkOpinion", etCheckContent.getText().toString().trim());
        map.put("adjuster", SPUserInfo.getInstance(this).getUserId());

        Log.i("AidNodeInfo请求", JSON.toJSONString(map));
        // The response is tagged "AidNodeInfo", which matches no branch in onResponse, so a reply
        // to it is only logged.
        OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.AidNodeInfo).mediaType(MediaType.parse("application/json;charset=utf-8")).content(JSON.toJSONString(map)).build().execute(initStringCallback(this, TAG, "AidNodeInfo"));
    }

    /**
     * Builds one callback per request; InterfaceName picks which branch of onResponse acts on a
     * successful reply.
     */
    public StringCallback initStringCallback(Context context, final String TAG, final String InterfaceName){
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Failures are only logged, so the screen stays open with no message to the user.
                LogUtil.i(TAG+":"+InterfaceName, e.getLocalizedMessage()+":"+e.getMessage());
            }

            @Override
            public void onResponse(Call call, String s) {
                // An empty body is skipped; otherwise the reply is parsed into ResMessage and
                // acted on only when httpCode is the string "200".
                LogUtil.i(TAG+":"+InterfaceName+"接口返回：", "" + s);
                if (!"".equals(s)) {
                    Gson gson = new Gson();
                    ResMessage resMessage = gson.fromJson(s, ResMessage.class);
                    if (resMessage.getHttpCode().equals("200")) {
                        // Approval ("0") goes on to the order-completion query, and any other
                        // checkState posts the application state -1.
                        if ("SNAKERtaprocess".equals(InterfaceName)){
                            if (checkState.equals("0")){
                                getOrderIsComplete(true);
                            }else {
                                ApplyPost(-1);
                            }
                        }
                        if ("OrderIsComplete".equals(InterfaceName)){
                            try {
                                // orderState "0" posts application state 0 and lets that reply
                                // finish the screen; any other value finishes straight away.
                                if (new JSONObject(s).optJSONObject("data").optString("orderState").equals("0")){
                                    ApplyPost(0);
                                }else {
                                    ToastUtil.showShort(FundApplyParActivity.this, "修改成功");
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if ("AidApply".equals(InterfaceName)){
                            ToastUtil.showShort(FundApplyParActivity.this, "修改成功");
                            finish();
                        }
                        if ("AidNodeInfoList".equals(InterfaceName)){
                            try {
                                // Only the first entry of the data array is used, and each of its
                                // reason and level names is shown only when that object exists.
                                JSONArray jsonArray = new JSONObject(s).optJSONArray("data");
                                if (jsonArray!=null && jsonArray.length()>0){
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(0);
                                    if (jsonObject1.optJSONObject("aidReason")!=null)
                                        tvKunnanYuanyin.setText(jsonObject1.optJSONObject("aidReason").optString("name"));
                                    if (jsonObject1.optJSONObject("aidLevel")!=null)
                                        tvDangci.setText(jsonObject1.optJSONObject("aidLevel").optString("name"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }else {
                        // A non-200 code is only logged and the screen stays open.
                        LogUtil.i(TAG+":"+InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                }else {
                    LogUtil.i(TAG+":"+InterfaceName, "服务器数据为空");
                }
            }
        };
    }

    /**
     * @param type 申请状态
     */
    private void ApplyPost(final int type){
        // Posts the application's new state as JSON with the applicant's user id and application
        // id; state is "0" or "-1" from the callers above.
        Map<String, String> map = new HashMap<>();
        map.put("userId", dataBean.getSysUser().getId());
        map.put("id", dataBean.getId());
        map.put("state", ""+type);
        String mapJson = JSON.toJSONString(map);

        LogUtil.i("AidApply请求", mapJson);
        OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                .url(Comm.AidApply).content(mapJson).mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(initStringCallback(mContext, TAG, "AidApply"));
    }

    /**
     * 获取档次困难记录
     */
    private void getAidNodeInfoList(){
        // Asks for the node records saved for this application by the current user, sent as a JSON
        // body in a PUT request.
        Map<String, String> map = new HashMap<>();
        map.put("adjuster", SPUserInfo.getInstance(mContext).getUserId());
        map.put("applyId", dataBean.getId());

        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mapJson);

        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                .url(Comm.AidNodeInfoList).requestBody(body).build().execute(initStringCallback(mContext, TAG,"AidNodeInfoList"));
    }

    private void getOrderIsComplete(boolean b){
        // Queries whether the workflow order is complete by orderId; the reply goes to the
        // "OrderIsComplete" branch.
        OkHttpUtils.get().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.OrderIsComplete).addParams("orderId", getIntent().getExtras().get("orderId").toString()).build().execute(initStringCallback(this, TAG, "OrderIsComplete"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored, which leaves the earlier selection in place.
        if (data != null) {
            if (requestCode == Code.RESULT5) {
                tvKunnanYuanyin.setText(data.getExtras().getString("name"));
                // The level picker is filtered by this levelId, which comes from the reason.
                // Picking a new reason clears dangci_id, so a level must be chosen again for it.
                levelId = data.getExtras().getString("levelId");
                kunnan_id = data.getExtras().getString("id");
                dangci_id = "";
                tvDangci.setText("");
            }
            // Stores the chosen level's id and name; the level picker is opened only after a
            // reason has set levelId.
            if (requestCode == Code.RESULT6) {
                tvDangci.setText(data.getExtras().getString("name"));
                dangci_id = data.getExtras().getString("id");
            }
        }
    }


}
