/*
 * Shows one student's profile as label/value rows under a header avatar image. initData builds the
 * adapter with an inflated header, then takes the student id either from the "id" extra (when flag
 * is "true") or from a serialized RSGLBean under "list", and passes it to getData. getData PUTs
 * the id and walks the optional nested objects of the response into string fields, each defaulting
 * to "". It then loads the avatar with Glide and appends one row per non-empty field through
 * addList, in a fixed order. setData builds a smaller set of rows straight from intent extras, and
 * both paths feed the same list and adapter.
 */
package com.velvolor.rsgl;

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
import com.velvolor.rsgl.adapter.StuDetailAdapter;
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
 * 学生详情
 */

public class StuDetailActivity extends BaseActivity {

    CustomProgressDialog dialog;//加载提示
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    private String classId;
    private StuDetailAdapter adapter;
    private List<RSGLBean> list = new ArrayList<>();
    /**
     * Every profile field starts as "", so a field the response never fills is dropped by addList
     * instead of showing an empty row.
     */
    private String bJMC = "";
    private String bZRGHNAME = "";
    private String zYMC = "";
    private String dWMC = "";
    private String name = "";

    private String cSDMTEXT = "";
    private String mZMTEXT = "";
    private String sFZJLXMTEXT = "";
    private String sFZJH = "";
    private String zZMMMTEXT = "";
    private String jKZKMTEXT = "";
    private String xXMTEXT = "";
    private String xBMTEXT = "";
    private String phone = "";
    private String email = "";
    private String xJH = "";
    private String rYH = "";
    private String address = "";
    private String avatar = "";
    private String userName = "";
    /**
     * Kept as a field so that setData can read the extras again after initData.
     */
    private Bundle bundle;
    /**
     * Header image view that getData fills with the avatar.
     */
    private ImageView imageViewNew;//头像
    private String bedCode = "";
    private String roomName = "";
    private String floorName = "";
    private String buildingName = "";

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
        bundle = this.getIntent().getExtras();
        String flag = bundle.getString("flag");
        adapter = new StuDetailAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        // The header is inflated without a parent and added above all the data rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_header, null);
        adapter.addHeaderView(view);
        // The image view is looked up inside the header, not in the activity layout, because it
        // belongs to the inflated header.
        imageViewNew = (ImageView) view.findViewById(R.id.iv_my_jf_tag);
        // Either branch needs the matching extra: "id" when flag is "true", otherwise a serialized
        // RSGLBean under "list"; a missing flag extra throws at this comparison.
        if (flag.equals("true")) {
            String id = bundle.getString("id");
            getData(id);
        } else {
            RSGLBean bean = (RSGLBean) bundle.getSerializable("list");
            getData(bean.getId());
        }
    }

    /**
     * Builds five rows (name, student number, department, major, class), reading the first two
     * from the serialized "list" bean and the rest from the "orgName", "proName" and "className"
     * extras, so all of these must be present.
     */
    private void setData() {

        String orgName = bundle.getString("orgName");
        String proName = bundle.getString("proName");
        String className = bundle.getString("className");
        RSGLBean bean = (RSGLBean) bundle.getSerializable("list");
        RSGLBean bean4 = new RSGLBean();
        bean4.setName("姓名");
        bean4.setNum(bean.getName());
        list.add(bean4);

        RSGLBean bean5 = new RSGLBean();
        bean5.setName("学号");
        bean5.setNum(bean.getrYH());
        list.add(bean5);

        RSGLBean bean1 = new RSGLBean();
        bean1.setName("系别");
        bean1.setNum(orgName);
        list.add(bean1);

        RSGLBean bean2 = new RSGLBean();
        bean2.setName("专业");
        bean2.setNum(proName);
        list.add(bean2);

        RSGLBean bean3 = new RSGLBean();
        bean3.setName("班级");
        bean3.setNum(className);
        list.add(bean3);



    }

    private void getData(String id) {
        if (Wang.isNetworkConnected(this)) {
            // 进度条

            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", id);
            Log.e("参数", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.STUDETAILS)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On failure only the dialog closes; the list stays empty below the
                            // header.
                            dialog.cancel();

                        }

                        @Override
                        public void onResponse(Call call, String s) {

                            dialog.cancel();
                            Log.e("学生详情==", s.toString());

                            try {
                                // An empty body skips all parsing and leaves the screen showing
                                // only the header.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // A 200 response without a "data" object makes jsonData
                                        // null, and the exception is handled by the catch block at
                                        // the end.
                                        JSONObject jsonData = jsonObject.optJSONObject("data");
                                        // Each level is checked for null before descending, so a
                                        // missing class, major or department object leaves only
                                        // its own fields as "".
                                        if (jsonData.optJSONObject("sysStuDetail") != null) {
                                            JSONObject sysStuDetail = jsonData.optJSONObject("sysStuDetail");
                                            if (sysStuDetail.optJSONObject("classInfo") != null) {
                                                JSONObject classInfo = sysStuDetail.optJSONObject("classInfo");
                                                // optString returns "" for an absent key, so a
                                                // missing key behaves like an unset field and its
                                                // row is skipped.
                                                bJMC = classInfo.optString("bJMC");
                                                bZRGHNAME = classInfo.optString("bZRGHNAME");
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
                                                    name = schoolGrade.optString("name_");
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
                                                    avatar = sysUser.optString("avatar");
                                                    // The regex "\\\\" matches one backslash, so a path
                                                    // such as a\b\c.jpg becomes a/b/c.jpg before it is
                                                    // appended to the FTP host.
                                                    avatar = avatar.replaceAll("\\\\", "/");
                                                    userName = sysUser.optString("userName");
                                                }
                                            }
                                        }
                                        // The dormitory chain runs from bed to room to floor to
                                        // building, and each level takes its name from the "mC"
                                        // key.
                                        if (jsonData.optJSONObject("sysUserBedInfo") != null) {

                                            JSONObject sysUserBedInfo = jsonData.optJSONObject("sysUserBedInfo");
                                            bedCode = sysUserBedInfo.optString("bedCode");
                                            if (sysUserBedInfo.optJSONObject("schoolRoom") != null) {

                                                JSONObject schoolRoom = sysUserBedInfo.optJSONObject("schoolRoom");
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


                                        // The avatar path is appended directly to
                                        // Comm.REAL_HOST_FTP; the person placeholder is shown if
                                        // the load fails.
                                        Glide.with(StuDetailActivity.this)
                                                .load(Comm.REAL_HOST_FTP + avatar)
                                                .error(R.mipmap.person_touxiang)
                                                .into(imageViewNew);


                                        // The order of these calls sets the order of the rows on
                                        // screen, and each call adds a row only if its value is
                                        // non-empty.
                                        addList("姓名", userName);

                                        addList("性别", xBMTEXT);

                                        addList("班级", bJMC);

                                        addList("班主任", bZRGHNAME);

                                        addList("专业", zYMC);

                                        addList("系别", dWMC);

                                        addList("学年", name);

                                        addList("电话号码", phone);

                                        addList("邮箱", email);

                                        addList("出生地", cSDMTEXT);

                                        addList("详细地址", address);

                                        addList("学号", rYH);

                                        addList("学籍号", xJH);

                                        addList("民族", mZMTEXT);

                                        addList("身份证件类型", sFZJLXMTEXT);

                                        addList("身份证号", sFZJH);

                                        addList("政治面貌", zZMMMTEXT);

                                        addList("健康状况", jKZKMTEXT);

                                        addList("血型", xXMTEXT);

                                        addList("宿舍楼", buildingName);

                                        addList("宿舍楼层", floorName);

                                        addList("宿舍", roomName);

                                        addList("床位编号", bedCode);


                                        // A single notify after all the rows are appended redraws
                                        // the list once.
                                        adapter.notifyDataSetChanged();


                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuDetailActivity.this, "请求失败");

                                    }
                                }
                            } catch (Exception e) {
                                // An exception partway through leaves any rows already added to
                                // the list, but notifyDataSetChanged is never reached.
                                e.printStackTrace();
                            }


                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }

    }

    /**
     * Appends a label/value row unless the value is exactly ""; a JSON null arrives from optString
     * as the text "null" and is still added.
     */
    private void addList(String uName, String uValue) {
        Log.e("uvalue", uValue);
        if (!"".equals(uValue)) {

            RSGLBean bean2 = new RSGLBean();
            bean2.setName(uName);
            bean2.setNum(uValue);
            list.add(bean2);

        }


    }
}
