/*
 * Shows a list of options fetched from the server and returns the tapped one to the calling screen
 * as an activity result. initData registers this activity as the DataInterface listener and then
 * sends a PUT. The PUT's JSON body carries the aidId and levelId extras from the launching intent.
 * The reply arrives in onResData, which turns each returned item into a SelectItemBean in the
 * shared list and binds an AidReasonAdapter over it. A tap puts the chosen id and name into an
 * Intent, sets result code Code.RESULT6 and finishes.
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
import com.velvolor.bean.AidLevelListBean;
import com.velvolor.bean.SelectItemBean;
import com.velvolor.fund.adapter.AidReasonAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.Code;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FundApplySelectKDCctivity extends BaseActivity implements DataInterface.DataBase {

    /**
     * Passed to OKHttpPut as the request tag.
     */
    private static final String TAG = "FundApplySelectCanJiActivity";
    AidReasonAdapter aidReasonAdapter;
    /**
     * Backs the adapter and is read by index in the click handler, so row n on screen is list
     * entry n. It is never cleared, so each reply appends to what is already there.
     */
    ArrayList<SelectItemBean> list = new ArrayList<>();
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        // Same layout resource as FundApplySelectKNActivity, so both screens share the view ids
        // bound below.
        return R.layout.activity_fund_apply_select_can_ji;
    }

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
    @BindView(R.id.rv_fund_canji)
    RecyclerView rvFundCanji;
    @Override
    protected void initView() {
        titleName = "档次";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        rvFundCanji.setHasFixedSize(false);
        rvFundCanji.setLayoutManager(new LinearLayoutManager(this));
        // Registered before the request is sent so that the reply is delivered to onResData.
        DataInterface.getInstance().setOnDataBaseListener(this);
        getAidLevelData();
    }
    private void getAidLevelData(){
        Map<String,Object> map = new HashMap<>();
        // The caller must start this screen with a Bundle holding aidId and levelId strings; a
        // missing key is put into the map as null.
        map.put("aidId",getIntent().getExtras().getString("aidId"));
        map.put("levelId",getIntent().getExtras().getString("levelId"));
        String mapJson = JSON.toJSONString(map);
        // "AidLevelList" is the interface name that comes back in onResData, where it selects the
        // parsing branch.
        DataInterface.getInstance().OKHttpPut(FundApplySelectKDCctivity.this,TAG,"AidLevelList", Comm.AidLevelList,mapJson);
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if("AidLevelList".equals(InterfaceName)){
            AidLevelListBean aidLevelListBean = gson.fromJson(res, AidLevelListBean.class);
            for (int i = 0; i < aidLevelListBean.getData().size(); i++) {
                // Level items carry no level id, so the third field is the empty string; for
                // example, an item with name N and id 7 becomes SelectItemBean(N, 7, "").
                list.add(new SelectItemBean(aidLevelListBean.getData().get(i).getName(),aidLevelListBean.getData().get(i).getId(),""));
            }
            // A fresh adapter is built over the same list object for each matching reply.
            aidReasonAdapter = new AidReasonAdapter(R.layout.item_canji_type,list);
            rvFundCanji.setAdapter(aidReasonAdapter);
        }
        // The position handed to the listener indexes list, which is the adapter's own data.
        aidReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(FundApplySelectKDCctivity.this,FundApplyParActivity.class);
                i.putExtra("id",list.get(position).getId());
                i.putExtra("name",list.get(position).getName());
                // The Intent is not started. setResult only hands its extras back to the activity
                // that launched this one for a result, and RESULT6 tells that activity this came
                // from the level picker (the reason picker uses RESULT5).
                setResult(Code.RESULT6,i);
                finish();
            }
        });
    }
}
