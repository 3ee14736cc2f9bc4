/*
 * Shows one aid application's details as a list of labelled rows and lets the reviewer submit a
 * decision on it. The ui_type argument picks the row template and the visible buttons in
 * initBaseDataView, which also sends the detail request. OnResultData receives the JSON reply, and
 * showDataPar1 fills the rows and the parallel saveList. The two lists are kept index-aligned:
 * saveList holds the two input texts of each row, so onPause can capture them and the handler can
 * write them back after the adapter rebuilds its views. A button click reads the opinion from the
 * rows and posts the decision.
 */
package com.velvolor.fund.fund_up_check.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.fund.fund_up.activity.FundUpSelectDataActivity;
import com.velvolor.fund.fund_up.activity.FundUpStudentParActivity;
import com.velvolor.fund.fund_up.bean.FundUpDataParBean;
import com.velvolor.fund.fund_up_check.bean.FUCUpDataBean;
import com.velvolor.fund.fund_up_check.ui.FUCParUI;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.BaseParShowAdapter;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.Comm;
import com.velvolor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The request helpers OKHttpPut and OKHttpPost, and the OnResultData callback they answer through,
 * are inherited from the base class.
 */
public class FUCParFragment1 extends BaseDataFragment {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    BaseParShowAdapter mUIAdapter;
    /**
     * Rows shown by the adapter. initBaseDataView can remove a row, and showDataPar1 can append
     * rows; saveList must change in step, index for index.
     */
    ArrayList<BaseParBean> mUIList = new ArrayList<>();
    private String ui_type = "";
    /**
     * Rebuilt on every submit and holds just the one application id taken from the host intent.
     */
    ArrayList<FUCUpDataBean> dataList = new ArrayList<>();
    /**
     * Kept between clicks, so a later click reuses the last value read unless a matching row
     * overwrites it.
     */
    private String checkOpinion = "";
    /**
     * Set to "0", "-1" or "2" by the three buttons just before each submit.
     */
    private String checkState;
    /**
     * Filled from the loaded application's level or from the level picker's result, and sent with
     * every submit. It stays "" if neither sets it.
     */
    private String levelId = "";//档次id

    /**
     * Both values are stored as strings, so typeId 3 becomes "3".
     */
    public static FUCParFragment1 newInstance(int typeId, String type) {
        Bundle args = new Bundle();
        FUCParFragment1 fragment = new FUCParFragment1();
        args.putString("typeId", "" + typeId);
        args.putString("ui_type", "" + type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_fuc_par1;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @Override
    protected String getTAG() {
        // The result serves as TAG, which is passed with each request.
        return "FUCParFragment1" + FUCParUI.STR_RIGHT_ITEM_NAME[0];
    }

    @Override
    protected void initBaseDataView(View view) {
        // Only "0", "2", "3" and "4" load a template; any other value leaves mUIList empty and
        // shows a blank list.
        ui_type = getArguments().getString("ui_type");
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setNestedScrollingEnabled(false);
        // The reply is handled in OnResultData, which indexes into mUIList and saveList, so both
        // lists must exist by the time it arrives.
        getDataPar();
        if (ui_type.equals("0")) {
            mUIList = FUCParUI.initFUCParUI(FUCParUI.CHECKPar0);
            // check_typ comes from the host activity's extras: 0 keeps the whole template, and 1
            // drops its last row.
            if (getActivity().getIntent().getExtras().getInt("check_typ")==0){
            }else if (getActivity().getIntent().getExtras().getInt("check_typ")==1){
                mUIList.remove(mUIList.size()-1);//移除最后一项
            }
        } else if (ui_type.equals("2")) {
            mUIList = FUCParUI.initFUCParUI(FUCParUI.CHECKPar1);
            if (getActivity().getIntent().getExtras().getInt("check_typ")==0){
            }else if (getActivity().getIntent().getExtras().getInt("check_typ")==1){
                mUIList.remove(mUIList.size()-1);//移除最后一项
            }
            // Only modes "2" and "3" show the third button, labelled as return.
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("退回");
        } else if (ui_type.equals("3")) {
            mUIList = FUCParUI.initFUCParUI(FUCParUI.CHECKPar2);
            if (getActivity().getIntent().getExtras().getInt("check_typ")==0){
            }else if (getActivity().getIntent().getExtras().getInt("check_typ")==1){
                mUIList.remove(mUIList.size()-1);//移除最后一项
            }
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("退回");
        } else if (ui_type.equals("4")) {
            mUIList = FUCParUI.initFUCParUI(FUCParUI.CHECKPar3);
            // Mode "4" is read-only: commit and cancel are hidden, and initBaseEvent registers no
            // row click for it.
            tvCommit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }
        mUIAdapter = new BaseParShowAdapter(mUIList);
        rvData.setAdapter(mUIAdapter);
        // One empty pair per row makes saveList the same size as mUIList, which the handler's size
        // check and showDataPar1's saveList.get(i) depend on.
        saveList = new ArrayList<>();
        for (int i = 0; i < mUIList.size(); i++) {//初始化
            saveList.add(new BaseParEditBean("", ""));
        }
    }

    /**
     * 获取详情页
     */
    private void getDataPar() {
        try {
            Map<String, String> map = new HashMap<>();
            // The application id comes from the host intent. If reading it throws, the exception
            // is only printed and no request is sent.
            map.put("id", getActivity().getIntent().getExtras().getString("id"));
            OKHttpPut(getActivity(), TAG, "获取详情页", Comm.GetAidAndReportDetail, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initBaseEvent(View view) {
        try {
            // Reset here; each button below stores its own state and then calls CheckData, whose
            // parameter shadows this field.
            checkState = "";
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkState = "0";
                    CheckData(checkState);
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkState = "-1";
                    CheckData(checkState);
                }
            });
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkState = "2";//退回
                    CheckData(checkState);
                }
            });
            // The level picker is reachable only outside mode "4".
            if (!ui_type.equals("4")) {
                mUIAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Rows are matched by title, so only the row whose title equals
                        // STR_CHECKPar[1] opens the picker. Its position travels as type_code so
                        // the result can find that row again.
                        if (mUIList.get(position).getTitle().equals(FUCParUI.STR_CHECKPar[1])) {//推荐等级
                            Intent i1 = new Intent(getActivity(), FundUpSelectDataActivity.class);
                            i1.putExtra("class", FundUpStudentParActivity.class);
                            i1.putExtra("typeCode", "推荐等级");
                            i1.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                            i1.putExtra("type_code", position);
                            startActivityForResult(i1, Code.RESULT8);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not compared. Any returned intent whose typeCode is
        // 推荐等级 updates the row at type_code and replaces levelId.
        if (data != null) {
            if (data.getExtras().getString("typeCode").equals("推荐等级")) {
                mUIList.get(data.getExtras().getInt("type_code")).setContent(data.getExtras().getString("name"));
                levelId = data.getExtras().getString("id");
                LogUtil.i("档次", levelId + "..");
            }
            // Rebuilding the adapter recreates the inputs, so showData writes saveList back into
            // them after a short delay.
            mUIAdapter.OnNoDataChanger(mUIList, saveList);
            showData();
        }
    }

    /**
     * 提交审核结果
     */
    private void CheckData(String checkState) {
        // The opinion is read from the reason row in mode "0", which showDataPar1 fills with the
        // instruction or the first-level opinion, the department row in mode "2" and the school
        // row in mode "3". In mode "4" it stays "".
        if (ui_type.equals("0")) {
            for (int i = 0; i < mUIList.size(); i++) {
                if (mUIList.get(i).getTitle().equals("推荐理由")) {
                    checkOpinion = ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).getText().toString();
                }
            }
        } else if (ui_type.equals("2")) {
            for (int i = 0; i < mUIList.size(); i++) {
                if (mUIList.get(i).getTitle().equals("系部意见")) {
                    checkOpinion = ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).getText().toString();
                }
            }
        } else if (ui_type.equals("3")) {
            for (int i = 0; i < mUIList.size(); i++) {
                if (mUIList.get(i).getTitle().equals("学校意见")) {
                    checkOpinion = ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).getText().toString();
                }
            }
        }
        LogUtil.i("审核意见", checkOpinion + "..");
        // For id "42", applyIdList becomes the string ["42"]. Because the whole map is serialized
        // again, the body carries it as a nested JSON string.
        dataList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("checkState", checkState);
        dataList.add(new FUCUpDataBean(getActivity().getIntent().getExtras().getString("id")));
        String[] str = new String[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            str[i] = dataList.get(i).getId();
        }
        map.put("applyIdList", JSON.toJSONString(str));
        // A blank opinion only shows a toast, and nothing is posted. Otherwise levelId is sent as
        // it stands, possibly "".
        if (checkOpinion.equals("")) {
            ToastUtil.showShort(getActivity(), "请输入意见");
        } else {
            map.put("checkOpinion", checkOpinion);
            map.put("levelId", levelId);
            OKHttpPost(getActivity(), TAG, "批量审核", Comm.UpdateAidApplyList, JSON.toJSONString(map));
        }
    }

    @Override
    public void onPause() {
        // Captures the current texts of both inputs of every row into saveList, so they can be
        // restored after the views are rebuilt.
        super.onPause();
        //保存当前数据
        saveData();
    }

    //显示数据的方法
    private void showData() {
        // The 100 ms delay gives the adapter time to create the rebuilt rows before the handler
        // looks up their EditTexts. The Timer thread only posts message 2; the Handler touches the
        // views.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        }, 100);
    }

    private ArrayList<BaseParEditBean> saveList = new ArrayList<>();

    private void saveData() {
        // Replaces saveList with one (et_content, et_data11) pair per current row, read straight
        // from the views.
        saveList = new ArrayList<>();
        for (int i = 0; i < mUIList.size(); i++) {
            saveList.add(new BaseParEditBean("" + ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).getText().toString()
                    , "" + ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).getText().toString()));
        }
    }

    //用保存的数据刷新输入框
    Handler handler = new Handler(new Handler.Callback() {
        int position;

        @Override
        public boolean handleMessage(Message msg) {
            // Only message 2 is acted on; returning true marks every message as handled.
            switch (msg.what) {
                case 2:
                    // The restore runs only while both lists have the same length. showDataPar1
                    // appends return records to both lists, so they stay equal.
                    if (saveList.size() == mUIList.size()) {
                        for (int i = 0; i < mUIList.size(); i++) {
                            LogUtil.i(mUIList.get(i).getTitle(), saveList.get(i).getEdti_data2().toString());
                            ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).setText(""
                                    + saveList.get(i).getEdti_data1());
                            ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).setText(""
                                    + saveList.get(i).getEdti_data2().toString());
                        }
                    }

                    break;
            }
            return true;
        }
    });


    /**
     * 显示数据
     */
    private void showDataPar1(FundUpDataParBean dataParBean) {
        // Row 0's title becomes the applicant's user name. The title checks below therefore skip
        // that row unless the name happens to equal one of them.
        mUIList.get(0).setTitle(dataParBean.getData().getSysUser().getUserName());
        // The bound is re-read on every pass, so rows appended for return records are visited too.
        // Their titles match none of the checks.
        for (int i = 0; i < mUIList.size(); i++) {
            if (mUIList.get(i).getTitle().equals("档次")) {
                mUIList.get(i).setContent(dataParBean.getData().getAidLevel().getName());
                // Taking the id from the loaded application means a submit without using the
                // picker keeps the current level.
                levelId = dataParBean.getData().getAidLevel().getId();
            }
            if (mUIList.get(i).getTitle().equals("系别")) {
                mUIList.get(i).setContent(dataParBean.getData().getSysUser().getDeptName());
            }
            if (mUIList.get(i).getTitle().equals("班级")) {
                mUIList.get(i).setContent(dataParBean.getData().getSysUser().getClassInfo().getName());
            }

            if (mUIList.get(i).getTitle().equals("推荐理由")) {
                try {
                    // A non-empty instruction becomes the reason, which mode "0" submits as its
                    // opinion. Otherwise the reason is taken from the first-level node (sorting
                    // "1") that was not returned.
                    if (dataParBean.getData().getInstruction() != null && !"".equals(dataParBean.getData().getInstruction())){
                        mUIList.get(i).setContent(dataParBean.getData().getInstruction());
                        saveList.get(i).setEdti_data2(dataParBean.getData().getInstruction());
                    }else {
                        // Nodes are scanned in list order, so when several match, the last one's
                        // opinion is kept.
                        for (int j = 0; j < dataParBean.getData().getAidNodeInfoList().size(); j++) {
                            if ("1".equals(dataParBean.getData().getAidNodeInfoList().get(j).getAuditorSorting())) {
                                if (!"2".equals(dataParBean.getData().getAidNodeInfoList().get(j).getCheckState())) {
                                    mUIList.get(i).setContent(dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion());
                                    saveList.get(i).setEdti_data2(dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // If any lookup throws, for example on a missing node list, the row content is
                    // cleared, but its saveList entry keeps whatever was set before.
                    mUIList.get(i).setContent("");
                    e.printStackTrace();
                }
            }
            if (mUIList.get(i).getTitle().equals("系部意见")) {//取最后一条匹配记录的意见
                try {
                    for (int j = 0; j < dataParBean.getData().getAidNodeInfoList().size(); j++) {
                        if ("2".equals(dataParBean.getData().getAidNodeInfoList().get(j).getAuditorSorting())) {
                            if (!"2".equals(dataParBean.getData().getAidNodeInfoList().get(j).getCheckState())) {
                                mUIList.get(i).setContent(dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion());
                                // Both texts of this row's saved pair get the opinion, and
                                // et_content is also set directly on the view if it already
                                // exists.
                                saveList.set(i, new BaseParEditBean(dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion(),
                                        dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion()));
                                ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).setText(""
                                        + dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion());
                                LogUtil.i("UI列表长度", saveList.size() + ":" + mUIList.size());
                            }
                        }
                    }
                } catch (Exception e) {
                    mUIList.get(i).setContent("");
                    e.printStackTrace();
                }
            }
            if (mUIList.get(i).getTitle().equals("学校意见")) {
                try {
                    for (int j = 0; j < dataParBean.getData().getAidNodeInfoList().size(); j++) {
                        // Same handling as the department row, but for nodes with sorting "3".
                        if ("3".equals(dataParBean.getData().getAidNodeInfoList().get(j).getAuditorSorting())) {
                            if (!"2".equals(dataParBean.getData().getAidNodeInfoList().get(j).getCheckState())) {
                                mUIList.get(i).setContent(dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion());
                                saveList.set(i, new BaseParEditBean(dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion(),
                                        dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion()));
                                ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).setText(""
                                        + dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion());

                            }
                        }
                    }
                } catch (Exception e) {
                    mUIList.get(i).setContent("");
                    e.printStackTrace();
                }
            }
            if (mUIList.get(i).getTitle().equals("退回记录")) {
                try {
                    for (int j = 0; j < dataParBean.getData().getAidNodeInfoList().size(); j++) {
                        // Each returned node, meaning checkState "2", appends one row to mUIList
                        // and one pair to saveList together, which keeps the two lists aligned.
                        if ("2".equals(dataParBean.getData().getAidNodeInfoList().get(j).getCheckState())) {
                            String str = "";
                            if ("2".equals(dataParBean.getData().getAidNodeInfoList().get(j).getAuditorSorting()))
                                str = "系部退回记录";
                            // Sorting "2" is labelled as a department return and "3" as a student
                            // office return. Any other sorting leaves the new row's title "".
                            if ("3".equals(dataParBean.getData().getAidNodeInfoList().get(j).getAuditorSorting()))
                                str = "学生处退回记录";
                            mUIList.add(new BaseParBean(str, dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion(), "", 0, 0, 1, 1, 0, 0));
                            saveList.add(new BaseParEditBean("", dataParBean.getData().getAidNodeInfoList().get(j).getCheckOpinion()));
                        }
                    }
                } catch (Exception e) {
                    mUIList.get(i).setContent("");
                    e.printStackTrace();
                }
            }

        }

        // The adapter gets both lists, then the delayed handler writes the saved texts back into
        // the rebuilt inputs.
        mUIAdapter.OnNoDataChanger(mUIList, saveList);
        showData();
    }


    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Replies are told apart by the request name given when the request was sent.
        if ("获取详情页".equals(InterfaceName)) {
            FundUpDataParBean dataParBean = gson.fromJson(res, FundUpDataParBean.class);
            //显示数据
            showDataPar1(dataParBean);
        }
        // No status in the submit reply is examined here. Any reply shows the success toast and
        // closes the host activity.
        if ("批量审核".equals(InterfaceName)) {
            ToastUtil.showShort(getActivity(), "审核成功");
            getActivity().finish();
        }
    }


}
