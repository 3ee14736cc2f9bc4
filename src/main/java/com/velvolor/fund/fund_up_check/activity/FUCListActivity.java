/*
 * Lists the aid plans to review for the user's role, showing each plan's status, date range and
 * application counts, and opens the student list of a tapped plan. The role arrives as the "type"
 * extra and picks the request's "sorting" value. An optional year filter is chosen on a separate
 * screen and comes back through onActivityResult. Both refresh and a year choice start a fresh
 * dataList and request again. The response labelled "奖助审核奖项列表" fills dataList and hands it to the
 * adapter; there is no paging.
 */
package com.velvolor.fund.fund_up_check.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.fund.fund_up.activity.FundUpSelectDataActivity;
import com.velvolor.fund.fund_up_check.adapter.FUCListAdapter;
import com.velvolor.fund.fund_up_check.bean.FUCListBean;
import com.velvolor.fund.fund_up_check.bean.FUCListData;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataListAcitivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.StringUtils;
import com.velvolor.tools.ToMyTime;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.Comm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *助学奖学金上报审核列表
 */
public class FUCListActivity extends BaseDataListAcitivity{

    @Override
    public Activity getmActivity() {
        return this;
    }

    @Override
    public String TAG() {
        return "FUCListActivity，奖助上报奖优审核列表";
    }

    @Override
    public String titleName() {
        return "奖助审核";
    }

    private FUCListAdapter mAdapter;
    private String type = "";//0班主任，1学院主任，2教研员
    private String yearId = null;//年份代码

    @Override
    public void initBaseData() {
         try {
             // The whole list arrives in one response, so load-more is switched off and loadmore
             // is left empty.
             srlData.setEnableLoadmore(false);
             rvData.setHasFixedSize(false);
             rvData.setLayoutManager(new LinearLayoutManager(this));
            // Requires a "type" extra; a null type would make getData throw on equals.
            type = getIntent().getExtras().getString("type");
            mAdapter = new FUCListAdapter(dataList);
            rvData.setAdapter(mAdapter);
            rightBtnIcon = R.mipmap.sxhis;
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i = new Intent(FUCListActivity.this,FUCCommitListActivity.class);
                    // Forwards the same role and the tapped plan's id as text to the student list.
                    i.putExtra("type",getIntent().getExtras().getString("type"));
                    i.putExtra("planId",""+dataList.get(position).getId());
                    startActivity(i);
                }
            });
             srlData.autoRefresh();
        }catch (Exception e){
             e.printStackTrace();
        }
    }

    private void getData(){
        Map<String, String> map = new HashMap<String, String>();
        // Mapping: type "1" sends sorting "2", "2" sends "3", and "0" sends "1" plus applyUserType
        // "1"; any other type sends no sorting.
        if ( type.equals("1")) {
            map.put("sorting", "2");
        } else if (type.equals("2")) {
            map.put("sorting", "3");
        }else if (type.equals("0")) {
            map.put("sorting", "1");
            map.put("applyUserType", "1");//1是提交人 2是审核人
        }
        // yearId stays null until a year is picked on the selection screen.
        map.put("yearId",yearId);
        OKHttpPut(this, TAG, "奖助审核奖项列表", Comm.queryAidPlan, JSON.toJSONString(map));
    }

    // 展示数据集
    ArrayList<FUCListData> dataList = new ArrayList<>();

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        Intent i = new Intent(this,FundUpSelectDataActivity.class);
        i.putExtra("typeCode","学年查询");
        i.putExtra("class",FUCListActivity.class);
        startActivityForResult(i,Code.RESULT6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results tagged "学年查询" are handled; a returned intent without a "typeCode" extra
        // would throw here.
        if (data!=null&&data.getExtras().getString("typeCode").equals("学年查询")){//只处理学年查询的返回结果
            yearId=data.getExtras().getString("id");
            // A new list is created; the adapter keeps the old one until OnDataNoChang hands it
            // the new one.
            dataList=new ArrayList<>();//查询过程中，初始化列表
            getData();
        }
    }

    @Override
    public void refresh() {
        dataList=new ArrayList<>();//刷新过程中，初始化列表
        getData();
    }

    @Override
    public void loadmore() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);

        Gson gson = new Gson();
        if (InterfaceName.equals("奖助审核奖项列表")) {
            try {
                FUCListBean dataBean =gson.fromJson(res,FUCListBean.class);
                for (int i=0;i<dataBean.getData().size();i++){
                    try {
                        String str_time = "";
                        //获取定义当前时间
                        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The current time comes from the server timestamp in milliseconds, cut to
                        // seconds, formatted and parsed back, so the status follows the server
                        // clock, not the device.
                        Date dnow = df1.parse(new ToMyTime(). InputStringTime(Long.parseLong(dataBean.getTimestamp()) / 1000, "yyyy-MM-dd HH:mm:ss"));
                        LogUtil.i("现在时间："+new ToMyTime(). InputStringTime(Long.parseLong(dataBean.getTimestamp()) / 1000, "yyyy-MM-dd HH:mm:ss"));
                        LogUtil.i("开始时间",dataBean.getData().get(i).getStartTime());
                        LogUtil.i("结束时间",dataBean.getData().get(i).getEndTime());
                        //获取开始时间
                        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date dstart = df2.parse(dataBean.getData().get(i).getStartTime());
                        //获取结束时间
                        DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date dend = df3.parse(dataBean.getData().get(i).getEndTime());

                        double dNowTime = dnow.getTime();
                        double dStartTime = dstart.getTime();
                        double dEndTime = dend.getTime();
                        // Example: now 10:00, start 09:00, end 12:00 gives 进行中. A now exactly
                        // equal to the start or the end matches no branch, and the status stays
                        // "".
                        if (dNowTime < dStartTime) {
                            str_time = "未开始";
                        } else if (dStartTime < dNowTime && dNowTime < dEndTime) {
                            str_time = "进行中";
                        } else if (dNowTime > dEndTime) {
                            str_time = "已结束";
                        }
                        // Prefixing with "" turns a null name into the text "null" instead of
                        // throwing; a null nested object such as getAidInfo() still throws, and
                        // the inner catch drops that row.
                        dataList.add(new FUCListData(""+dataBean.getData().get(i).getName(),""+str_time,""+dataBean.getData().get(i).getAidInfo().getName(),
                                StringUtils.clearTimeStr1(dataBean.getData().get(i).getStartTime())+"至"+StringUtils.clearTimeStr1(dataBean.getData().get(i).getEndTime()),
                                "提交"+StringUtils.reqIntStr(dataBean.getData().get(i).getAidPlanMap().getHadApplyNum())+"人",
                                "待审核"+StringUtils.reqIntStr(dataBean.getData().get(i).getAidPlanMap().getUnReviewApplyNum())+"人",
                                "通过"+StringUtils.reqIntStr(dataBean.getData().get(i).getAidPlanMap().getPassApplyNum())+"人",
                                "未通过"+StringUtils.reqIntStr(dataBean.getData().get(i).getAidPlanMap().getNoPassApplyNum())+"人",
                                ""+dataBean.getData().get(i).getSchoolYear().getName(),
                                ""+dataBean.getData().get(i).getId()));
                    }catch (Exception e){ e.printStackTrace();}

                }
                // Needed because refresh and the year filter replace dataList with a new object
                // that the adapter does not yet hold.
                mAdapter.OnDataNoChang(dataList);
                //在这里初始化完成要隐藏掉正在加载中的布局，并且显示RecycleView
                if (dataList.size() > 0) {
                    hidNodata();
                } else {
                    showNodata();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
