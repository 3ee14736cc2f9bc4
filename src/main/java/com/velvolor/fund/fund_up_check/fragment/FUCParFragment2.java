/*
 * Shows one submitted report's details as a list of rows. When its view is set up, it requests the
 * detail record for the host activity's "id" extra, builds the rows from FundUpUI and hides the
 * cancel and commit buttons. When the response arrives, OnResultData parses it and calls
 * showDataPar1. That method fills each row's content by matching the row title, and fills saveList
 * with the text for each row's two input fields. It then hands both lists to the adapter. showData
 * then waits 100 ms and posts to handler, which writes saveList into the input fields. onPause
 * reads the fields back into saveList.
 */
package com.velvolor.fund.fund_up_check.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.fund.fund_up.bean.FundUpDataParBean;
import com.velvolor.fund.fund_up.ui.FundUpUI;
import com.velvolor.fund.fund_up_check.ui.FUCParUI;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.BaseParShowAdapter;
import com.velvolor.utils.Comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FUCParFragment2 extends BaseDataFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Both values are stored as strings through concatenation; for example typeId 3 becomes "3".
     */
    public static FUCParFragment2 newInstance(int typeId, String type) {
        Bundle args = new Bundle();
        FUCParFragment2 fragment = new FUCParFragment2();
        args.putString("typeId", typeId + "");
        args.putString("ui_type", type + "");
        fragment.setArguments(args);
        return fragment;
    }

    //ui
    ArrayList<BaseParBean> mUIList = new ArrayList<>();
    BaseParShowAdapter mUIAdapter;
    private String ui_type="";
    /**
     * Created without a Looper argument, so messages are handled on the looper of the thread that
     * built the fragment. The timer in showData relies on this to reach the views from its own
     * thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        int position;

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // Row i takes entry i of saveList. If the two sizes differ, nothing is
                    // written, for example when showDataPar1 stopped partway through its loop.
                    if (saveList.size() == mUIList.size()) {
                        for (int i = 0; i < mUIList.size(); i++) {
                            ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).setText("" + saveList.get(i).getEdti_data1());
                            ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).setText(saveList.get(i).getEdti_data2());
                        }
                    }
                    break;
            }
            // Returning true marks every message as handled, including any code other than 2.
            return true;
        }
    });

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_fuc_par2;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @Override
    protected String getTAG() {
        // Builds the tag from the class name plus the second entry of
        // FUCParUI.STR_RIGHT_ITEM_NAME.
        return "FUCParFragment2" + FUCParUI.STR_RIGHT_ITEM_NAME[1];
    }

    @Override
    protected void initBaseDataView(View view) {
        ui_type=getArguments().getString("ui_type");
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setNestedScrollingEnabled(false);
        getDataPar();
        mUIList = FundUpUI.initFundUpUI(FundUpUI.FUCPar);
        tvCancel.setVisibility(View.GONE);
        tvCommit.setVisibility(View.GONE);

        //list
        mUIAdapter = new BaseParShowAdapter(mUIList);
        rvData.setAdapter(mUIAdapter);
    }

    @Override
    protected void initBaseEvent(View view) {

    }

    /**
     * Sends {"id": ...} as JSON under the label "获取详情页". OnResultData matches on that same label.
     * If the activity has no extras, the exception is printed and no request is sent.
     */
    private void getDataPar() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("id", getActivity().getIntent().getExtras().getString("id"));
            OKHttpPut(getActivity(), TAG, "获取详情页", Comm.GetAidAndReportDetail, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Captures the current text of every row's two fields before the fragment leaves the
        // foreground.
        saveData();
    }

    // 延迟后把保存的数据回填到列表的输入框
    private void showData() {
        // The TimerTask runs on a timer thread, so it posts message 2 to handler instead of
        // touching views directly.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        }, 100);
    }

    // 保存数据
    private ArrayList<BaseParEditBean> saveList = new ArrayList<>();

    /**
     * Entry i holds row i's et_content text first and its et_data11 text second. This matches the
     * order in which the handler writes the entries back.
     */
    private void saveData() {
        saveList.clear();
        for (int i = 0; i < mUIList.size(); i++) {
            saveList.add(new BaseParEditBean("" + ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).getText().toString(),
                    "" + ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).getText().toString()));
        }
    }

    /**
     * Replaces saveList with a new list rather than clearing the old one. The handler reads the
     * field, so it picks up this new list.
     */
    private void showDataPar1(FundUpDataParBean dataBean) {
        saveList = new ArrayList<>();
        try {
            for (int i = 0; i < mUIList.size(); i++) {
                // Every row first gets an empty ("", "") entry, so saveList.set(i, ...) in the
                // opinion cases below always has an index i to replace.
                saveList.add(i, new BaseParEditBean("", ""));
                // On the first pass this runs before the switch reads row 0's title, so row 0 is
                // matched by the user's name and not by its original title.
                mUIList.get(0).setTitle(dataBean.getData().getSysUser().getUserName());
                switch (mUIList.get(i).getTitle()) {
                    case "综合测评成绩":
                        mUIList.get(i).setContent("" + dataBean.getData().getAidStureport().getReportCP());
                        break;
                    case "综合测评班级排名":
                        mUIList.get(i).setContent("" + dataBean.getData().getAidStureport().getRankCP());
                        break;
                    case "是否为三星级以上宿舍":
                        // The value "2" shows 否; any other non-null value shows 是. A null value
                        // throws here, and the outer catch then ends the loop. In that case later
                        // rows keep their old content, and saveList ends up shorter than mUIList.
                        if (dataBean.getData().getAidStureport().getIsThreeDorm().equals("2")) {
                            mUIList.get(i).setContent("否");
                        } else {
                            mUIList.get(i).setContent("是");
                        }
                        break;
                    case "是否有不及格课程":
                        if (dataBean.getData().getAidStureport().getIsFailCourse().equals("2")) {
                            mUIList.get(i).setContent("否");
                        } else {
                            mUIList.get(i).setContent("是");
                        }
                        break;
                    case "如有不及格课程几门":
                        mUIList.get(i).setContent("" + dataBean.getData().getAidStureport().getFailCourseNum());
                        break;
                    case "是否有违法违纪情况":
                        if (dataBean.getData().getAidStureport().getIsPunish().equals("2")) {
                            mUIList.get(i).setContent("否");
                        } else {
                            mUIList.get(i).setContent("是");
                        }
                        break;
                    case "体育成绩是否及格":
                        if (dataBean.getData().getAidStureport().getIsSportPass().equals("2")) {
                            mUIList.get(i).setContent("否");
                        } else {
                            mUIList.get(i).setContent("是");
                        }
                        break;
                    case "推荐等级":
                        mUIList.get(i).setContent("" + dataBean.getData().getAidLevel().getName());
                        break;
                    case "推荐理由":
                        // Both recommendation-reason rows put the instruction text in the second
                        // field (et_data11) and leave the first field empty.
                        saveList.set(i, new BaseParEditBean("", dataBean.getData().getInstruction()));
                        break;
                    case "班主任推荐理由":
                        saveList.set(i, new BaseParEditBean("", dataBean.getData().getInstruction()));
                        break;
                    case "系部意见":
                        try {
                            // The department opinion comes from node 0 and the school opinion from
                            // node 1. This inner try means a missing node leaves the empty
                            // placeholder and lets the loop continue.
                            saveList.set(i, new BaseParEditBean("", dataBean.getData().getAidNodeInfoList().get(0).getCheckOpinion()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "学校意见":
                        try {
                            saveList.set(i, new BaseParEditBean("", dataBean.getData().getAidNodeInfoList().get(1).getCheckOpinion()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the loop stopped early, so the adapter always receives whatever was
        // filled in before the delayed write-back.
        mUIAdapter.OnNoDataChanger(mUIList, saveList);
        showData();
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Only the detail-request label is handled; responses with any other label are ignored.
        if ("获取详情页".equals(InterfaceName)) {
            FundUpDataParBean dataParBean = gson.fromJson(res, FundUpDataParBean.class);
            showDataPar1(dataParBean);
        }
    }
}
