/*
 * Shows the aid plans a student can apply for and opens the application form for a chosen one.
 * initBaseEvent sends a POST query, and OnResultData receives its reply under the name AidPlan,
 * fills the list, and shows an empty message when nothing comes back. Tapping a row stores that
 * plan's name, id, process id and difficult-student flag in fields, then sends a PUT check. The
 * check reply starts FundApplyCommitActivity with those stored values when the server answers that
 * applying is allowed; otherwise it shows the server's text.
 */
package com.velvolor.fund.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.AdApplyListBean;
import com.velvolor.fund.adapter.AdApplyListAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FundApplyActivity extends BaseDataActivity {
    private static final String TAG = "FundApplyActivity";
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
    @BindView(R.id.rv_student_fund_apply)
    RecyclerView rvStudentFundApply;
    @BindView(R.id.right_search_icon)
    ImageView rightSearchIcon;
    @BindView(R.id.right_search_btn)
    RelativeLayout rightSearchBtn;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    /**
     * Replaced on each AidPlan reply. The click listener reads this field, so row positions map
     * into the latest list.
     */
    AdApplyListAdapter adApplyListAdapter;
    AdApplyListBean adApplyListBean;
    /**
     * Written by the row click before check is sent and read by the check reply, so they describe
     * the most recently tapped plan.
     */
    String name, planId, processId;
    String IsDifficultStudent = "";

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fund_apply;
    }

    @Override
    protected Activity activity() {
        return FundApplyActivity.this;
    }

    @Override
    protected String getTAG() {
        return TAG;
    }

    @Override
    protected void initBaseView() {
        titleName = "奖助申请";
        leftBtnState = 0;
    }

    @Override
    protected void initBaseEvent() {
        // The list starts empty; its adapter is attached only once the AidPlan reply arrives.
        rvStudentFundApply.setHasFixedSize(false);
        rvStudentFundApply.setLayoutManager(new LinearLayoutManager(this));
        Map<String, String> map = new HashMap<>();
        // The request body is a JSON object of applyUserType 1 and the current time as formatted
        // by Date2String. The tag AidPlan passed below is the name OnResultData matches to handle
        // the reply.
        map.put("applyUserType", "1");
        map.put("currentTime", Date2String.date2StrMiniSS(new Date()));
        String json = JSON.toJSONString(map);
        OKHttpPost(this, TAG, "AidPlan", Comm.QueryAidPlanMoble, json);

    }

    /**
     * Sends the chosen plan's id, flags and year, together with the stored user id, as a JSON PUT
     * to Applyhistory. Its reply is handled in OnResultData under check.
     */
    private void check(String planId, String isDifficultStudent, String yearId, String isMustFamilyFull, String isBeKNDJ) {
        Map<String, String> map = new HashMap<>();
        map.put("planId", planId);//计划Id
        map.put("isDifficultStudent", isDifficultStudent);
        map.put("userId", SPUserInfo.getInstance(FundApplyActivity.this).getUserId());
        map.put("yearId", yearId);
        map.put("isMustFamilyFull", isMustFamilyFull);
        map.put("isBeKNDJ", isBeKNDJ);
        String json = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "check", Comm.Applyhistory, json);

    }

    /**
     * Handles replies by tag. The two tags are tested independently, and each matches only its own
     * name.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("AidPlan".equals(InterfaceName)) {
            LogUtil.i(InterfaceName, ">>>>>>>>>>>>>>>>>>>>>");
            adApplyListBean = gson.fromJson(res, AdApplyListBean.class);
            // Builds a new adapter from the parsed list and the reply's timestamp and attaches it,
            // replacing any earlier one.
            adApplyListAdapter = new AdApplyListAdapter(R.layout.item_teacher_post_examiner_list, adApplyListBean.getData(), adApplyListBean.getTimestamp());
            rvStudentFundApply.setAdapter(adApplyListAdapter);
            // Zero plans shows the image and the no-plans text; any plan hides both.
            if (adApplyListBean.getData().size() > 0) {
                iv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无可申请计划");
            }
            adApplyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    name = adApplyListBean.getData().get(position).getName();
                    planId = adApplyListBean.getData().get(position).getId();
                    processId = adApplyListBean.getData().get(position).getProcessId();
                    // Stored here before check is called, so the check reply can pass them on to
                    // the next screen.
                    IsDifficultStudent = adApplyListBean.getData().get(position).getAidInfo().getIsDifficultStudent();
                    check(adApplyListBean.getData().get(position).getId(), adApplyListBean.getData().get(position).getAidInfo().getIsDifficultStudent(), adApplyListBean.getData().get(position).getYearId(), adApplyListBean.getData().get(position).getAidInfo().getIsMustFamilyFull(), adApplyListBean.getData().get(position).getAidInfo().getIsBeKNDJ());
                }
            });

        }

        if ("check".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Only an exact match of the data string with the can-apply text opens the form.
                // Any other text, including an empty or missing data field, is shown as a toast.
                if (jsonObject.optString("data").equals("可以申请")) {

                    Intent i = new Intent(FundApplyActivity.this, FundApplyCommitActivity.class);
                    i.putExtra("name", name);
                    i.putExtra("processId", processId);
                    i.putExtra("planId", planId);
                    i.putExtra("IsDifficultStudent", IsDifficultStudent);
                    // type is sent as the int 1, so the receiving screen must read it as an int.
                    i.putExtra("type", 1);
                    startActivity(i);
                } else {
                    ToastUtil.showShort(FundApplyActivity.this, jsonObject.optString("data"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
