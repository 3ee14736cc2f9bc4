/*
 * Lets a user tick students who have not yet submitted an aid application for one class and plan,
 * then submits them in one batch. initBaseView requests the unsubmitted list. OnResultData keeps
 * the parsed reply in dataBean, records its size in manNum and fills FundUpSelectMoreAdapter. The
 * adapter reports tick counts through setSelectNums, while the select-all box sets every row
 * itself. The commit button turns the adapter's selected items into FundUpDataBean entries,
 * addData posts them with the plan id, and the reply shows a toast and closes the screen.
 */
package com.velvolor.fund.fund_up.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.fund.fund_up.adapter.FundUpSelectMoreAdapter;
import com.velvolor.fund.fund_up.bean.FundUpDataBean;
import com.velvolor.fund.fund_up.bean.FundUpNotBean;
import com.velvolor.fund.fund_up.bean.ResDataMessage;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择未提交的学生并批量提交奖助申请
 *
 */
public class FundUpSelectMoreActivity extends BaseDataActivity implements FundUpSelectMoreAdapter.SelectNums {
    private static final String TAG = "FundUpSelectMoreActivity，选择学生";
    public static int selectNum = 0;
    @BindView(R.id.cb_select_post_more)
    CheckBox cbSelectPostMore;
    @BindView(R.id.tv_man_num)
    TextView tvManNum;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Total count of unsubmitted students as text, used as the denominator in labels such as
     * "3/12人". It stays empty until the first list reply.
     */
    private String manNum = "";
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.rv_post_select_more)
    RecyclerView rvPostSelectMore;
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
    @BindView(top.zibin.luban.R.id.right_icon)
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
    private String chengji, dengji, paiming, liyou, is3sushe, ishavebujige, isweifa, bujigeNum, istiyujige;
    /**
     * Comma-joined ids and aid report ids of the current selection, rebuilt from "" on each
     * commit.
     */
    String str_id = "", str_username = "", str_aidStureportId = "";
    /**
     * Entries sent as stuReportList; cleared at the start of each commit.
     */
    ArrayList<FundUpDataBean> dataList = new ArrayList<>();
    /**
     * Last parsed list reply, null until it arrives, which the select-all handler checks before
     * using it.
     */
    FundUpNotBean dataBean;
    FundUpSelectMoreAdapter mAdapter;
    ArrayList<SelectDataBean> xibie_list;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fuc_select_more;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "选择学生提交";
    }

    @Override
    protected void initBaseView() {
        // titleName and leftBtnState are fields inherited from BaseDataActivity.
        titleName = "选择学生";
        leftBtnState = 0;
        rvPostSelectMore.setHasFixedSize(false);
        rvPostSelectMore.setLayoutManager(new LinearLayoutManager(this));
        // The request is made only here, so the list is not reloaded when the screen resumes.
        getData();
    }

    @Override
    protected void initBaseEvent() {
        // The click listener runs after the checkbox has toggled, so isChecked gives the new
        // state.
        cbSelectPostMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean == null || mAdapter == null) {
                    cbSelectPostMore.setChecked(false);
                    return;
                }
                if (cbSelectPostMore.isChecked()) {
                    // Select-all sets the count to the full list size without waiting for
                    // setSelectNums. dataBean is null until the first list response arrives, so
                    // taps before then are ignored.
                    tvManNum.setText(dataBean.getData().size() + "/" + manNum + "人");
                    //全选
                    for (int i = 0; i < dataBean.getData().size(); i++) {
                        mAdapter.setItemChecked(i, true);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {

                    // Unticking clears every row and resets the label, for example to "0/12人".
                    tvManNum.setText("0/" + manNum + "人");
                    for (int i = 0; i < dataBean.getData().size(); i++) {
                        mAdapter.setItemChecked(i, false);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Before the first list reply there is no adapter, so a commit only shows the "请选择内容"
        // toast.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将选择的内容提交
                if (mAdapter == null) {
                    ToastUtil.showShort(FundUpSelectMoreActivity.this, "请选择内容");
                    return;
                }
                dataList.clear();
                str_id = "";
                str_aidStureportId = "";
                // getSelectedItem returns the ticked rows as SelectDataBean entries, each carrying
                // an id and an aid report id.
                xibie_list = mAdapter.getSelectedItem();
                if (xibie_list.size() > 0) {
                    for (int i = 0; i < xibie_list.size(); i++) {


                        // Each student is sent with its aid report id and id, and the last two
                        // constructor arguments are left null.
                        dataList.add(new FundUpDataBean(xibie_list.get(i).getAidStureport(), xibie_list.get(i).getId(), null, null));
                        // On the first pass i is 0, so the strings start from item 0. Later passes
                        // append "," plus the value; for example, ids "5" and "9" give str_id
                        // "5,9".
                        if (str_id.equals("")) {
                            str_id = xibie_list.get(0).getId();
                            str_aidStureportId = xibie_list.get(0).getAidStureport();
                        } else {
                            str_id += "," + xibie_list.get(i).getId();
                            str_aidStureportId += "," + xibie_list.get(i).getAidStureport();
                        }
                    }
                    addData();
                } else {
                    ToastUtil.showShort(FundUpSelectMoreActivity.this, "请选择内容");
                }
            }
        });
    }

    //获取未提交的学生名单
    private void getData() {
        try {
            Map<String, String> map = new HashMap<>();
            // submit "2" is sent with the caller's classId and planId. "未提交的学生名单" is the reply
            // name OnResultData matches.
            map.put("classId", getIntent().getExtras().getString("classId"));
            map.put("planId", getIntent().getExtras().getString("planId"));
            map.put("submit", "2");
            OKHttpPut(this, TAG, "未提交的学生名单", Comm.QueryApplyList, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        try {
            if ("未提交的学生名单".equals(InterfaceName)) {
                dataBean = gson.fromJson(res, FundUpNotBean.class);
                // manNum is set before the adapter is filled, so every later setSelectNums label
                // uses this total.
                manNum = dataBean.getData().size() + "";
                tvManNum.setText("0/" + dataBean.getData().size() + "人");
                // The adapter is built once, and a later reply replaces its data through
                // OnDataNoChanger.
                if (mAdapter == null) {

                    mAdapter = new FundUpSelectMoreAdapter(this, dataBean.getData());
                    rvPostSelectMore.setAdapter(mAdapter);
                } else {
                    mAdapter.OnDataNoChanger(dataBean.getData());
                }
            }
            if ("添加奖助学生".equals(InterfaceName)) {
                // This local dataBean is a ResDataMessage and hides the field of the same name
                // only inside this branch.
                ResDataMessage dataBean = gson.fromJson(res, ResDataMessage.class);
                // Only the exact text "批量资助申请成功" counts as success; any other data text is shown
                // as it is. Both branches close the screen.
                if (dataBean.getData().equals("批量资助申请成功")) {
                    ToastUtil.showShort(this, "提交成功");
                    finish();
                } else {
                    ToastUtil.showShort(this, dataBean.getData() + "");
                    finish();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void addData() {
        try {
            Gson gson = new Gson();
            // Logs Gson's JSON of dataList, while the body actually sent is built with fastjson.
            LogUtil.i("上传奖助资料", gson.toJson(dataList) + "");
            Map<String, Object> map = new HashMap<>();
            map.put("sorting", "2");
            map.put("state", "1");
            map.put("planId", getIntent().getExtras().getString("planId"));
            // stuReportList is the FundUpDataBean list itself, serialized as a JSON array in the
            // body next to sorting "2", state "1" and planId.
            map.put("stuReportList", dataList);
            // Uses POST, unlike the PUT of the list query; the reply name "添加奖助学生" is matched in
            // OnResultData.
            OKHttpPost(this, TAG, "添加奖助学生", Comm.AddBatchStuReport, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from FundUpSelectMoreAdapter.SelectNums, where num is the adapter's tick count; for
     * example, 3 ticked out of 12 students shows "3/12人".
     */
    @Override
    public void setSelectNums(int num) {
        tvManNum.setText(num + "/" + manNum + "人");
    }
}
