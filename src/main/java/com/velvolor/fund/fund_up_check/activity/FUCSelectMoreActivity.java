/*
 * Lists students for a batch review, fetched page by page from the server, lets the user tick some
 * or all of them, and submits a decision with a typed opinion. onResume and pull-to-refresh reset
 * to page 1 and request data, and load-more asks for the next page. Each "未审核的学生名单" response
 * appends rows to xibie_list and hands the list to the adapter. The two bottom buttons put the
 * selected ids into dataList with checkState "0" or "2" and open the opinion dialog. sendCommit
 * then posts the batch, and a "批量审核" response closes the screen. The class filter comes from the
 * static FUCCommitListActivity.classId, which onDestroy clears.
 */
package com.velvolor.fund.fund_up_check.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.fund.fund_up.bean.FUListBena1;
import com.velvolor.fund.fund_up_check.adapter.FUCSelectMoreAdapter;
import com.velvolor.fund.fund_up_check.bean.FUCLisNotBean;
import com.velvolor.fund.fund_up_check.bean.FUCUpDataBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.view.CommitDiglog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvolor.tools.data.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择学生列表
 */

public class FUCSelectMoreActivity extends BaseDataActivity implements OnRefreshListener, OnLoadmoreListener, FUCSelectMoreAdapter.SelectNums, CommitDiglog.ClicOk {
    private static final String TAG = "FUCSelectMoreActivity，选择学生";
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.cb_select_post_more)
    CheckBox cbSelectPostMore;
    @BindView(R.id.rv_post_select_more)
    RecyclerView rvPostSelectMore;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.tv_cehui)
    TextView tvCehui;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_man_num)
    TextView tvManNum;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_bline)
    View titleBline;

    /**
     * Holds the "type" extra; "1" or "2" decides the sorting value sent in getData and which list
     * screen the right button opens.
     */
    private String type = "";
    FUCSelectMoreAdapter mAdapter;
    ArrayList<FUCUpDataBean> dataList = new ArrayList<>();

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
        return "选择学生";
    }

    @BindView(R.id.searchET)
    ClearEditText searchET;

    @Override
    protected void initBaseView() {
        titleName = "选择学生";
        leftBtnState = 0;
        tvManNum.setText("0/0人");
        rightBtnIcon = R.mipmap.sxhis;
        type = getIntent().getExtras().getString("type");

        rvPostSelectMore.setHasFixedSize(false);
        rvPostSelectMore.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the declaration-time list. Lists created later in onResume or
        // onRefresh reach it only through OnDataNoChanger when a response arrives.
        mAdapter = new FUCSelectMoreAdapter(FUCSelectMoreActivity.this, xibie_list);
        rvPostSelectMore.setAdapter(mAdapter);
        srlData.setOnRefreshListener(this);
        srlData.setOnLoadmoreListener(this);
    }

    ArrayList<FUListBena1> xibie_list = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh list and page 1 on every resume mean that returning from another screen reloads
        // from the start instead of appending the same rows again.
        xibie_list = new ArrayList<>();
        num = 1;
        getData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectNum = 0;
        FUCCommitListActivity.classId = null;
    }

    @Override
    protected void initBaseEvent() {
        cbSelectPostMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all ticks only the rows loaded so far. The counter shows loaded rows over
                // the server total, so 10 loaded rows out of a total of 35 reads "10/35人". Rows
                // from later pages arrive unticked.
                if (cbSelectPostMore.isChecked()) {
                    LogUtil.i("选择学生", "全选");
                    tvManNum.setText(xibie_list.size() + "/" + manNum + "人");
                    for (int i = 0; i < xibie_list.size(); i++) {
                        mAdapter.setItemChecked(i, true);
                        mAdapter.OnDataNoChanger(xibie_list);
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    LogUtil.i("选择学生", "全不选");
                    tvManNum.setText("0/" + manNum + "人");
                    for (int i = 0; i < xibie_list.size(); i++) {
                        mAdapter.setItemChecked(i, false);
                        mAdapter.OnDataNoChanger(xibie_list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkState "0" is set here and "2" by tvCehui; sendCommit passes whichever was
                // set last to CheckData.
                checkState = "0";
                dataList = new ArrayList<>();
                // The selected rows are kept in a local list, so later loading still appends to
                // the full list.
                ArrayList<FUListBena1> xibie_list = mAdapter.getSelectedItem();
                // Each selected id becomes an FUCUpDataBean in dataList, which CheckData later
                // turns into the applyIdList array. With nothing selected, a toast is shown and no
                // dialog opens.
                if (xibie_list.size() > 0) {
                    for (int i = 0; i < xibie_list.size(); i++) {
                        dataList.add(new FUCUpDataBean(xibie_list.get(i).getId()));
                        if (str_id.equals("")) {
                            str_id = xibie_list.get(0).getId();
                        } else {
                            str_id = str_id + "," + xibie_list.get(i).getId();
                        }
                    }
                    showMyDiglog();
                } else {
                    ToastUtil.showShort(FUCSelectMoreActivity.this, "请选择学生");
                }
                LogUtil.i("批量审核", JSON.toJSONString(dataList));
            }
        });

        tvCehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same collection of selected ids as the commit button, but it records checkState
                // "2".
                dataList = new ArrayList<>();
                checkState = "2";
                ArrayList<FUListBena1> xibie_list = mAdapter.getSelectedItem();
                if (xibie_list.size() > 0) {
                    for (int i = 0; i < xibie_list.size(); i++) {
                        dataList.add(new FUCUpDataBean(xibie_list.get(i).getId()));
                        if (str_id.equals("")) {
                            str_id = xibie_list.get(0).getId();
                        } else {
                            str_id = str_id + "," + xibie_list.get(i).getId();
                        }
                    }
                    showMyDiglog();
                } else {
                    ToastUtil.showShort(FUCSelectMoreActivity.this, "请选择学生");
                }
                LogUtil.i("批量审核", JSON.toJSONString(dataList));
            }
        });

    }


    String str_id = "";

    /**
     * num is the page number sent as pageNum: 1 after resume or refresh, and one higher on each
     * load-more.
     */
    public int num = 1;
    public int nums = 10;


    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Type "1" sends sorting "2" and type "2" sends sorting "3". Any other type sends no
        // sorting key.
        if (type.equals("1")) {
            map.put("sorting", "2");
        } else if (type.equals("2")) {
            map.put("sorting", "3");
        }

        map.put("classId", FUCCommitListActivity.classId);
        map.put("pageNum", num + "");

        map.put("planId", getIntent().getExtras().getString("planId"));
        /**
         * 未审核的学生名单
         */
        OKHttpPut(this, TAG, "未审核的学生名单", Comm.QueryAidApplyPageMobile, JSON.toJSONString(map));
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Type "1" opens the class list with the user's department id, and type "2" opens
        // FUCXIListActivity. On return, onResume reloads page 1 with whatever
        // FUCCommitListActivity.classId then holds.
        if (type.equals("1")) {
            Intent i = new Intent(this, FUCCLassListActivity.class);
            i.putExtra("deptId", SPUserInfo.getInstance(this).getDepartmentNameId());
            startActivityForResult(i, Code.RESULT5);
        } else if (type.equals("2")) {
            Intent i = new Intent(this, FUCXIListActivity.class);
            startActivityForResult(i, Code.RESULT5);
        }

    }

    /**
     * Copies the ids from dataList into a String array and sends it as a JSON array string, so ids
     * a and b become ["a","b"] in applyIdList. An empty opinion shows a toast and sends nothing.
     */
    private void CheckData(String checkState) {
        LogUtil.i("审核意见", checkOpinion + "..");
        Map<String, String> map = new HashMap<>();
        map.put("checkState", checkState);
        String[] str = new String[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            str[i] = dataList.get(i).getId();
        }
        map.put("applyIdList", JSON.toJSONString(str));
        if (checkOpinion.equals("")) {
            ToastUtil.showShort(this, "请输入意见");
        } else {
            map.put("checkOpinion", checkOpinion);
            OKHttpPost(this, TAG, "批量审核", Comm.UpdateAidApplyList, JSON.toJSONString(map));
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the check state at every loaded position before the list is replaced, and unticks
        // select-all so the reloaded first page starts with no selection.
        for (int i = 0; i < xibie_list.size(); i++) {
            mAdapter.setItemChecked(i, false);
        }
        cbSelectPostMore.setChecked(false);
        num = 1;
        xibie_list = new ArrayList<>();
        getData();
        // finishRefresh is called right after the request is issued, not when the response
        // arrives.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page number grows on every load-more with no comparison against the total in manNum.
        num++;
        getData();
        refreshlayout.finishLoadmore();
    }

    CommitDiglog commitDiglog;

    /**
     * Opens the opinion dialog at full display width and raises the soft keyboard. OK goes to
     * sendCommit and cancel goes to cancel, through the ClicOk listener registered here.
     */
    public void showMyDiglog() {
        commitDiglog = new CommitDiglog(FUCSelectMoreActivity.this, "", "请输入意见");
        commitDiglog.setClickOkListener(this);
        commitDiglog.setCanceledOnTouchOutside(true);
        commitDiglog.show();
        commitDiglog.getWindow().setGravity(Gravity.CENTER);

        WindowManager m = mContext.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = commitDiglog.getWindow().getAttributes();
        p.width = d.getWidth();
        commitDiglog.getWindow().setAttributes(p);

        commitDiglog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ((InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    public static int selectNum = 0;

    /**
     * Called by the adapter when the selection changes, so the counter shows the adapter's count
     * over the last known total.
     */
    @Override
    public void setSelectNums(int select_num) {
        tvManNum.setText(select_num + "/" + manNum + "人");
    }

    /**
     * 总人数
     */
    private String manNum = "";

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();

        if ("未审核的学生名单".equals(InterfaceName)) {
            FUCLisNotBean dataBean = gson.fromJson(res, FUCLisNotBean.class);
            // The total from the response resets the counter to "0/total". It is then recomputed
            // from the adapter's current selection after the new rows are added, so ticks made on
            // earlier pages survive a load-more: 3 ticked rows with a total of 35 show "3/35人".
            manNum = dataBean.getTotal();
            tvManNum.setText("0/" + manNum + "人");
            for (int i = 0; i < dataBean.getData().size(); i++) {
                xibie_list.add(new FUListBena1(
                        dataBean.getData().get(i).getSysUser().getUserName(),
                        "", "", dataBean.getData().get(i).getId(), dataBean.getData().get(i).getUserId()));
            }
            // The list built since the last resume or refresh is handed to the adapter here, so
            // the adapter displays all pages appended so far.
            mAdapter.OnDataNoChanger(xibie_list);
            dataList = new ArrayList<>();
            ArrayList<FUListBena1> select_list = new ArrayList<>();
            select_list = mAdapter.getSelectedItem();
            if (select_list.size() > 0) {
                for (int i = 0; i < select_list.size(); i++) {
                    dataList.add(new FUCUpDataBean(select_list.get(i).getId()));
                    if (str_id.equals("")) {
                        str_id = select_list.get(0).getId();
                    } else {
                        str_id = str_id + "," + select_list.get(i).getId();
                    }
                }
                tvManNum.setText(dataList.size() + "/" + manNum + "人");
            }
        }

        // A successful batch submit shows a toast and closes the screen.
        if ("批量审核".equals(InterfaceName)) {
            ToastUtil.showShort(this, "审核成功");
            finish();
        }
    }

    private String checkState = null;
    private String checkOpinion = "";

    @Override
    public void sendCommit(EditText myEditText) {
        // Only non-empty text is accepted. The opinion is stored before CheckData reads it, and
        // the dialog is dismissed after the request is sent.
        if (!"".equals(myEditText.getText().toString())) {
            checkOpinion = myEditText.getText().toString();
            CheckData(checkState);
            commitDiglog.dismiss();
        } else {
            ToastUtil.showShort(mContext, "请输入意见");
        }

    }

    @Override
    public void cancel() {
        commitDiglog.dismiss();
    }

    /**
     * 奖助等级
     */
    private String levelId = "";
}
