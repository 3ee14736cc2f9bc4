/*
 * Runs one review step of a request report: the reviewer approves or rejects, may add circulation
 * readers, and the outcome is sent to the server as a chain of asynchronous calls. Commit or
 * cancel first asks whether circulation is finished. After that, isClick validates the input,
 * uploads the signature unless the task key is rect16, and advances the workflow; for an approval
 * it checks order completion before sumbitLeave updates the report. Each call starts only from the
 * previous call's success branch. The task key decides which views show and which fields are
 * required, and isSumbit changes the back result and blocks new reader picks.
 */
package com.velvolor.referendum.teacher.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.dispatch.CirculationActivity;
import com.velvolor.dispatch.bean.PersonBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.adapter.PicAduitGridAdapter;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Review screen for a single workflow task. The fields annotated with BindView are filled by
 * ButterKnife from the layout that setLayoutContent returns. The private strings below hold the
 * identifiers and chosen values that the request chain sends.
 */
public class ReferendumCheckActivity extends BaseActivity {
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_1)
    ImageView ivLine1;
    @BindView(R.id.iv_2)
    ImageView ivLine2;
    @BindView(R.id.lin_rfd_code)
    LinearLayout linCode;
    @BindView(R.id.tv_rfd_code)
    TextView tvCode;
    @BindView(R.id.tv_chuanyueren)
    TextView tvChuanyueren;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.iv_jiantou)
    ImageView imgJT;
    @BindView(R.id.et_rfd_content)
    EditText etRfdContent;
    @BindView(R.id.tv_yuepi_er)
    TextView tvYuepiEr;
    @BindView(R.id.lin_yuepi_er)
    LinearLayout linYuepiEr;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lin_qz)
    LinearLayout linQz;
    @BindView(R.id.lin_qz_type)
    LinearLayout linQzType;
    @BindView(R.id.tv_qz)
    TextView tvQz;
    @BindView(R.id.img_qz_j)
    ImageView imgQzJ;
    @BindView(R.id.img_qz_r)
    ImageView imgQzR;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.img_qzyl)
    ImageView imgQzyl;
    @BindView(R.id.img_qzyl_r)
    ImageView imgQzylR;
    @BindView(R.id.img_sh_r)
    ImageView imgShR;
    @BindView(R.id.tv_add_reader)
    TextView tvAddReader;
    /**
     * Holds "1" for commit and "0" for cancel. It is set in onClick before the chain starts, sent
     * as I_result, and mapped to S_checkState "0" or "-1" when the workflow is advanced.
     */
    private String result;
    /**
     * These identifiers are read from the launching intent in initView. taskKey must be present,
     * because initView and isClick call equals on it directly.
     */
    private String taskId;
    private String processId;
    private String orderId;
    private String entityId;
    private String taskKey;
    PicAduitGridAdapter appAdapter;
    /**
     * Local path of the signature image returned by ReferendumQzActivity. isClick stops with a
     * toast when it is empty, unless the task key is rect16.
     */
    private String signPath;
    /**
     * Order state read from the OrderIsComplete response. The value "0" means the whole order is
     * finished, which triggers the report update with 流程已通过.
     */
    String orderState;
    /**
     * Comma-joined id lists built by getOrgIdAndJobId from perList, in matching order. They start
     * empty and are sent together by addReader.
     */
    private String personalId = "";
    private String orgId = "";
    private String jobId = "";
    /**
     * Grid data for the reader picker; initView recreates it with a single add-icon placeholder.
     * Because the field is public and static, it is shared across instances. onResume reads its
     * first entry to decide between the add-reader button and the commit layout.
     */
    public static List<PersonBean> perList;
    /**
     * Progress dialog shared by every request. Each callback cancels it on both success and error.
     */
    CustomProgressDialog dialog;
    /**
     * Becomes true when the signature record is accepted or when the order-completion check
     * returns 200. While it is true, tapping the last grid item opens no picker, and leaving the
     * screen returns result code 1001.
     */
    private boolean isSumbit = false;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_referendum_check;
    }

    @Override
    protected void initView() {
        // The dialog is created here, before any request can run, because every callback calls
        // cancel on it.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // If taskKey is missing, the equals calls below throw, so callers must supply it.
        taskId = getIntent().getStringExtra("taskId");
        processId = getIntent().getStringExtra("processId");
        orderId = getIntent().getStringExtra("orderId");
        entityId = getIntent().getStringExtra("entityId");
        taskKey = getIntent().getStringExtra("taskKey");
        // titleName, leftBtnState and leftBtnIcon are not declared in this class; setting them
        // here configures the inherited title bar with a back icon.
        titleName = "审核";
        leftBtnState = 0;
        leftBtnIcon = R.mipmap.back;
        //流程rect5 显示请示编码，隐藏取消按钮和审核内容，请示编码是必填的
        perList = new ArrayList<>();
        // For rect5 the commit button reads 办结. The request code view shows the placeholder 请填写,
        // which isClick treats the same as an empty code.
        if (taskKey.equals("rect5")) {
            visible(linYuepiEr, ivLine2, linCode, ivLine1, recyclerView);
            tvCode.setText("请填写");
            gone(tvCancel, etRfdContent);
            tvCommit.setText("办结");
        } else {
            gone(linYuepiEr, ivLine2, recyclerView);
        }
        // rect16 hides the signature type row, and isClick also skips the signature upload for
        // this key.
        if (taskKey.equals("rect16")) {
            gone(linQzType);
        }
        gone(imgJT);
        tvChuanyueren.setText("传阅人");
        // The placeholder carries only the add icon and starts as the sole, and therefore last,
        // grid item. The grid lays items out in four columns.
        perList.add(new PersonBean(R.mipmap.tianjia));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(appAdapter = new PicAduitGridAdapter(perList));
        appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After the picker returns, onResume refreshes the grid from perList.
                if (!isSumbit && position == perList.size() - 1) {//如果没有进行过提交，并且点击的是最后一个item，跳转界面，选择人员
                    Intent intent = new Intent(mContext, CirculationActivity.class);
                    startActivityForResult(intent, 200);
                }
            }
        });
        appAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes whatever entry sits at the tapped position and then redraws the whole
                // grid.
                perList.remove(position);
                appAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initData() {
        // The signature row opens ReferendumQzActivity with request code RESULT8. onActivityResult
        // stores the path it returns in signPath and shows a preview.
        linQz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ReferendumCheckActivity.this, ReferendumQzActivity.class);
                i.putExtra("class", ReferendumCheckActivity.class);
                startActivityForResult(i, Code.RESULT8);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //第一项有orgId时显示添加传阅人按钮，否则显示底部提交、取消布局
        if (perList.get(0).getOrgId() != null) {
            visible(tvAddReader);
            gone(llCommit);
        } else {
            gone(tvAddReader);
            visible(llCommit);
        }
        appAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. The signature result is matched by request code, while
        // the request code text is matched by result code 1217, whichever request started it.
        if (data != null)
            if (requestCode == Code.RESULT8) {
                String path = data.getExtras().getString("path");
                signPath = path;
                LogUtil.i("签字返回内容", path + "");
                try {
                    String qZbase64;
                    // The file is encoded to Base64 and decoded back into a bitmap for the
                    // preview. A failure only prints the stack trace, and signPath keeps the
                    // returned path.
                    qZbase64 = BaseTools.encodeBase64File(path);
                    imgQzyl.setImageBitmap(BaseTools.base64ToBitmap(qZbase64));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (resultCode == 200) {
            } else if (resultCode == 1217) {
                // The returned text replaces the placeholder. isClick validates it for rect5, and
                // sumbitLeave sends it as repNumber.
                tvCode.setText(data.getStringExtra("data"));
            }
    }

    @OnClick({R.id.lin_rfd_code, R.id.tv_commit, R.id.tv_cancel, R.id.left_btn, R.id.tv_add_reader})
    void onClick(View view) {
        Intent intent;
        // Commit and cancel differ only in the result value they set before the circulation check.
        // The add-reader button sends the chosen readers, and the code row opens the text editor.
        switch (view.getId()) {
            case R.id.tv_commit:
                result = "1";
                isReaderCom();
                break;
            case R.id.tv_cancel:
                result = "0";
                isReaderCom();
                break;
            case R.id.tv_add_reader:
                getOrgIdAndJobId();
                break;
            case R.id.lin_rfd_code:
                // Opens ReferendumEditDataActivity under the title 请示编码 with request code 201. The
                // edited text comes back through the result code 1217 branch.
                intent = new Intent(mContext, ReferendumEditDataActivity.class);
                intent.putExtra("title", "请示编码");
                intent.putExtra("class", ReferendumCheckActivity.class);
                startActivityForResult(intent, 201);
                break;
            default:
                break;
        }
    }

    /**
     * Sends readers only when both orgId and jobId are non-empty after getOrgIdAndJobId has joined
     * them.
     */
    private void isAddReader(){
        if (TextUtils.isEmpty(orgId)||TextUtils.isEmpty(jobId)){

        }else {
            addReader();
        }
    }

    //提交流程
    private void sumbitProcess(final String checkState) {
        // Advances the workflow task. checkState is "0" for commit and "-1" for cancel, and the
        // outcome decides whether completion is checked or the report is marked as failed.
        if (Wang.isNetworkConnected(this)) {
            // The request sends form parameters named after the workflow variables. S_checkOpinion
            // is left out for rect5 because initView hides the opinion box for that key.
            Map<String, String> mFlowNode = new HashMap<>();
            mFlowNode.put("processId", processId);
            mFlowNode.put("orderId", orderId);
            mFlowNode.put("taskId", taskId);
            mFlowNode.put("I_result", result);
            //当前的状态，0表示通过，-1表示不通过
            mFlowNode.put("S_checkState", checkState);
            if (!taskKey.equals("rect5")) {
                mFlowNode.put("S_checkOpinion", etRfdContent.getText().toString().trim());
            }
            mFlowNode.put("S_operator", SPUserInfo.getInstance(this).getUserAccount());
            Log.e("==================", mFlowNode.toString());
            // As in every request here, the session value from SPUserInfo goes in the __vt_param__
            // header.
            OkHttpUtils
                    .post()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.SNAKERtaprocess)
                    .params(mFlowNode)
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
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject obj = new JSONObject(response);
                                    String code = obj.optString("httpCode");
                                    // httpCode is compared as a string. optString returns an empty
                                    // string when the key is absent, and that falls through to the
                                    // default failure toast.
                                    switch (code) {
                                        case "200":
                                            // Hiding both buttons after a successful step stops
                                            // this task from being submitted a second time from
                                            // this screen.
                                            tvCancel.setVisibility(View.GONE);
                                            tvCommit.setVisibility(View.GONE);
                                            // checkState "0" comes from result "1", so only a
                                            // commit reaches the completion check; a cancel goes
                                            // straight to the report update with 流程不通过.
                                            if (checkState.equals("0")) {//流程通过，判断流程是否完结
                                                getOrderIsComplete();
                                            } else {//流程不通过，更新请示状态
                                                sumbitLeave("流程不通过");
                                            }
                                            break;
                                        case "401":
                                            DialogLoginUtil.initShow(ReferendumCheckActivity.this);
                                            break;
                                        default:
                                            ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                                            break;
                                    }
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

    /**
     * 判断流程是否通过
     */
    private void getOrderIsComplete() {
        // Asks whether the order identified by orderId has finished, after a successful approving
        // step.
        if (Wang.isNetworkConnected(this)) {
            OkHttpUtils
                    .get()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.OrderIsComplete)
                    .addParams("orderId", orderId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            ToastUtil.showShort(ReferendumCheckActivity.this, e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e("Comm.OrderIsComplete==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject obj = new JSONObject(response);
                                    String code = obj.optString("httpCode");
                                    switch (code) {
                                        case "200"://请求成功
                                            orderState = obj.optJSONObject("data").optString("orderState");
                                            // isSumbit is set here as well, so leaving after an
                                            // approval returns 1001 even when the order is still
                                            // open.
                                            isSumbit = true;
                                            // When orderState is "0", the report is marked as
                                            // passed. Any other value means only this step
                                            // finished, and a success toast is shown instead.
                                            if (orderState.equals("0")) {//流程完结，更新请示状态
                                                sumbitLeave("流程已通过");
                                            } else {
                                                ToastUtil.showShort(mContext, "提交成功");
                                            }
                                            break;
                                        case "401"://登录失效
                                            DialogLoginUtil.initShow(ReferendumCheckActivity.this);
                                            break;
                                        default:
                                            ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                                            break;
                                    }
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

    /**
     * 更新请示状态
     *
     * @param offStateText 请示状态：流程已通过或者流程不通过
     */
    private void sumbitLeave(String offStateText) {
        //<--id是从上个界面传过来的id -->
        if (Wang.isNetworkConnected(this)) {
            // Writes the final state onto the report record whose id is entityId.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // processType carries the text supplied by the caller. repNumber takes the current
            // text of the request code view, and gdType marks rect5 reports as archived.
            map.put("processType", offStateText);//请示状态
            map.put("repNumber", tvCode.getText().toString().trim());
            if (taskKey.equals("rect5")) {
                map.put("gdType", "已归档");//归档
            }
            map.put("id", entityId);//请示id
            map.put("updateBy", SPUserInfo.getInstance(this).getUserId());
            // Unlike the workflow call, this request sends a JSON body serialized by fastjson.
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.UpdateGwglreport)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e("UpdateGwglreport==", response.toString());
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject obj = new JSONObject(response);
                                    String code = obj.optString("httpCode");
                                    switch (code) {
                                        case "200":
                                            ToastUtil.showShort(ReferendumCheckActivity.this, "提交成功");
                                            break;
                                        case "401":
                                            DialogLoginUtil.initShow(ReferendumCheckActivity.this);
                                            break;
                                        default:
                                            ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                                            break;
                                    }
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

    /**
     * 提交签字
     *
     * @param ftpPath 签字图片路径
     */
    private void sumbitSign(String ftpPath) {
        // Records the uploaded signature against taskId with type 请示报告. On success it advances the
        // workflow, so a signature is stored before any signed step moves on.
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> mFlowNode = new HashMap<>();
            mFlowNode.put("img", ftpPath);
            mFlowNode.put("targetId", taskId);
            mFlowNode.put("type", "请示报告");
            mFlowNode.put("enable", "1");
            mFlowNode.put("createBy", SPUserInfo.getInstance(this).getUserId());
            mFlowNode.put("userId", SPUserInfo.getInstance(this).getUserId());

            // The record is sent as a JSON body with PUT.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(mFlowNode));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.AddSign)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.AddSign + "==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject obj = new JSONObject(response);
                                    String code = obj.optString("httpCode");
                                    switch (code) {
                                        case "200":
                                            // After a successful signature record, isSumbit is set
                                            // before the workflow call; a failure later in the
                                            // chain still leaves it true.
                                            isSumbit = true;
                                            // Maps the button choice to the workflow check state:
                                            // result "1" becomes "0", and result "0" becomes "-1".
                                            sumbitProcess(result.equals("1") ? "0" : "-1");
                                            break;
                                        case "401"://登录失效
                                            DialogLoginUtil.initShow(ReferendumCheckActivity.this);
                                            break;
                                        default:
                                            ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                                            break;
                                    }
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

    /**
     * 提交签字，文件
     */
    private void uploadFile(String path) {
        // Uploads the local signature file as multipart under the form field "file", keyed by the
        // file's name.
        if (Wang.isNetworkConnected(mContext)) {
            Map<String, File> mapFile = new HashMap<>();
            File file = new File(path);
            mapFile.put(file.getName(), file);
            OkHttpUtils
                    .post()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.FileInfo)
                    .addFiles("file", mapFile)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.FileInfo + "==", response.toString());
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject obj = new JSONObject(response);
                                    String code = obj.optString("httpCode");
                                    switch (code) {
                                        case "200":
                                            // Only the first entry of fileLists is used. Its
                                            // server-side filePath, not the local path, is what
                                            // sumbitSign records; an empty or missing list is
                                            // reported as a failure.
                                            if (obj.optJSONArray("fileLists") != null && obj.optJSONArray("fileLists").length() > 0) {
                                                sumbitSign(obj.optJSONArray("fileLists").optJSONObject(0).optString("filePath"));
                                            } else {
                                                ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                                            }
                                            break;
                                        case "401"://登录失效
                                            DialogLoginUtil.initShow(ReferendumCheckActivity.this);
                                            break;
                                        default:
                                            ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                                            break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext,
                    "网络已断开，请重新连接");
        }
    }

    /**
     * 请示审批-再添加人员
     */
    private void addReader() {
        // Adds the chosen readers to this report's circulation. The grid's ids, job ids and org
        // ids are sent as parallel comma-joined lists.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> mFlowNode = new HashMap<>();
            mFlowNode.put("userId", personalId);
            mFlowNode.put("orgId", orgId);
            mFlowNode.put("jobId", jobId);
            mFlowNode.put("orderId", orderId);
            mFlowNode.put("flag", "请示报告");
            mFlowNode.put("createBy", SPUserInfo.getInstance(this).getUserId());

            // entityId is sent as id next to orderId, so the relation is tied to both the report
            // record and the workflow order.
            mFlowNode.put("id", entityId);

            Log.e("==============", JSON.toJSONString(mFlowNode));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(mFlowNode));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.AddQsRelation)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.AddQsRelation + "==", response.toString());
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject obj = new JSONObject(response);
                                    String code = obj.optString("httpCode");
                                    switch (code) {
                                        case "200":
                                            // Once readers are added, the add button gives way to
                                            // the commit button, and the server's resultMsg is
                                            // shown as the toast.
                                            gone(tvAddReader);
                                            visible(tvCommit);//显示提交按钮
                                            ToastUtil.showShort(ReferendumCheckActivity.this, obj.optString("resultMsg"));
                                            break;
                                        case "401":
                                            DialogLoginUtil.initShow(ReferendumCheckActivity.this);
                                            break;
                                        default:
                                            ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                                            break;
                                    }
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

    /**
     * 判断传阅是否完成
     */
    private void isReaderCom() {
        // Gate for both commit and cancel. The report id is sent to GetCywcByEntityId, and review
        // is allowed only when circulation is reported finished.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> mFlowNode = new HashMap<>();
            mFlowNode.put("id", entityId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(mFlowNode));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.GetCywcByEntityId)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.GetCywcByEntityId + "==", response.toString());
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject obj = new JSONObject(response);
                                    String code = obj.optString("httpCode");
                                    switch (code) {
                                        case "200":
                                            // A resultMsg of "否" blocks the review. Any other
                                            // message, including a missing one that reads as
                                            // empty, goes on to isClick.
                                            if (obj.optString("resultMsg").equals("否")) {
                                                ToastUtil.showShort(mContext, "传阅审批还没有结束，不能审核");
                                            } else {
                                                isClick();
                                            }
                                            break;
                                        case "401":
                                            DialogLoginUtil.initShow(ReferendumCheckActivity.this);
                                            break;
                                        default:
                                            ToastUtil.showShort(ReferendumCheckActivity.this, "请求失败");
                                            break;
                                    }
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

    /**
     * Result code 1001 tells the launching activity that this screen submitted something, before
     * the screen closes.
     */
    private void backDeal() {
        setResult(1001);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen, returning 1001 after a submission and no explicit
        // result otherwise. The event is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("==========", "0000000000" + isSumbit);
            if (isSumbit) {
                backDeal();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLeftBtnClick(View view) {
        // The title-bar back button follows the same rule as the back key.
        if (isSumbit) {
            backDeal();
        } else {
            finish();
        }
    }

    /**
     * Runs only after the circulation check passes. Except for rect5, an opinion is required. For
     * rect5 the request code is required and must not still be the placeholder 请填写. Once these
     * hold, the method picks the signed or the unsigned submit path.
     */
    private void isClick() {
        //rect5 审核备注可以不填，但请示编码必填
        if (!taskKey.equals("rect5") && TextUtils.isEmpty(etRfdContent.getText().toString().trim())) {
            ToastUtil.showShort(mContext, "请填写审核备注");
        } else if (taskKey.equals("rect5") && (TextUtils.isEmpty(tvCode.getText().toString().trim()) || tvCode.getText().toString().trim().equals("请填写"))) {
            ToastUtil.showShort(mContext, "请填写请示编码");
        } else {
            //rect16 不需要签字
            if (!taskKey.equals("rect16")) {
                // Every task key except rect16 needs a signature. The upload's callback continues
                // the chain, so the method returns here instead of calling sumbitProcess directly.
                if (TextUtils.isEmpty(signPath)) {
                    ToastUtil.showShort(mContext, "请签字");
                    return;
                }
                uploadFile(signPath);
                return;
            }
            // For rect16, the workflow is advanced directly with "0" for commit and "-1" for
            // cancel.
            if (result.equals("1")) {
                sumbitProcess("0");
            } else {
                sumbitProcess("-1");
            }
        }

    }

    /**
     * 获取选择传阅人的orgId和jobId
     */
    private void getOrgIdAndJobId() {
        // All three lists are reset first, so each press rebuilds them from the current grid
        // instead of appending to earlier values.
        personalId = "";
        jobId = "";
        orgId = "";
        // Entries with a null or empty id are skipped. Two readers with ids a and b and job ids j1
        // and j2 give "a,b," and "j1,j2,", and the steps below cut each to "a,b" and "j1,j2".
        for (int i = 0; i < perList.size(); i++) {
            if (perList.get(i).getId() != null && !perList.get(i).getId().equals("")) {
                personalId = personalId + perList.get(i).getId() + ",";
                jobId = jobId + perList.get(i).getJobId() + ",";
                orgId = orgId + perList.get(i).getOrgId() + ",";
            }
        }
        // An empty personalId means no entry with an id was found, so nothing is sent and the user
        // is told to pick someone. Otherwise the last character, the trailing comma, is removed
        // from each list.
        if (!TextUtils.isEmpty(personalId)) {
            personalId = personalId.substring(0, personalId.length() - 1);
            jobId = jobId.substring(0, jobId.length() - 1);
            orgId = orgId.substring(0, orgId.length() - 1);
            isAddReader();
        } else {
            ToastUtil.showShort(mContext, "您还没有选择人员");
        }
    }

}
