/*
 * Shows one student's details: it takes an id from the launching intent's extras, sends it to the
 * student-details endpoint, and turns the JSON reply into label/value rows in a RecyclerView under
 * a header with the avatar. initData sets up the adapter and header and then calls getData. The
 * callback in getData fills the string fields, calls addList once per row in a fixed order, and
 * then refreshes the adapter. The string fields and the list are shared between that callback and
 * addList. Fields start empty, and any field still empty produces no row.
 */
package com.velvolor.welcome.teacher;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.rsgl.RSGLBean;
import com.velvolor.rsgl.adapter.StuDetailAdapter;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 功能：学生详情
 * <p>
 */
public class WelcomeStuDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * The adapter is given the same list instance, so rows that addList appends show up once
     * notifyDataSetChanged is called.
     */
    private StuDetailAdapter adapter;
    /**
     * Only ever appended to, in the order addList is called; nothing here clears it.
     */
    private List<RSGLBean> list = new ArrayList<>();
    private Bundle bundle;
    private String classId;
    /**
     * Avatar view found inside the header inflated in initData, not in the activity layout; it is
     * loaded only after a response with code 200.
     */
    private ImageView imageViewNew;
    /**
     * Shown when the request starts and cancelled in both onError and onResponse, so it closes on
     * every outcome that reaches a callback.
     */
    CustomProgressDialog dialog;

    /**
     * Each detail field starts as an empty string, so a value missing from the reply stays empty
     * and addList drops its row.
     */
    private String bJMC = "";//班级名
    private String bZRGHNAME = "";//班主任
    private String zYMC = "";//专业
    private String dWMC = "";//系别
    private String name_ = "";//学年
    private String cSDMTEXT = "";//出生地
    private String mZMTEXT = "";//民族
    private String sFZJLXMTEXT = "";//证件类型
    private String sFZJH = "";//证件号
    private String zZMMMTEXT = "";//政治面貌
    private String jKZKMTEXT = "";//健康状况
    private String xXMTEXT = "";//血型
    private String xBMTEXT = "";//性别
    private String phone = "";//电话
    private String email = "";//邮箱
    private String xJH = "";//考生号
    private String rYH = "";//学号
    private String address = "";//详细地址
    private String avatar = "";//头像
    private String userName = "";//姓名
    private String bedCode = "";//床位编号
    private String roomName = "";//宿舍
    private String floorName = "";//宿舍楼层
    private String buildingName = "";//宿舍楼

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_class_name_punish;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
        titleName = "学生详情";
    }

    @Override
    protected void initData() {
        // The launching intent must supply extras with a String under "id"; that id is passed
        // unchanged to getData.
        bundle = getIntent().getExtras();
        adapter = new StuDetailAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        // Inflated with a null parent and added as a header, so the avatar sits above every detail
        // row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_header, null);
        adapter.addHeaderView(view);
        imageViewNew = (ImageView) view.findViewById(R.id.iv_my_jf_tag);
        String id = bundle.getString("id");
        getData(id);
    }

    /**
     * 获取数据
     *
     * @param id 学生ID
     */
    private void getData(String id) {
        // Without a connection no request is made, the dialog is never shown, and only a toast
        // appears.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", id);
            Log.e("参数", JSON.toJSONString(map));
            // The body is the map serialised by fastjson; for example, id "123" gives
            // {"userId":"123"}. It is sent as a PUT carrying the stored __vt_param__ header.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.STUDETAILS)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000L)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Only logged; no message is shown to the user and the list stays
                            // empty.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // Cancelled before parsing so the dialog closes whether parsing
                            // succeeds or throws.
                            dialog.cancel();
                            LogUtil.e("学生详情==", s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // optString turns a numeric 200 into "200", so the string
                                    // comparisons below match whether the server sends the code as
                                    // a number or as text. A missing key gives "" and falls
                                    // through to the failure toast.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONObject jsonData = jsonObject.optJSONObject("data");
                                        // Each nested object is read only when its parent is
                                        // present. A missing level leaves all of its fields at "",
                                        // so their rows are skipped.
                                        if (jsonData.optJSONObject("sysStuDetail") != null) {
                                            JSONObject sysStuDetail = jsonData.optJSONObject("sysStuDetail");
                                            if (sysStuDetail.optJSONObject("classInfo") != null) {
                                                JSONObject classInfo = sysStuDetail.optJSONObject("classInfo");
                                                bJMC = classInfo.optString("bJMC");
                                                bZRGHNAME = classInfo.optString("bZRGHNAME");
                                                // First avatar source. It is replaced when
                                                // stuRegister holds a sysUser, and only that later
                                                // value gets its backslashes converted.
                                                avatar = sysStuDetail.optString("zP");
                                                if (classInfo.optJSONObject("professional") != null) {
                                                    JSONObject professional = classInfo.optJSONObject("professional");
                                                    zYMC = professional.optString("zYMC");
                                                    if (professional.optJSONObject("department") != null) {
                                                        JSONObject department = professional.optJSONObject("department");
                                                        dWMC = department.optString("dWMC");
                                                    }
                                                }
                                            }
                                            if (sysStuDetail.optJSONObject("stuRegister") != null) {
                                                JSONObject stuRegister = sysStuDetail.optJSONObject("stuRegister");
                                                if (stuRegister.optJSONObject("schoolGrade") != null) {
                                                    JSONObject schoolGrade = stuRegister.optJSONObject("schoolGrade");
                                                    // The year value comes from stuRegister.schoolGrade,
                                                    // not from classInfo.
                                                    name_ = schoolGrade.optString("name_");
                                                }
                                                if (stuRegister.optJSONObject("sysUser") != null) {
                                                    JSONObject sysUser = stuRegister.optJSONObject("sysUser");
                                                    cSDMTEXT = sysUser.optString("cSDMTEXT");
                                                    mZMTEXT = sysUser.optString("mZMTEXT");
                                                    sFZJLXMTEXT = sysUser.optString("sFZJLXMTEXT");
                                                    sFZJH = sysUser.optString("sFZJH");
                                                    zZMMMTEXT = sysUser.optString("zZMMMTEXT");
                                                    jKZKMTEXT = sysUser.optString("jKZKMTEXT");
                                                    xXMTEXT = sysUser.optString("xXMTEXT");
                                                    xBMTEXT = sysUser.optString("xBMTEXT");
                                                    phone = sysUser.optString("phone");
                                                    email = sysUser.optString("email");
                                                    xJH = sysUser.optString("xJH");
                                                    rYH = sysUser.optString("rYH");
                                                    address = sysUser.optString("address");
                                                    // Overwrites the avatar read from sysStuDetail
                                                    // whenever a sysUser object is present, even when
                                                    // its zP is empty.
                                                    avatar = sysUser.optString("zP");
                                                    // The regex "\\\\" matches a single backslash, so a
                                                    // path like a\b.jpg becomes a/b.jpg before it is
                                                    // appended to the host prefix.
                                                    avatar = avatar.replaceAll("\\\\", "/");
                                                    userName = sysUser.optString("userName");
                                                }
                                                // Runs after the sysUser block, so the stuRegister
                                                // value of xJH replaces the one read from sysUser.
                                                // If stuRegister has no xJH key, this sets it to "".
                                                xJH = stuRegister.optString("xJH");
                                            }
                                        }
                                        // Read from data directly, not from sysStuDetail, so bed
                                        // details can appear even when the student section is
                                        // absent.
                                        if (jsonData.optJSONObject("sysUserBedInfo") != null) {
                                            JSONObject sysUserBedInfo = jsonData.optJSONObject("sysUserBedInfo");
                                            bedCode = sysUserBedInfo.optString("bedCode");
                                            if (sysUserBedInfo.optJSONObject("schoolRoom") != null) {
                                                JSONObject schoolRoom = sysUserBedInfo.optJSONObject("schoolRoom");
                                                // Room, floor and building each read the same key mC
                                                // from their own object.
                                                roomName = schoolRoom.optString("mC");
                                                if (schoolRoom.optJSONObject("schoolFloor") != null) {
                                                    JSONObject schoolFloor = schoolRoom.optJSONObject("schoolFloor");
                                                    floorName = schoolFloor.optString("mC");
                                                    if (schoolFloor.optJSONObject("schoolBuilding") != null) {
                                                        JSONObject schoolBuilding = schoolFloor.optJSONObject("schoolBuilding");
                                                        buildingName = schoolBuilding.optString("mC");
                                                    }
                                                }
                                            }
                                        }
                                        // The URL is Comm.REAL_HOST_FTP followed by the avatar
                                        // path; if loading fails, the person_touxiang image is
                                        // shown instead.
                                        Glide.with(WelcomeStuDetailActivity.this).load(Comm.REAL_HOST_FTP + avatar).error(R.mipmap.person_touxiang).into(imageViewNew);
                                        LogUtil.i("学生头像", Comm.REAL_HOST_FTP + avatar);
                                        // Rows appear in this call order, and addList skips empty
                                        // values, so between 0 and 22 rows are added per response.
                                        addList("姓名", userName);
                                        addList("性别", xBMTEXT);
                                        addList("班级", bJMC);
                                        addList("班主任", bZRGHNAME);
                                        addList("专业", zYMC);
                                        addList("系别", dWMC);
                                        addList("学年", name_);
                                        addList("电话号码", phone);
                                        addList("邮箱", email);
                                        addList("出生地", cSDMTEXT);
                                        addList("详细地址", address);
                                        addList("学号", rYH);
                                        addList("考生号", xJH);
                                        addList("民族", mZMTEXT);
                                        addList("身份证件类型", sFZJLXMTEXT);
                                        addList("政治面貌", zZMMMTEXT);
                                        addList("健康状况", jKZKMTEXT);
                                        addList("血型", xXMTEXT);
                                        addList("宿舍楼", buildingName);
                                        addList("宿舍楼层", floorName);
                                        addList("宿舍", roomName);
                                        addList("床位编号", bedCode);
                                        // Needed because addList only changes the backing list. It
                                        // is reached only when parsing got this far without an
                                        // exception.
                                        adapter.notifyDataSetChanged();
                                    } else if ("401".equals(httpCode)) {
                                        // A 401 opens the login dialog instead of showing any
                                        // data.
                                        DialogLoginUtil.initShow(WelcomeStuDetailActivity.this);
                                    } else {
                                        // Any other code, including a missing one, only shows a
                                        // short failure toast.
                                        ToastUtil.showShort(WelcomeStuDetailActivity.this, "请求失败");
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception thrown while parsing ends here, after the dialog
                                // is already cancelled. The adapter is then not refreshed.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }


    /**
     * 功能：加载数据到列表
     *
     * @param uName  详情名
     * @param uValue 详情值
     */
    private void addList(String uName, String uValue) {
        Log.e("uvalue", uValue);
        // Compares against "" rather than using TextUtils.isEmpty. Any non-empty value gets a row,
        // including whitespace-only text.
        if (!"".equals(uValue)) {
            RSGLBean bean = new RSGLBean();
            bean.setName(uName);
            bean.setNum(uValue);
            list.add(bean);
        }
    }
}
