/*
 * Shows who is on duty today and lets the user call any listed number. The screen loads its
 * layout, sends one PUT request to the duty endpoint, and gets the reply in onResData through the
 * DataInterface listener it registers. The first entry of the parsed reply fills three section
 * labels and five name/phone/role rows. Tapping any of the five phone views asks for confirmation
 * in a dialog, then places the call directly if the call permission is granted, or opens the
 * dialer otherwise.
 */
package com.velvolor.duty.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.DutyTodayBean;
import com.velvolor.duty.adapter.DutyTodayAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements DataInterface.DataBase so that DataInterface can hand network replies to onResData,
 * keyed by the interface name given when the request was built.
 */
public class DutyTodayActivity extends BaseActivity implements DataInterface.DataBase {
    private static final String TAG = "DutyTodayActivity";

    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tv_duty_type1)
    TextView tvDutyType1;
    @BindView(R.id.tv_duty_child_type1)
    TextView tvDutyChildType1;
    @BindView(R.id.tv_duty_child_name1)
    TextView tvDutyChildName1;
    @BindView(R.id.tv_duty_child_mobile1)
    TextView tvDutyChildMobile1;
    @BindView(R.id.tv_duty_type2)
    TextView tvDutyType2;
    @BindView(R.id.tv_duty_child_type2)
    TextView tvDutyChildType2;
    @BindView(R.id.tv_duty_child_name2)
    TextView tvDutyChildName2;
    @BindView(R.id.tv_duty_child_mobile2)
    TextView tvDutyChildMobile2;
    @BindView(R.id.tv_duty_child_type3)
    TextView tvDutyChildType3;
    @BindView(R.id.tv_duty_child_name3)
    TextView tvDutyChildName3;
    @BindView(R.id.tv_duty_child_mobile3)
    TextView tvDutyChildMobile3;
    @BindView(R.id.tv_duty_type3)
    TextView tvDutyType3;
    @BindView(R.id.tv_duty_child_type4)
    TextView tvDutyChildType4;
    @BindView(R.id.tv_duty_child_name4)
    TextView tvDutyChildName4;
    @BindView(R.id.tv_duty_child_mobile4)
    TextView tvDutyChildMobile4;
    @BindView(R.id.tv_duty_child_type5)
    TextView tvDutyChildType5;
    @BindView(R.id.tv_duty_child_name5)
    TextView tvDutyChildName5;
    @BindView(R.id.tv_duty_child_mobile5)
    TextView tvDutyChildMobile5;

    /**
     * Holds the confirmation dialog most recently built by toPhone, so that its button handlers
     * can dismiss it; each new tap replaces it.
     */
    AlertDialog noticeDialog;
    /**
     * Stays null until a reply parses, and onViewClicked checks it so taps before that do nothing.
     */
    DutyTodayBean dutyTodayBean;
    DutyTodayAdapter dutyTodayAdapter;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_duty_today;
    }
    @Override
    protected void initView() {
        titleName    = "今日值班";
        leftBtnState = 0;
    }
    @Override
    protected void initData() {
        // The map is empty, so fastjson serializes it to "{}" and the PUT carries an empty JSON
        // object as its body.
        Map<String, String> map = new HashMap<>();
        String json = JSON.toJSONString(map);
        RequestBody okBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // Sends the stored __vt_param__ value as a header with a 10000 ms connect timeout. The
        // "TodayZhiBan" tag given to the callback is the name onResData later matches on.
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.TodayZhiBan).requestBody(okBody).build().connTimeOut(10000)
                .execute(DataInterface.getInstance().initStringCallback(this, "DutyTodayActivity", "TodayZhiBan"));
    }
    @Override
    protected void initEvent() {
        super.initEvent();
        // Registers this activity on the DataInterface singleton, which is how the reply reaches
        // onResData.
        DataInterface.getInstance().setOnDataBaseListener(this);
    }
    @Override
    public void onResData(String InterfaceName, String res) {
        // Only the reply tagged "TodayZhiBan" is handled; any other name is ignored.
        if ("TodayZhiBan".equals(InterfaceName)) {
            Gson gson = new Gson();
            try {
                // Parses the whole reply with Gson, but only element 0 of the data list is ever
                // read below.
                dutyTodayBean = gson.fromJson(res, DutyTodayBean.class);

                // The three section labels are set before any data lookup, so they still show if
                // the list access below throws.
                tvDutyType1.setText("领导");
                tvDutyType2.setText("武宿校区");
                tvDutyType3.setText("文华校区");

                // Row 1 is the leader and has an empty role label. Rows 2–3 and 4–5 are the lead
                // and member of the two sections, each filled from its own pair of name and phone
                // getters.
                tvDutyChildName1.setText(dutyTodayBean.getData().get(0).getDutyLeaderName());
                tvDutyChildMobile1.setText(dutyTodayBean.getData().get(0).getLeaderPhone());
                tvDutyChildType1.setText("");

                tvDutyChildName2.setText(dutyTodayBean.getData().get(0).getWusuHeadmanName());
                tvDutyChildMobile2.setText(dutyTodayBean.getData().get(0).getWusuheadmanPhone());
                tvDutyChildType2.setText("组长");

                tvDutyChildName3.setText(dutyTodayBean.getData().get(0).getWusuMemberName());
                tvDutyChildMobile3.setText(dutyTodayBean.getData().get(0).getWusumemberPhone());
                tvDutyChildType3.setText("组员");

                tvDutyChildName4.setText(dutyTodayBean.getData().get(0).getWenhuaHeadmanName());
                tvDutyChildMobile4.setText(dutyTodayBean.getData().get(0).getWenhuaheadmanPhone());
                tvDutyChildType4.setText("组长");

                tvDutyChildName5.setText(dutyTodayBean.getData().get(0).getWenhuaMemberName());
                tvDutyChildMobile5.setText(dutyTodayBean.getData().get(0).getWenhuamenberPhone());
                tvDutyChildType5.setText("组员");
            } catch (Exception e) {
                // Catches parse errors and a null or empty data list alike. Because the rows are
                // filled in order, a failure partway through leaves earlier rows set and later
                // ones unchanged.
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder looks views up through the window's decor view, so it runs after
        // super.onCreate rather than before.
        ButterKnife.bind(this);
    }

    /**
     * All five phone views share this one handler and are told apart by their view id.
     */
    @OnClick({R.id.tv_duty_child_mobile1, R.id.tv_duty_child_mobile2, R.id.tv_duty_child_mobile3, R.id.tv_duty_child_mobile4, R.id.tv_duty_child_mobile5})
    public void onViewClicked(View view) {
        // Returns early if no reply has been parsed yet or the data list is null or empty, so the
        // get(0) calls below cannot fail on an empty list.
        if (dutyTodayBean == null || dutyTodayBean.getData() == null || dutyTodayBean.getData().isEmpty()) {
            return;
        }
        // Each view id reads the same getter that filled that view in onResData, so the number
        // dialed matches the number shown.
        switch (view.getId()) {
            case R.id.tv_duty_child_mobile1:
                toPhone(dutyTodayBean.getData().get(0).getLeaderPhone());
                break;
            case R.id.tv_duty_child_mobile2:
                toPhone(dutyTodayBean.getData().get(0).getWusuheadmanPhone());
                break;
            case R.id.tv_duty_child_mobile3:
                toPhone(dutyTodayBean.getData().get(0).getWusumemberPhone());
                break;
            case R.id.tv_duty_child_mobile4:
                toPhone(dutyTodayBean.getData().get(0).getWenhuaheadmanPhone());
                break;
            case R.id.tv_duty_child_mobile5:
                toPhone(dutyTodayBean.getData().get(0).getWenhuamenberPhone());
                break;
        }
    }
    private void toPhone(final String tel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("是否拨打电话");
        // The number itself is the dialog message, so the user sees exactly what will be dialed.
        builder.setMessage(tel);
        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Always passes code 1, which takes the call-or-dial branch in to_call_phone.
                to_call_phone("" + tel, 1);
                if (noticeDialog != null) {
                    noticeDialog.dismiss();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (noticeDialog != null) {
                    noticeDialog.dismiss();
                }
            }
        });
        // Stored in the field before show so both button handlers can reach it.
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * code 1 places the call if permission allows and falls back to the dialer otherwise. Any
     * other code always opens the dialer.
     */
    private void to_call_phone(String tel, int code) {
        /**
         * 直接跳转到拨号
         */
        if (code == 1) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Without CALL_PHONE, ACTION_DIAL only fills in the number in the dialer and needs
                // no permission.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                startActivity(dialIntent);//没有拨号权限可以跳转到拨号界面
                if (Build.VERSION.SDK_INT >= 23) {//6.0动态获取拨号权限
                    // On API 23 and above the permission is asked for at run time with request
                    // code 111. The dialer has already been opened, so the current tap does not
                    // wait for the answer.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 111);
                }
            } else {
                // With the permission granted, ACTION_CALL starts the call at once without showing
                // the dialer.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
            }
        } else {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            startActivity(dialIntent);
        }
    }
}
