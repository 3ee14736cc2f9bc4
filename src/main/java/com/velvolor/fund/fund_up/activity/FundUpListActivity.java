/*
 * Shows the list of aid plans and opens a per-plan class list when one is tapped. Each time the
 * screen comes to the foreground, getData sends a PUT query through the shared DataInterface
 * singleton and registers a listener that hands every reply to onResDatas. onResDatas acts only on
 * replies named "AidPlan". It builds the RecyclerView adapter on the first reply and refreshes it
 * on later ones, then wires item taps to start FundUpClassListActivity with the tapped plan's id.
 */
package com.velvolor.fund.fund_up.activity;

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
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;

import java.util.HashMap;
import java.util.Map;

public class FundUpListActivity extends BaseActivity {
    private static final String TAG = "FundApplyActivity";
    @BindView(R.id.rv_student_fund_apply)
    RecyclerView rvStudentFundApply;
    @BindView(R.id.searchET)
    ClearEditText searchET;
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
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    AdApplyListAdapter adApplyListAdapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fund_apply;
    }

    /**
     * Fills titleName and leftBtnState, fields inherited from BaseActivity, rather than touching
     * the title views directly.
     */
    @Override
    protected void initView() {
        titleName = "奖助申请";
        leftBtnState = 0;
    }


    @Override
    protected void initData() {
        // A vertical LinearLayoutManager must be attached before onResDatas sets an adapter,
        // otherwise RecyclerView lays out no rows.
        rvStudentFundApply.setHasFixedSize(false);
        rvStudentFundApply.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initData reloads the plans every time the user comes back,
        // for example after returning from FundUpClassListActivity.
        getData();
    }

    /**
     * 查询奖助计划
     */
    private void getData() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("sorting", "1");
            map.put("applyUserType", "2");
            // The body is the JSON of map, with sorting=1 and applyUserType=2. "AidPlan" is the
            // interface name that onResDatas compares InterfaceName against.
            DataInterface.getInstance().OKHttpPut(this, TAG, "AidPlan", Comm.QueryAidPlan, JSON.toJSONString(map));
            // The listener is set on the singleton after the request is issued, and each call of
            // getData installs a fresh one that forwards to onResDatas.
            DataInterface.getInstance().setOnDataBaseListener(new DataInterface.DataBase() {
                @Override
                public void onResData(String InterfaceName, String res) {
                    onResDatas(InterfaceName, res);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
    }

    public void onResDatas(String InterfaceName, String res) {
        Gson gson = new Gson();
        try {
            // Replies under any other interface name fall through and change nothing.
            if ("AidPlan".equals(InterfaceName)) {
                LogUtil.i(InterfaceName, ">>>>>>>>>>>>>>>>>>>>>");
                AdApplyListBean adApplyListBean = gson.fromJson(res, AdApplyListBean.class);
                // The adapter is created once, from the first reply's data and timestamp. Later
                // replies hand new data to the existing adapter through OnDataNoChanger instead of
                // replacing it.
                if (adApplyListAdapter == null) {
                    adApplyListAdapter = new AdApplyListAdapter(R.layout.item_teacher_post_examiner_list, adApplyListBean.getData(), adApplyListBean.getTimestamp());
                    rvStudentFundApply.setAdapter(adApplyListAdapter);
                } else {
                    adApplyListAdapter.OnDataNoChanger(adApplyListBean.getData(), adApplyListBean.getTimestamp());
                }
                // Re-set on every reply so the handler captures the latest adApplyListBean, and
                // position therefore indexes that reply's data list.
                adApplyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(FundUpListActivity.this, FundUpClassListActivity.class);
                        // Appending "" turns the id into a String, so the receiving activity reads
                        // "id" as a string extra.
                        intent.putExtra("id", adApplyListBean.getData().get(position).getId() + "");
                        startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            // Any parse or adapter exception is only printed, and the list already shown stays as
            // it was.
            e.printStackTrace();
        }
    }
}
