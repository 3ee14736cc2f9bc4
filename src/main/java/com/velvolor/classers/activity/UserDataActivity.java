/*
 * Shows a user's profile as a circular avatar plus two lists of label/value rows, fetched from the
 * server for the "id" passed in the intent. initData wires both RecyclerViews to adapters over
 * shared lists, registers the activity as the data listener, and sends one of two PUT requests
 * chosen by the "usertype" extra. onResData receives the reply and picks a parser by request name.
 * It appends rows to the lists and then tells the adapters to redraw. Type "1" gets school details
 * above and personal details below; type "6" gets everything in the upper list.
 */
package com.velvolor.classers.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvolor.bean.NoticeBean;
import com.velvolor.bean.UserDataParBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.updateinfo.adapter.SetUpAdapter;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.ImgUtils;
import com.velvolor.utils.SharePreferenceUtil;
import com.velvolor.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own DataInterface.DataBase listener, and onResData is where the replies to this
 * screen's requests are handled.
 */
public class UserDataActivity extends BaseActivity implements DataInterface.DataBase {
    @BindView(R.id.iv_stu_dorm_star)
    CircleImageView imageView;
    CustomProgressDialog dialog;
    private static final String TAG = "UserDataActivity";
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerview_selector_class_sex)
    RecyclerView recyclerViewSex;
    /**
     * Rows for the upper list. The adapter wraps this same list, so appending here and then
     * calling notifyDataSetChanged is how rows appear.
     */
    List<NoticeBean> list;
    /**
     * Rows for the lower list, shown through adapterSex. Only the user-detail reply fills it.
     */
    List<NoticeBean> listSex;
    SetUpAdapter adapter;
    SetUpAdapter adapterSex;
    SharedPreferences sp;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {

        return R.layout.activity_user_data;
    }

    /**
     * Sets the title and left-button state. initData assigns the same two values again.
     */
    @Override
    protected void initView() {
        titleName = "个人资料";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // Registers this activity before either request below is sent.
        DataInterface.getInstance().setOnDataBaseListener(this);
        dialog = new CustomProgressDialog(UserDataActivity.this, "", R.drawable.frame);
        new SharePreferenceUtil(this);
        sp = SharePreferenceUtil.getSP();
        titleName = "个人资料";
        leftBtnState = 0;
        list = new ArrayList<>();
        listSex = new ArrayList<>();
        // The adapters are created and attached before the request goes out, because onResData
        // appends to these lists and notifies these adapters.
        adapter = new SetUpAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapterSex = new SetUpAdapter(listSex);

        recyclerViewSex.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSex.setAdapter(adapterSex);

        // The extras must be present and carry "usertype" and "id"; a missing usertype throws
        // NullPointerException here. The value "6" selects the new-student request, and any other
        // value selects the general user-detail request.
        if (getIntent().getExtras().getString("usertype").equals("6")) {
            getNewStuInfo(getIntent().getExtras().getString("id"));
        } else {
            Log.e("id", getIntent().getExtras().getString("id"));
            getData(getIntent().getExtras().getString("id"));
        }

    }

    //获取用户信息
    private void getData(String id) {
        // Sends {"userId": id} as the JSON body. The name "getUserDetail" passed along is the one
        // onResData matches to choose the parser. Writing "" + id turns a null id into the text
        // "null".
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + id);
        String mapJson = JSON.toJSONString(map);
        DataInterface.getInstance().OKHttpPut(this, TAG, "getUserDetail", Comm.getUserDetail, mapJson);
    }

    /**
     * Follows the same pattern as getData, with the key "newStuId" and the name "GETNEWSTUINFO"
     * that onResData matches.
     */
    private void getNewStuInfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("newStuId", "" + id);
        String mapJson = JSON.toJSONString(map);
        DataInterface.getInstance().OKHttpPut(this, TAG, "GETNEWSTUINFO", Comm.GETNEWSTUINFO, mapJson);
    }
    /**
     * Dispatches on the request name and ignores any other name. User-detail replies are mapped
     * into UserDataParBean with Gson; new-student replies are read field by field with org.json.
     */
    @Override
    public void onResData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("getUserDetail".equals(InterfaceName)) {
            UserDataParBean userDataBean = gson.fromJson(res, UserDataParBean.class);
            LogUtil.e("userDataBean", res.toString());
            // The avatar URL is the host prefix followed by the returned path. Glide shows the
            // default portrait if loading fails.
            Glide.with(this).load(Comm.REAL_HOST_FTP + userDataBean.getData().getAvatar()).error(R.mipmap.person_touxiang).into(imageView);
            // Any exception while building rows is caught here, such as a null nested object or a
            // short birth value. Rows already appended stay in the list, but the remaining rows
            // and notify calls are skipped.
            try {
                NoticeBean noticeBean1 = new NoticeBean("", "名字", userDataBean.getData().getUserName(), 0);
                list.add(noticeBean1);
                String userType = getIntent().getExtras().getString("usertype");
                // For type "1", the upper list gets name, student number, department, major and
                // class, and the lower list gets sex, birthday, ethnicity and political status.
                // Other types get name, sex and birthday above, and phone and department below.
                if (userType.equals("1")) {
                    NoticeBean noticeBeanx = new NoticeBean("", "学号", userDataBean.getData().getRYH(), 0);
                    list.add(noticeBeanx);
                    NoticeBean noticeBean2 = new NoticeBean("", "系别", userDataBean.getData().getStuRegister().getDeptName(), 0);
                    list.add(noticeBean2);
                    NoticeBean noticeBean3 = new NoticeBean("", "专业", userDataBean.getData().getClassInfo().getProfessional().getName(), 0);
                    list.add(noticeBean3);
                    NoticeBean noticeBean4 = new NoticeBean("", "班级", userDataBean.getData().getClassInfo().getName(), 0);
                    list.add(noticeBean4);
                } else {
                    NoticeBean noticeBean3 = new NoticeBean("", "性别", userDataBean.getData().getXBMTEXT(), 0);
                    Log.e("性别", userDataBean.getData().getXBMTEXT());
                    list.add(noticeBean3);
                    String csrqStr = "";
                    if (!TextUtils.isEmpty(userDataBean.getData().getCSRQ())) {
                        // Keeps only the first 10 characters of the birth value, so a 19-character
                        // date-time string becomes its 10-character date part. A non-empty value
                        // shorter than 10 characters throws and ends in the catch.
                        csrqStr = userDataBean.getData().getCSRQ().substring(0, 10);
                    }
                    NoticeBean noticeBean4 = new NoticeBean("", "生日", csrqStr, 0);
                    list.add(noticeBean4);
                }

                adapter.notifyDataSetChanged();
                if (userType.equals("1")) {
                    NoticeBean noticeBean5 = new NoticeBean("", "性别", userDataBean.getData().getXBMTEXT(), 0);
                    listSex.add(noticeBean5);
                    String csrqStr = "";
                    if (!TextUtils.isEmpty(userDataBean.getData().getCSRQ())) {
                        csrqStr = userDataBean.getData().getCSRQ().substring(0, 10);
                    }
                    NoticeBean noticeBean6 = new NoticeBean("", "生日", csrqStr, 0);
                    listSex.add(noticeBean6);
                    NoticeBean noticeBean7 = new NoticeBean("", "民族", userDataBean.getData().getMZMTEXT(), 0);
                    listSex.add(noticeBean7);
                    NoticeBean noticeBean8 = new NoticeBean("", "政治面貌", userDataBean.getData().getZZMMMTEXT(), 0);
                    listSex.add(noticeBean8);
                } else {
                    NoticeBean noticeBean5 = new NoticeBean("", "电话", userDataBean.getData().getPhone(), 0);
                    listSex.add(noticeBean5);
                    // The department name is reached through the class info's professional entry,
                    // so a missing class info throws and the lower list is left unrefreshed.
                    NoticeBean noticeBean6 = new NoticeBean("", "所属部门", userDataBean.getData().getClassInfo().getProfessional().getDepartment().getName(), 0);
                    listSex.add(noticeBean6);
                }
                adapterSex.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("GETNEWSTUINFO".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                Log.e("新生信息", res);
                JSONObject data = jsonObject.optJSONObject("data");
                String avatar = data.optString("zP");
                // The regex "\\\\" matches one backslash, so a path like "a\b\c.jpg" becomes
                // "a/b/c.jpg" before loading.
                avatar = avatar.replaceAll("\\\\", "/");
                ImgUtils.setPathImage(avatar, R.mipmap.person_touxiang, imageView);
                String userName = data.optString("userName");
                initList("名字", userName);
                // Only "1" shows male. Any other value, including a missing one (optString then
                // returns ""), shows female.
                if ("1".equals(data.optString("xBM"))) {
                    initList("性别", "男");
                } else {
                    initList("性别", "女");
                }
                // Each optional section adds its row only when its object is present. The row
                // order stays fixed, but some rows may be absent.
                JSONObject schoolRoom = data.optJSONObject("schoolRoom");
                if (schoolRoom != null) {
                    initList("宿舍", StringUtil.isTextNull(schoolRoom.optString("mC")));
                }
                initList("电话", data.optString("phone"));
                JSONObject classInfo = data.optJSONObject("classInfo");
                if (classInfo != null) {
                    initList("班级", classInfo.optString("bJMC"));
                }
                JSONObject schoolProfessional = data.optJSONObject("schoolProfessional");
                if (schoolProfessional != null) {
                    initList("专业", schoolProfessional.optString("zYMC"));
                }
                JSONObject sysOrganization = data.optJSONObject("sysOrganization");
                if (sysOrganization != null) {
                    initList("系别", sysOrganization.optString("dWMC"));
                }
                JSONObject payInfoMap = data.optJSONObject("payInfoMap");
                if (payInfoMap != null) {
                    JSONArray stuPayInfo = payInfoMap.optJSONArray("stuPayInfo");
                    // Shows only the first payment entry's status text, and only when the array is
                    // non-empty.
                    if (stuPayInfo != null && stuPayInfo.length() > 0) {
                        String payStateText = stuPayInfo.optJSONObject(0).optString("payStateText");
                        initList("缴费情况", payStateText);
                    }
                }
                // Only the upper adapter is refreshed, because this path never fills the lower
                // list.
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //插入数据到list
    private void initList(String title, String str) {
        NoticeBean noticeBean = new NoticeBean("", title, str, 0);
        list.add(noticeBean);
    }
}
