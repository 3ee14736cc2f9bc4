/*
 * Student screen that lists the current user's aid applications and opens one for viewing when
 * tapped. initData sets up the list, registers the activity as the DataInterface response
 * listener, then sends a PUT whose JSON body carries the stored user id. The reply arrives in
 * onResData. There it is parsed with Gson into AidApplyListBean1, the list adapter is created or
 * refreshed, and a click handler is attached that starts FundApplyCommitActivity with the tapped
 * entry's details.
 */
package com.velvolor.fund.activity;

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
import com.velvolor.bean.AidApplyListBean1;
import com.velvolor.fund.adapter.AdApplyListResultAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;

import java.util.HashMap;
import java.util.Map;

//学生
public class FundApplyResultActivity extends BaseActivity implements DataInterface.DataBase {
    /**
     * Passed as the tag argument of every request this activity sends.
     */
    private static final String TAG = "FundApplyResultActivity";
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
    @BindView(R.id.rv_student_fund_apply_result)
    RecyclerView rvStudentFundApplyResult;
    /**
     * Created on the first response and reused afterwards, so repeated replies update one adapter
     * rather than replacing it.
     */
    AdApplyListResultAdapter adApplyListResultAdapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fund_apply_result;
    }

    @Override
    protected void initView() {
        titleName = "奖助申请结果";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        rvStudentFundApplyResult.setHasFixedSize(false);
        rvStudentFundApplyResult.setLayoutManager(new LinearLayoutManager(this));
        // The listener is registered before the request is sent so the reply can reach onResData.
        DataInterface.getInstance().setOnDataBaseListener(this);

        // fastjson serialises this map to a body of the form {"userId":"<id>"}, using whatever id
        // SPUserInfo has stored.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(this).getUserId());
        final String mapJson = JSON.toJSONString(map);

        // The name "AidApplyListByUserId" is the same string onResData compares InterfaceName
        // against to recognise this reply.
        DataInterface.getInstance().OKHttpPut(this, TAG, "AidApplyListByUserId", Comm.AidApplyListByUserId, mapJson);
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Replies under any other interface name are ignored.
        if ("AidApplyListByUserId".equals(InterfaceName)) {
            final AidApplyListBean1 aidApplyListBean = gson.fromJson(res, AidApplyListBean1.class);
            if (adApplyListResultAdapter == null) {
                adApplyListResultAdapter = new AdApplyListResultAdapter(R.layout.item_teacher_post_examiner_list, aidApplyListBean.getData());
                rvStudentFundApplyResult.setAdapter(adApplyListResultAdapter);
            } else {
                // On later replies the new list goes to the existing adapter through
                // OnDataNoChanger instead of building a new adapter.
                adApplyListResultAdapter.OnDataNoChanger(aidApplyListBean.getData());
            }

            // The listener is replaced on every reply, and it captures that reply's bean, so a tap
            // at position 3 reads the fourth entry of the most recent list.
            adApplyListResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i = new Intent(FundApplyResultActivity.this, FundApplyCommitActivity.class);
                    // If the entry has no aid plan, no name, content or state extras are added,
                    // and only type is sent.
                    if (null != aidApplyListBean.getData().get(position).getAidPlan()){
                        i.putExtra("name", aidApplyListBean.getData().get(position).getAidPlan().getName());//奖助项目名称
                        i.putExtra("content", aidApplyListBean.getData().get(position).getInstruction());//奖助项目说明
                        // Appending "" turns the state value into a String, so the receiving
                        // screen must read it as a string extra.
                        i.putExtra("state", aidApplyListBean.getData().get(position).getState()+"");//状态
                    }
                    // type 2 is sent for every tapped entry, whether or not the other extras were
                    // added.
                    i.putExtra("type", 2);
                    startActivity(i);
                }
            });
        }
    }
}
