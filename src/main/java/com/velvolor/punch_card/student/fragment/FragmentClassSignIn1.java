/*
 * Shows a daily class sign-in list for a date picked from a popup calendar. initBaseDataView
 * writes today's date into the header and builds the popup. Only once the popup's view is created
 * does initCalendarView find the calendar, make the selector row open the popup, and listen for
 * picks. Picking a day rewrites the header, closes the popup and calls SelectDateData, which fills
 * the shared list and creates the adapter on first use or refreshes it after.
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

import com.velvolor.punch_card.student.adapter.ClassSignInAdapter1;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.BasePopTool;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.EasyPopup.EasyPopup;
import com.velvolor.tools.ToMyTime;
import com.velvolor.tools.ZWSignCalendarView.ZWCalendarView;

import java.util.ArrayList;

public class FragmentClassSignIn1 extends BaseDataFragment {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.lin_select)
    LinearLayout linSelect;
    @BindView(R.id.tvdata)
    TextView tvdata;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    EasyPopup mTypePop;
    ZWCalendarView calendarView;

    /**
     * Stores the index as a string argument under typeId, so 3 is saved as "3".
     */
    public static FragmentClassSignIn1 newInstance(int index) {

        Bundle args = new Bundle();
        FragmentClassSignIn1 fragment = new FragmentClassSignIn1();
        args.putString("typeId", "" + index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_class_sign_in1;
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
        // The current time is divided by 1000 to give whole seconds before it is formatted with
        // the year-month-day pattern.
        tvdata.setText(new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "yyyy年MM月dd日"));
        mTypePop = BasePopTool.getPopup(getActivity(), R.layout.date_data, BaseTools.dip2px(getActivity(), 200));
        mTypePop.setOninitViewDataListener(new EasyPopup.initViewData() {
            @Override
            public void initViewData2(View view) {
                calendarView = view.findViewById(R.id.zwcalendar2);

                // Wiring waits for this callback because the calendar lives inside the popup's
                // layout and exists only once that layout has been inflated.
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
                // Resets the calendar to the current date each time before the popup opens.
                calendarView.backToday();

                showShopsTypePop(img);
            }
        });
        calendarView.setSelectListener(new ZWCalendarView.SelectListener() {
            @Override
            public void change(int currentYear, int currentMonth) {
                // Paging between months shows only year and month in the header; a full date
                // appears once a day is picked.
                tvdata.setText(String.format("%s年%s月", currentYear, currentMonth));
            }

            @Override
            public void select(int year, int month, int day, int week) {
                tvdata.setText(year + "年" + month + "月" + day + "日");
                mTypePop.dismiss();

                // Month and day are joined without zero padding, so month 3 and day 5 end the
                // string as "-3-5".
                SelectDateData(year + "-" + month + "-" + day);
            }
        });
    }

    ArrayList<String> list = new ArrayList<>();
    ClassSignInAdapter1 mAdapter;

    /**
     * Adds the strings "0" to "9" to the list field, which persists across calls. The first call
     * builds the adapter on that list and attaches it; later calls pass the same list to
     * OnNoDataChanger.
     */
    private void SelectDateData(String datedata) {
        for (int i = 0; i < 10; i++) {
            list.add(i + "");
        }

        if (mAdapter == null) {
            mAdapter = new ClassSignInAdapter1(list);
            rvData.setAdapter(mAdapter);
        } else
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
