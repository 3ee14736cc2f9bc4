/*
 * Shows one student's aid report as a list of titled rows and lets it be created, edited,
 * submitted, deleted or only viewed, depending on the "type" intent extra: 1 creates (no "id") or
 * edits and can delete, 0 loads a record and submits it, 2 only displays it. Row models live in
 * mUIList and are drawn by BaseParShowAdapter. saveList runs parallel to it and holds the text of
 * each row's two edit boxes, so typed text survives onPause and list rebuilds; showData writes it
 * back through the handler. Server replies come into OnResultData, and showDataPar1 turns a loaded
 * record into rows and the per-field strings. Choice rows are filled from FundUpSelectDataActivity
 * in onActivityResult, and committing runs addOne, which checks the fields and builds dataList,
 * before addData, which posts it.
 */
package com.velvolor.fund.fund_up.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.fund.fund_up.bean.FundUpDataBean;
import com.velvolor.fund.fund_up.bean.FundUpDataParBean;
import com.velvolor.fund.fund_up.bean.ResDataMessage;
import com.velvolor.fund.fund_up.ui.FundUpUI;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseParShowAdapter;
import com.velvolor.tools.EditTextTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.Comm;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FundUpStudentParActivity extends BaseDataActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Adapter over mUIList; its getViewByPosition is how this class reads and writes the edit
     * boxes of a given row.
     */
    BaseParShowAdapter mUIAdapter;
    /**
     * Entry i holds row i's et_content and et_data11 text; every insert or remove in mUIList is
     * mirrored here at the same index so the two lists stay aligned.
     */
    ArrayList<BaseParEditBean> saveList =new ArrayList<BaseParEditBean>();

    /**
     * Created with the activity on the main thread, so message 2 sent from showData's Timer thread
     * is handled on the main thread, where views may be touched.
     */
    Handler handler = new Handler(new Handler.Callback() {
        int position = 0;

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // 将保存的输入内容回填到列表中的输入框
                    if(saveList.size()==mUIList.size()){
                        for (int i=0;i<mUIList.size();i++){
                            ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).setText(""+saveList.get(i).getEdti_data1());
                            ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).setText(""+saveList.get(i).getEdti_data2().toString());
                        }
                    }
                    break;
            }
            return true;
        }
    });

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_par;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "FundUpStudentParActivity，奖助上报学生详情";
    }

    /**
     * Copies the text of both edit boxes of every row into saveList in row order, replacing what
     * was there; called from onPause.
     */
    private void saveData() {
        saveList.clear();
        for (int i=0;i<mUIList.size();i++){
            saveList.add(new BaseParEditBean(""+((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).getText().toString(),""+((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).getText().toString()));
        }
    }

    private void showData() {
        // The Timer thread only sends message 2; the actual refill runs in the handler about 100
        // ms after this call.
        new java.util.Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        }, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Opening FundUpSelectDataActivity pauses this screen, so typed text is captured here;
        // onActivityResult then rebuilds the list and showData puts the text back.
        saveData();
    }

    /**
     * Mode taken from the "type" extra: 1 create or edit, 0 submit, 2 read-only; any other value
     * leaves mUIList empty and wires no buttons.
     */
    int type;

    @Override
    protected void initBaseView() {


        titleName = "学生上报资料";

        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setNestedScrollingEnabled(false);

        type = getIntent().getExtras().getInt("type");
        // Without an "id" this is a new report, so only save is offered and nothing is fetched;
        // with an id the record is requested and the cancel button becomes delete.
        if (1 == type) {
            if (StringUtil.isEmpty(getIntent().getExtras().getString("id"))) {
                titleName = "发起学生上报资料";
                tvCommit.setText("保存");
                tvCancel.setVisibility(View.GONE);
            } else {
                titleName = "修改学生上报资料";
                tvCommit.setText("保存");
                tvCancel.setText("删除");
                getDataPar();
            }
            mUIList = FundUpUI.initFundUpUI(FundUpUI.UPDATA_CONTRACT);

        } else if (type == 0) {
            titleName = "学生上报资料";
            tvCommit.setText("提交");
            tvCancel.setVisibility(View.GONE);
            getDataPar();
            mUIList = FundUpUI.initFundUpUI(FundUpUI.UPDATA_CONTRACT2);
        }else if (2 == type) {
            getDataPar();
            mUIList = FundUpUI.initFundUpUI(FundUpUI.FundUpPar1);
            // Read-only: both buttons are hidden, and initBaseEvent registers no listeners for
            // this mode.
            tvCommit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }
        mUIAdapter = new BaseParShowAdapter(mUIList);
        rvData.setAdapter(mUIAdapter);
        // Starts saveList with one empty pair per row, so it has the same length as mUIList and
        // the handler's size check passes.
        saveList=new ArrayList<BaseParEditBean>();
        for (int i = 0; i < mUIList.size(); i++) {
            saveList.add(new BaseParEditBean("",""));
        }
    }

    /**
     * Sends {"id": <"id" extra>} by PUT to the detail endpoint; the label "获取详情页" is what
     * OnResultData matches to route the reply. Any exception is only printed.
     */
    private void getDataPar() {
        try {
            Map<String, String> map = new HashMap<String, String>();
            map.put("id", getIntent().getExtras().getString("id"));
            OKHttpPut(this, TAG, "获取详情页", Comm.GetAidAndReportDetail, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void initBaseEvent() {
        if (type == 1) {
            showDataPar();
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // addOne must run first: it rebuilds dataList and returns early on a missing
                    // value, leaving dataList empty, and addData then sends nothing.
                    addOne();
                    addData();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DelectData();
                }
            });
            // Each choice row opens FundUpSelectDataActivity with its title as "typeCode" and its
            // position as "type_code"; onActivityResult uses both to find the row and the field to
            // set. Rows with other titles ignore the click.
            mUIAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mUIList.get(position).getTitle().equals("是否为三星级以上宿舍")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "是否为三星级以上宿舍");
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                    if (mUIList.get(position).getTitle().equals("是否有不及格课程")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "是否有不及格课程");
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                    if (mUIList.get(position).getTitle().equals("是否有违法违纪情况")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "是否有违法违纪情况");
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                    if (mUIList.get(position).getTitle().equals("体育成绩是否及格")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "体育成绩是否及格");
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                    if (mUIList.get(position).getTitle().equals("推荐等级")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "推荐等级");
                        // Only the level picker receives a plan id, taken from this activity's own
                        // "planId" extra.
                        i.putExtra("planId", getIntent().getExtras().getString("planId"));
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                }
            });
        } else if(type==0) {
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addOne();
                    addData();
                }
            });
            mUIAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (mUIList.get(position).getTitle().equals("是否为三星级以上宿舍")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "是否为三星级以上宿舍");
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                    if (mUIList.get(position).getTitle().equals("是否有不及格课程")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "是否有不及格课程");
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                    if (mUIList.get(position).getTitle().equals("是否有违法违纪情况")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "是否有违法违纪情况");
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                    if (mUIList.get(position).getTitle().equals("体育成绩是否及格")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "体育成绩是否及格");
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                    if (mUIList.get(position).getTitle().equals("推荐等级")) {
                        Intent i = new Intent(FundUpStudentParActivity.this, FundUpSelectDataActivity.class);
                        i.putExtra("class", FundUpStudentParActivity.class);
                        i.putExtra("typeCode", "推荐等级");
                        i.putExtra("planId", getIntent().getExtras().getString("planId"));
                        i.putExtra("type_code", position);
                        startActivityForResult(i, Code.RESULT8);
                    }
                }
            });
        }
    }

    /**
     * The "id" extra must parse as a long; otherwise the NumberFormatException is caught and
     * printed and no request is sent. The posted body is the JSON of the one-element array, e.g.
     * [42] for id "42".
     */
    private void DelectData() {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            long[] str = {Long.parseLong(getIntent().getExtras().getString("id"))};
            map.put("applyIdList", str);
            OKHttpPost(this, TAG, "删除数据", Comm.DeleteAidApplyList, JSON.toJSONString(str));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Posts only when addOne left a report in dataList. The body carries planId and stuReportList,
     * plus sorting "2" and state "1" in mode 0; the reply comes back labelled "添加奖助学生".
     */
    private void addData() {
        try {
            if (dataList.size() > 0) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("planId", getIntent().getExtras().getString("planId"));
                if (type == 0) {
                    map.put("sorting", "2");
                    map.put("state", "1");
                }
                map.put("stuReportList", dataList);
                OKHttpPost(this, TAG, "添加奖助学生", Comm.AddBatchStuReport, JSON.toJSONString(map));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the single report for upload, reading the current screen and falling back to each
     * row's stored content. It returns on the first missing value after a toast, leaving dataList
     * empty.
     */
    private void addOne() {
        dataList = new ArrayList<FundUpDataBean>();
        for (int i = 0; i < mUIList.size(); i++) {
            // For text rows the edit box wins; if it is empty, the row's content is used, and only
            // if that is also empty does the check fail.
            switch (mUIAdapter.getData().get(i).getTitle()) {
                case "综合测评成绩":
                    chengji = ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).getText().toString();
                    if (chengji.equals("")) {
                        chengji = mUIAdapter.getData().get(i).getContent();
                    }
                    if (chengji.equals("")) {
                        ToastUtil.showShort(FundUpStudentParActivity.this, "请输入综合测评成绩");
                        return;
                    }
                    break;
                case "综合测评班级排名":
                    paiming = ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).getText().toString();
                    if (paiming.equals("")) {
                        paiming = mUIAdapter.getData().get(i).getContent();
                    }
                    if (paiming.equals("")) {
                        ToastUtil.showShort(FundUpStudentParActivity.this, "请输入综合测评班级排名");
                        return;
                    }
                    break;
                // The fail-count row has no emptiness check and may be sent blank; it exists only
                // while "是" is chosen for failed courses.
                case "如有不及格课程几门":
                    bujigeNum = ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_content)).getText().toString();
                    if (bujigeNum.equals("")) {
                        bujigeNum = mUIAdapter.getData().get(i).getContent();
                    }
                    break;
                case "推荐理由":
                    // The reason is typed in the et_data11 box, not et_content like the other text
                    // rows.
                    liyou = ((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)).getText().toString();
                    if (liyou.equals("")) {
                        liyou = mUIAdapter.getData().get(i).getContent();
                    }
                    if (liyou.equals("")) {
                        ToastUtil.showShort(FundUpStudentParActivity.this, "请输入推荐理由");
                        return;
                    }
                    break;
            }
            // These choice checks sit inside the loop, so they run right after the first row; a
            // missing choice stops validation before later rows are read, and the toasts come in
            // the order dorm, failed courses, sport, discipline, level.
            if (is3sushe.equals("")) {
                ToastUtil.showShort(FundUpStudentParActivity.this, "请选择宿舍类型");
                return;
            }
            if (ishavebujige.equals("")) {
                ToastUtil.showShort(FundUpStudentParActivity.this, "请选择是否有不及格课程");
                return;
            }
            if (istiyujige.equals("")) {
                ToastUtil.showShort(FundUpStudentParActivity.this, "请选择体育成绩是否及格");
                return;
            }
            if (isweifa.equals("")) {
                ToastUtil.showShort(FundUpStudentParActivity.this, "请选择是否有违法违纪");
                return;
            }
            if (dengji.equals("")) {
                ToastUtil.showShort(FundUpStudentParActivity.this, "请选择推荐等级");
                return;
            }
        }
        String id = getIntent().getExtras().getString("id");
        // orderId keeps its initial "" unless a loaded record set it, and "" is sent as null.
        if ("".equals(orderId)) {
            orderId = null;
        }
        // aidStuReportId and aidApplyId are still null unless showDataPar1 filled them from a
        // loaded record.
        dataList.add(new FundUpDataBean(id, aidStuReportId, aidApplyId, orderId, getIntent().getExtras().getString("planId"), getIntent().getExtras().getString("userId"), chengji, paiming, is3sushe, ishavebujige, bujigeNum, isweifa, istiyujige, dengji, liyou));
        Gson gson = new Gson();
        String str = gson.toJson(dataList);
        LogUtil.i("上传奖助资料", str);
    }

    /**
     * Row models shown by the adapter; showDataPar1 and onActivityResult change them and hand them
     * back through OnNoDataChanger.
     */
    ArrayList<BaseParBean> mUIList = new ArrayList<>();

    /**
     * Values addOne sends. Text fields come from edit boxes or loaded data; the five choice fields
     * hold codes (the picker's "id" or the server flag), not the names shown in the rows.
     */
    private String chengji = "";
    private String paiming = "";
    private String is3sushe = "";
    private String ishavebujige = "";
    private String isweifa = "";
    private String istiyujige = "";
    private String dengji = "";
    private String liyou = "";
    private String bujigeNum = "";
    ArrayList<FundUpDataBean> dataList = new ArrayList<>();

    /**
     * Puts the "name" extra into the title of the first row, so the row list must not be empty.
     */
    private void showDataPar() {
        mUIList.get(0).setTitle(getIntent().getExtras().getString("name"));
    }

    /**
     * Ids of the loaded record; set only by showDataPar1, so they stay null or "" for a new
     * report.
     */
    private String aidStuReportId = null;
    private String aidApplyId = null;
    private String orderId = "";
    private String beanId = "";

    /**
     * Spreads a loaded record over the rows by matching each row's title, sets the field strings
     * addOne will send, and appends return history rows. It then hands both lists to the adapter
     * and schedules the refill. Any exception outside the inner catches stops the walk but still
     * reaches the refresh.
     */
    private void showDataPar1(FundUpDataParBean dataBean) {
        orderId = dataBean.getData().getOrderId();
        beanId = dataBean.getData().getId();
        aidStuReportId = dataBean.getData().getAidStureport().getId();
        aidApplyId = dataBean.getData().getId();
        try {
            for (int i = 0; i < mUIList.size(); i++) {
                switch (mUIList.get(i).getTitle()) {
                    case "综合测评成绩":
                        if (type == 1 || type == 0) {
                            // In modes 1 and 0 the value goes into saveList, both halves, so
                            // showData writes it into the edit boxes; in mode 2 it becomes the
                            // row's displayed content.
                            saveList.set(i,new BaseParEditBean(dataBean.getData().getAidStureport().getReportCP(),dataBean.getData().getAidStureport().getReportCP()));
                        } else {
                            mUIList.get(i).setContent(dataBean.getData().getAidStureport().getReportCP() + "");
                        }
                        chengji = dataBean.getData().getAidStureport().getReportCP();
                        break;
                    case "综合测评班级排名":
                        if (type == 1 || type == 0) {
                            saveList.set(i,new BaseParEditBean(dataBean.getData().getAidStureport().getRankCP(),dataBean.getData().getAidStureport().getRankCP()));
                        } else {
                            mUIList.get(i).setContent(dataBean.getData().getAidStureport().getRankCP() + "");
                        }
                        paiming = dataBean.getData().getAidStureport().getRankCP();
                        break;
                    case "是否为三星级以上宿舍":
                        // Flag "2" is shown as 否 and any other value as 是, while the raw flag is
                        // kept for upload; e.g. "2" gives content 否 and is3sushe "2".
                        if (dataBean.getData().getAidStureport().getIsThreeDorm().equals("2")) {
                            mUIList.get(i).setContent("否");
                        } else {
                            mUIList.get(i).setContent("是");
                        }
                        is3sushe = dataBean.getData().getAidStureport().getIsThreeDorm();
                        break;
                    case "是否有不及格课程":
                        if (dataBean.getData().getAidStureport().getIsFailCourse().equals("2")) {
                            mUIList.get(i).setContent("否");
                        } else {
                            mUIList.get(i).setContent("是");
                        }
                        ishavebujige = dataBean.getData().getAidStureport().getIsFailCourse();
                        break;
                    case "如有不及格课程几门":
                        if (type == 1 || type == 0) {
                            saveList.set(i,new BaseParEditBean(dataBean.getData().getAidStureport().getFailCourseNum()+"",dataBean.getData().getAidStureport().getFailCourseNum()+""));
                        } else {
                            mUIList.get(i).setContent(dataBean.getData().getAidStureport().getFailCourseNum() + "");
                        }
                        bujigeNum = dataBean.getData().getAidStureport().getFailCourseNum();
                        break;
                    case "是否有违法违纪情况":
                        if (dataBean.getData().getAidStureport().getIsPunish().equals("2")) {
                            mUIList.get(i).setContent("否");
                        } else {
                            mUIList.get(i).setContent("是");
                        }
                        isweifa = dataBean.getData().getAidStureport().getIsPunish();
                        break;
                    case "体育成绩是否及格":
                        if (dataBean.getData().getAidStureport().getIsSportPass().equals("2")) {
                            mUIList.get(i).setContent("否");
                        } else {
                            mUIList.get(i).setContent("是");
                        }
                        istiyujige = dataBean.getData().getAidStureport().getIsSportPass();
                        break;
                    case "推荐等级":
                        mUIList.get(i).setContent(dataBean.getData().getAidLevel().getName() + "");
                        // The level is shown by name, but dengji keeps the level id, the same kind
                        // of value the picker returns in "id".
                        dengji = dataBean.getData().getLevelId() + "";
                        break;
                    case "推荐理由":
                        // In read-only mode the reason box is first passed to EditTextTools.block;
                        // in every mode the instruction goes into the second half of saveList,
                        // which fills the et_data11 box.
                        if (type != 1 && type != 0) {
                            EditTextTools.block(((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)));
                            saveList.set(i,new BaseParEditBean("",dataBean.getData().getInstruction()));
                        } else {
                            saveList.set(i,new BaseParEditBean("",dataBean.getData().getInstruction()));
                        }
                        liyou = dataBean.getData().getInstruction();
                        break;
                    // This row shares liyou with 推荐理由, so either title supplies the reason that is
                    // sent.
                    case "班主任推荐理由":
                        if (type != 1 && type != 0) {
                            EditTextTools.block(((EditText) mUIAdapter.getViewByPosition(rvData, i, R.id.et_data11)));
                            saveList.set(i,new BaseParEditBean("",dataBean.getData().getInstruction()));
                        } else {
                            saveList.set(i,new BaseParEditBean("",dataBean.getData().getInstruction()));
                        }
                        liyou = dataBean.getData().getInstruction();
                        break;
                    case "系部意见":
                        try {
                            // Takes the opinion of a node with sorting "2" whose checkState is not
                            // "2"; if several match, the last wins. An exception, such as a null
                            // node list, blanks the row.
                            for (int j = 0; j < dataBean.getData().getAidNodeInfoList().size(); j++) {
                                if ("2".equals(dataBean.getData().getAidNodeInfoList().get(j).getAuditorSorting())) {
                                    if (!"2".equals(dataBean.getData().getAidNodeInfoList().get(j).getCheckState())) {
                                        mUIList.get(i).setContent(dataBean.getData().getAidNodeInfoList().get(j).getCheckOpinion());
                                        saveList.set(i,new BaseParEditBean("",dataBean.getData().getAidNodeInfoList().get(j).getCheckOpinion()));
                                    }
                                }
                            }

                        } catch (Exception e) {
                            mUIList.get(i).setContent("");
                            e.printStackTrace();
                        }
                        break;
                    // Same as the department row, but for nodes with sorting "3".
                    case "学校意见":
                        try {
                            for (int j = 0; j < dataBean.getData().getAidNodeInfoList().size(); j++) {
                                if ("3".equals(dataBean.getData().getAidNodeInfoList().get(j).getAuditorSorting())) {
                                    if (!"2".equals(dataBean.getData().getAidNodeInfoList().get(j).getCheckState())) {
                                        mUIList.get(i).setContent(dataBean.getData().getAidNodeInfoList().get(j).getCheckOpinion());
                                        saveList.set(i,new BaseParEditBean("",dataBean.getData().getAidNodeInfoList().get(j).getCheckOpinion()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            mUIList.get(i).setContent("");
                            e.printStackTrace();
                        }
                        break;
                }

                // Each node with checkState "2" appends a row at the end, titled by sorting ("2"
                // department, "3" student office, otherwise empty), plus a matching saveList entry
                // so the lengths stay equal. The loop rereads mUIList.size(), so appended rows are
                // visited too, but no case here matches their titles.
                if (mUIList.get(i).getTitle().equals("退回记录")) {
                    try {
                        for (int j = 0; j < dataBean.getData().getAidNodeInfoList().size(); j++) {
                            if ("2".equals(dataBean.getData().getAidNodeInfoList().get(j).getCheckState())) {
                                String str = "";
                                if ("2".equals(dataBean.getData().getAidNodeInfoList().get(j).getAuditorSorting())) {
                                    str = "系部退回记录";
                                }
                                if ("3".equals(dataBean.getData().getAidNodeInfoList().get(j).getAuditorSorting())) {
                                    str = "学生处退回记录";
                                }
                                mUIList.add(new BaseParBean(str, dataBean.getData().getAidNodeInfoList().get(j).getCheckOpinion(), "", 0, 0, 1, 1, 0, 0));
                                saveList.add(new BaseParEditBean("",dataBean.getData().getAidNodeInfoList().get(j).getCheckOpinion()));
                            }
                        }
                    } catch (Exception e) {
                        mUIList.get(i).setContent("");
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The refill is scheduled after the adapter gets both lists, so the boxes receive the
        // values just put into saveList.
        mUIAdapter.OnNoDataChanger(mUIList,saveList);
        showData();
    }

    /**
     * The request code is not checked; each result is matched by its "typeCode". "type_code" is
     * the row position, "name" is shown, and "id" is kept as the code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.getExtras().getString("typeCode").equals("是否为三星级以上宿舍")) {
                mUIList.get(data.getExtras().getInt("type_code")).setContent(data.getExtras().getString("name"));
                is3sushe = data.getExtras().getString("id");
            }
            if (data.getExtras().getString("typeCode").equals("是否有不及格课程")) {
                mUIList.get(data.getExtras().getInt("type_code")).setContent(data.getExtras().getString("name"));
                ishavebujige = data.getExtras().getString("id");
                // E.g. failed courses at position 5 set to 是: a number-input count row goes in at
                // 6 with an empty pair at saveList 6, and later rows shift down one. Choosing 否
                // later removes both. The title check stops a second insert when 是 is picked
                // twice.
                if(data.getExtras().getString("name").equals("是")){
                    if(!mUIList.get(data.getExtras().getInt("type_code") + 1).getTitle().equals("如有不及格课程几门")){
                        mUIList.add(data.getExtras().getInt("type_code") + 1, new BaseParBean("如有不及格课程几门", "", "", 0, 0, 0, 0, 0, 1, true, "请输入不及格课程门数",InputType.TYPE_CLASS_NUMBER));
                        saveList.add(data.getExtras().getInt("type_code") + 1,new BaseParEditBean("",""));
                    }
                }else{
                    if (mUIList.get(data.getExtras().getInt("type_code") + 1).getTitle().equals("如有不及格课程几门")) {
                        mUIList.remove(data.getExtras().getInt("type_code") + 1);
                        saveList.remove(data.getExtras().getInt("type_code") + 1);
                    }
                }
            }
            if (data.getExtras().getString("typeCode").equals("是否有违法违纪情况")) {
                mUIList.get(data.getExtras().getInt("type_code")).setContent(data.getExtras().getString("name"));
                isweifa = data.getExtras().getString("id");
            }
            if (data.getExtras().getString("typeCode").equals("体育成绩是否及格")) {
                mUIList.get(data.getExtras().getInt("type_code")).setContent(data.getExtras().getString("name"));
                istiyujige = data.getExtras().getString("id");
            }
            if (data.getExtras().getString("typeCode").equals("推荐等级")) {
                mUIList.get(data.getExtras().getInt("type_code")).setContent(data.getExtras().getString("name"));
                dengji = data.getExtras().getString("id");
            }
            // Rebuilds the list with the new choice, then the refill restores the text saved in
            // onPause.
            mUIAdapter.OnNoDataChanger(mUIList,saveList);
            showData();
        }
    }

    /**
     * Routes each reply by the label its request was sent with; a parse or other exception is only
     * printed.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        try {
            if ("添加奖助学生".equals(InterfaceName)) {
                ResDataMessage dataBean = gson.fromJson(res, ResDataMessage.class);
                // Only the exact text "批量资助申请成功" gives "添加成功"; any other text is shown as the
                // toast. Both branches call ActivityTools.finishActivitys and close this screen.
                if (dataBean.getData().equals("批量资助申请成功")) {
                    ToastUtil.showShort(FundUpStudentParActivity.this, "添加成功");
                    ActivityTools.finishActivitys();
                    finish();
                } else {
                    ToastUtil.showShort(FundUpStudentParActivity.this, dataBean.getData() + "");
                    ActivityTools.finishActivitys();
                    finish();
                }
            }
            if ("获取详情页".equals(InterfaceName)) {
                FundUpDataParBean dataBean = gson.fromJson(res, FundUpDataParBean.class);
                // This runs in every mode, so the first row's title is also replaced in modes 0
                // and 2 once the detail arrives.
                showDataPar();
                showDataPar1(dataBean);
            }
            if ("删除数据".equals(InterfaceName)) {
                // The reply body is not read; any reply under this label is treated as a
                // successful delete.
                ToastUtil.showShort(FundUpStudentParActivity.this, "删除成功");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
