/*
 * Shows one leave-request form whose rows, marker images, buttons and editability are set by the
 * integer "type" extra read in initBaseView. Only mode 1 makes the department and category rows
 * open OALeaveSelectDataActivity and the time rows open date-time pickers. Picked names come back
 * through onActivityResult. Picked times are written as text and passed, with both time texts, to
 * ToMyTime.time_x, whose result goes to tvTime. The commit button acts according to its current
 * label, so the label set for each mode also selects its action; saving reopens this screen in
 * mode 2, whose submit closes it.
 */
package com.velvolor.oa_leave.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.addapp.pickers.picker.DateTimePicker;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.EditTextTools;
import com.velvolor.tools.ToMyTime;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.ToastUtil;

public class OALeaveParActivity extends BaseDataActivity {
    /**
     * Read once in initBaseView; values 1 to 7 each pick a layout, and any other value (0 when the
     * extra is absent) matches no case, so the layout keeps its defaults apart from the two images
     * hidden after the switch.
     */
    int type;//页面模式，来自 intent 的 "type"
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.img_r1)
    ImageView imgR1;
    @BindView(R.id.img_j1)
    ImageView imgJ1;
    @BindView(R.id.lin_bm)
    LinearLayout linBm;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img_r2)
    ImageView imgR2;
    @BindView(R.id.img_j2)
    ImageView imgJ2;
    @BindView(R.id.lin_type)
    LinearLayout linType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.img_r3)
    ImageView imgR3;
    @BindView(R.id.img_j3)
    ImageView imgJ3;
    @BindView(R.id.lin_start_time)
    LinearLayout linStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.img_r4)
    ImageView imgR4;
    @BindView(R.id.img_j4)
    ImageView imgJ4;
    @BindView(R.id.lin_end_time)
    LinearLayout linEndTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_r5)
    ImageView imgR5;
    @BindView(R.id.img_j5)
    ImageView imgJ5;
    @BindView(R.id.lin_time)
    LinearLayout linTime;
    @BindView(R.id.img_r6)
    ImageView imgR6;
    @BindView(R.id.et_qj_content)
    EditText etQjContent;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.lin_status)
    LinearLayout linStatus;
    @BindView(R.id.img_r7)
    ImageView imgR7;
    @BindView(R.id.et_sh_content)
    EditText etShContent;
    @BindView(R.id.lin_sh_content)
    LinearLayout linShContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_oaleave_par;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "OALeaveParActivity";
    }

    @Override
    protected void initBaseView() {
        // The launching intent must carry extras, otherwise getExtras() returns null and this line
        // throws.
        type = getIntent().getExtras().getInt("type");
        titleName = "请假详情";
        leftBtnState = 0;
        // Modes by label: 1 is editable with Save; 2 is read-only with Submit; 3 is read-only with
        // a red Delete; 4 shows the status and review rows with Pass and Fail and leaves the
        // review note editable; 5 shows status without the review row and no buttons; 6 shows both
        // rows and no buttons; 7 is approved with only the cancel-leave button.
        switch (type) {
            case 1:
                linStatus.setVisibility(View.GONE);
                linShContent.setVisibility(View.GONE);
                // Only mode 1 shows the marker images and registers the row click handlers, so no
                // other mode can change the department, category or times.
                showImg();
                tvCancel.setVisibility(View.GONE);
                tvCommit.setText("保存");
                SaveDataEvent();
                break;
            case 2:
                linStatus.setVisibility(View.GONE);
                linShContent.setVisibility(View.GONE);
                hideImg();
                EditTextTools.block(etQjContent);
                EditTextTools.block(etShContent);
                tvCancel.setVisibility(View.GONE);
                tvCommit.setText("提交");
                break;
            case 3:
                linStatus.setVisibility(View.GONE);
                linShContent.setVisibility(View.GONE);
                hideImg();
                EditTextTools.block(etQjContent);
                EditTextTools.block(etShContent);
                tvCancel.setVisibility(View.GONE);
                tvCommit.setBackgroundResource(R.drawable.btn_bg_red);
                tvCommit.setText("删除");
                break;
            case 4:
                hideImg();
                EditTextTools.block(etQjContent);
                tvCommit.setText("通过");
                tvCancel.setText("不通过");
                break;
            case 5:
                linShContent.setVisibility(View.GONE);
                tvStatus.setText("按状态来，我的请假为已提交");
                hideImg();
                EditTextTools.block(etQjContent);
                EditTextTools.block(etShContent);
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case 6:
                tvStatus.setText("按状态来");
                hideImg();
                EditTextTools.block(etQjContent);
                EditTextTools.block(etShContent);
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case 7://已通过
                tvStatus.setText("已通过");
                hideImg();
                EditTextTools.block(etQjContent);
                EditTextTools.block(etShContent);
                tvCommit.setVisibility(View.GONE);
                tvCancel.setText("销假");
                break;
        }
        // Runs after the switch, so imgJ5 and imgR5 end up hidden in every mode, including mode 1,
        // where showImg has just made them visible.
        imgJ5.setVisibility(View.GONE);
        imgR5.setVisibility(View.GONE);
    }

    /**
     * Opens a date-time picker limited to dates from today up to the end of the tenth year after
     * it and times between 09:00 and 20:30, then writes the start time and recomputes the duration.
     */
    public void onYearMonthDayTimeStartPicker(View view) {
        // Today's year, month and day come from three separate calls that format the current time
        // in seconds and parse the text back to an int; they set the earliest selectable date, so
        // past days can't be picked.
        int year = Integer.parseInt(new ToMyTime().InputStringTime((System.currentTimeMillis() / 1000), "yyyy"));
        int month = Integer.parseInt(new ToMyTime().InputStringTime((System.currentTimeMillis() / 1000), "MM"));
        int day = Integer.parseInt(new ToMyTime().InputStringTime((System.currentTimeMillis() / 1000), "dd"));
        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(year, month, day);//年月日范围
        picker.setDateRangeEnd(year + 10, 12, 31);
        picker.setTimeRangeStart(9, 0);//时分范围
        picker.setTimeRangeEnd(20, 30);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Builds text in the same yyyy-MM-dd HH:mm shape that is passed as the pattern to
                // time_x, so the two must be kept in step; picks Y, 03, 07, 09, 30 give "Y-03-07
                // 09:30".
                tvStartTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                // Reads both text fields on each pick, so whichever picker runs, tvTime is
                // refreshed from the new value and the current text of the other field.
                tvTime.setText(new ToMyTime().time_x(tvStartTime.getText().toString(), tvEndTime.getText().toString(), "yyyy-MM-dd HH:mm"));
            }
        });
        picker.show();
    }

    /**
     * Uses the same date and time bounds as the start picker, but writes the choice to tvEndTime
     * before tvTime is recomputed from both fields.
     */
    public void onYearMonthDayTimeEndPicker(View view) {
        int year = Integer.parseInt(new ToMyTime().InputStringTime((System.currentTimeMillis() / 1000), "yyyy"));
        int month = Integer.parseInt(new ToMyTime().InputStringTime((System.currentTimeMillis() / 1000), "MM"));
        int day = Integer.parseInt(new ToMyTime().InputStringTime((System.currentTimeMillis() / 1000), "dd"));
        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(year, month, day);//年月日范围
        picker.setDateRangeEnd(year + 10, 12, 31);
        picker.setTimeRangeStart(9, 0);//时分范围
        picker.setTimeRangeEnd(20, 30);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                tvEndTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                tvTime.setText(new ToMyTime().time_x(tvStartTime.getText().toString(), tvEndTime.getText().toString(), "yyyy-MM-dd HH:mm"));
            }
        });
        picker.show();
    }

    @Override
    protected void initBaseEvent() {
        // The branch is chosen by the button's current text, so each label assigned in
        // initBaseView must match its case string exactly.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (tvCommit.getText().toString()) {
                    case "保存":
                        // Registers this instance with ActivityTools and leaves it open beneath
                        // the new copy; the submit branch of that copy calls
                        // ActivityTools.finishActivitys before finishing itself.
                        new ActivityTools().addActivitys(OALeaveParActivity.this);
                        ToastUtil.showShort(OALeaveParActivity.this, "保存成功");
                        Intent i = new Intent(OALeaveParActivity.this, OALeaveParActivity.class);
                        // Mode 2 opens the copy read-only with the Submit label; no form values go
                        // into the intent, so the copy shows the layout's default texts.
                        i.putExtra("type", 2);
                        startActivity(i);
                        break;
                    case "提交":
                        ActivityTools.finishActivitys();
                        ToastUtil.showShort(OALeaveParActivity.this, "提交成功");
                        finish();
                        break;
                    case "删除":

                        break;
                    case "通过":

                        break;
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (tvCommit.getText().toString()) {
                    case "不通过":

                        break;
                    case "销假":

                        break;
                }
            }
        });
    }

    /**
     * Called only in mode 1. Both selection rows open OALeaveSelectDataActivity under the same
     * request code and differ only in typeCode, which comes back in the result and decides which
     * text field is filled.
     */
    private void SaveDataEvent() {
        linBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OALeaveParActivity.this, OALeaveSelectDataActivity.class);
                i.putExtra("typeCode", "1");
                startActivityForResult(i, Code.RESULT10);
            }
        });
        linType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OALeaveParActivity.this, OALeaveSelectDataActivity.class);
                i.putExtra("typeCode", "2");
                startActivityForResult(i, Code.RESULT10);
            }
        });
        linStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthDayTimeStartPicker(v);
            }
        });
        linEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthDayTimeEndPicker(v);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data means the chooser closed without a pick, for example through back, so
        // nothing changes; resultCode is not checked, and only the name extra is used while the
        // returned id is ignored.
        if (data != null && requestCode == Code.RESULT10) {
            // typeCode "1" fills the department text and "2" the leave category; any other value
            // is ignored.
            if ("1".equals(data.getExtras().getString("typeCode"))) {
                tvBm.setText(data.getExtras().getString("name"));
            } else if ("2".equals(data.getExtras().getString("typeCode"))) {
                tvType.setText(data.getExtras().getString("name"));
            }
        }
    }

    /**
     * Toggles all twelve marker images together; each of the seven modes calls exactly one of
     * showImg or hideImg, before imgJ5 and imgR5 are hidden after the switch.
     */
    private void showImg() {
        imgJ1.setVisibility(View.VISIBLE);
        imgJ2.setVisibility(View.VISIBLE);
        imgJ3.setVisibility(View.VISIBLE);
        imgJ4.setVisibility(View.VISIBLE);
        imgJ5.setVisibility(View.VISIBLE);
        imgR1.setVisibility(View.VISIBLE);
        imgR2.setVisibility(View.VISIBLE);
        imgR3.setVisibility(View.VISIBLE);
        imgR4.setVisibility(View.VISIBLE);
        imgR5.setVisibility(View.VISIBLE);
        imgR6.setVisibility(View.VISIBLE);
        imgR7.setVisibility(View.VISIBLE);
    }

    private void hideImg() {
        imgJ1.setVisibility(View.GONE);
        imgJ2.setVisibility(View.GONE);
        imgJ3.setVisibility(View.GONE);
        imgJ4.setVisibility(View.GONE);
        imgJ5.setVisibility(View.GONE);
        imgR1.setVisibility(View.GONE);
        imgR2.setVisibility(View.GONE);
        imgR3.setVisibility(View.GONE);
        imgR4.setVisibility(View.GONE);
        imgR5.setVisibility(View.GONE);
        imgR6.setVisibility(View.GONE);
        imgR7.setVisibility(View.GONE);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
