/*
 * Selection screen that shows a list of coded options for one category and returns the chosen
 * option to the screen that started it. The category text arrives in the "name" extra, becomes the
 * title, and picks the "type" value of the request sent from initData. The reply, delivered to
 * onResData under the name "All", is parsed into CanjiTypeBean and shown through CanjiTypeAdapter.
 * Tapping an entry puts its code and text in a result Intent with Code.RESULT5 and finishes the
 * activity.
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
import com.velvolor.bean.CanjiTypeBean;
import com.velvolor.fund.adapter.CanjiTypeAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.Code;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;

import java.util.HashMap;
import java.util.Map;

public class FundApplySelectCanJiActivity extends BaseActivity implements DataInterface.DataBase {
    private static final String TAG = "FundApplySelectCanJiActivity";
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
    @BindView(R.id.rv_fund_canji)
    RecyclerView rvFundCanji;
    /**
     * Keeps the last parsed reply so the click handler reads the list that is currently shown.
     */
    CanjiTypeBean canjiTypeBean;
    CanjiTypeAdapter canjiTypeAdapter;
    /**
     * Category text from the starting Intent; both the title and the request type depend on it.
     */
    String typeName = "";

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fund_apply_select_can_ji;
    }

    @Override
    protected void initView() {

        // getExtras() is used directly, so the starting Intent must carry extras; a missing "name"
        // falls back to "".
        typeName = getIntent().getExtras().getString("name", "");

        titleName = typeName;
        leftBtnState = 0;

    }

    @Override
    protected void initData() {
        rvFundCanji.setHasFixedSize(false);
        rvFundCanji.setLayoutManager(new LinearLayoutManager(this));
        DataInterface.getInstance().setOnDataBaseListener(this);

        getCaijiData();

    }

    private void getCaijiData() {
        // Any typeName other than the two compared below leaves "type" out, so the body then holds
        // only levelType "1".
        Map<String, Object> map = new HashMap<>();
        //残疾类别 CJLBM  家庭主要收入来源类型 JTSRLYLX
        if ("残疾类别".equals(typeName)) {
            map.put("type", "CJLBM");
        } else if ("家庭主要收入来源类型".equals(typeName)) {
            map.put("type", "JTSRLYLX");
        }
        map.put("levelType", "1");
        final String mapJson = JSON.toJSONString(map);
        // "All" is the name onResData matches on to recognise this reply.
        DataInterface.getInstance().OKHttpPut(this, TAG, "All", Comm.All, mapJson);

    }


    @Override
    public void onResData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("All".equals(InterfaceName)) {
            // A reply for "残疾类别" fills the list with the CJLBM options; the same field is
            // overwritten on each reply.
            canjiTypeBean = gson.fromJson(res, CanjiTypeBean.class);
            if (canjiTypeAdapter == null) {

                canjiTypeAdapter = new CanjiTypeAdapter(R.layout.item_canji_type, canjiTypeBean.getData());
                rvFundCanji.setAdapter(canjiTypeAdapter);
            } else {
                // Later replies refresh the existing adapter through OnDataNoChanger instead of
                // replacing it.
                canjiTypeAdapter.OnDataNoChanger(canjiTypeBean.getData());
            }

        }

        // The handler is attached after every callback and reads canjiTypeBean when the item is
        // tapped, so the tapped position always indexes the latest list.
        canjiTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // This Intent only carries data back through setResult; it is never started, so
                // its target class does not decide where the result goes.
                Intent i = new Intent(FundApplySelectCanJiActivity.this, FundApplyFamilyActivity.class);
                // The incoming "type" extra is passed back unchanged, alongside the tapped entry's
                // code as "id" and its text as "name".
                i.putExtra("type", getIntent().getExtras().getString("type"));
                i.putExtra("id", canjiTypeBean.getData().get(position).getCode());
                i.putExtra("name", canjiTypeBean.getData().get(position).getCodeText());
                // The caller's onActivityResult sees Code.RESULT5 as the result code and must
                // check it to tell this result apart.
                setResult(Code.RESULT5, i);
                finish();
            }
        });


    }
}
