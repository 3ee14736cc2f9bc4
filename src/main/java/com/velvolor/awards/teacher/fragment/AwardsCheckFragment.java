/*
 * Lists award entries page by page, taking tasks from Comm.SNAKERtaskuser when typeId is "0" and
 * from Comm.UserHist when it is "1", and opens AwardsCheckParAcitiviyt for a tapped row. Each load
 * is a chain: getData or getData2 requests one page of tasks, and OnResultData stores that page
 * and sends its joined order IDs to Comm.AwardApplicationDetail. The detail reply then appends
 * rows to listData and creates or updates the adapter. The page lists keep replies in arrival
 * order, so a tapped position can be traced back to its task. onResume and onRefresh reset this
 * state to page 1, while onLoadmore only moves to the next page.
 */
package com.velvolor.awards.teacher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.awards.teacher.activity.AwardsCheckParAcitiviyt;
import com.velvolor.awards.teacher.adapter.AwardApplicationDetailAdapter;
import com.velvolor.bean.AwardApplicationDetailBean;
import com.velvolor.bean.QgzxSNAKERBean;
import com.velvolor.bean.UserHistBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.Comm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AwardsCheckFragment extends BaseDataFragment implements OnRefreshListener, OnLoadmoreListener {
    private static final String TAG = "AwardsCheckFragment";
    Unbinder unbinder;
    @BindView(R.id.rv_post_examiner)
    RecyclerView rvPostExaminer;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;
    /**
     * Comma-joined order IDs of the most recent task page; it is rebuilt from empty on every task
     * reply.
     */
    String qgzx_str="";

    /**
     * Rows for every page loaded since the last reset, in page order; a reset replaces the list
     * object rather than clearing it, and the adapter is handed this same object.
     */
    ArrayList<AwardsDataBean> listData = new ArrayList<AwardsDataBean>();
    /**
     * num is the 1-based page number and nums is the page size. The first load asks for 40 items,
     * later refreshes ask for 10, and load-more keeps the current size.
     */
    int num=1;
    int nums=40;

    QgzxSNAKERBean qgzxSNAKERBean;
    UserHistBean userHistBean;
    // Every page received since the list was last cleared, so a row position can find its page.
    ArrayList<QgzxSNAKERBean> taskPages = new ArrayList<QgzxSNAKERBean>();
    ArrayList<UserHistBean> histPages = new ArrayList<UserHistBean>();
    /**
     * Detail replies, one per page with at least one usable item; page k here is paired with page
     * k of taskPages or histPages when a row is tapped.
     */
    ArrayList<AwardApplicationDetailBean> detailPages = new ArrayList<AwardApplicationDetailBean>();
    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_list_data;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @Override
    protected String getTAG() {
        return TAG;
    }

    @Override
    protected void initBaseDataView(View view) {

    }

    @Override
    protected void initBaseEvent(View view) {

    }

    /**
     * Stores the number as a string under typeId; the code acts only on "0" and "1", and any other
     * value loads nothing.
     */
    public static AwardsCheckFragment newInstance(int postExaminerId) {
        Bundle args = new Bundle();
        final AwardsCheckFragment fragment = new AwardsCheckFragment();
        args.putString("typeId", ""+postExaminerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        rvPostExaminer.setHasFixedSize(false);
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
        srlNewTrave.setOnRefreshListener(this);
        srlNewTrave.setOnLoadmoreListener(this);
    }

    AwardApplicationDetailAdapter awardApplicationDetailAdapter;
    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment is shown again, so the list always reloads from page 1; the
        // page size stays as it is, 40 at first or 10 after any refresh.
        num=1;
        // Forces the next detail reply to build a new adapter on the new listData.
        awardApplicationDetailAdapter=null;
        listData = new ArrayList<AwardsDataBean>();
        // The page lists must be emptied together with listData, or tapped positions would map to
        // stale pages.
        taskPages.clear();
        histPages.clear();
        detailPages.clear();
        // Needs the arguments set by newInstance; without them getArguments returns null and this
        // line throws.
        if(getArguments().getString("typeId").equals("0")){
            getData();
        }else if(getArguments().getString("typeId").equals("1")){
            getData2();
        }
    }


    /**
     * The request body holds processType, pageSize and pageNum, so the first load asks for page 1
     * with 40 items; OnResultData picks out the reply by the same name string passed here.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "pjpy");
        map.put("pageSize", nums);
        map.put("pageNum", num);
        OKHttpPut(getActivity(), TAG, "我的代办，评奖评优", Comm.SNAKERtaskuser, JSON.toJSONString(map));
    }
    private void getData2() {
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "pjpy");
        map.put("pageSize", nums);
        map.put("pageNum", num);
        OKHttpPut(getActivity(), TAG, "我的已办，评奖评优", Comm.UserHist, JSON.toJSONString(map));
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        // Each reply is routed by the name it was sent under; a given name matches at most one of
        // the three branches.
        Gson gson = new Gson();

        if ("我的代办，评奖评优".equals(InterfaceName)) {
            qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
            // The page is added before anything is checked, so its index follows the order in
            // which the pages arrived.
            taskPages.add(qgzxSNAKERBean);
            if (qgzxSNAKERBean.getData().getPage().getResult().size() > 0) {
                iv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            }
            ArrayList<String> orderId_list=new ArrayList<>();
            try {
                qgzx_str="";
                // Joins the page's order IDs with commas; for example, a, b and c become "a,b,c".
                for(int i=0; i<qgzxSNAKERBean.getData().getPage().getResult().size();i++){

                    if("".equals(qgzx_str)){
                        qgzx_str= qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    }else{
                        qgzx_str= qgzx_str+","+ qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    orderId_list.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                }

                // Unlike the other branch, this request is sent even when the page has no rows.
                Map<String, Object> map = new HashMap<>();
                map.put("orderIds",qgzx_str);
                OKHttpPut(getActivity(), TAG, "AwardApplicationDetail", Comm.AwardApplicationDetail,
                        JSON.toJSONString(map));
            } catch (Exception e) {
                e.printStackTrace();
                if(e!=null){
                    LogUtil.i(TAG, e.getMessage()+"");
                }
            }
        }
        if ("我的已办，评奖评优".equals(InterfaceName)) {
            ArrayList<String> orderId_list=new ArrayList<>();
            userHistBean = gson.fromJson(res, UserHistBean.class);
            histPages.add(userHistBean);
            if (userHistBean.getData().getPage().getResult().size() > 0) {
                iv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            }
            try {
               qgzx_str="";
                for(int i=0; i<userHistBean.getData().getPage().getResult().size();i++){

                    if("".equals(qgzx_str)){
                       qgzx_str= userHistBean.getData().getPage().getResult().get(0).getOrderId();
                    }else{
                        qgzx_str= qgzx_str+","+userHistBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    orderId_list.add(userHistBean.getData().getPage().getResult().get(i).getOrderId());
                }
                // A page with no order IDs ends the chain here: no detail request is made and the
                // empty-state views stay visible.
                if(qgzx_str.equals("")){
                    iv.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("orderIds",qgzx_str);
                OKHttpPut(getActivity(), TAG, "AwardApplicationDetail", Comm.AwardApplicationDetail,
                        JSON.toJSONString(map));
            } catch (Exception e) {
                // A failure here is only printed, so no detail request goes out for this page.
                e.printStackTrace();
            }

        }
        if ("AwardApplicationDetail".equals(InterfaceName)) {
          // The items are taken to be in the same order and count as the order IDs that were sent,
          // because a tapped row is matched to its task by position.
          final   AwardApplicationDetailBean awardApplicationDetailBean = gson.fromJson(res, AwardApplicationDetailBean.class);
            // Only a non-empty list whose first item is non-null is used; otherwise nothing is
            // stored and the empty-state views are shown.
            if (awardApplicationDetailBean.getData() != null && awardApplicationDetailBean.getData().size() > 0
                    && awardApplicationDetailBean.getData().get(0) != null) {
                iv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
                detailPages.add(awardApplicationDetailBean);
                for (int i = 0; i < awardApplicationDetailBean.getData().size(); i++) {
                    // Each row carries the create time as str2 and the award grade name as str3;
                    // the adapter shows str2 on tv_2, str3 on tv_3 and str4 on tv_1.
                    listData.add(new AwardsDataBean("",
                            awardApplicationDetailBean.getData().get(i).getCreateTime(),
                            awardApplicationDetailBean.getData().get(i).getAwardGrade().getGradeName(),""));
                }

                if (listData.size() > 0) {
                    iv.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
                // The first reply after a reset builds the adapter on listData; later replies from
                // load-more pass the same list, which already holds the new rows.
                if (awardApplicationDetailAdapter == null) {
                    awardApplicationDetailAdapter = new AwardApplicationDetailAdapter(listData, getArguments().getString("typeId"));
                    rvPostExaminer.setAdapter(awardApplicationDetailAdapter);
                } else {
                    awardApplicationDetailAdapter.OnNoDatachanger(listData, getArguments().getString("typeId"));
                }
                awardApplicationDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
              @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                try {
                    int page = 0;
                    int row = position;
                    // Walks the stored pages to turn the flat position into a page and a row. With
                    // pages of 40 and 10 rows, position 45 skips the 40 rows of page 0 and lands
                    // on row 5 of page 1.
                    while (row >= detailPages.get(page).getData().size()) {
                        row -= detailPages.get(page).getData().size();
                        page++;
                    }
                    Intent i = new Intent(getActivity(), AwardsCheckParAcitiviyt.class);
                    // The detail item is cast to Serializable; if it is not, the cast throws, and
                    // because of the catch below nothing opens.
                    i.putExtra("data", (Serializable) detailPages.get(page).getData().get(row));
                    // typeId "0" passes type 0 and the task's order, process and task IDs, taken
                    // from the same page and row.
                    if(getArguments().getString("typeId").equals("0")){
                        i.putExtra("type",0);
                        i.putExtra("orderId",taskPages.get(page).getData().getPage().getResult().get(row).getOrderId());
                        i.putExtra("processId",taskPages.get(page).getData().getPage().getResult().get(row).getProcessId());
                        i.putExtra("taskId",taskPages.get(page).getData().getPage().getResult().get(row).getTaskId());
                        startActivity(i);
                    }else{
                        // typeId "1" passes type 1, the same three IDs, and the check opinion from
                        // the task's variable map.
                        i.putExtra("type",1);
                        i.putExtra("orderId",histPages.get(page).getData().getPage().getResult().get(row).getOrderId());
                        i.putExtra("processId",histPages.get(page).getData().getPage().getResult().get(row).getProcessId());
                        i.putExtra("taskId",histPages.get(page).getData().getPage().getResult().get(row).getTaskId());
                        i.putExtra("checkOpinion",histPages.get(page).getData().getPage().getResult().get(row).getTaskVariableMap().getCheckOpinion());
                        startActivity(i);
                    }


                } catch (Exception e) {
                    // Any mismatch, such as a position past the stored pages, is only printed, and
                    // the tap does nothing.
                    e.printStackTrace();
                }


                    }
                });
            } else {
                // Shown for a detail reply with no usable items, even if earlier pages already
                // filled the list.
                iv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets to page 1 and lowers the page size to 10, which also applies to every later
        // onResume and load-more.
        num=1;
        nums=10;
        awardApplicationDetailAdapter=null;
        listData = new ArrayList<AwardsDataBean>();
        taskPages.clear();
        histPages.clear();
        detailPages.clear();
        if(getArguments().getString("typeId").equals("0")){
            getData();
        }else if(getArguments().getString("typeId").equals("1")){
            getData2();
        }
        // The spinner is closed at once and again after a 1000 ms delay; neither call waits for
        // the request to answer.
        srlNewTrave.finishRefresh();
        refreshlayout.finishRefresh(1000);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the next page with the current page size, and its detail rows are appended to
        // listData. Nothing here checks whether the previous page was the last.
        num=num+1;
        if(getArguments().getString("typeId").equals("0")){
            getData();
        }else if(getArguments().getString("typeId").equals("1")){
            getData2();
        }
        srlNewTrave.finishLoadmore();
        refreshlayout.finishLoadmore(1000);
    }

    /**
     * Inner class, so each instance keeps a reference to the fragment that made it; the adapter
     * reads its four strings through the getters.
     */
    public class AwardsDataBean {
        private String str1;
        private String str2;
        private String str3;
        private String str4;
        private String str5;

        public AwardsDataBean(String str1, String str2, String str3, String str4) {
            this.str1 = str1;
            this.str2 = str2;
            this.str3 = str3;
            this.str4 = str4;
            // str5 has no parameter, so this assignment leaves it null and getStr5 always returns
            // null.
            this.str5 = str5;
        }

        public String getStr1() {
            return str1;
        }

        public String getStr2() {
            return str2;
        }

        public String getStr3() {
            return str3;
        }

        public String getStr4() {
            return str4;
        }

        public String getStr5() {
            return str5;
        }
    }
}
