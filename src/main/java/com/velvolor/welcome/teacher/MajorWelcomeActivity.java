/*
 * Shows the second level of the report drill-down and chooses its content from the orgId extra.
 * With no orgId it loads the department list; with one, it loads the floors of a building when
 * objTypeText is "宿舍", or otherwise the classes of a department. Each request goes through
 * OKHttpPut with a label that OnResultData matches to pick which XBListBean fields become
 * BaseParBean rows. The sub-list is chosen by bdType. Tapping a class row opens
 * StuListWelcomeActivity, and any other row opens ClassWelcomeActivity, each receiving linkId,
 * bdType, objTypeText and the row's id and title.
 */
package com.velvolor.welcome.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.rsgl.RSGLBean;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseParShowAdapter2;
import com.velvolor.tools.BaseParTools;
import com.velvolor.tools.BaseQuickAdapter2.BaseQuickAdapter2;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.welcome.teacher.bean.XBListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专业列表界面（报名）
 */
public class MajorWelcomeActivity extends BaseDataActivity  {
    /**
     * Created in initBaseView before any request is sent, so OnResultData can add rows and read
     * the adapter.
     */
    BaseParTools baseParTools;
    private String classId;
    private  List<RSGLBean> list = new ArrayList<RSGLBean>();
    @BindView(R.id.searchview)
    SearchView mSearchView;

    CustomProgressDialog dialog;


    /**
     * All of these except gradeId are filled from the intent extras in initBaseView. orgId and
     * orgName come from the row tapped in DepartmentWelcomeActivity.
     */
    private String orgId,orgName,linkId,bdType,gradeId,objTypeText;



    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_class_name_punish;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "MajorWelcomeActivity，本环节报到统计下穿列表2";
    }

    @Override
    protected void initBaseView() {
        mCurrentCounter = 1;
        leftBtnState = 0;
        // getExtras() is dereferenced directly, so this screen expects to be started with an
        // extras bundle.
        orgId = getIntent().getExtras().getString("orgId");
        orgName = getIntent().getExtras().getString("orgName");
        linkId = getIntent().getStringExtra("linkId");
        bdType = getIntent().getStringExtra("bdType");
        objTypeText = getIntent().getStringExtra("objTypeText");
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        baseParTools = new BaseParTools(mActivity);
        baseParTools.initBaseParTools(recyclerview);

        // Three cases follow. An empty or null orgId loads departments. A building id with
        // objTypeText "宿舍" loads floors. Any other id is treated as a department and loads its
        // classes.
        if(TextUtils.isEmpty(orgId)){
            titleName =  "专业列表";

            getDepartData();
        }else{
            titleName = orgName;
            // objTypeText is compared with equals, so it must be supplied whenever orgId is
            // non-empty.
            if(objTypeText.equals("宿舍")){
                getFloorData();
            }else{
                getProData(orgId);
            }

        }


    }

    @Override
    protected void initBaseEvent() {

    }



    private void getDepartData() {
        //选择院系
        Map<String, Object> map = new HashMap<>();
        // At most one of these checks matches, so the body carries at most one of qb, ybd or wbd.
        // An unmatched bdType sends only the ids.
        if(bdType.equals("应报到")){
            map.put("qb", "2");
        }
        if(bdType.equals("已报到")){
            map.put("ybd", "1");
        }
        if(bdType.equals("未报到")){
            map.put("wbd", "0");
        }
        map.put("teaId", SPUserInfo.getInstance(mContext).getUserId());
        map.put("reportLinkId",  getIntent().getExtras().getString("linkId"));
        // Labelled "选择院系" like the request in DepartmentWelcomeActivity, so OnResultData maps
        // department fields.
        OKHttpPut(mActivity, TAG, "选择院系", Comm.GetDeptReportList, JSON.toJSONString(map));
    }

    private void getProData(String orgId) {
        //查询班级
        Map<String, Object> map = new HashMap<>();
        if(bdType.equals("应报到")){
            map.put("qb", "2");
        }
        if(bdType.equals("已报到")){
            map.put("ybd", "1");
        }
        if(bdType.equals("未报到")){
            map.put("wbd", "0");
        }

        // The department id from the previous screen narrows the class list. The label "查询班级"
        // makes OnResultData map cla fields and makes row clicks open StuListWelcomeActivity.
        map.put("departmentId", orgId);
        map.put("teaId", SPUserInfo.getInstance(mContext).getUserId());
        map.put("reportLinkId",  getIntent().getExtras().getString("linkId"));
        OKHttpPut(mActivity, TAG, "查询班级", Comm.GetClaReportList, JSON.toJSONString(map));
    }

    private void getFloorData() {

        Map<String, Object> map = new HashMap<>();
        if(bdType.equals("应报到")){
            map.put("qb", "2");
        }
        if(bdType.equals("已报到")){
            map.put("ybd", "1");
        }
        if(bdType.equals("未报到")){
            map.put("wbd", "0");
        }
        // Here orgId carries a building id, sent as buildingId. The label "获取楼层" makes
        // OnResultData map floor fields.
        map.put("buildingId", orgId);
        map.put("teaId", SPUserInfo.getInstance(mContext).getUserId());
        map.put("reportLinkId",  getIntent().getExtras().getString("linkId"));
        OKHttpPut(mActivity, TAG, "获取楼层", Comm.GetFloorReportList, JSON.toJSONString(map));
    }




    @Override
    public void OnResultData(final String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("选择院系".equals(InterfaceName) || "选择建筑物".equals(InterfaceName) || "查询班级".equals(InterfaceName)  || "获取楼层".equals(InterfaceName) ) {
            try {
                XBListBean dataBean = gson.fromJson(res, XBListBean.class);
                // An unmatched bdType leaves this empty ArrayList in place, which yields zero rows
                // and the empty-data view.
                List<XBListBean.DataBean.YbddataBean> list = new ArrayList<>();
                if(bdType.equals("应报到")){
                    list = dataBean.getData().getQbdata();
                }
                if(bdType.equals("已报到")){
                    list = dataBean.getData().getYbddata();
                }
                if(bdType.equals("未报到")){
                    list = dataBean.getData().getWbddata();
                }
                for (int i = 0; i < list.size(); i++) {
                    if (InterfaceName.equals("选择院系")) {
                        // Each branch copies the name and num of one level plus its id. Appending
                        // "" turns a null value into the text "null".
                        BaseParBean baseParBean = new BaseParBean(list.get(i).getDeptName() + "", list.get(i).getDeptNum() + "", "", 0, 0, 0, 0, 0, 0);
                        baseParBean.setId(list.get(i).getDeptId());
                        baseParTools.addItem(baseParBean);
                    } else if (InterfaceName.equals("选择建筑物")) {
                        BaseParBean baseParBean = new BaseParBean(list.get(i).getBuildName() + "", list.get(i).getBuildNum() + "", "", 0, 0, 0, 0, 0, 0);
                        baseParBean.setId(list.get(i).getBuildId());
                        baseParTools.addItem(baseParBean);
                    }else if (InterfaceName.equals("查询班级")) {
                        BaseParBean baseParBean = new BaseParBean(list.get(i).getClaName() + "", list.get(i).getClaNum() + "", "", 0, 0, 0, 0, 0, 0);
                        baseParBean.setId(list.get(i).getClaId());
                        baseParTools.addItem(baseParBean);
                    }else if (InterfaceName.equals("获取楼层")) {
                        BaseParBean baseParBean = new BaseParBean(list.get(i).getFloorName() + "", list.get(i).getFloorNum() + "", "", 0, 0, 0, 0, 0, 0);
                        baseParBean.setId(list.get(i).getFloorId());
                        baseParTools.addItem(baseParBean);
                    }

                }  if (list.size() == 0) {
                    // The empty view replaces the list, but the click listener below is still
                    // installed.
                    rl_data.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
                baseParTools.getAdapter().setOnUIItemClickListener(new BaseParShowAdapter2.OnUIItemClickListener() {
                    @Override
                    public void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String title) {
                        Intent intent;
                        // Only class rows lead to the student list. They add className and classId
                        // as direct extras alongside the shared bundle.
                        if(InterfaceName.equals("查询班级")){
                            intent = new Intent(mActivity, StuListWelcomeActivity.class);
                            intent.putExtra("className", baseParTools.getAdapter().getData().get(position).getTitle());
                            intent.putExtra("classId", baseParTools.getAdapter().getData().get(position).getId());
                        }else {
                            intent = new Intent(mActivity, ClassWelcomeActivity.class);
                        }
                        Bundle args = new Bundle();
                        args.putString("linkId", linkId);
                        args.putString("bdType", bdType);
                        // The tapped row's id and title go out as proId and proName, whatever
                        // level the row belongs to.
                        args.putString("proId", baseParTools.getAdapter().getData().get(position).getId());
                        args.putString("proName", baseParTools.getAdapter().getData().get(position).getTitle());
                        args.putString("objTypeText",objTypeText );
                        intent.putExtras(args);
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                // Any parsing or mapping exception lands here and shows the empty-data view. Rows
                // added before the failure stay in the hidden list.
                rl_data.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                e.printStackTrace();
            }

        }

    }




}
