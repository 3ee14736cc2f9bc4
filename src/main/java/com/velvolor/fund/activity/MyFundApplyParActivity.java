/*
 * Shows the detail layout for one of the user's aid applications. It requests that application's
 * details from the server with a PUT once the base class calls initBaseEvent. The request body is
 * {"id": value}, taken from the launching intent's id extra.
 */
package com.velvolor.fund.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.utils.Comm;

import java.util.HashMap;
import java.util.Map;

public class MyFundApplyParActivity extends BaseDataActivity {
    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_fund_apply_par;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "MyFundApplyParActivity";
    }

    @Override
    protected void initBaseView() {
        titleName = "我的奖助";
    }

    @Override
    protected void initBaseEvent() {
        // The request is sent from initBaseEvent, so it goes out each time the base class runs its
        // event setup.
        getParData();
    }

    public void getParData(){
        Map<String,String> map = new HashMap<>();
        // The caller must supply id as a string extra in a non-null Bundle.
        map.put("id",getIntent().getExtras().getString("id"));
        // The request is sent under the interface name "获取我的奖助计划详情", which is passed to
        // OnResultData with the reply.
        OKHttpPut(mActivity,TAG,"获取我的奖助计划详情", Comm.GetAidAndPar,JSON.toJSONString(map));
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
