/*
 * Drives a teacher's screen for one student, in one of two modes picked by the "title" extra:
 * confirming the student's report at a report link, or adding the student to a special category
 * (enlistment, green channel, deferred payment or retained admission) with a remark. initData
 * reads the intent extras, wires the checkbox and commit button, then fires three independent
 * requests that fill in the profile, payment status and dormitory. In confirm mode a submit runs
 * as a chain of callbacks: getHjIsTrue, then getStuIsReport, then sumbitInfo. Each request sends
 * the stored "__vt_param__" header and treats httpCode "401" as a login prompt. The progress
 * dialog is shared, so its show and cancel calls interleave across overlapping requests.
 */
package com.velvolor.welcome.teacher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvolor.bean.QueryDormBedinfoBean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.bean.UpdataDetailReportStupayinfoBean;
import com.velvolor.fragment.AppMainFragment;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CommonDialog;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ScrollViewForEdittext;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.activity.ReportPayParActivity;
import com.velvolor.welcome.teacher.activity.ShowImageActvity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Every server call here is asynchronous, and its callback updates the views or starts the next
 * call in the submit chain; no method waits for a reply.
 */
public class ActivityReportConfirm extends BaseActivity {


    private String userId;
    /**
     * The teacher's link id from the intent; sumbitInfo sends it as "reportLinkId" and getHjIsTrue
     * sends it as "reportReportlinkId".
     */
    private String linkId;//老师环节id
    /**
     * Taken from the part of the "userId" extra after the comma; it stays null when that part is
     * missing or empty, and it is then sent as null to the link check and the report query.
     */
    private String stuLinkId;//学生环节id
    /**
     * Prompt shown before submitting; the commit handler overwrites the intent value with the
     * static AppMainFragment.str_remark and then may clear it or set it to the skip question.
     */
    private String strRemark;//弹出提示信息
    private String currentYearId;//当前学年id
    /**
     * Selects the mode: "本环节报到统计" means confirm reporting; the four category titles ("应征入伍",
     * "绿色通道", "延缓缴费", "保留入学资格") select the add-to-category mode and its reason code.
     */
    private String title;
    /**
     * Stays 0 while the screen only displays data, and becomes 1 once a confirm submit starts;
     * getStuIsReport submits the report for a paid student only when it is 1, so the query made on
     * load only refreshes the payment label.
     */
    int typeCode =
            0;//1 表示确认报到
    private String isCheckPay;//学生是否缴费
    /**
     * Only the value "1" reveals the skip checkbox; null or any other value leaves it in its
     * layout state.
     */
    private String isSkip = "";


    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_dormitory)
    TextView tv_dormitory;
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.edit_remark)
    EditText edit_remark;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.id_check_box)
    CheckBox idCheckBox;
    @BindView(R.id.rl_check_box)
    RelativeLayout rlCheckBox;
    @BindView(R.id.btn_commit2)
    TextView btnCommit2;
    @BindView(R.id.tv_jtqk)
    TextView tvJtqk;
    @BindView(R.id.tv_xb)
    TextView tvXb;
    @BindView(R.id.tv_zy)
    TextView tvZy;
    @BindView(R.id.re_ybd)
    RelativeLayout reYbd;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_xb)
    RelativeLayout rlXb;
    @BindView(R.id.rl_zy)
    RelativeLayout rlZy;
    @BindView(R.id.rl_jtqk)
    LinearLayout rlJtqk;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * One progress dialog is shared by all requests, and the first reply to arrive cancels it even
     * if other requests are still running.
     */
    private CustomProgressDialog dialog;

    /**
     * The window's decor view, kept as a field and handed with the scroll view to
     * ScrollViewForEdittext.setLayout.
     */
    private View deView;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_report_confirm;
    }

    /**
     * Only sets up context, the progress dialog and the scroll layout; the extras are read later
     * in initData.
     */
    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        mCurrentCounter = 1;
        // mCurrentCounter and leftBtnState are inherited from BaseActivity and are set here before
        // the layout helpers run.
        leftBtnState = 0;

        deView = getWindow().getDecorView();
        ScrollViewForEdittext.setLayout(deView,scrollView);


    }

    @Override
    protected void initData() {
        // getExtras() is not null-checked, so the screen needs to be started with an extras bundle
        // holding at least "title" and "userId".
        title = getIntent().getExtras().getString("title");
        linkId = getIntent().getExtras().getString("linkId");//环节ID
        isSkip = getIntent().getExtras().getString("isSkip");
        isCheckPay = getIntent().getExtras().getString("isCheckPay");
        strRemark = getIntent().getExtras().getString("remark");
        // The student extra carries two values separated by a comma, the student id and the
        // student's link id.
        String struserId = getIntent().getExtras().getString("userId");
        Log.e("===struserid", struserId);


        // Example: "1024,77" gives userId "1024" and stuLinkId "77"; "1024" or "1024," both split
        // to a single element, because String.split drops trailing empty strings, so stuLinkId
        // stays null.
        String[] str = struserId.split(",");
        userId = str[0];

        if (str.length > 1 && !TextUtils.isEmpty(str[1])) {
            stuLinkId = str[1];
        }

        // In confirm mode the remark box stays in its layout state and the button reads "确认报到". In
        // any other mode the school year id is read, the remark box is shown, the hint text is
        // hidden and the button reads "确认".
        if (title.equals("本环节报到统计")) {//本环节报到统计
            titleName = "确认报到";
            btn_commit.setText("确认报到");
        } else {
            currentYearId = getIntent().getExtras().getString("currentYearId");
            titleName = "新增" + title + "学生";
            ll_remark.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            btn_commit.setText("确认");
        }

        // Runs before any reply has arrived, so it colours whatever text the payment label holds
        // at this point; getUserFree and getStuIsReport later set both the colour and the text.
        if (tv_payment.getText().toString().equals("已缴费")) {
            tv_payment.setTextColor(Color.parseColor("#3bcc8d"));

        } else {
            tv_payment.setTextColor(Color.parseColor("#ff3b30"));

        }

        //允许跳过时显示跳过选项
        if (isSkip != null && isSkip.equals("1")) {
            // The checkbox row is shown only when the caller allows skipping this link.
            visible(rlCheckBox);
        }
        // The button text doubles as the skip flag: "跳过" when checked, "确认报到" when unchecked. The
        // click handler, getStuIsReport and sumbitInfo all compare against this text. Unchecking
        // always restores "确认报到", even in the add-to-category mode.
        idCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //设置Cb为选中状态
                idCheckBox.setChecked(isChecked);
                if (isChecked) {
                    btn_commit.setText("跳过");

                } else {
                    btn_commit.setText("确认报到");
                }
            }
        });


        // Works out which prompt to show, then either submits at once or asks first through a
        // yes/no CommonDialog whose "是" button calls submitData.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("报到环节提示信息", "" + strRemark);

                // The value from the intent is only logged above; the prompt actually used is the
                // static one held by AppMainFragment.
                strRemark = AppMainFragment.str_remark;//弹出提示语

                // The four category modes never show the shared prompt, so unless the skip text is
                // set they submit without a dialog.
                if (title.equals("应征入伍")) {
                    strRemark = "";
                } else if (title.equals("绿色通道")) {
                    strRemark = "";
                } else if (title.equals("延缓缴费")) {
                    strRemark = "";

                } else if (title.equals("保留入学资格")) {
                    strRemark = "";

                }


                // Skipping always asks for confirmation, whatever the mode, because it replaces
                // any prompt with "是否跳过".
                if (btn_commit.getText().toString().equals("跳过")) {
                    strRemark = "是否跳过";
                }

                // StringUtil.isEmpty decides whether to skip the dialog; the four titles above and
                // an empty shared prompt both lead straight to submitData.
                if (StringUtil.isEmpty(strRemark)) {
                    submitData();
                } else {
                    // The array feeds CommonDialog: an empty title, the prompt as message, then
                    // the labels "否" and "是".
                    String[] str = new String[]{"", strRemark, "否", "是"};

                    // btnNO does nothing, so cancelling leaves the screen unchanged and nothing is
                    // sent.
                    CommonDialog.show(ActivityReportConfirm.this, str, new CommonDialog.BtnClickListener() {
                        @Override
                        public void btnOK() {
                            submitData();
                        }

                        @Override
                        public void btnNO() {
                        }
                    });
                }

            }
        });


        // The three requests run at the same time and their replies may come back in any order.
        // Only getUserFree leads on to getStuIsReport, which then replaces the payment text set by
        // getUserFree with the server's message.
        getUserDetailInfo();
        getUserFree();
        getUserDorm();


    }


    /**
     * Chooses the branch by title again rather than by the button text, so a skip still goes
     * through the link check.
     */
    private void submitData() {
        if (title.equals("本环节报到统计")) {

            Log.e("===========", userId + "===" + stuLinkId);

            // Must be set before the chain starts; getStuIsReport reads it when its reply arrives
            // to decide whether a paid student is submitted.
            typeCode = 1;
            getHjIsTrue();
        } else {
            // In category mode a remark that is blank after trimming blocks the request and shows
            // a toast; whitespace around a non-blank remark is still sent as typed.
            if (edit_remark.getText().toString().trim().equals("")) {
                ToastUtil.showShort(mContext, "请填写备注");
            } else {
                setGreenStu();
            }
        }
    }


    /**
     * 添加绿色通道学生
     */
    private void setGreenStu() {
        // Adds the student to the category named by the title and posts the JSON map as a string
        // body.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);

            // Maps the title to a reason code and text. Example: "延缓缴费" sends reason "5" with
            // reasonText "缓缴", and "保留入学资格" sends "3" with "休学". A title outside the four sends
            // neither key.
            if (title.equals("应征入伍")) {
                map.put("reason", "2");
                map.put("reasonText", "入伍");
            } else if (title.equals("绿色通道")) {
                map.put("reason", "1");
                map.put("reasonText", "绿色通道");
            } else if (title.equals("延缓缴费")) {
                map.put("reason", "5");
                map.put("reasonText", "缓缴");

            } else if (title.equals("保留入学资格")) {
                map.put("reason", "3");
                map.put("reasonText", "休学");

            }

            map.put("remark", edit_remark.getText().toString());

            // Comes from the "currentYearId" extra, which initData reads only in this mode.
            map.put("schoolYearId", currentYearId);//当前学年id
            LogUtil.i("添加绿色通道类型title");

            RequestBody body2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));


            // The 50000 ms timeout applies to the connection only; the body is the same map
            // serialised by fastjson.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.UPDATEGREENSTU)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build().connTimeOut(50000L)
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("添加绿色通道学生=====", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // When data is "1" the student was added. Any other data value
                                    // with httpCode 200 counts as an earlier duplicate.
                                    if ("200".equals(httpCode)) {
                                        //添加成功
                                        if (jsonObject.optString("data").equals("1")) {
                                            ToastUtil.showShort(mContext, "添加成功");
                                            // Result code 200 tells the calling screen that a
                                            // student was added; the confirm path finishes without
                                            // a result code.
                                            setResult(200);
                                            finish();
                                        } else { //该生已经添加过
                                            // Picks the duplicate message by title; "应征入伍" and
                                            // "保留入学资格" both fall into the last branch and show the
                                            // enlistment message.
                                            if (title.equals("绿色通道")) {
                                                ToastUtil.showShort(mContext, "该生已经是免缴费学生了，请勿重复添加");
                                            } else if (title.equals("延缓缴费")) {
                                                ToastUtil.showShort(mContext, "该生已经是延缓缴费学生了，请勿重复添加");
                                            } else {
                                                ToastUtil.showShort(mContext, "该生已经是入伍学生了，请勿重复添加");
                                            }
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // A 401 hands off to DialogLoginUtil; the screen stays
                                        // open.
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
     * 获取个人基本信息
     */
    private void getUserDetailInfo() {
        // Loads the student profile by id with a PUT and fills the header views from the first
        // element of the "data" array.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", userId);// 学生ID

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GetCurrUserClass)
                    .requestBody(body).build().connTimeOut(50000l)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            LogUtil.e(Comm.GetCurrUserClass + "学生===", s);

                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        if (jsonObject.optJSONArray("data") != null && jsonObject.optJSONArray("data").length() > 0) {
                                            // Only element 0 of the data array is parsed into
                                            // SysUserBean; further elements are ignored.
                                            SysUserBean sysUserBean = GsonUtils.getInstanceByJson(SysUserBean.class, jsonObject.optJSONArray("data").get(0).toString());
                                            if (sysUserBean != null) {
                                                tv_name.setText(sysUserBean.getUserName());//姓名
                                                tv_phone.setText(sysUserBean.getPhone());//手机号码
                                                if (sysUserBean.getClassInfo() != null) {
                                                    tv_class_name.setText(sysUserBean.getClassInfo().getBJMC());     //班级
                                                }

                                                // Sex code: "1" shows 男, "2" shows 女, anything else
                                                // clears the label. A null code throws here, and the
                                                // outer catch then leaves the remaining fields
                                                // unset.
                                                if (sysUserBean.getXBM().equals("1")) {
                                                    tvSex.setText("男");
                                                } else if (sysUserBean.getXBM().equals("2")) {
                                                    tvSex.setText("女");
                                                } else {
                                                    tvSex.setText("");
                                                }

                                                tvJtqk.setText(sysUserBean.getAddress());


                                                // These chains go through class, major and
                                                // department with no null checks; a missing link
                                                // throws into the outer catch, so the department,
                                                // major and photo steps after it are skipped.
                                                tvXb.setText("" + sysUserBean.getClassInfo().getProfessional().getDepartment().getName());//系别
                                                tvZy.setText("" + sysUserBean.getClassInfo().getProfessional().getName());//专业
                                                //头像
                                                if (!TextUtils.isEmpty(sysUserBean.getStuRegister().getSysUser().getZP())) {
                                                    // Windows-style separators in the photo path are
                                                    // turned into forward slashes before the host prefix
                                                    // is added. Example: "photo\2019\a.jpg" becomes
                                                    // "photo/2019/a.jpg". The regex "\\\\" matches one
                                                    // backslash.
                                                    String url = Comm.REAL_HOST_FTP_DOWN + sysUserBean.getStuRegister().getSysUser().getZP().replaceAll("\\\\", "/");

                                                    LogUtil.i("迎新头像",""+url);

                                                    // If loading fails, Glide shows the default
                                                    // person_touxiang image.
                                                    Glide.with(mContext)//上下文
                                                            .load(url)//设置 URL
                                                            .error(R.mipmap.person_touxiang)
                                                            .into(img_head);//设置 ImageView 的对象

                                                    // Tapping the photo opens ShowImageActvity with the
                                                    // same URL.
                                                    img_head.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent i = new Intent(mContext,
                                                                    ShowImageActvity.class);
                                                            i.putExtra("imgUrl", url);
                                                            startActivity(i);
                                                        }
                                                    });
                                                } else {
                                                    // With no photo path, tapping the avatar only shows
                                                    // a toast.
                                                    img_head.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            ToastUtil.showShort(mContext, "加载头像失败");
                                                        }
                                                    });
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
     * 是否缴费
     */
    private void getUserFree() {
        // Fetches the payment state without showing the progress dialog itself, but its callbacks
        // still cancel the shared dialog, which may close it while other requests are running.
        if (Wang.isNetworkConnected(mContext)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);//学生ID

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Gson parses the whole reply into UpdataDetailReportStupayinfoBean; the org.json
            // parse is used only to read httpCode.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.UpdateDetailReportStupayinfo)
                    .requestBody(body).build().connTimeOut(50000l)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.UpdateDetailReportStupayinfo + "缴费=====", s);
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        Gson gson = new Gson();
                                        UpdataDetailReportStupayinfoBean data = gson.fromJson(s, UpdataDetailReportStupayinfoBean.class);
                                        try {
                                            // State "0" means unpaid and "1" partly paid, both in
                                            // red; "2" means fully paid, in lime green. Any other
                                            // value leaves the label as it was.
                                            if (data.getData().getPayState().equals("0")) {
                                                tv_payment.setTextColor(getResources().getColor(R.color.red));
                                                tv_payment.setText("未缴费");
                                            }
                                            if (data.getData().getPayState().equals("1")) {
                                                tv_payment.setTextColor(getResources().getColor(R.color.red));
                                                tv_payment.setText("部分未缴");
                                            }
                                            if (data.getData().getPayState().equals("2")) {
                                                tv_payment.setTextColor(getResources().getColor(R.color.limegreen));
                                                tv_payment.setText("全部缴费");
                                            }
                                            // Runs only when the state was read without an
                                            // exception; a null data or payState skips both the
                                            // label update and this follow-up query.
                                            getStuIsReport();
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
     * 判断当前环节是否正确
     */
    private void getHjIsTrue() {
        // First step of a confirm submit: asks the server whether this teacher is in charge of the
        // student at both the teacher's and the student's link.
        if (Wang.isNetworkConnected(mContext)) {
            final Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);//获取学生ID
            // The teacher id comes from the logged-in user stored in SPUserInfo, not from the
            // intent.
            map.put("teaId", SPUserInfo.getInstance(this).getUserId());//获取当前老师的ID
            map.put("reportReportlinkId", linkId);//老师的环节
            map.put("stureportReportlinkId", stuLinkId);//学生的环节
            LogUtil.i("判断环节是否匹配", "userId" + userId + ";" + SPUserInfo.getInstance(this).getUserId() + ";" + linkId + stuLinkId);
            dialog.show();

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.ValidStuIsCurrentLink)
                    .requestBody(body).build().connTimeOut(50000l)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String s) {

                            LogUtil.i("判断环节是否匹配返回", s);

                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        try {
                                            // Only a data.msg of exactly "true" continues to the
                                            // report query; a missing "data" object throws into
                                            // the inner catch and the chain silently stops.
                                            if (jsonObject.optJSONObject("data").optString("msg").equals("true")) {
                                                getStuIsReport();
                                            } else {


                                                // A present "linkDetail" array means the student
                                                // belongs to another link; its absence means the
                                                // teacher is not responsible for this student at
                                                // all.
                                                if (jsonObject.optJSONObject("data").optJSONArray("linkDetail") != null) {
                                                    String linkName = jsonObject.optJSONObject("data").optJSONArray("linkDetail").optJSONObject(0).optJSONObject("reportLink").optString("linkName");
                                                    ToastUtil.showShort(mContext, "您不是当前环节的负责人");
                                                } else {
                                                    ToastUtil.showShort(mContext, "您不是当前学生的负责人");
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
     * 是否缴费
     */
    private void getStuIsReport() {
        // Used in two ways: after getUserFree on load (typeCode 0), where it only updates the
        // label, and in the confirm chain (typeCode 1), where it decides whether the report is
        // submitted.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);//学生的ID
            // The student's link id is sent here, while sumbitInfo later sends the teacher's link
            // id.
            map.put("reportLinkId", stuLinkId);//学生环节id

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GetStuIsReport)
                    .requestBody(body).build().connTimeOut(50000l)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.GetStuIsReport + "否是缴费===", s);
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");

                                    if ("200".equals(httpCode)) {

                                        try {

                                            // Tapping the payment label opens ReportPayParActivity
                                            // for this student; the listener is set on every 200
                                            // reply.
                                            tv_payment.setOnClickListener(new View.OnClickListener() {//去缴费点击事件
                                                @Override
                                                public void onClick(View v) {

                                                    Intent i = new Intent(mContext,
                                                            ReportPayParActivity.class);
                                                    i.putExtra("userId", userId);//传学生的ID
                                                    startActivity(i);

                                                }
                                            });


                                            //根据 obj 判断缴费状态
                                            if (jsonObject.optJSONObject("data").optBoolean("obj", false)) {
                                                //已经缴费

                                                if (typeCode == 1) {
                                                    // A paid student is submitted only during a confirm
                                                    // submit, never on the load-time query.
                                                    sumbitInfo();
                                                }

                                                tv_payment.setTextColor(getResources().getColor(R.color.green));
                                                // The label text comes straight from the server's
                                                // data.msg, replacing the text set by getUserFree.
                                                tv_payment.setText(jsonObject.optJSONObject("data").optString("msg"));


                                            } else {//未缴费
                                                tv_payment.setTextColor(getResources().getColor(R.color.red));
                                                tv_payment.setText(jsonObject.optJSONObject("data").optString("msg"));


                                                //选择跳过时直接提交
                                                if (btn_commit.getText().toString().trim().equals("跳过")) {
                                                    // An unpaid student is submitted only when the
                                                    // button reads "跳过". This check does not look at
                                                    // typeCode, so the load-time query also submits if
                                                    // the box was already checked when its reply
                                                    // arrived.
                                                    sumbitInfo();
                                                } else {
                                                    ToastUtil.showShort(mContext, "请学生缴费");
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
     * 住宿情况
     */
    private void getUserDorm() {
        // Builds the dormitory text from the bed record; it never touches the progress dialog.
        if (Wang.isNetworkConnected(mContext)) {

            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.QueryDormBedinfo)
                    .requestBody(body).build().connTimeOut(50000l)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A failure only logs, so the dormitory label keeps its layout text.
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.QueryDormBedinfo + "宿舍===", s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        Gson gson = new Gson();
                                        QueryDormBedinfoBean data = gson.fromJson(s, QueryDormBedinfoBean.class);
                                        try {
                                            if (data.getData() != null) {
                                                if (data.getData().getSchoolRoom() != null) {
                                                    // Concatenates building name, floor name and room
                                                    // name with no separators. A null floor or building
                                                    // throws into the inner catch and leaves the label
                                                    // unchanged.
                                                    tv_dormitory.setText(data.getData().getSchoolRoom().getSchoolFloor().getSchoolBuilding().getmC() + data.getData().getSchoolRoom().getSchoolFloor().getmC() + data.getData().getSchoolRoom().getmC());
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
     * 提交报到
     */
    private void sumbitInfo() {

        // Last step of the chain: records the report as confirmed by the logged-in teacher for the
        // teacher's link.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("confirmUserId", SPUserInfo.getInstance(mContext).getUserId());//当前登录用户的ID
            map.put("reportLinkId", linkId);//报到环节id

            // "stuIsConfirm" = "2" is added only when skipping; a normal confirmation leaves the
            // key out entirely.
            if (btn_commit.getText().toString().trim().equals("跳过")) {
                map.put("stuIsConfirm", "2");//跳过

            }

            Log.e("=====", JSON.toJSONString(map));
            RequestBody body2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Posts the map as a JSON string, as setGreenStu does, with a 50000 ms connect
            // timeout.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.updateStuReport)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build()
                    .connTimeOut(50000l)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.updateStuReport + "学生===", s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        ToastUtil.showShort(mContext, "报到成功");
                                        // Success closes the screen without setting a result code,
                                        // unlike the category path, which returns 200.
                                        finish();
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


}
