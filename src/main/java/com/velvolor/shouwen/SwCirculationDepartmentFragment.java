/*
 * Department page of the circulation screen, shown at page 0 of SwCirculationActivity's ViewPager.
 * It lists four fixed strings vertically through CirculationAdapter, and tapping any row opens
 * SwPeopleSelectActivity with no extras.
 */
package com.velvolor.shouwen;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.dispatch.adapter.CirculationAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 收文传阅部门
 */
public class SwCirculationDepartmentFragment extends BaseFragment {
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    CustomProgressDialog dialog;
    CirculationAdapter adapter;

    /**
     * The adapter is built on this same list object, so the rows are the strings added in
     * initView, in order.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View mContentView) {
        super.initView(mContentView);
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        leftBtnState = 2;
        // Sets the title field used by BaseFragment. The group fragment leaves this field unset.
        titleName = "收文处理";
        list.add("阿斯达阿三");
        list.add("防守打法");
        list.add("撒大声地");
        list.add("未全额");
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        adapter = new CirculationAdapter(list);
        recyclerView.setAdapter(adapter);
        // The tapped position and view are ignored, so every row opens the same people-selection
        // screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(SwPeopleSelectActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
