/*
 * Shows one student's award application to a reviewer and, in review mode, submits an agree or
 * disagree decision into a workflow. On start it reads the detail bean from the "data" extra,
 * fills the text views, and requests the order's current workflow task. The "type" extra picks the
 * mode: 0 enables commit and cancel, and any other value shows the stored opinion read-only. A
 * submit posts a result string built from the task name. OnResultData chains the replies by label:
 * a disagreement goes straight to updating the application with state 2. An agreement first checks
 * whether the order is complete, and updates with state 1 only when it is. taskName, checkState
 * and getOrderActiveTaskBean are shared between the request methods and OnResultData, so the task
 * reply must arrive before a decision can be sent.
 */
package com.velvolor.awards.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.AwardApplicationDetailBean;
import com.velvolor.bean.GetOrderActiveTaskBean;
import com.velvolor.leave.TeaLeaveAuditACtivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.EditTextTools;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AwardsCheckParAcitiviyt extends BaseDataActivity {

    @BindView(R.id.img_redstar1)
    ImageView imgRedstar1;
    @BindView(R.id.lin_xibie)
    LinearLayout linXibie;
    @BindView(R.id.lin_zhuanye)
    LinearLayout linZhuanye;
    @BindView(R.id.lin_banji)
    LinearLayout linBanji;
    @BindView(R.id.lin_name)
    LinearLayout linName;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.lin_username)
    LinearLayout linUsername;
    @BindView(R.id.tv_xibie)
    TextView tvXibie;
    @BindView(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @BindView(R.id.tv_banji)
    TextView tvBanji;
    @BindView(R.id.tv_xuenian)
    TextView tvXuenian;
    @BindView(R.id.tv_xueqi)
    TextView tvXueqi;
    @BindView(R.id.tv_jiangxiang_name)
    TextView tvJiangxiangName;
    @BindView(R.id.tv_apply_techang)
    TextView tvApplyTechang;
    @BindView(R.id.tv_apply_content)
    TextView tvApplyContent;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    @BindView(R.id.lin_file)
    LinearLayout linFile;
    @BindView(R.id.et_check_content)
    EditText etCheckContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_jiangyou_name)
    TextView tvJiangyouName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_check_his)
    TextView tvCheckHis;
    @BindView(R.id.lin_check_his)
    LinearLayout linCheckHis;

    /**
     * Set once in initBaseView from the "data" extra. ApplyPost reads its id outside any try, so
     * the extra must be present when a decision is posted.
     */
    AwardApplicationDetailBean.DataBean dataBean;

    /**
     * Holds the last submitted decision so OnResultData can choose the follow-up call when the
     * process reply comes back.
     */
    String checkState = "-1";

    GetOrderActiveTaskBean getOrderActiveTaskBean;

    /**
     * Stays empty until the task reply carries data. sumbitProcess refuses to build a result while
     * it is empty.
     */
    String taskName = "";


    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_awards_check_par_acitiviyt;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "AwardsCheckParAcitiviyt,评奖评优审核详情";
    }

    @Override
    protected void initBaseView() {
        titleName = "申请详情";
        leftBtnState = 0;

        dataBean = (AwardApplicationDetailBean.DataBean) (getIntent().getSerializableExtra("data"));

        // OnResultData matches the reply by this same label.
        getOrderActiveTask();

        // Any null in these getter chains stops the remaining assignments, while the fields set
        // before it keep their values.
        try {
            tvJiangxiangName.setText(dataBean.getApplication().getAwardGrade().getGradeName());
            tvXuenian.setText(dataBean.getApplication().getRulePlan().getYearName());
            tvXueqi.setText(dataBean.getApplication().getRulePlan().getTermIdName());
            tvUsername.setText(dataBean.getApplication().getSysUser().getUserName());
            tvXibie.setText(dataBean.getApplication().getSysUser().getDeptName());
            tvZhuanye.setText(dataBean.getApplication().getSysUser().getProName());
            tvBanji.setText(dataBean.getApplication().getSysUser().getClassName());
            tvPhoto.setText("");
            tvFile.setText("");
            tvApplyContent.setText(dataBean.getApplication().getDescribeStro());
            tvApplyTechang.setText(dataBean.getApplication().getStrongPoint());
            tvJiangyouName.setText(dataBean.getApplication().getRulePlan().getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Bundle.getInt returns 0 for a missing "type", so an intent without it opens in review
        // mode.
        if(getIntent().getExtras().getInt("type")==0){
            linCheckHis.setVisibility(View.GONE);
        }else{
            tvCommit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            linCheckHis.setVisibility(View.VISIBLE);
            imgRedstar1.setVisibility(View.GONE);
            EditTextTools.block(etCheckContent);
            etCheckContent.setText(getIntent().getExtras().getString("checkOpinion"));
        }
    }

    @Override
    protected void initBaseEvent() {
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only types 0 and 1 wire listeners. Any other type was shown read-only above, but its
        // history row does nothing when tapped.
        if(getIntent().getExtras().getInt("type")==0){
            //审核（type=0）
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an exactly empty note is rejected. A note of spaces passes here but is
                    // sent as an empty S_checkOpinion after the trim below.
                    if(!"".equals(etCheckContent.getText().toString())){
                        sumbitProcess("0");
                    }else {
                        ToastUtil.showShort(AwardsCheckParAcitiviyt.this,"请填写审核备注");
                    }

                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!"".equals(etCheckContent.getText().toString())){
                        sumbitProcess("-1");
                    }else {
                        ToastUtil.showShort(AwardsCheckParAcitiviyt.this,"请填写备注");
                    }

                }
            });
        }else if(getIntent().getExtras().getInt("type")==1){
            linCheckHis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(AwardsCheckParAcitiviyt.this, TeaLeaveAuditACtivity.class);
                    Bundle b = new Bundle();
                    // Passes the order id to the history screen; the "orderId" extra must exist,
                    // or toString fails.
                    b.putString("orderId",getIntent().getExtras().get("orderId").toString());
                    i.putExtras(b);
                    startActivity(i);
                }
            });
        }

    }

    /***
     * 获取流程节点
     *
     */
    private void getOrderActiveTask(){
        OKHttpGet(this,TAG,"获取当前流程节点", Comm.GetOrderActiveTask,"orderId",getIntent().getExtras().get("orderId").toString());
    }

    /***
     *
     * 审核节点
     *
     * */
    private void sumbitProcess(String checkState){
        // Stored before the request so the later SNAKERtaprocess reply can branch on it.
        this.checkState = checkState;
        String result = "";
        if(!"".equals(taskName)){
            // The result combines the node and the decision. For example, taskName "XZR" with "0"
            // gives "xzragree", and with "-1" gives "xzrdisagree". Any checkState other than "0"
            // takes the disagree value. An unknown taskName leaves result empty.
            switch (taskName){
                case "BZR":
                    if("0".equals(checkState)){
                        result = "agree";
                    }else {
                        result = "disagree";
                    }
                    break;
                case "XZR":
                    if("0".equals(checkState)){
                        result = "xzragree";
                    }else {
                        result = "xzrdisagree";
                    }
                    break;
                case "XSC":
                    if("0".equals(checkState)){
                        result = "xscagree";
                    }else {
                        result = "xscdisagree";
                    }
                    break;
                case "YLD":
                    if("0".equals(checkState)){
                        result = "yldagree";
                    }else {
                        result = "ylddisagree";
                    }
                    break;
            }
        }else {
            // Here result also stays empty, so the no-permission toast below shows as well.
            ToastUtil.showShort(this,"审核节点出错");
        }

        if(!"".equals(result)){
            //符合流程审核条件
            if(getOrderActiveTaskBean!=null){
                Map<String,String> map = new HashMap<>();
                map.put("processId",getOrderActiveTaskBean.getData().getVariableMap().getProcessId());
                map.put("orderId",getOrderActiveTaskBean.getData().getVariableMap().getOrderId());
                map.put("taskId",getOrderActiveTaskBean.getData().getId());
                map.put("S_result",""+result);
                map.put("S_checkState",checkState);
                map.put("S_checkOpinion",etCheckContent.getText().toString().trim());
                // The operator is the account saved in SPUserInfo, not a value from the
                // application.
                map.put("S_operator", SPUserInfo.getInstance(this).getUserAccount());
                OKHttpPost(this,TAG,"SNAKERtaprocess", Comm.SNAKERtaprocess,map);
            }else {
                ToastUtil.showShort(this,"流程不通");
            }
        }else {
            ToastUtil.showShort(this,"当前用户不具备审核条件");
        }

    }

    /***
     *
     * 流程执行成功后的明确流程是否全部流程走完
     *
     * @param isAgree 同意/不同意
     *
     * */
    private void getOrderIsComplete(boolean isAgree){
        // The reply comes back under "OrderIsComplete" and decides whether the application is
        // marked agreed.
        OKHttpGet(this,TAG,"OrderIsComplete", Comm.OrderIsComplete,"orderId",getIntent().getExtras().get("orderId").toString());
    }

    /***
     *
     * 修改数据(申请数据更新)
     *
     * @param type 1/2(同意/不同意)
     *
     * */
    private void ApplyPost(int type) {
        // The body is sent as a JSON string, not as form fields. offState 1 or 2 matches the agree
        // and disagree labels in QueryAwardAppsubListAdapter.
        Map<String,String> map = new HashMap<>();
        map.put("id",dataBean.getId());
        map.put("offState",""+type);
        String mapJson = JSON.toJSONString(map);
        OKHttpPost(this,TAG,"AwardAppsubOnly", Comm.AwardAppsubOnly,mapJson);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();

        // Each branch is independent and keys on the label passed to OKHttpGet or OKHttpPost, so a
        // label must be changed in both places.
        if("获取当前流程节点".equals(InterfaceName)){
            getOrderActiveTaskBean = gson.fromJson(res,GetOrderActiveTaskBean.class);
            // A reply with no data leaves taskName empty.
            if(getOrderActiveTaskBean!=null && getOrderActiveTaskBean.getData()!=null){
                taskName = getOrderActiveTaskBean.getData().getTaskName();
            }
        }

        // checkState is "0" from commit and "-1" from cancel. Anything but "0" goes down the
        // disagree path.
        if("SNAKERtaprocess".equals(InterfaceName)){
            if(checkState.equals("0")){
                //同意后看这个流程是否走完
                getOrderIsComplete(true);
            }else {
                //不同意，更新数据表
                ApplyPost(2);
            }
        }

        if("OrderIsComplete".equals(InterfaceName)){
            try {
                JSONObject object = new JSONObject(res);
                // A missing orderState makes optString return "", which takes the not-finished
                // branch. A missing "data" object makes optJSONObject return null, and the
                // following call then throws NullPointerException, which this JSONException catch
                // does not handle.
                String orderState = object.optJSONObject("data").optString("orderState");
                // "0" leads to ApplyPost(1). Its "AwardAppsubOnly" reply then shows the success
                // toast and closes the screen.
                if(orderState.equals("0")){
                    //当前流程走完(所有流程走完)
                    ApplyPost(1);
                }else {
                    //流程未全部走完
                    ToastUtil.showShort(this,"修改成功");
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This is the last step of both the disagree path and the completed-agree path.
        if("AwardAppsubOnly".equals(InterfaceName)){
            ToastUtil.showShort(this,"修改成功");
            finish();
        }
    }
}
