/*
 * Shows the first level of a report drill-down: a list of departments, or of dormitory buildings
 * when the objTypeText extra is "宿舍", and opens MajorWelcomeActivity for the tapped row.
 * initBaseView reads the intent extras, prepares the list through BaseParTools and sends one
 * OKHttpPut request whose label ("选择院系" or "选择建筑物") is the InterfaceName that OnResultData checks.
 * OnResultData parses the reply with Gson into XBListBean, picks the sub-list that matches bdType,
 * and turns each entry into a BaseParBean row. It then installs a click handler that forwards
 * linkId, bdType and objTypeText, plus the tapped row's id and title.
 */
package com.velvolor.welcome.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.rsgl.SearchStuActivity;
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
 * 院系界面（报名）
 */
public class DepartmentWelcomeActivity extends BaseDataActivity {
    /**
     * Created in initBaseView before either request is sent, because OnResultData adds rows to it
     * and reads its adapter.
     */
    BaseParTools baseParTools;

    private String typeCode = "" ;
    private String classId;
    @BindView(R.id.searchview)
    SearchView mSearchView;
    CustomProgressDialog dialog;
    private String linkId,bdType;

    private String objTypeText;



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
        return "DepartmentWelcomeActivity，本环节报到统计下穿列表1";
    }

    @Override
    protected void initBaseView() {
        // The list helper is bound to the RecyclerView before any data arrives, so addItem in
        // OnResultData has an adapter to fill.
        baseParTools = new BaseParTools(mActivity);
        baseParTools.initBaseParTools(recyclerview);
        mCurrentCounter = 1;
        leftBtnState = 0;
        // The search box is hidden, yet initSearch still attaches its listener, so the view stays
        // wired if it is shown again.
        mSearchView.setVisibility(View.GONE);
        linkId = getIntent().getStringExtra("linkId");
        bdType = getIntent().getStringExtra("bdType");
        // objTypeText and bdType have equals called on them directly, here and in every request
        // and response method, so the launching intent must supply both extras.
        objTypeText = getIntent().getStringExtra("objTypeText");
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initSearch();
        // The title and the request follow the object type: "宿舍" loads buildings through
        // getBuildingData, and any other value loads departments through getClassData.
        if(objTypeText.equals("宿舍")){
            titleName ="公寓楼列表";
            getBuildingData();
        }else{
            titleName ="院系列表";
            getClassData();
        }

    }

    @Override
    protected void initBaseEvent() {
    }


    private void initSearch() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // A blank query such as "   " trims to length 0 and opens nothing; any other text
                // is passed to SearchStuActivity under the key "data".
                if (query.trim().length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", query);

                    startActivity(SearchStuActivity.class, bundle);

                }
                // Returning false leaves submit handling to the SearchView's default behaviour as
                // well.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });


    }

    private void getClassData() {
        //选择院系
        Map<String, Object> map = new HashMap<>();
        // At most one of these three checks can match, so the body carries at most one of the qb,
        // ybd or wbd keys. A bdType that matches none sends only teaId and reportLinkId.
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
        // This reads the same "linkId" extra that initBaseView stored in the linkId field.
        map.put("reportLinkId",  getIntent().getExtras().getString("linkId"));
        // The label "选择院系" passed here is the name that OnResultData compares against to choose
        // how to map the reply.
        OKHttpPut(mActivity, TAG, "选择院系", Comm.GetDeptReportList, JSON.toJSONString(map));
    }

    private void getBuildingData() {
        //选择建筑物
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
        map.put("teaId", SPUserInfo.getInstance(mContext).getUserId());
        map.put("reportLinkId",  getIntent().getExtras().getString("linkId"));
        // Same body as getClassData, but labelled "选择建筑物" and sent to the building endpoint, so
        // OnResultData maps build fields instead of department fields.
        OKHttpPut(mActivity, TAG, "选择建筑物", Comm.GetBuildReportList, JSON.toJSONString(map));
    }


    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Replies with any other label are ignored.
        if ("选择院系".equals(InterfaceName) || "选择建筑物".equals(InterfaceName)) {
            try {
                XBListBean dataBean = gson.fromJson(res, XBListBean.class);
                // The list starts as an empty ArrayList, so a bdType that matches none of the
                // three values leaves zero rows and shows the empty-data view below.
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
                        // Appending "" makes a null name or num show as the text "null" instead of
                        // failing. The id set next is what the click handler later passes on as
                        // orgId.
                        BaseParBean baseParBean = new BaseParBean(list.get(i).getDeptName() + "", list.get(i).getDeptNum() + "", "", 0, 0, 0, 0, 0, 0);
                        baseParBean.setId(list.get(i).getDeptId());
                        baseParTools.addItem(baseParBean);
                    } else if (InterfaceName.equals("选择建筑物")) {
                        BaseParBean baseParBean = new BaseParBean(list.get(i).getBuildName() + "", list.get(i).getBuildNum() + "", "", 0, 0, 0, 0, 0, 0);
                        baseParBean.setId(list.get(i).getBuildId());
                        baseParTools.addItem(baseParBean);
                    }

                }
                // With no entries, the rl_data empty view replaces the RecyclerView. The click
                // handler is still installed.
                if (list.size() == 0) {
                    rl_data.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }

                // The position indexes the adapter's own data, so the id and title come from the
                // same row that was tapped.
                baseParTools.getAdapter().setOnUIItemClickListener(new BaseParShowAdapter2.OnUIItemClickListener() {
                    @Override
                    public void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String title) {
                        // A department or building id is always passed as orgId. This makes
                        // MajorWelcomeActivity load classes or floors instead of its own
                        // department list.
                        Intent intent = new Intent(mActivity, MajorWelcomeActivity.class);
                        Bundle args = new Bundle();
                        args.putString("linkId", linkId);
                        args.putString("bdType", bdType);
                        args.putString("orgId", baseParTools.getAdapter().getData().get(position).getId());
                        args.putString("orgName", baseParTools.getAdapter().getData().get(position).getTitle());
                        args.putString("objTypeText",objTypeText );
                        intent.putExtras(args);
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                // A malformed reply, or any exception while building rows, ends here and shows the
                // empty-data view. Rows already added before the failure stay in the hidden list.
                rl_data.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                e.printStackTrace();
            }




        }

    }

}
