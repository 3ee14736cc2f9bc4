/*
 * Screen where a newly arriving student reviews profile, class, dorm and payment status, and fills
 * in travel arrival details and an emergency contact before submitting. initBaseView starts three
 * independent requests: the current-user lookup, whose success chains into isTrueInfo to load the
 * stored arrival record and contact; the dorm bed lookup; and the payment check sent through the
 * base class's OKHttpPut under a name string that OnResultData matches. The title's right button
 * validates with isFilled, optionally posts a loan amount first, then sends the update. Submission
 * needs perfectInfoBean, which only isTrueInfo sets; cCFSM, JjTypeId and classId are filled by
 * replies or picker results and read back later.
 */
package com.velvolor.welcome.student.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.IsJFBean;
import com.velvolor.bean.NewDataBean;
import com.velvolor.bean.QueryDormBedinfoBean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.bean.UpdataDetailReportStupayinfoBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.ReferendumSelectDataActivity;
import com.velvolor.team.ActivitySelectorGrade;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseParShowAdapter;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.StringUtils;
import com.velvolor.tools.data.Code;
import com.velvolor.updateinfo.ErWeiMaActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.SharePreferenceUtil;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.bean.PerfectInfoBean;
import com.velvolor.welcome.teacher.ActivityErweima;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 信息完善
 */
public class StuWelcomePerfectInfoActivity extends BaseDataActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_stu_name_tag)
    TextView tvStuNameTag;
    @BindView(R.id.tv_stu_name)
    TextView tvStuName;
    @BindView(R.id.re_stu_phone_tag)
    RelativeLayout reStuPhoneTag;
    @BindView(R.id.tv_stu_phone_tag)
    TextView tvStuPhoneTag;
    @BindView(R.id.tv_stu_phone)
    TextView tvStuPhone;
    @BindView(R.id.re_stu_sex_tag)
    RelativeLayout reStuSexTag;
    @BindView(R.id.tv_stu_sex_tag)
    TextView tvStuSexTag;
    @BindView(R.id.tv_stu_sex)
    TextView tvStuSex;
    @BindView(R.id.re_stu_code_tag)
    RelativeLayout reStuCodeTag;
    @BindView(R.id.tv_stu_code_tag)
    TextView tvStuCodeTag;
    @BindView(R.id.tv_stu_code)
    TextView tvStuCode;
    @BindView(R.id.re_address_tag)
    RelativeLayout reAddressTag;
    @BindView(R.id.re_class_header_name_tag)
    RelativeLayout reClassHeaderNameTag;
    @BindView(R.id.tv_class_header_name_tag)
    TextView tvClassHeaderNameTag;
    @BindView(R.id.tv_class_header_name)
    TextView tvClassHeaderName;
    @BindView(R.id.re_stu_major_tag)
    RelativeLayout reStuMajorTag;
    @BindView(R.id.re_department_tag)
    RelativeLayout reDepartmentTag;
    @BindView(R.id.tv_building_name_tag)
    TextView tvBuildingNameTag;
    @BindView(R.id.tv_building_name)
    TextView tvBuildingName;
    @BindView(R.id.tv_room_name_tag)
    TextView tvRoomNameTag;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.re_stu_bed_tag)
    RelativeLayout reStuBedTag;
    @BindView(R.id.tv_stu_bed_tag)
    TextView tvStuBedTag;
    @BindView(R.id.tv_stu_bed)
    TextView tvStuBed;
    @BindView(R.id.tv_class_name_tag)
    TextView tvClassNameTag;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_stu_major_tag)
    TextView tvStuMajorTag;
    @BindView(R.id.tv_stu_major)
    TextView tvStuMajor;
    @BindView(R.id.tv_stu_department_tag)
    TextView tvStuDepartmentTag;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.tv_stu_department)
    TextView tvStuDepartment;
    @BindView(R.id.tv_stu_address_tag)
    TextView tvStuAddressTag;
    @BindView(R.id.tv_stu_address)
    TextView tvStuAddress;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.iv_stu_info)
    ImageView ivStuInfo;
    @BindView(R.id.iv_class_info)
    ImageView ivClassInfo;
    @BindView(R.id.iv_room_info)
    ImageView ivRoomInfo;
    @BindView(R.id.iv_family_info)
    ImageView ivFamilyInfo;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.iv_jf_info)
    ImageView ivJfInfo;
    @BindView(R.id.tv_jf_no_data)
    TextView tvJfNoData;
    @BindView(R.id.tv_class_no_data)
    TextView tvClassNoData;
    @BindView(R.id.tv_suse_no_data)
    TextView tvSuseNoData;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(top.zibin.luban.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.lin_class_data)
    LinearLayout linClassData;
    @BindView(R.id.lin_suse_data)
    LinearLayout linSuseData;
    @BindView(R.id.lin_jf_data)
    FrameLayout linJfData;
    @BindView(R.id.et_jj_username)
    EditText etJjUsername;
    @BindView(R.id.tv_jj_mobile)
    TextView tvJjMobile;
    @BindView(R.id.re_stu_ride_mode_tag)
    RelativeLayout reStuRideModeTag;
    @BindView(R.id.tv_stu_ride_mode_tag)
    TextView tvStuRideModeTag;
    @BindView(R.id.tv_stu_ride_mode)
    TextView tvStuRideMode;
    @BindView(R.id.re_stu_arrive_station_time_tag)
    RelativeLayout reStuArriveStationTimeTag;
    @BindView(R.id.tv_stu_arrive_station_time_tag)
    TextView tvStuArriveStationTimeTag;
    @BindView(R.id.tv_stu_arrive_station_time)
    TextView tvStuArriveStationTime;
    @BindView(R.id.re_stu_arrive_station_address_tag)
    RelativeLayout reStuArriveStationAddressTag;
    @BindView(R.id.tv_stu_arrive_station_address_tag)
    TextView tvStuArriveStationAddressTag;
    @BindView(R.id.tv_stu_arrive_station_address)
    TextView tvStuArriveStationAddress;
    @BindView(R.id.tv_jj_type2)
    TextView tvJjType2;
    @BindView(R.id.et_jj_mobile)
    EditText etJjMobile;
    @BindView(R.id.tv_stu_come_num_tag)
    TextView tvStuComeNumTag;
    @BindView(R.id.tv_stu_come_num)
    EditText tvStuComeNum;

    /**
     * Rows for the payment list. Created empty in initBaseView, replaced by a fresh list in the
     * payment-check branch of OnResultData, and appended to in the pay-detail branch.
     */
    ArrayList<BaseParBean> list;
    /**
     * Adapter bound to rvData. Each change to the rows goes through OnNoDataChanger with the
     * current list.
     */
    BaseParShowAdapter mAdapter;
    @BindView(R.id.rl_stuer_erweima_tag)
    RelativeLayout rlStuerErweimaTag;
    @BindView(R.id.tv_stuer_erweima_tag)
    TextView tvStuerErweimaTag;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.rl_stuer_class_erweima_tag)
    RelativeLayout rlStuerClassErweimaTag;
    @BindView(R.id.tv_stuer_class_erweima_tag)
    TextView tvStuerClassErweimaTag;
    @BindView(R.id.lin_family_data)
    LinearLayout linFamilyData;
    @BindView(R.id.tv_jj_type)
    TextView tvJjType;
    @BindView(R.id.tv_jj_username)
    TextView tvJjUsername;
    @BindView(R.id.lin_is_daikuan)
    LinearLayout linIsDaikuan;
    @BindView(R.id.sw_1)
    Switch sw1;
    @BindView(R.id.et_daikuan)
    EditText etDaikuan;
    /**
     * Date-time picker built once in initCustomTimePicker and reopened from the arrival-time row.
     */
    private TimePickerView pvCustomTime;
    private String cCFSM = "";            //乘车方式的Id
    private String classId = "";          //班级的id
    private String cCFSTEXT = "";         //乘车方式的Text
    private String userId = "";
    CustomProgressDialog dialog;
    int flag;               //判断Activity由谁调用，为1时提交后只关闭当前页面
    /**
     * Relation id chosen in the selector and sent as GXM. It stays empty when the relation text
     * was only prefilled by isTrueInfo and the selector was never used.
     */
    String JjTypeId = "";
    /**
     * Label text captured when the picker opens; onTimeSelect writes the time only while it still
     * matches the arrival-time label.
     */
    private String TimeTag;


    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_welcome__update_info;
    }

    @Override
    protected Activity activity() {
        return this;
    }


    @Override
    protected String getTAG() {
        return "StuWelcomePerfectInfoActivity，完善信息";
    }

    /**
     * Sets up title, buttons, picker and list, then starts the three loading requests. Replies can
     * come back in any order, and each one fills only its own widgets.
     */
    @Override
    protected void initBaseView() {
        mContext = this;
        // A caller that passes no "flag" extra gets 0, so after a successful submit the student is
        // sent on to the main welcome page.
        flag = getIntent().getIntExtra("flag", 0);
        dialog = new CustomProgressDialog(mContext, "", 0);
        titleName = "信息完善";
        // The loan amount field and its container start hidden. The switch listener in
        // initBaseEvent shows and hides only the amount field.
        etDaikuan.setVisibility(View.GONE);
        linIsDaikuan.setVisibility(View.GONE);
        leftBtnIcon = 0;
        rightBtnName = "提交";
        // Shows the name stored at login until the user-detail reply overwrites it with the server
        // value.
        tvStuName.setText(SPUserInfo.getInstance(mContext).getUserName());
        initCustomTimePicker();

        // getUserDetailInfo also triggers isTrueInfo when it succeeds, so the stored arrival
        // record loads only after this first request returns 200.
        getUserDetailInfo();
        getUserDorm();
        getStuIsPay();
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so the list scrolls with the surrounding page instead of on its
        // own.
        rvData.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        // The field starts null on first creation, so the adapter is built here and bound to the
        // empty list.
        if (mAdapter == null) {
            mAdapter = new BaseParShowAdapter(list);
            rvData.setAdapter(mAdapter);
        } else {
            mAdapter.OnNoDataChanger(list);
        }
    }

    /**
     * Asks whether the current user has paid. The name "是否缴费" passed here is the key OnResultData
     * checks to route the reply to its first branch.
     */
    private void getStuIsPay() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
        OKHttpPut(mContext, TAG, "是否缴费", Comm.GetStuIsPay, JSON.toJSONString(map));
    }


    /**
     * Wires the loan switch and the relation picker.
     */
    @Override
    protected void initBaseEvent() {
        sw1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sw1.isChecked()) {
                    etDaikuan.setVisibility(View.VISIBLE);
                } else {
                    etDaikuan.setVisibility(View.GONE);
                    etDaikuan.setText("");
                }
            }
        });
        tvJjType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the generic selector for relation types. The typeCode "关系" and request
                // code RESULT8 are both checked in onActivityResult before the result is applied.
                Intent i = new Intent(StuWelcomePerfectInfoActivity.this, ReferendumSelectDataActivity.class);
                i.putExtra("title", "选择关系");
                i.putExtra("typeCode", "关系");
                i.putExtra("type_code", 0);
                i.putExtra("class", StuWelcomePerfectInfoActivity.class);
                startActivityForResult(i, Code.RESULT8);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the shared context to this activity each time it comes to the front.
        mContext = this;
    }


    /**
     * Requests the detailed payment breakdown for the current user and stores the id in userId.
     * The reply is handled by the "UpdateDetailReportStupayinfo" branch of OnResultData, which
     * appends to the existing rows.
     */
    private void getData() {
        userId = SPUserInfo.getInstance(mContext).getUserId();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(mContext,TAG,"UpdateDetailReportStupayinfo", Comm.UpdateDetailReportStupayinfo, mapJson);
    }

    /**
     * Submit entry point. With the loan switch on, an amount is required and the loan is posted
     * first; AddStuLoan runs isFilled and sumbitInfo only after the server answers 200. With the
     * switch off, the info is validated and submitted directly.
     */
    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        if(sw1.isChecked()){
            if (StringUtil.isEmpty(etDaikuan.getText().toString())){
                ToastUtil.showShort(mContext, "请输入贷款金额");
            }else {
                AddStuLoan();
            }
        }else {
            if (isFilled()){
                sumbitInfo();
            }
        }
    }



    /**
     * Ride mode and arrival place both open ActivitySelectorGrade with request code 200. They
     * differ only by the "flag" extra (6 or 7), and onActivityResult tells their results apart by
     * result code 6 or 7.
     */
    @OnClick({R.id.re_stu_ride_mode_tag, R.id.re_stu_arrive_station_time_tag, R.id.re_stu_arrive_station_address_tag, R.id.rl_stuer_erweima_tag, R.id.rl_stuer_class_erweima_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_stu_ride_mode_tag://乘车方式
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 6);
                startActivityForResult(ActivitySelectorGrade.class, bundle, 200);
                break;
            case R.id.re_stu_arrive_station_time_tag://到站时间
                // Stores the row label so the picker callback can confirm which field the chosen
                // time belongs to.
                TimeTag = tvStuArriveStationTimeTag.getText().toString().trim();
                pvCustomTime.show();
                break;
            case R.id.re_stu_arrive_station_address_tag://到站地点
                Bundle bundle7 = new Bundle();
                bundle7.putInt("flag", 7);
                startActivityForResult(ActivitySelectorGrade.class, bundle7, 200);
                break;
            case R.id.rl_stuer_class_erweima_tag:
                // classId is set only when the user-detail reply carried class info. Until then
                // this row shows a toast instead of opening the class QR page.
                if(!TextUtils.isEmpty(classId)){
                    Bundle bundlegra = new Bundle();
                    bundlegra.putString("classId", classId);
                    startActivity(ActivityErweima.class, bundlegra);
                }else {
                    ToastUtil.showShort(mContext,"暂无班级");
                }
                break;
            case R.id.rl_stuer_erweima_tag:
                Bundle bundleStu = new Bundle();
                bundleStu.putInt("flag", 3);
                startActivity(ErWeiMaActivity.class, bundleStu);
                break;
        }
    }

    /**
     * Applies picker results. The relation result is matched on request code, while ride mode and
     * arrival place are matched on result code alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && requestCode == Code.RESULT8) {
            // Prefixing "" means a missing extra is shown as the text "null" rather than throwing.
            if ("关系".equals(data.getExtras().getString("typeCode"))) {
                tvJjType2.setText("" + data.getExtras().getString("name"));
                JjTypeId = "" + data.getExtras().getString("id");
            }
        }

        if (resultCode == 6) {
            tvStuRideMode.setText(data.getStringExtra("name"));
            // Keeps the ride mode id for the CCFSM field of the submit body. The visible text is
            // sent separately as CCFSTEXT.
            cCFSM = data.getStringExtra("id");
        }
        if (resultCode == 7) {
            // Only the place name is kept. It is submitted as DZDD straight from this label.
            tvStuArriveStationAddress.setText(data.getStringExtra("name"));
        }
    }

    //非空判断
    private boolean isFilled() {
        boolean filled = false;
        if (TextUtils.isEmpty(tvStuRideMode.getText().toString().trim())) {//乘车方式
            ToastUtil.showShort(mContext, "请填写" + tvStuRideModeTag.getText().toString());
        } else {
            // When the stored record hasn't loaded yet, the method returns false without any
            // toast, so pressing submit does nothing visible until isTrueInfo has succeeded.
            if (perfectInfoBean != null) {
                if (StringUtil.isEmpty(etJjMobile.getText().toString())){
                    ToastUtil.showShort(mContext, "请输入紧急联系人联系方式");
                } else if (StringUtil.isEmpty(etJjUsername.getText().toString())){
                    ToastUtil.showShort(mContext, "请输入紧急联系人姓名");
                } else if (StringUtil.isEmpty(tvJjType2.getText().toString())||tvJjType2.getText().toString().equals("请输入姓名")){
                    ToastUtil.showShort(mContext, "请输入紧急联系人姓名");
                } else {
                    filled =true;
                }
            }
        }
        return filled;
    }

    //初始化时间确认框
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // TimeTag is set in onClick just before show(), so the comparison holds whenever
                // the picker was opened from the arrival-time row.
                if(TimeTag.equals(tvStuArriveStationTimeTag.getText().toString().trim())){
                    tvStuArriveStationTime.setText(Date2String.date2StrMiniSS(date));
                }

            }
        })
                .setDate(selectedDate)//默认选中时间
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the chosen date to the OnTimeSelectListener
                                // above, and dismiss closes the picker. Cancel only dismisses, so
                                // the field is left unchanged.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }


    /**
     * Stored arrival record for this student. It is null until isTrueInfo gets a 200 reply.
     * isFilled refuses submission while it is null, and sumbitInfo takes the record id from it.
     */
    PerfectInfoBean perfectInfoBean;

    /**
     * 根据用户Id查询用户信息获取返回值赋值
     */
    private void isTrueInfo() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.QueryUserNewstuinfoext)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败完善信息=", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.QueryUserNewstuinfoext, s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    Gson gson = new Gson();
                                    if ("200".equals(httpCode)) {
                                        //新生详情信息
                                        LogUtil.i("新生信息返回", s);
                                        // The contact prefill has its own try block. An empty or
                                        // absent family member list makes get(0) throw here, and
                                        // catching it lets the arrival fields below still load.
                                        try {
                                            NewDataBean dataBean = gson.fromJson(s, NewDataBean.class);
                                            etJjMobile.setText(dataBean.getData().getUserFamilyMembers().get(0).getDh());
                                            etJjUsername.setText(dataBean.getData().getUserFamilyMembers().get(0).getCyxm());
                                            tvJjType2.setText(dataBean.getData().getUserFamilyMembers().get(0).getGXMTEXT());
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        // The record is assigned before its fields are read. If
                                        // "data" is missing, the outer catch stops the method and
                                        // perfectInfoBean stays null.
                                        perfectInfoBean = GsonUtils.getInstanceByJson(PerfectInfoBean.class, jsonObject.optJSONObject("data").toString());
                                        tvStuArriveStationTime.setText(perfectInfoBean.getDZSJ());
                                        tvStuArriveStationAddress.setText(perfectInfoBean.getDZDD());
                                        tvStuRideMode.setText(perfectInfoBean.getCCFSTEXT());
                                        cCFSM = perfectInfoBean.getCCFSM();
                                        cCFSTEXT = perfectInfoBean.getCCFSTEXT();
                                        // A stored count of 0 is shown as a blank field. For
                                        // example, 3 is shown as "3".
                                        if(perfectInfoBean.getLXRS() == 0){
                                            tvStuComeNum.setText("");
                                        }else {
                                            tvStuComeNum.setText(perfectInfoBean.getLXRS()+"");
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("==异常", e.toString());
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "暂无网络");
        }
    }

    /**
     * 提交信息
     */
    private void sumbitInfo() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The record id comes from the earlier query; isFilled() guarantees perfectInfoBean is
            // non-null before this runs.
            map.put("id", perfectInfoBean.getId());
            // Marks the information as finished; the same flag is saved locally on success.
            map.put("isFinshInfo",1);
            map.put("CCFSM", cCFSM);
            // Ride mode text, time, place and count are taken from what the widgets show, so
            // values prefilled from the server are sent back unchanged unless the student edited
            // them.
            map.put("CCFSTEXT", tvStuRideMode.getText().toString().trim());
            map.put("DZSJ", tvStuArriveStationTime.getText().toString().trim());
            map.put("DZDD", tvStuArriveStationAddress.getText().toString().trim());
            map.put("LXRS", tvStuComeNum.getText().toString().trim());
            // The contact goes under "userFamilyMember" with the server's field keys. GXM carries
            // JjTypeId, which is empty unless a relation was picked in this session.
            Map<String,Object> maps = new HashMap<>();
            maps.put("gXMTEXT", tvJjType2.getText().toString().trim());
            maps.put("GXM", JjTypeId);
            maps.put("cyxm", etJjUsername.getText().toString().trim());
            maps.put("DH", etJjMobile.getText().toString().trim());
            maps.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("userFamilyMember",maps);
            LogUtil.i("编辑新生信息", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.UpdateUserNewstuinfoext)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败提交信息=", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.UpdateUserNewstuinfoext, s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Saves isFinshInfo "1" in shared preferences before
                                        // leaving the screen.
                                        SharePreferenceUtil.put(mContext,"isFinshInfo","1");
                                        ToastUtil.showShort(mContext, "提交成功");
                                        //关闭当前页面
                                        if(flag == 1){
                                            finish();
                                        }else {
                                            startActivity(StuWelcomeMianActivity.class);
                                            finish();
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "暂无网络");
        }
    }

    /**
     * 获取当前用户登录信息
     */
    private void getUserDetailInfo() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", SPUserInfo.getInstance(mContext).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GetCurrUserClass)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            LogUtil.e(Comm.GetCurrUserClass + "学生===", s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Starts the arrival record request as soon as the status
                                        // is 200, before this reply is parsed, so that request
                                        // runs even if the parsing below fails.
                                        isTrueInfo();
                                        // Only the first element of the data array is used.
                                        if (jsonObject.optJSONArray("data") != null && jsonObject.optJSONArray("data").length() > 0) {
                                            SysUserBean sysUserBean = GsonUtils.getInstanceByJson(SysUserBean.class, jsonObject.optJSONArray("data").get(0).toString());
                                            if (sysUserBean != null) {
                                                tvStuName.setText(sysUserBean.getUserName());
                                                tvStuPhone.setText(sysUserBean.getPhone());
                                                // XBM "1" shows 男; any other value shows 女. A null
                                                // XBM throws here, the outer catch handles it, and
                                                // the fields after it stay unset.
                                                if (sysUserBean.getXBM().equals("1")) {
                                                    tvStuSex.setText("男");
                                                } else {
                                                    tvStuSex.setText("女");
                                                }
                                                tvStuCode.setText(sysUserBean.getStuRegister().getxJH());
                                                tvStuAddress.setText(sysUserBean.getAddress());
                                                // Class info is optional. Without it classId stays
                                                // empty and the class QR row only shows a toast.
                                                if(sysUserBean.getClassInfo() != null){
                                                    classId = sysUserBean.getClassInfo().getId();
                                                    tvClassName.setText(sysUserBean.getClassInfo().getBJMC());
                                                    tvStuMajor.setText(sysUserBean.getClassInfo().getProfessional().getZYMC());
                                                    tvStuDepartment.setText(sysUserBean.getClassInfo().getProfessional().getDepartment().getDWMC());
                                                    tvClassHeaderName.setText(sysUserBean.getClassInfo().getBZRGHNAME());
                                                }

                                            }
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * 获取当前用户的床位信息
     */
    private void getUserDorm() {
        if (Wang.isNetworkConnected(mContext)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.QueryDormBedinfo)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.QueryDormBedinfo + "宿舍===", s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        Gson gson = new Gson();
                                        QueryDormBedinfoBean data = gson.fromJson(s, QueryDormBedinfoBean.class);
                                        // The getter chain goes room → floor → building. Any
                                        // missing link throws and is caught here, leaving the dorm
                                        // labels blank.
                                        try {
                                            if (data.getData() != null) {
                                                if (data.getData().getSchoolRoom() != null) {
                                                    tvBuildingName.setText(data.getData().getSchoolRoom().getSchoolFloor().getSchoolBuilding().getmC());
                                                    tvRoomName.setText(data.getData().getSchoolRoom().getmC());
                                                    // For example, a bed code of 5 is shown as "5号床位".
                                                    tvStuBed.setText(data.getData().getBedCode() + "号床位");
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Posts the loan amount exactly as typed. On 200 it continues into validation and info
     * submission; on any other status the info is not submitted.
     */
    private void AddStuLoan(){
        Map<String, String> map = new HashMap<>();
        map.put("money", etDaikuan.getText().toString());
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.AddStuLoan)
                    .content(JSON.toJSONString(map)).mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.AddStuLoan + "提交贷款金额===", s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        Gson gson = new Gson();
                                        // Validation runs only after the loan call succeeds, so
                                        // the loan request is sent even if the info check then
                                        // fails.
                                        if (isFilled()){
                                            sumbitInfo();
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("提交贷款金额异常", e.toString());
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Handles replies from the base class's request helper, routing them by the interface name
     * passed when the request was made.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("是否缴费".equals(InterfaceName)) {
            IsJFBean data = gson.fromJson(res, IsJFBean.class);
            // obj is compared as the string "true". Only then are the class, dorm and payment
            // sections shown; otherwise all three are hidden and their no-data labels appear, so
            // class and dorm details depend on payment status.
            if("true".equals(data.getData().getObj())){
                list = new ArrayList<>();
                // Starts a fresh row list with a header row "已缴", followed by one row per pay
                // item.
                list.add(new BaseParBean("已缴","","",0, 0, 0, 0,  0,1));
                for (int i = 0; i < data.getData().getFinancePayitemList().size(); i++) {
                    try {
                        // The final item gets 0 as the last constructor argument and the others
                        // get 1. For example, with 3 items the flags are 1, 1, 0.
                        if (i == data.getData().getFinancePayitemList().size() - 1) {//最后一个
                            list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(), data.getData().getFinancePayitemList().get(i).getPayMoney(),
                                    "", 0, 0, 0,  1,0,0));
                        } else {
                            list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(), data.getData().getFinancePayitemList().get(i).getPayMoney(),
                                    "", 0, 0, 0,  1,0,1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mAdapter.OnNoDataChanger(list);
                linClassData.setVisibility(View.VISIBLE);
                linSuseData.setVisibility(View.VISIBLE);
                linJfData.setVisibility(View.VISIBLE);
            }else {
                linClassData.setVisibility(View.GONE);
                linSuseData.setVisibility(View.GONE);
                linJfData.setVisibility(View.GONE);
                tvClassNoData.setVisibility(View.VISIBLE);
                tvSuseNoData.setVisibility(View.VISIBLE);
                tvJfNoData.setVisibility(View.VISIBLE);
            }
        }


        if ("UpdateDetailReportStupayinfo".equals(InterfaceName)) {
            try {
                UpdataDetailReportStupayinfoBean data = gson.fromJson(res, UpdataDetailReportStupayinfoBean.class);
                // Appends to the current rows instead of replacing them: a header with the paid
                // sum formatted by StringUtils.initNum, then the items. The last constructor
                // argument follows the same rule as above, 0 for the final item and 1 for the
                // rest.
                list.add(new BaseParBean("已缴金额", StringUtils.initNum(data.getData().getPaymentSum()+""),
                        "", 0, 0, 0,  0,0,1));
                for (int i = 0; i < data.getData().getFinancePayitemList().size(); i++) {
                    try {
                        if (i == data.getData().getFinancePayitemList().size() - 1) {//最后一个
                            list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(), data.getData().getFinancePayitemList().get(i).getPayMoney(),
                                    "", 0, 0, 0,  1,0,0));
                        } else {
                            list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(), data.getData().getFinancePayitemList().get(i).getPayMoney(),
                                    "", 0, 0, 0,  1,0,1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mAdapter.OnNoDataChanger(list);

            } catch (Exception e) {
                Log.e("数据异常", e.toString());
                e.printStackTrace();
            }
        }

    }
}
