/*
 * Shows monthly class sign-in totals for a month picked from a popup calendar. initBaseDataView
 * writes the current year and month into the header and builds the popup. Once the popup's view
 * exists, initCalendarView makes the selector row reset the calendar and open the popup, and
 * listens for picks. Picking a day writes its year and month to the header, closes the popup and
 * calls SelectDateData, which rebuilds the six summary rows shown through BaseParShowAdapter.
 */
package com.velvolor.punch_card.student.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.bean.BaseParBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.BaseParShowAdapter;
import com.velvolor.tools.BasePopTool;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.EasyPopup.EasyPopup;
import com.velvolor.tools.ToMyTime;
import com.velvolor.tools.ZWSignCalendarView.ZWCalendarView;

import java.util.ArrayList;

public class FragmentClassSignIn2 extends BaseDataFragment {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.lin_select)
    LinearLayout linSelect;
    @BindView(R.id.tvdata)
    TextView tvdata;
    @BindView(R.id.rv_data)
    RecyclerView rvData;


    ArrayList<BaseParBean> list;

    BaseParShowAdapter mAdapter;

    EasyPopup mTypePop;
    ZWCalendarView calendarView;

    /**
     * Stores the index as a string argument under typeId.
     */
    public static FragmentClassSignIn2 newInstance(int index) {

        Bundle args = new Bundle();
        FragmentClassSignIn2 fragment = new FragmentClassSignIn2();
        args.putString("typeId", "" + index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_class_sign_in2;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @Override
    protected String getTAG() {
        return "FragmentClassSignIn1";
    }

    @Override
    protected void initBaseDataView(View rootView) {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setHasFixedSize(false);
        // The pattern stops at the month, matching the year-and-month text that the select
        // callback writes later.
        tvdata.setText(new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "yyyy年MM月"));
        mTypePop = BasePopTool.getPopup(getActivity(), R.layout.date_data, BaseTools.dip2px(getActivity(), 200));
        mTypePop.setOninitViewDataListener(new EasyPopup.initViewData() {
            @Override
            public void initViewData2(View view) {
                calendarView = view.findViewById(R.id.zwcalendar2);
                // Wiring waits for this callback because the calendar sits inside the popup
                // layout, which exists only after inflation.
                initCalendarView(calendarView);
            }
        }).createPopup();
    }

    @Override
    protected void initBaseEvent(View rootView) {

    }

    private void initCalendarView(ZWCalendarView calendarView) {
        linSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.backToday();
                showShopsTypePop(img);
            }
        });
        calendarView.setSelectListener(new ZWCalendarView.SelectListener() {
            @Override
            public void change(int currentYear, int currentMonth) {
                tvdata.setText(String.format("%s年%s月", currentYear, currentMonth));
            }

            @Override
            public void select(int year, int month, int day, int week) {
                // Only year and month go into the header even though a day was picked; the full
                // date is still passed on to SelectDateData.
                tvdata.setText(year + "年" + month + "月");
                mTypePop.dismiss();
                SelectDateData(year + "-" + month + "-" + day);
            }
        });
    }

    private void SelectDateData(String datedata) {

        // A fresh list replaces the old one on each call, so earlier rows never carry over.
        list = new ArrayList<>();
        // The adapter is bound while the list is still empty; the rows added below appear only
        // after the final OnNoDataChanger call.
        if (mAdapter == null) {
            mAdapter = new BaseParShowAdapter(list);
            rvData.setAdapter(mAdapter);
        } else
            mAdapter.OnNoDataChanger(list);
        // Six rows with fixed labels follow: course count, sign-ins, sign-outs, late arrivals,
        // absences and missed sign-outs. Each shows the value 10节, and the last row differs from
        // the others only in its final argument, 0 instead of 1.
        list.add(new BaseParBean("课程数", "10节", "", 0, 0, 0, 0, 0, 1));
        list.add(new BaseParBean("签到次数", "10节", "", 0, 0, 0, 0, 0, 1));
        list.add(new BaseParBean("签退次数", "10节", "", 0, 0, 0, 0, 0, 1));
        list.add(new BaseParBean("迟到次数", "10节", "", 0, 0, 0, 0, 0, 1));
        list.add(new BaseParBean("旷课次数", "10节", "", 0, 0, 0, 0, 0, 1));
        list.add(new BaseParBean("未签退次数", "10节", "", 0, 0, 0, 0, 0, 0));
        // Hands the filled list to the adapter so the six rows are drawn.
        mAdapter.OnNoDataChanger(list);
    }

    private void getAllData() {

    }

    private void showShopsTypePop(View v) {
        mTypePop.showAtAnchorView(v, 2, 0);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
