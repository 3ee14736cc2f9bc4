/*
 * Lists the classes or dormitory rooms under one reporting link, each with its count for one
 * report type, and opens the student list for a tapped row. initBaseView reads the intent extras
 * and sends one of two PUT requests: rooms by floorId when proId is present and objTypeText is
 * "宿舍", otherwise classes by departmentId. The reply comes back through OnResultData under the
 * request's name and is parsed into XBListBean. The list chosen by bdType is then added row by row
 * through baseParTools, and an empty list or a failed parse shows rl_data in place of the recycler
 * view.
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
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.welcome.teacher.adapter.ClassListAdapter;
import com.velvolor.welcome.teacher.bean.XBListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

   //本环节报到统计下的班级/房间列表
public class ClassWelcomeActivity extends BaseDataActivity {

    @BindView(R.id.searchview)
    SearchView mSearchView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    private List<RSGLBean> list = new ArrayList<>();
    private ClassListAdapter adapter;
    private String linkId;
    private String bdType;
    private String objTypeText;
    private String currentYearId;
    private String proId;
    private String proName;
    private String classId;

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
        return "ClassWelcomeActivity,本环节报到统计下穿列表3";
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
    }

    /**
     * Holds the recycler view's rows: replies add rows through addItem, and the click handler
     * reads the tapped row's id and title back from its adapter data.
     */
    BaseParTools baseParTools;

    @Override
    protected void initBaseView() {
        mCurrentCounter = 1;
        leftBtnState = 0;
        mSearchView.setVisibility(View.GONE);
        // getStringExtra gives null for an absent key. ActivityReportNowDetail sends no proId or
        // proName, so screens opened from there take the class branch below.
        linkId = getIntent().getStringExtra("linkId");
        bdType = getIntent().getStringExtra("bdType");
        proId = getIntent().getStringExtra("proId");
        proName = getIntent().getStringExtra("proName");
        objTypeText = getIntent().getStringExtra("objTypeText");
        titleName = "班级列表";
        adapter = new ClassListAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        baseParTools = new BaseParTools(mActivity);
        baseParTools.initBaseParTools(recyclerview);
        LogUtil.i("上个列表数据", proId + ";" + bdType + ";" + proName + ";" + objTypeText + linkId);
        // Without proId the class list is requested with a null departmentId. With proId the title
        // becomes proName, and objTypeText must then be non-null because equals is called on it.
        if (TextUtils.isEmpty(proId)) {
            getProClassData();
        } else {
            titleName = proName;
            if (objTypeText.equals("宿舍")) {
                getRoomListData();
            }else{
                getProClassData();
            }
        }
    }

    @Override
    protected void initBaseEvent() {

    }

    /**
     * Adds at most one report-type flag chosen by bdType, sent as a string: "应报到" adds qb "2",
     * "已报到" adds ybd "1" and "未报到" adds wbd "0". Any other label adds none, and a null bdType
     * throws. For "已报到" the body holds departmentId, teaId, reportLinkId and ybd "1"; "查询班级" is
     * the name OnResultData checks.
     */
    private void getProClassData() {
        Map<String, Object> map = new HashMap<>();
        if (bdType.equals("应报到")) {
            map.put("qb", "2");
        }
        if (bdType.equals("已报到")) {
            map.put("ybd", "1");
        }
        if (bdType.equals("未报到")) {
            map.put("wbd", "0");
        }
        map.put("departmentId", proId);
        map.put("teaId", SPUserInfo.getInstance(mContext).getUserId());
        map.put("reportLinkId", getIntent().getExtras().getString("linkId"));

        OKHttpPut(mActivity, TAG, "查询班级", Comm.GetClaReportList, JSON.toJSONString(map));
    }

    /**
     * Uses the same flag rules as getProClassData, but proId is sent as floorId and the request is
     * named "选择房间", which makes OnResultData build room rows.
     */
    private void getRoomListData() {
        Map<String, Object> map = new HashMap<>();
        if (bdType.equals("应报到")) {
            map.put("qb", "2");
        }
        if (bdType.equals("已报到")) {
            map.put("ybd", "1");
        }
        if (bdType.equals("未报到")) {
            map.put("wbd", "0");
        }
        map.put("floorId", proId);
        map.put("teaId", SPUserInfo.getInstance(mContext).getUserId());
        map.put("reportLinkId", getIntent().getExtras().getString("linkId"));
        OKHttpPut(mActivity, TAG, "选择房间", Comm.GetRoomReportList, JSON.toJSONString(map));
    }

    /**
     * The reply is parsed inside the try block, so a reply that does not fit XBListBean is caught
     * and shows the empty-state view.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("选择房间".equals(InterfaceName) || "查询班级".equals(InterfaceName)) {
            try {
                XBListBean dataBean = gson.fromJson(res, XBListBean.class);
                // Starts empty, so a bdType outside the three labels ends in the empty-state view;
                // a null list from the bean makes size() throw and lands in the catch.
                List<XBListBean.DataBean.YbddataBean> list = new ArrayList<>();
                if (bdType.equals("应报到")) {
                    list = dataBean.getData().getQbdata();
                }
                if (bdType.equals("已报到")) {
                    list = dataBean.getData().getYbddata();
                }
                if (bdType.equals("未报到")) {
                    list = dataBean.getData().getWbddata();
                }

                for (int i = 0; i < list.size(); i++) {
                    if (InterfaceName.equals("选择房间")) {
                        // Room rows use the room name and count and store the room id as the row
                        // id, which the click handler later sends as classId.
                        BaseParBean baseParBean = new BaseParBean("" + list.get(i).getRoomName(), "" + list.get(i).getRoomNum(), "", 0, 0, 0, 0, 0, 0);
                        baseParBean.setId(list.get(i).getRoomId());
                        baseParTools.addItem(baseParBean);
                    } else if (InterfaceName.equals("查询班级")){
                        BaseParBean baseParBean = new BaseParBean("" + list.get(i).getClaName(), "" + list.get(i).getClaNum(), "", 0, 0, 0, 0, 0, 0);
                        baseParBean.setId(list.get(i).getClaId());
                        baseParTools.addItem(baseParBean);
                    }
                }
                if (list.size() == 0) {
                    rl_data.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }

                // The click listener is set after the rows are added. position indexes the adapter
                // data: its id goes out as classId (a room id for room rows) and its title as
                // className, along with linkId, bdType and objTypeText.
                baseParTools.getAdapter().setOnUIItemClickListener(new BaseParShowAdapter2.OnUIItemClickListener() {
                    @Override
                    public void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String title) {
                        Intent intent = new Intent(mActivity, StuListWelcomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classId", baseParTools.getAdapter().getData().get(position).getId());
                        bundle.putString("linkId", linkId);
                        bundle.putString("bdType", bdType);
                        bundle.putString("className", baseParTools.getAdapter().getData().get(position).getTitle());
                        bundle.putString("objTypeText", objTypeText);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

            } catch (Exception e) {
                rl_data.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }
}
