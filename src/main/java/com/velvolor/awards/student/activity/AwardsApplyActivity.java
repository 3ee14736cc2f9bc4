/*
 * Shows the award plans for the current school year and opens AwardsApplyActivity2 for the plan
 * that is tapped. Loading takes two chained requests. initData sends QuerySchoolYear with
 * currentState 1. When that reply holds at least one year, onResData keeps the first year's name
 * and sends QueryRulePlanList with that year's id. Both replies arrive through the one onResData
 * callback registered with DataInterface in initView, and they are told apart by the interface
 * name passed with each request.
 */
package com.velvolor.awards.student.activity;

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
import com.velvolor.awards.student.adapter.QueryRulePlanListAdapter;
import com.velvolor.bean.QueryRulePlanListBean;
import com.velvolor.bean.QuerySchoolYearbean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;

import java.util.HashMap;
import java.util.Map;

/**
 * 学生奖项申请
 */


public class AwardsApplyActivity extends BaseActivity implements DataInterface.DataBase{
    private static final String TAG = "AwardsApplyActivity";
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
    @BindView(R.id.rv_student_awards_apply)
    RecyclerView rvStudentAwardsApply;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Created from the first non-empty plan list reply and kept afterwards, so a later reply
     * refreshes the same adapter through OnNoDatachanger instead of setting a new one on the list.
     */
    QueryRulePlanListAdapter queryRulePlanListAdapter;
    /**
     * Stays empty until the QuerySchoolYear reply arrives, and is set before the plan list request
     * goes out, so every tapped item forwards a filled-in year name.
     */
    String yearName = "";
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_awards_apply;
    }

    /**
     * Besides the title and left button state kept in BaseActivity fields, this makes the activity
     * DataInterface's data listener; that must be in place before any reply to the requests below
     * arrives.
     */
    @Override
    protected void initView() {
        titleName = "奖项申请";
        leftBtnState = 0;
        //将数据监听指定到该Activity
        DataInterface.getInstance().setOnDataBaseListener(this);

    }

    @Override
    protected void initData() {
        // The list is vertical and its size may change with each reply.
        rvStudentAwardsApply.setHasFixedSize(false);  //不固定宽高
        rvStudentAwardsApply.setLayoutManager(new LinearLayoutManager(this));
        Map<String, String> map;
        String mapJson;
        // The body becomes the JSON object {"currentState":"1"}. The name "QuerySchoolYear" is the
        // tag onResData matches on.
        map=new HashMap<>();
        map.put("currentState","1");
        mapJson= JSON.toJSONString(map);
        DataInterface.getInstance().OKHttpPut(this,TAG,"QuerySchoolYear", Comm.QuerySchoolYear, mapJson);
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        // Final so the click listener below can read the same list that was handed to the adapter.
        final QueryRulePlanListBean queryRulePlanListBean;
        Gson gson = new Gson();
        if ("QuerySchoolYear".equals(InterfaceName)) {
            QuerySchoolYearbean querySchoolYearbean = gson.fromJson(res, QuerySchoolYearbean.class);
            // A missing or empty year list ends loading here: no plan request is sent and the list
            // stays empty.
            if (querySchoolYearbean.getData() != null && querySchoolYearbean.getData().size() > 0) {
                yearName = querySchoolYearbean.getData().get(0).getName();
                Map<String, String> map;
                String mapJson;
                map=new HashMap<>();
                // The year id is sent as a string. For example, a first year with id 12 gives
                // {"appCode":"pjpy","yearId":"12"}.
                map.put("appCode","pjpy");
                map.put("yearId",String.valueOf(querySchoolYearbean.getData().get(0).getId()));
                mapJson=JSON.toJSONString(map);
                DataInterface.getInstance().OKHttpPut(this,TAG,"QueryRulePlanList", Comm.QueryRulePlanList, mapJson);

            }
        }
        // Second stage, reached only after the year reply has triggered the plan list request.
        if ("QueryRulePlanList".equals(InterfaceName)) {
            queryRulePlanListBean =new Gson().fromJson(res, QueryRulePlanListBean.class);
            // Only a non-empty plan list changes the views; a missing or empty one leaves the
            // screen as it was.
            if (queryRulePlanListBean.getData() != null && queryRulePlanListBean.getData().size() > 0) {
                if(queryRulePlanListBean.getData().size()>0){
                    iv.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.GONE);
                }else {
                    iv.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                }

                if(queryRulePlanListAdapter==null){
                    queryRulePlanListAdapter = new QueryRulePlanListAdapter(queryRulePlanListBean.getData());
                    rvStudentAwardsApply.setAdapter(queryRulePlanListAdapter);
                }else {
                    queryRulePlanListAdapter.OnNoDatachanger(queryRulePlanListBean.getData());
                }

                // Set again on each reply. The listener reads from this reply's bean, so position
                // indexes the list the adapter was last given; tapping row 0 opens the first plan.
                queryRulePlanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Passes the plan's id, its term name as xueqi, its title as jxName, its
                        // termIdText, and the stored year name. AwardsApplyActivity2 reads
                        // yearName, jxName, id and xueqi back by these keys.
                        Intent i=new Intent(AwardsApplyActivity.this,AwardsApplyActivity2.class);
                        i.putExtra("id",queryRulePlanListBean.getData().get(position).getId());
                        i.putExtra("yearName",yearName);
                        i.putExtra("xueqi",queryRulePlanListBean.getData().get(position).getTermIdName());
                        i.putExtra("jxName",queryRulePlanListBean.getData().get(position).getTitle());
                        i.putExtra("termIdText",queryRulePlanListBean.getData().get(position).getTermIdText());
                        startActivity(i);
                    }
                });
            }
        }
    }
}
