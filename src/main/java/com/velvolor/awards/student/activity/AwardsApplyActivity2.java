/*
 * Lists the award grades of one plan picked on the previous screen and opens
 * AwardsApplyParActivity for the grade that is tapped. initData reads yearName, jxName and id from
 * the starting Intent's extras and sends QueryAwardGradesByPlanId with planId set to that id. The
 * reply comes back through onResData, which is registered with DataInterface in initView. It fills
 * or refreshes the adapter and sets a click listener that forwards the tapped grade together with
 * the plan values received.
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
import com.velvolor.awards.student.adapter.QueryAwardGradesByPlanIdAdapter;
import com.velvolor.bean.QueryAwardGradesByPlanIdBean;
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


public class AwardsApplyActivity2 extends BaseActivity implements DataInterface.DataBase{
    private static final String TAG = "AwardsApplyActivity2";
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
     * Built on the first non-empty reply and reused, so later replies go through OnNoDatachanger.
     */
    QueryAwardGradesByPlanIdAdapter queryAwardGradesByPlanIdAdapter;
    /**
     * Copied from the starting Intent in initData only so they can be passed on when a grade is
     * tapped.
     */
    String yearName = "";
    String jxName = "";
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_awards_apply;
    }

    /**
     * Registers this screen as DataInterface's listener, so the grade reply reaches this
     * activity's onResData.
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
        rvStudentAwardsApply.setHasFixedSize(false);  //不固定宽高
        rvStudentAwardsApply.setLayoutManager(new LinearLayoutManager(this));
        // Uses the keys that AwardsApplyActivity puts on its Intent: yearName, jxName and id.
        yearName=getIntent().getExtras().getString("yearName");
        jxName=getIntent().getExtras().getString("jxName");
        Map<String, String> map;
        String mapJson;
        map=new HashMap<>();
        map.put("planId",getIntent().getExtras().getString("id"));
        mapJson= JSON.toJSONString(map);
        // The tag "QueryAwardGradesByPlanId" is what onResData compares against to recognise this
        // reply.
        DataInterface.getInstance().OKHttpPut(this,TAG,"QueryAwardGradesByPlanId", Comm.QueryAwardGradesByPlanId, mapJson);
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        final QueryAwardGradesByPlanIdBean queryAwardGradesByPlanIdBean;
        Gson gson = new Gson();
        if ("QueryAwardGradesByPlanId".equals(InterfaceName)) {
            queryAwardGradesByPlanIdBean = gson.fromJson(res, QueryAwardGradesByPlanIdBean.class);
            // A missing or empty grade list leaves the screen unchanged and sets no click
            // listener.
            if (queryAwardGradesByPlanIdBean.getData() != null && queryAwardGradesByPlanIdBean.getData().size() > 0) {
                if(queryAwardGradesByPlanIdBean.getData().size()>0){
                    iv.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.GONE);
                }else {
                    iv.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
                // The first reply sets the adapter on the list; any later one swaps the data
                // inside it.
                if(queryAwardGradesByPlanIdAdapter==null){
                    queryAwardGradesByPlanIdAdapter = new QueryAwardGradesByPlanIdAdapter(queryAwardGradesByPlanIdBean.getData());
                    rvStudentAwardsApply.setAdapter(queryAwardGradesByPlanIdAdapter);
                }else {
                    queryAwardGradesByPlanIdAdapter.OnNoDatachanger(queryAwardGradesByPlanIdBean.getData());
                }

                // Replaced on each reply so position indexes the grade list of the latest bean;
                // row 2 forwards the third grade's id, name and flow id.
                queryAwardGradesByPlanIdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent i=new Intent(AwardsApplyActivity2.this,AwardsApplyParActivity.class);
                        // The grade id goes out as jiangXiangId and its flow id as processId,
                        // while planId and xueqi are read again from the starting Intent at tap
                        // time.
                        i.putExtra("jiangXiangId",queryAwardGradesByPlanIdBean.getData().get(position).getId());
                        i.putExtra("name",queryAwardGradesByPlanIdBean.getData().get(position).getGradeName());
                        i.putExtra("planId", getIntent().getExtras().getString("id"));
                        i.putExtra("processId",queryAwardGradesByPlanIdBean.getData().get(position).getFlowId());
                        i.putExtra("jxName",jxName);
                        i.putExtra("xueqi",getIntent().getExtras().getString("xueqi"));
                        // Always the fixed value "1" from this screen.
                        i.putExtra("type","1");
                        i.putExtra("yearName",yearName);
                        startActivity(i);
                    }
                });
            }
        }
    }
}
