/*
 * Shows in one tab the applications still waiting for review, kept in listdata, reloading from
 * page 1 on every resume or pull-down and appending the next page on load-more. getData builds a
 * JSON body from the type argument, the list activity's shared classId, the page number and the
 * planId extra and sends it with OKHttpPut; the reply comes back through OnResultData under the
 * same label, where each application becomes a row appended to listdata and handed to the adapter.
 * Tapping a row opens FUCParActivity with its id, name and user id, and the commit text opens
 * FUCSelectMoreActivity.
 */
package com.velvolor.fund.fund_up_check.fragment;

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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.fund.fund_up.adapter.FundUpClassListAdapter;
import com.velvolor.fund.fund_up.bean.FUListBena1;
import com.velvolor.fund.fund_up_check.activity.FUCCommitListActivity;
import com.velvolor.fund.fund_up_check.activity.FUCParActivity;
import com.velvolor.fund.fund_up_check.activity.FUCSelectMoreActivity;
import com.velvolor.fund.fund_up_check.bean.FUCLisNotBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.utils.Comm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Not-yet-reviewed tab of the aid review list: the applications waiting for this reviewer, paged
 * ten at a time. A row opens the review screen; "选择审核" opens the batch review.
 */
public class FUCNotCommitListFragment extends BaseDataFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @BindView(R.id.rv_post_examiner)
    RecyclerView rvPostExaminer;
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;
    @BindView(R.id.img_add_student)
    ImageView imgAddStudent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    //ui
    FundUpClassListAdapter mAdapter;
    /**
     * Replaced by a new empty list on refresh and resume, then grown by OnResultData, which hands
     * the current list to the adapter after each reply.
     */
    public ArrayList<FUListBena1> listdata = new ArrayList<>();
    /**
     * Reviewer level from the list screen: "0" counsellor, "1" college director, "2" teaching
     * researcher.
     */
    private String type;

    /**
     * Page number sent as pageNum: back to 1 on resume and refresh, raised by one on each
     * load-more.
     */
    public int num = 1;
    public int nums = 10;

    /**
     * Both values go in as strings; type + "" turns a null type into the text "null", which
     * matches none of the three branches below, so neither sorting nor ui_type is set. For example
     * newInstance(3, "1") stores typeId "3" and type "1".
     */
    public static BaseDataFragment newInstance(int postExaminerId, String type) {
        Bundle args = new Bundle();
        FUCNotCommitListFragment fragment = new FUCNotCommitListFragment();
        args.putString("typeId", postExaminerId + "");
        args.putString("type", type + "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_fu_not_commit;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @Override
    protected String getTAG() {
        return "FUCNotCommitListFragment,学生上报未审核";
    }

    @Override
    protected void initBaseDataView(View view) {
        // getData and the row click both call type.equals, so if this argument is absent they
        // throw into their own catch blocks and nothing is sent or opened.
        type = getArguments().getString("type");
        //刷新监听初始化
        srlNewTrave.setOnRefreshListener(this);
        // The fragment itself handles both pull-down and load-more.
        srlNewTrave.setOnLoadmoreListener(this);

        //rv
        rvPostExaminer.setHasFixedSize(false);
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list does not take part in nested scroll with its
        // parents.
        rvPostExaminer.setNestedScrollingEnabled(false);
        tvCommit.setText("选择审核");

        //list
        mAdapter = new FundUpClassListAdapter(listdata);
        rvPostExaminer.setAdapter(mAdapter);

        // Position indexes listdata; any failure while building the intent is caught, and then the
        // detail screen simply does not open.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    Intent i = new Intent(getActivity(), FUCParActivity.class);
                    i.putExtra("id", listdata.get(position).getId());
                    i.putExtra("name", listdata.get(position).getStr1());
                    i.putExtra("userId", listdata.get(position).getUserId());
                    // planId is read from the hosting activity's intent extras; if those extras
                    // are null the call throws and the catch keeps the screen from opening.
                    i.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                    // The review screen's buttons follow the reviewer level: 1 gives 2, 2 gives 3,
                    // 0 gives 0 (no return button).
                    if (type.equals("1")) {
                        i.putExtra("ui_type", "2");
                    } else if (type.equals("2")) {
                        i.putExtra("ui_type", "3");
                    } else if (type.equals("0")) {
                        i.putExtra("ui_type", "0");
                    }
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on each return, so a review done on the detail or batch screen, or
        // a class chosen as filter, shows at once.
        num = 1;
        // Emptied before the request because OnResultData only appends; without it every resume
        // would add page 1 again below the old rows.
        listdata = new ArrayList<>();
        getData();
    }

    @Override
    protected void initBaseEvent(View view) {
        // This tab hides the add icon and shows the text button in its place.
        imgAddStudent.setVisibility(View.GONE);
        tvCommit.setVisibility(View.VISIBLE);
        // 审核：跳转到批量选择页
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(getActivity(), FUCSelectMoreActivity.class);
                    i.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                    // Passes on the activity's own type extra, not this fragment's type argument.
                    i.putExtra("type", getActivity().getIntent().getExtras().getString("type"));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getData() {
        try {
            // Request body, turned into JSON text by fastjson just before sending.
            Map<String, String> map = new HashMap<>();
            // Sorting follows type: 1 gives 2, 2 gives 3, 0 gives 1.
            if (type.equals("1")) {
                map.put("sorting", "2");
            } else if (type.equals("2")) {
                map.put("sorting", "3");
            } else if (type.equals("0")) {
                map.put("sorting", "1");
            }
            // classId is a static field of the list activity, shared by every reader; onRefresh
            // sets it to null, and with fastjson's default settings a null map value is left out
            // of the JSON, so the key then does not appear in the body.
            map.put("classId", FUCCommitListActivity.classId);
            // Page number as text: after two load-mores num is 3, so the body carries pageNum "3".
            map.put("pageNum", num + "");
            map.put("planId", getActivity().getIntent().getExtras().getString("planId"));
            // The label is the key OnResultData matches to route the reply, so the two strings
            // must stay identical.
            OKHttpPut(getActivity(), TAG, "未审核的学生名单", Comm.QueryAidApplyPageMobile, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-down starts over at page 1 and also clears the class filter for every later
        // request.
        num = 1;
        FUCCommitListActivity.classId = null;
        listdata = new ArrayList<>();
        getData();
        // finishRefresh runs as soon as getData returns, without waiting for OnResultData.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Next page; OnResultData appends its rows after those already in listdata.
        num++;
        getData();
        refreshlayout.finishLoadmore();
        // The flag is set false and then true, which leaves load-more allowed when the list does
        // not fill the screen.
        refreshlayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshlayout.setEnableLoadmoreWhenContentNotFull(true);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Only replies under this label are handled; any other is ignored.
        if ("未审核的学生名单".equals(InterfaceName)) {
            try {
                FUCLisNotBean dataBean = gson.fromJson(res, FUCLisNotBean.class);
                // A reply without data throws here, and the outer catch drops the whole reply,
                // leaving listdata and the empty-state views as they were.
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    try {
                        // Each row is user name, level name, the fixed status 待审核, application id
                        // and user id; a row lacking sysUser or aidLevel throws inside the inner
                        // try and is left out, so a page of 10 with one such row adds 9.
                        listdata.add(new FUListBena1(dataBean.getData().get(i).getSysUser().getUserName(),
                                dataBean.getData().get(i).getAidLevel().getName(),
                                "待审核", dataBean.getData().get(i).getId(),
                                dataBean.getData().get(i).getUserId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Hands the whole accumulated list, all pages so far, to the adapter after each
                // reply.
                mAdapter.OnDataNoChanger(listdata);
                // Empty-state image and text show only when no row at all has loaded, counting
                // earlier pages too.
                if (listdata.size() > 0) {
                    iv.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
