/*
 * Lets the user pick a reason from a server-supplied list and returns the choice to the launching
 * screen. initData registers this activity as the DataInterface listener and then sends a PUT with
 * an empty JSON body. onResData parses the AidReasonListBean reply into SelectItemBean rows,
 * keeping each item's name, id and level id, and binds an AidReasonAdapter over them. Tapping a
 * row returns id, levelId and name under Code.RESULT5 and closes the screen.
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
import com.velvolor.bean.AidReasonListBean;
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

public class FundApplySelectKNActivity extends BaseActivity implements DataInterface.DataBase {

    /**
     * Tag handed to OKHttpPut along with each request.
     */
    private static final String TAG = "FundApplySelectCanJiActivity";
    AidReasonAdapter aidReasonAdapter;
    /**
     * Shared by the adapter and the click handler, so both see the same indices. Rows from a
     * second reply are appended, not swapped in.
     */
    ArrayList<SelectItemBean> list = new ArrayList<>();
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        // Reuses the layout of the level picker, which is why the bound ids and field names match
        // that screen.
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
        titleName = "困难原因";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        rvFundCanji.setHasFixedSize(false);
        rvFundCanji.setLayoutManager(new LinearLayoutManager(this));
        // Must come before the request so the reply reaches onResData and not an earlier listener.
        DataInterface.getInstance().setOnDataBaseListener(this);
        getAidReasonData();
    }
    private void getAidReasonData(){
        Map<String,Object> map = new HashMap<>();
        // An empty HashMap serialises to "{}", so the request needs no input from the caller.
        String mapJson = JSON.toJSONString(map);
        DataInterface.getInstance().OKHttpPut(FundApplySelectKNActivity.this,TAG,"AidReasonList", Comm.AidReasonList,mapJson);
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Replies under any other interface name are not parsed here.
        if("AidReasonList".equals(InterfaceName)){
            AidReasonListBean aidReasonListBean = gson.fromJson(res, AidReasonListBean.class);
            for (int i = 0; i < aidReasonListBean.getData().size(); i++) {
                // Unlike the level picker, each row keeps the item's level id, which is sent back
                // as an extra on selection.
                list.add(new SelectItemBean(aidReasonListBean.getData().get(i).getName(),aidReasonListBean.getData().get(i).getId(),aidReasonListBean.getData().get(i).getLevelId()));
            }
            // The adapter is rebuilt on each matching reply over the same list object.
            aidReasonAdapter = new AidReasonAdapter(R.layout.item_canji_type,list);
            rvFundCanji.setAdapter(aidReasonAdapter);
        }
        aidReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(FundApplySelectKNActivity.this,FundApplyParActivity.class);
                i.putExtra("id",list.get(position).getId());
                // levelId travels with the reason so the receiving screen can use the level that
                // belongs to this reason.
                i.putExtra("levelId",list.get(position).getLevelId());
                i.putExtra("name",list.get(position).getName());
                // RESULT5 marks this as the reason picker's answer; the Intent's target class is
                // never started, only its extras are returned.
                setResult(Code.RESULT5,i);
                finish();
            }
        });
    }
}
