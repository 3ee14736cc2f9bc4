/*
 * Runs the student's confirmation of one check-in step. Start-up reads the intent extras, draws a
 * QR code of the user id and step id, and sends four requests. Those requests load the step's
 * contact person, the dormitory bed, the current school year (which then triggers the
 * payment-status query) and the user's class. Every response comes back through OnResultData,
 * keyed by the interface name given to the request. Commit runs a chain: fetch the student's
 * report record, keep its id in enId, ask for the teacher's status, then post the update. When
 * isStuSign is "1", a signature must first be drawn and uploaded so that stuSignPath holds the
 * server path.
 */
package com.velvolor.welcome.student.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.velvolor.bean.QueryDormBedinfoBean;
import com.velvolor.bean.QueryLinkForStuBean;
import com.velvolor.bean.QuerySchoolYearbean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.bean.UpdataDetailReportStupayinfoBean;
import com.velvolor.classers.activity.TeacherClassParActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.ReferendumCheckActivity;
import com.velvolor.referendum.teacher.activity.ReferendumQzActivity;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.ZxingTools;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.PermissionsUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ScrollViewForEdittext;
import com.velvolor.utils.SharePreferenceUtil;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.welcome.student.bean.QueryReportStuReportBean1;
import com.velvolor.welcome.teacher.activity.ShowImageActvity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 学生确认报到
 */
public class ReportCommitActivity extends BaseDataActivity implements PermissionsUtil.IPermissionsCallback {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_moblie)
    TextView tvMoblie;
    @BindView(R.id.tv_my_pay)
    TextView tvMyPay;
    @BindView(R.id.tv_my_class)
    TextView tvMyClass;
    @BindView(R.id.tv_my_dormitory)
    TextView tvMyDormitory;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_report_address)
    TextView tvReportAddress;
    @BindView(R.id.lin_my_pay)
    LinearLayout linMyPay;
    @BindView(R.id.lin_my_class)
    LinearLayout linMyClass;
    @BindView(R.id.lin_my_dormitory)
    LinearLayout linMyDormitory;
    @BindView(R.id.lin_qz_type)
    LinearLayout lin_qz_type;
    @BindView(R.id.lin_qz)
    LinearLayout lin_qz;
    @BindView(R.id.img_qzyl)
    ImageView img_qzyl;
    @BindView(R.id.edit_remark)
    TextView tvRemark;
    /**
     * This id is resolved through the luban library's R class, not the app's own R.
     */
    @BindView(top.zibin.luban.R.id.scrollView)
    ScrollView scrollView;
    /**
     * Empty until the GetCurrUserClass response arrives; while empty, tapping the class row does
     * nothing.
     */
    String classId = "";
    String primarykeyId = "";
    String reportPlace = "";
    /**
     * Read from the intent; "1" shows the signature area and makes an uploaded signature a
     * precondition of committing.
     */
    String isStuSign = "";
    /**
     * Server path of the uploaded signature, set only by the FileInfo response and sent as
     * stuSignPath in the update request.
     */
    String stuSignPath = "";
    String remark = "";
    private View deView;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_report_commit;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "迎新";
    }

    @Override
    protected void initBaseView() {
        // The decor view and the scroll view are handed to ScrollViewForEdittext together.
        deView = getWindow().getDecorView();
        ScrollViewForEdittext.setLayout(deView, scrollView);
        // isStuSign must be present in the intent, because equals is later called on it without a
        // null check.
        primarykeyId = getIntent().getStringExtra("primarykeyId");
        reportPlace = getIntent().getStringExtra("reportPlace");
        isStuSign = getIntent().getStringExtra("isStuSign");
        remark = getIntent().getStringExtra("remark");
        titleName = "确认报到";
        try {
            // The icon is loaded as a Bitmap and the QR image is built only in the callback. For
            // user "u1" and step id "r9" the encoded text is "u1,r9", drawn at 400dp converted to
            // pixels.
            Glide.with(mContext).load(R.mipmap.icon2x).asBitmap().into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    img.setImageBitmap(ZxingTools.createQRImage(SPUserInfo.getInstance(ReportCommitActivity.this).getUserId() + "," + getIntent().getExtras().getString("id"), BaseTools.dip2px(ReportCommitActivity.this, 400.0), resource));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the locally stored class name until the GetCurrUserClass response replaces it.
        tvMyClass.setText(SPUserInfo.getInstance(this).getClassName());
        tvRemark.setText(remark);
        tvReportAddress.setText(reportPlace);
        if (isStuSign.equals("1")) {
            visible(lin_qz_type);
        }
        // None of these four calls waits for the others; each result is handled in OnResultData
        // under its interface name.
        getData();
        getDormData();
        getYearId();
        GetCurrUserClass();
    }

    /**
     * Assigned only when the signature area is tapped, so the permission and activity-result
     * forwarding below check it for null.
     */
    PermissionsUtil permissionsUtil;

    /**
     * 查询学年ID
     */
    private void getYearId() {
        // Asks for school years with currentState "1"; the handler uses only the first entry's id.
        Map<String, String> m = new HashMap<>();
        m.put("currentState", "1");
        String mejson = JSON.toJSONString(m);
        OKHttpPut(this, TAG, "QuerySchoolYear", Comm.QuerySchoolYear, mejson);
    }

    /**
     * 缴费情况
     */
    private void getData(String schoolId) {
        Map<String, String> m = new HashMap<>();
        m.put("userId", SPUserInfo.getInstance(this).getUserId());
        m.put("schoolYearId", schoolId);
        String mejson = JSON.toJSONString(m);
        OKHttpPut(this, TAG, "缴费", Comm.UpdateDetailReportStupayinfo, mejson);
    }

    /**
     * 查询宿舍信息
     */
    private void getDormData() {
        Map<String, String> m = new HashMap<>();
        m.put("userId", SPUserInfo.getInstance(this).getUserId());
        String mejson = JSON.toJSONString(m);
        OKHttpPut(this, TAG, "QueryDormBedinfo", Comm.QueryDormBedinfo, mejson);
    }

    /**
     * 载入老师信息
     */
    private void getData() {
        // Loads the step's contact person; the response fills the name, phone and avatar views.
        Map<String, String> m = new HashMap<>();
        m.put("id", getIntent().getExtras().getString("id"));
        m.put("stuId", SPUserInfo.getInstance(this).getUserId());
        String mejson = JSON.toJSONString(m);
        OKHttpPut(this, TAG, "QueryLinkForStu", Comm.QueryLinkForStu, mejson);
    }

    /**
     * 修改报到表
     */
    private void QueryReportStuReport(String type, String id) {
        Map<String, String> m = new HashMap<>();
        m.put("reportLinkId", getIntent().getExtras().getString("id"));
        m.put("id", id);
        if (type.equals("2")) {
            m.put("stuIsConfirm", "4");
        } else if (type.equals("1")) {
            m.put("stuIsConfirm", "1");
        }
        m.put("userId", SPUserInfo.getInstance(this).getUserId());
        // The signature is checked again here, so a missing upload stops the post with a toast.
        if (isStuSign.equals("1")) {
            if (TextUtils.isEmpty(stuSignPath)) {
                ToastUtil.showShort(this, "请重新签字");
                return;
            }
            m.put("stuSignPath", stuSignPath);
        }
        String mejson = JSON.toJSONString(m);
        OKHttpPost(this, TAG, "updateStuReport", Comm.updateStuReportWrite, mejson);
    }

    private void fileUpload(String path) {
        // The upload map is keyed by the file's name; the response arrives as "FileInfo" and sets
        // stuSignPath.
        Map<String, File> map = new HashMap<>();
        File file = new File(path);
        map.put(file.getName(), file);
        OKHttpPostFile(this, TAG, "FileInfo", Comm.FileInfo, map);
    }

    /**
     * 检查老师状态
     */
    private void QueryTeaOkStu() {
        Map<String, String> m = new HashMap<>();
        // Response handled under "QueryTeaOkStu", which decides whether the update is posted.
        m.put("reportLinkId", getIntent().getExtras().getString("id"));
        m.put("userId", SPUserInfo.getInstance(this).getUserId());
        String mejson = JSON.toJSONString(m);
        OKHttpPut(this, TAG, "QueryTeaOkStu", Comm.QueryTeaOkStu, mejson);
    }

    /**
     * 查询当前用户班级
     */
    private void GetCurrUserClass() {
        Map<String, String> m = new HashMap<>();
        // Sends an empty JSON object; the server identifies the user on its own.
        String mejson = JSON.toJSONString(m);
        OKHttpPut(this, TAG, "GetCurrUserClass", Comm.GetCurrUserClass, mejson);
    }

    @Override
    protected void initBaseEvent() {
        linMyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ReportCommitActivity.this, ReportPayParActivity.class);
                i.putExtra("userId", SPUserInfo.getInstance(ReportCommitActivity.this).getUserId());
                startActivity(i);
            }
        });
        linMyClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(classId)) {
                    Intent i = new Intent(ReportCommitActivity.this, TeacherClassParActivity.class);
                    i.putExtra("Showtype", "新生");
                    i.putExtra("id", classId);
                    startActivity(i);
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a signature required and none uploaded yet, only a toast is shown and the
                // chain does not start.
                if (isStuSign.equals("1")) {
                    if (TextUtils.isEmpty(stuSignPath)) {
                        ToastUtil.showShort(ReportCommitActivity.this.mContext, "请签字");
                    } else {
                        QueryReportStuReport();
                    }
                } else {
                    QueryReportStuReport();
                }
            }
        });
        lin_qz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests both storage permissions with request code 1; the outcome arrives in
                // onPermissionsGranted or onPermissionsDenied.
                permissionsUtil = PermissionsUtil
                        .with(ReportCommitActivity.this)
                        .requestCode(1)
                        .isDebug(true)//开启log
                        .permissions(
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                        .request();
            }
        });
    }

    /**
     * First step of the commit chain; its response, "查询学生报到情况", supplies enId and triggers
     * QueryTeaOkStu.
     */
    private void QueryReportStuReport() {
        Map<String, String> m = new HashMap<>();
        m.put("reportLinkId", getIntent().getExtras().getString("id"));
        m.put("userId", SPUserInfo.getInstance(this).getUserId());
        String mejson = JSON.toJSONString(m);
        OKHttpPut(this, TAG, "查询学生报到情况", Comm.QueryReportStuReport, mejson);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionsUtil only receives the result if it has been set up, which happens when the
        // signature area is tapped.
        if (permissionsUtil != null) {
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // permissionsUtil is assigned only after the signature area has been tapped. A result that
        // arrives before then is not passed to it.
        if (permissionsUtil != null) {
            permissionsUtil.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Code.RESULT8 is the request code used in onPermissionsGranted. The returned "path" is
        // uploaded, and "bitmapPath" is decoded for the preview.
        if (data != null && requestCode == Code.RESULT8) {
            Log.e("=====", "=======");
            String bitmapPath = data.getExtras().getString("bitmapPath");
            fileUpload(data.getExtras().getString("path"));
            try {
                img_qzyl.setImageBitmap(BitmapFactory.decodeFile(bitmapPath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        // The independent if blocks dispatch on the name passed with each request; exactly one
        // matches a given response.
        Gson gson = new Gson();
        if ("QuerySchoolYear".equals(InterfaceName)) {
            try {
                QuerySchoolYearbean querySchoolYearbean = gson.fromJson(res, QuerySchoolYearbean.class);
                // An empty year list makes get(0) throw; the exception is caught, so the payment
                // status is never requested.
                getData(querySchoolYearbean.getData().get(0).getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("缴费".equals(InterfaceName)) {
            UpdataDetailReportStupayinfoBean data = gson.fromJson(res, UpdataDetailReportStupayinfoBean.class);
            try {
                // Maps payState: "0" means unpaid (red), "1" partly unpaid (red), "2" fully paid
                // (green), and anything else unpaid (red). A null data object throws and only
                // resets the text, leaving the colour unchanged.
                if (data.getData().getPayState().equals("0")) {
                    tvMyPay.setTextColor(getResources().getColor(R.color.red));
                    tvMyPay.setText("未缴费");
                } else if (data.getData().getPayState().equals("1")) {
                    tvMyPay.setTextColor(getResources().getColor(R.color.red));
                    tvMyPay.setText("部分未缴");
                } else if (data.getData().getPayState().equals("2")) {
                    tvMyPay.setTextColor(getResources().getColor(R.color.limegreen));
                    tvMyPay.setText("全部缴费");
                } else {
                    tvMyPay.setTextColor(getResources().getColor(R.color.red));
                    tvMyPay.setText("未缴费");
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvMyPay.setText("未缴费");
            }
        }
        if ("updateStuReport".equals(InterfaceName)) {
            LogUtil.i("环节报到的IsEnd", getIntent().getExtras().getString("isEnd"));
            // A missing isEnd, or any value other than "1", ends just this step; "1" ends the
            // whole check-in process.
            if (StringUtil.isEmpty(getIntent().getExtras().getString("isEnd")) || !"1".equals(getIntent().getExtras().getString("isEnd"))) {
                ToastUtil.showShort(this, "报到成功");
                finish();
            } else {
                //所有流程结束，迎新完成
                Intent i = new Intent(this, MainShowActivity.class);
                startActivity(i);
                // Stores "1" as userType before the other screens are closed.
                SharePreferenceUtil.put(mActivity, "userType", "1");
                //关闭所有的activity
                new ActivityTools().addActivitys(this);
                ToastUtil.showShort(this, "报到流程已结束，即将开始你的大学生活！");
                ActivityTools.finishActivitys();
            }
        }
        if ("QueryTeaOkStu".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // The update is posted only for data "1" or "2", and both use the enId stored by
                // the report-record response; any other value only shows a toast.
                if (jsonObject.optString("data").equals("1")) {
                    //确认全部报到
                    QueryReportStuReport("1", enId);
                } else if (jsonObject.optString("data").equals("2")) {
                    //确认未报到
                    QueryReportStuReport("2", enId);
                } else {
                    ToastUtil.showShort(this, "请负责人老师确认报到");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("QueryDormBedinfo".equals(InterfaceName)) {
            QueryDormBedinfoBean queryDormBedinfoBean = gson.fromJson(res, QueryDormBedinfoBean.class);
            try {
                if (queryDormBedinfoBean.getData() != null) {
                    if (queryDormBedinfoBean.getData().getSchoolRoom() != null) {
                        // Joins the building, floor and room names with no separator: "A", "3" and
                        // "301" give "A3301". A null floor or building throws and leaves the text
                        // unchanged.
                        tvMyDormitory.setText(
                                queryDormBedinfoBean.getData().getSchoolRoom().getSchoolFloor().getSchoolBuilding().getmC() +
                                        queryDormBedinfoBean.getData().getSchoolRoom().getSchoolFloor().getmC() +
                                        queryDormBedinfoBean.getData().getSchoolRoom().getmC()
                        );
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("QueryLinkForStu".equals(InterfaceName)) {
            try {
                QueryLinkForStuBean queryLinkForStuBean = gson.fromJson(res, QueryLinkForStuBean.class);
                tvName.setText(queryLinkForStuBean.getData().getDutyRoleUser().getUserName());
                tvMoblie.setText(queryLinkForStuBean.getData().getDutyRoleUser().getPhone());
                // Backslashes in the avatar path become slashes, so "img\\a.png" yields
                // "img/a.png", which is appended to the FTP download host. A null avatar throws,
                // and the catch clears the name.
                if (!TextUtils.isEmpty(queryLinkForStuBean.getData().getDutyRoleUser().getAvatar().replaceAll("\\\\", "/"))) {
                    final String url = Comm.REAL_HOST_FTP_DOWN + "/" + queryLinkForStuBean.getData().getDutyRoleUser().getAvatar().replaceAll("\\\\", "/");
                    Glide.with(mContext).load(url).error(R.drawable.img_icon).into(imgUser);
                    imgUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(mContext, ShowImageActvity.class);
                            i.putExtra("imgUrl", url);
                            startActivity(i);
                        }
                    });
                } else {
                    imgUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showShort(mContext, "加载头像失败");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvName.setText("");
            }
        }
        if ("GetCurrUserClass".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Only the first user in the data array is read; it sets classId, which enables
                // the class row, and replaces the class name.
                if ((jsonObject.optJSONArray("data") != null)) {
                    if (jsonObject.optJSONArray("data").length() > 0) {
                        SysUserBean sysUserBean = (SysUserBean) GsonUtils.getInstanceByJson(SysUserBean.class, jsonObject.optJSONArray("data").get(0).toString());
                        classId = sysUserBean.getClassInfo().getId();
                        tvMyClass.setText(sysUserBean.getClassInfo().getBJMC());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("FileInfo".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Takes filePath of the first entry in fileLists. If fileLists is missing, the
                // exception is caught and stuSignPath keeps its earlier value.
                stuSignPath = jsonObject.optJSONArray("fileLists").optJSONObject(0).optString("filePath");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("查询学生报到情况".equals(InterfaceName)) {
            QueryReportStuReportBean1 queryReportStuReportBean = gson.fromJson(res, QueryReportStuReportBean1.class);
            // Takes the first record's id; an empty list skips the teacher status check.
            if (queryReportStuReportBean.getData().size() > 0) {
                enId = queryReportStuReportBean.getData().get(0).getId();
                QueryTeaOkStu();
            }
        }
    }

    /**
     * Shared between the report-record handler, which sets it, and the QueryTeaOkStu handler,
     * which sends it as the record id.
     */
    private String enId = "";

    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        // Opens ReferendumQzActivity for a result, passing ReferendumCheckActivity's class as the
        // "class" extra; the drawing returns through onActivityResult under Code.RESULT8.
        Intent i = new Intent(mContext, ReferendumQzActivity.class);
        i.putExtra("class", ReferendumCheckActivity.class);
        startActivityForResult(i, Code.RESULT8);
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {
        // A denied permission only shows a toast, so no signature can be taken until it is
        // granted.
        ToastUtil.showShort(this, "权限获取失败,请重新设置");
    }
}
