/*
 * Shows one of six car-use screens, a request form or a detail or approval view, chosen by the
 * integer "type" extra. Each screen is a list of BaseParBean rows drawn by BaseParShowAdapter.
 * initBaseView builds the rows and sets up the two buttons, then calls initEvent to wire row
 * clicks. On the request form, rows 0 and 1 open CarSelectDataActivity for a result, and
 * onActivityResult writes the returned "name" into that row; rows 2 and 3 open date-time pickers
 * that write their text into the same row. The row index is the only link between the list, the
 * click handler, the pickers and the result handler, so reordering the type 0 rows breaks all of
 * them.
 */
package com.velvolor.car.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.addapp.pickers.picker.DateTimePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.BaseParBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseParShowAdapter;
import com.velvolor.tools.ToMyTime;
import com.velvolor.tools.data.Code;

import java.util.ArrayList;

public class ApplyCarActivity extends BaseDataActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    BaseParShowAdapter mAdapter;
    ArrayList<BaseParBean> list;


    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_par;
    }

    @Override
    protected Activity activity() {
        return ApplyCarActivity.this;
    }

    @Override
    protected String getTAG() {
        return "ApplyCarActivity";
    }

    @Override
    protected void initBaseView() {
        // getInt returns 0 when the key is absent, so a bundle without "type" opens the request
        // form; getExtras() is null when no extras were sent, and this call then throws.
        int type = getIntent().getExtras().getInt("type");

        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(ApplyCarActivity.this));

        // Each case builds a fresh list, sets the title and decides which buttons show and what
        // they say.
        switch (type) {
            case 0://申请页面
                titleName = "用车申请";
                list = new ArrayList<BaseParBean>();
                // Row order here is fixed: 0 car, 1 passenger count, 2 use time, 3 expected return
                // time. initEvent, both picker methods and onActivityResult all address rows by
                // these indices.
                list.add(new BaseParBean("车辆", "请选择", "", 1, 1, 0, 1, 1, 1));
                list.add(new BaseParBean("乘客人数", "请选择", "", 1, 1, 0, 1, 0, 0));
                list.add(new BaseParBean("用车时间", "请选择", "", 1, 1, 0, 1, 1, 1));
                list.add(new BaseParBean("预计返程时间", "请选择", "", 1, 1, 0, 1, 0, 0));
                list.add(new BaseParBean("去向（地址）", "", "请填写去向（地址）", 1, 0, 1, 0, 1, 0));
                list.add(new BaseParBean("用车原因", "", "请填写用车原因", 1, 0, 1, 0, 1, 0));
                tvCommit.setText("提交");
                // On the request form only the commit button, labelled submit, stays visible.
                tvCancel.setVisibility(View.GONE);
                break;
            case 1://审核详情
                // Types 1 and 2 build the same ten read-only rows and hide both buttons. Type 1
                // adds an audit remark row and a result row, and type 2 only a result row that
                // reads not yet audited.
                titleName = "审核详情";
                list = new ArrayList<BaseParBean>();
                list.add(new BaseParBean("申请人", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("联系方式", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请部门", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("申请车辆", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("乘客人数", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("用车时间", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("预计返程时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("去向（地址）", "接口内容", "", 0, 0, 1, 1, 1, 0));
                list.add(new BaseParBean("用车原因", "接口内容", "", 0, 0, 1, 1, 1, 0));
                list.add(new BaseParBean("审核备注", "接口内容", "", 0, 0, 1, 1, 1, 0));
                list.add(new BaseParBean("审核结果", "是否通过", "", 0, 0, 0, 1, 1, 0));
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case 2://待审核
                titleName = "审核详情";
                list = new ArrayList<BaseParBean>();
                list.add(new BaseParBean("申请人", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("联系方式", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请部门", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("申请车辆", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("乘客人数", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("用车时间", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("预计返程时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("去向（地址）", "接口内容", "", 0, 0, 1, 1, 1, 0));
                list.add(new BaseParBean("用车原因", "接口内容", "", 0, 0, 1, 1, 1, 0));
                list.add(new BaseParBean("审核结果", "未审核", "", 0, 0, 0, 1, 1, 0));
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case 3://可以还车页面
                // Types 3 and 4 share the same ten rows. Type 3 keeps the commit button as confirm
                // return, while type 4 hides both buttons and adds a car status row.
                titleName = "用车详情";
                list = new ArrayList<BaseParBean>();
                list.add(new BaseParBean("申请人", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("联系方式", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请部门", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("申请车辆", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("乘客人数", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("用车时间", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("预计返程时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("去向（地址）", "接口内容", "", 0, 0, 1, 1, 1, 0));
                list.add(new BaseParBean("用车原因", "接口内容", "", 0, 0, 1, 1, 1, 0));
                tvCommit.setText("确认还车");
                tvCancel.setVisibility(View.GONE);
                break;
            case 4://不可以还车页面
                titleName = "用车详情";
                list = new ArrayList<BaseParBean>();
                list.add(new BaseParBean("申请人", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("联系方式", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请部门", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("申请车辆", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("乘客人数", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("用车时间", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("预计返程时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("去向（地址）", "接口内容", "", 0, 0, 1, 1, 1, 0));
                list.add(new BaseParBean("用车原因", "接口内容", "", 0, 0, 1, 1, 1, 0));
                list.add(new BaseParBean("车辆状态", "已还车或者已审核", "", 0, 0, 0, 1, 1, 0));
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case 5://审核页面
                titleName = "用车详情";
                list = new ArrayList<BaseParBean>();
                list.add(new BaseParBean("申请人", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("联系方式", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请部门", "接口内容", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("申请时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("申请车辆", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("乘客人数", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("用车时间", "接口内容", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("预计返程时间", "接口内容", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("去向（地址）", "接口内容", "", 0, 0, 1, 1, 1, 0));
                list.add(new BaseParBean("用车原因", "接口内容", "", 0, 0, 1, 1, 1, 0));
                // Only type 5 shows both buttons, as pass and fail, and it ends with an editable
                // audit-remark row taken from the same constructor pattern as the form's text
                // rows.
                list.add(new BaseParBean("审核备注", "", "请填写审核备注", 1, 0, 1, 0, 1, 0));
                tvCommit.setText("通过");
                tvCancel.setText("不通过");
                break;
        }


        // One adapter is built after the switch for whichever list the type produced, and the
        // pickers and result handler later change this same list in place.
        mAdapter = new BaseParShowAdapter(list);
        rvData.setAdapter(mAdapter);

        // initEvent sets a listener on mAdapter, so it has to run after the adapter exists.
        initEvent();

    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    protected void initEvent() {
        // The listener is attached for every type, and the type check inside it reads the intent
        // again on each click.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions 0 to 3 of the request form react. Clicks on any other row, or on
                // a detail view, do nothing.
                if (getIntent().getExtras().getInt("type") != 0) {
                    return;
                }
                switch (position) {
                    case 0://选择车辆
                        // Both selections use request code Code.RESULT11. Only the "typeCode"
                        // value, "1" for the car or "2" for passengers, tells onActivityResult
                        // which row to fill, so CarSelectDataActivity must return the same
                        // typeCode.
                        Intent i = new Intent(ApplyCarActivity.this, CarSelectDataActivity.class);
                        i.putExtra("typeCode", "1");
                        startActivityForResult(i, Code.RESULT11);
                        break;
                    case 1://选择乘客
                        Intent i2 = new Intent(ApplyCarActivity.this, CarSelectDataActivity.class);
                        i2.putExtra("typeCode", "2");
                        startActivityForResult(i2, Code.RESULT11);
                        break;
                    case 2://选择用车时间
                        onYearMonthDayTimePicker1(view);
                        break;
                    case 3://选择预计返程时间
                        onYearMonthDayTimePicker2(view);
                        break;
                }
            }
        });
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }

    /**
     * Opens a 24-hour picker for the use-time row. Today's year, month and day come from ToMyTime,
     * which is given the time in seconds and a pattern, and each result is parsed to an int.
     */
    public void onYearMonthDayTimePicker1(View view) {

        int year = Integer.parseInt(new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "yyyy"));
        int month = Integer.parseInt(new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "MM"));
        int day = Integer.parseInt(new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "dd"));

        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(year, month, day);
        // Dates run from today to 31 December ten years on, so a current year of Y ends the range
        // at Y+10.
        picker.setDateRangeEnd(year + 10, 12, 31);
        // Times are limited to between 9:00 and 20:30.
        picker.setTimeRangeStart(9, 0);
        picker.setTimeRangeEnd(20, 30);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picked parts are joined as year-month-day hour:minute into row 2, and
                // OnNoDataChanger redraws the list from it.
                list.get(2).setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                mAdapter.OnNoDataChanger(list);
            }
        });
        picker.show();
    }

    /**
     * Same range and limits as onYearMonthDayTimePicker1, but the result goes to row 3, the
     * expected return time. Nothing here checks it against the use time in row 2.
     */
    public void onYearMonthDayTimePicker2(View view) {
        int year = Integer.parseInt(new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "yyyy"));
        int month = Integer.parseInt(new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "MM"));
        int day = Integer.parseInt(new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "dd"));

        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(year, month, day);
        picker.setDateRangeEnd(year + 10, 12, 31);
        picker.setTimeRangeStart(9, 0);
        picker.setTimeRangeEnd(20, 30);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                list.get(3).setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                mAdapter.OnNoDataChanger(list);
            }
        });
        picker.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, for example after backing out of the selection screen, leaves
        // every row unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case Code.RESULT11:
                // The child's returned typeCode picks the row: "1" fills row 0 and "2" fills row
                // 1, while any other value or a missing one changes nothing.
                if ("1".equals(data.getExtras().getString("typeCode"))) {
                    list.get(0).setContent(data.getExtras().getString("name"));
                    mAdapter.OnNoDataChanger(list);
                } else if ("2".equals(data.getExtras().getString("typeCode"))) {
                    list.get(1).setContent(data.getExtras().getString("name"));
                    mAdapter.OnNoDataChanger(list);
                }
                break;
        }
    }
}
