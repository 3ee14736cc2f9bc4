/*
 * Shows one selectable list (classes, students, grades or exams) and either returns the tapped
 * entry to the caller or opens a score screen for it. The "title" extra read in initData picks
 * which fetch method fills the shared list and also decides what a tap does. Each fetch method
 * sends a PUT request with a JSON body and two headers, then clears and refills the list in its
 * callback and refreshes the adapter. The click listener reads the same list, and for "班级成绩" also
 * the parallel grade-id list, by adapter position.
 */
package com.velvolor.score.tea;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.ClassNamePunishBean;
import com.velvolor.punishment.adapter.ClassNamePunishAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.L;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 班级名称选择
 */

public class TeaScoreClassActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Placeholder layout made visible on every path that leaves nothing to show: an empty data
     * array, a non-200 code, a parse exception or no network; nothing in this class sets it back
     * to hidden.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    /**
     * Read once from the launching intent; every later branch, both the fetch choice and the tap
     * handling, compares against this exact string.
     */
    private String title;
    private ClassNamePunishAdapter adapter;
    /**
     * Single backing list shared by reference with the adapter, so the fetch callbacks change it
     * in place and then notify; tap handling indexes it by adapter position.
     */
    private List<ClassNamePunishBean> list = new ArrayList<>();
    CustomProgressDialog dialog;
    /**
     * Only set in "学生选择" mode, and sent to the server under the key "pjClassUnionId" rather than
     * as a class id.
     */
    private String classId;// 班级Id
    /**
     * Only set in "考试选择" mode, from the "gradeId" extra, and sent as the exam-list filter.
     */
    private String gradeId;// 年级Id
    /**
     * Filled only by getClassData, one entry per added class, so index i here matches index i in
     * list after a class load.
     */
    private List<String> list_gradeId = new ArrayList<>();// 每个班级对应年级id

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        // The same layout serves all four selection modes; only the data and the title differ.
        return R.layout.activity_class_name_punish;
    }

    @Override
    protected void initView() {
        // Default title; initData overwrites it for the four known selection titles and leaves it
        // as is for any other title.
        titleName = "班级选择";
        // The fetch methods call show and cancel on this dialog, so it has to exist before any of
        // them runs.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
    }


    @Override
    protected void initData() {
        // The adapter is built over the field list itself, not a copy, which is why the callbacks
        // only need notifyDataSetChanged after editing list.
        adapter = new ClassNamePunishAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        // The launching intent must carry extras with a "title" string; every equals call below
        // dereferences it.
        title = getIntent().getExtras().getString("title");
        // Each of the four selection titles loads its own kind of list; student and exam modes
        // also need an id extra to filter by.
        if (title.equals("班级选择")) {// 班级选择
            titleName = title;
            getClassData();
        } else if (title.equals("学生选择")) {// 学生选择
            titleName = title;
            classId = getIntent().getExtras().getString("classId");
            getStuData();
        } else if (title.equals("年级选择")) {// 年级选择
            titleName = title;
            getGradeId();
        } else if (title.equals("考试选择")) {// 考试选择
            titleName = title;
            gradeId = getIntent().getExtras().getString("gradeId");
            getExam();
        } else {
            // Any other title, such as "成绩分析" or "班级成绩", loads the teacher's classes, and
            // titleName stays at the value set in initView.
            getClassData();
        }
        Log.e("title", title);

        // A tap either navigates onward (the two score titles) or hands the tapped entry back
        // through setResult and closes; a title matching none of the six branches makes a tap do
        // nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (title.equals("成绩分析")) {
                    Bundle bundle = new Bundle();
                    // The tapped class's name becomes the next screen's title, and its class id
                    // goes along as "classId".
                    bundle.putString("title", list.get(position).getName());
                    bundle.putString("classId", list.get(position).getId());
                    startActivity(TeaScoreAnalysisActivity.class, bundle);
                } else if (title.equals("班级成绩")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", list.get(position).getName());
                    bundle.putString("classId", list.get(position).getId());
                    // Relies on list_gradeId having been filled in step with list by getClassData;
                    // for example, a tap at position 2 sends the grade id that was added together
                    // with the third class.
                    bundle.putString("gradeId", list_gradeId.get(position));
                    startActivity(TeaMyScoreActivity.class, bundle);
                } else if (title.equals("班级选择")) {
                    // 传递数据
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The key "list" carries one bean, not a list; the cast throws
                    // ClassCastException at runtime unless the bean class implements Serializable.
                    bundle.putSerializable("list", (Serializable) list.get(position));
                    Log.e("list===", list.get(position).getName());
                    intent.putExtras(bundle);
                    // Result codes tell the four selection modes apart for the caller: 200 for a
                    // class, 201 for a student, 202 for a grade and 203 for an exam.
                    setResult(200, intent);
                    finish();
                } else if (title.equals("学生选择")) {
                    // 传递数据
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) list.get(position));
                    intent.putExtras(bundle);
                    setResult(201, intent);
                    finish();
                } else if (title.equals("年级选择")) {
                    // 传递数据
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) list.get(position));
                    intent.putExtras(bundle);
                    setResult(202, intent);
                    finish();
                } else if (title.equals("考试选择")) {
                    // 传递数据
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) list.get(position));
                    intent.putExtras(bundle);
                    setResult(203, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 获取班级列表
     */
    private void getClassData() {
        // With no connection no request is sent; the else branch shows a toast and the placeholder
        // instead.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The body is the JSON object {"teaId": <current user id>}, serialized by fastjson.
            map.put("teaId", SPUserInfo.getInstance(this).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Every request in this class uses PUT with the "__vt_param__" value from the stored
            // user info and "api-version" 1.0; only the URL and the body differ.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.CLASSBYTEAID)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());
                            // Clearing before parsing means an error or empty reply leaves an
                            // empty list, not the results of an earlier load; the adapter is not
                            // notified of this clear.
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The success test reads an "httpCode" field inside the JSON body,
                                // not the HTTP status; optString returns "" when the field is
                                // absent, which falls through to the generic failure toast.
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    // A missing "data" array makes length() throw a
                                    // NullPointerException, which lands in the catch below and
                                    // shows the placeholder.
                                    if (data.length() > 0) {
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            if (json != null) {
                                                // Example: an element
                                                // {"id":"u1","schoolGradeId":"g1","schoolClassInfo":{"id":"c1",...}}
                                                // gives a bean with id c1 and pjClassUnionId u1, and
                                                // appends g1 to list_gradeId.
                                                String pjClassUnionId = json.optString("id");// 班级联合Id
                                                JSONObject schoolClassInfo = json.optJSONObject("schoolClassInfo");
                                                // A missing "schoolClassInfo" object makes this
                                                // throw, which ends the loop through the catch;
                                                // classes added before that point stay in the list.
                                                String cid = schoolClassInfo.optString("id");
                                                String name = schoolClassInfo.optString("bJMC");
                                                String gradeId = json.optString("schoolGradeId");
                                                list_gradeId.add(gradeId);

                                                ClassNamePunishBean classNamePunishBean = new ClassNamePunishBean();
                                                classNamePunishBean.setId(cid);
                                                classNamePunishBean.setName(name);
                                                classNamePunishBean.setPjClassUnionId(pjClassUnionId);
                                                list.add(classNamePunishBean);
                                                // The adapter is notified after each added item, so
                                                // the list appears row by row while the loop runs;
                                                // elements that are not JSON objects are skipped
                                                // without notice.
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    // A 401 code opens the login dialog and also shows the
                                    // placeholder, since nothing was loaded.
                                    DialogLoginUtil.initShow(TeaScoreClassActivity.this);
                                    rl_data.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.showShort(TeaScoreClassActivity.this, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // The catch covers malformed JSON as well as missing nested
                                // objects; any items already added remain visible.
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                rl_data.setVisibility(View.VISIBLE);
                            }

                        }
                    });

        } else {
            ToastUtil.showShort(TeaScoreClassActivity.this, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取学生列表
     */
    private void getStuData() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // classId holds whatever the caller put in the "classId" extra, sent here as the class
            // union id; for a class chosen in this screen that would be its pjClassUnionId field,
            // not its id.
            map.put("pjClassUnionId", classId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.STUDENTBYCLASSID)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    if (data.length() > 0) {
                                        Log.e("班级学生列表大小", data.length() + "");
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            if (json != null) {
                                                // The student's id and display name come from the
                                                // nested "sysUser" object; if it is absent the loop
                                                // stops in the catch.
                                                JSONObject sysUser = json.optJSONObject("sysUser");
                                                String id = sysUser.optString("id");
                                                String name = sysUser.optString("userName");
                                                ClassNamePunishBean classNamePunishBean = new ClassNamePunishBean();
                                                classNamePunishBean.setId(id);
                                                classNamePunishBean.setName(name);
                                                list.add(classNamePunishBean);
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                    rl_data.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                rl_data.setVisibility(View.VISIBLE);
                                Log.e("异常", e.toString());
                            }

                        }
                    });

        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 年级列表获取
     */

    private void getGradeId() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // Sends the same teacher id as getClassData, but to the grade endpoint, so the
            // teacher's grades are listed instead of classes.
            map.put("teaId", SPUserInfo.getInstance(mContext).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.GETGRADEID)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    if (data.length() > 0) {
                                        Log.e("年级列表大小", data.length() + "");
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            if (json != null) {
                                                // Grade id and name are read from the nested
                                                // "schoolGrade" object, not from the top-level
                                                // element.
                                                JSONObject schoolGrade = json.optJSONObject("schoolGrade");
                                                String id = schoolGrade.optString("id");
                                                String name = schoolGrade.optString("name");
                                                ClassNamePunishBean classNamePunishBean = new ClassNamePunishBean();
                                                classNamePunishBean.setId(id);
                                                classNamePunishBean.setName(name);
                                                list.add(classNamePunishBean);
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                    rl_data.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                rl_data.setVisibility(View.VISIBLE);
                                Log.e("异常", e.toString());
                            }

                        }
                    });

        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 考试列表获取
     */

    private void getExam() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // gradeId comes from the "gradeId" extra read in initData just before this call.
            map.put("gradeId", gradeId);
            Log.e("年级Id==", gradeId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.GETEXAMLIST)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());
                            list.clear();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    if (data.length() > 0) {
                                        Log.e("考试列表大小", data.length() + "");
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            if (json != null) {
                                                // Exam id and name sit directly on each array
                                                // element, with no nested object to unwrap.
                                                String id = json.optString("id");
                                                String name = json.optString("examName");
                                                ClassNamePunishBean classNamePunishBean = new ClassNamePunishBean();
                                                classNamePunishBean.setId(id);
                                                classNamePunishBean.setName(name);
                                                list.add(classNamePunishBean);
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                    rl_data.setVisibility(View.VISIBLE);
                                } else {
                                    // Any httpCode other than "200" or "401", an empty one
                                    // included, shows this toast together with the placeholder.
                                    ToastUtil.showShort(mContext, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                rl_data.setVisibility(View.VISIBLE);
                                Log.e("异常", e.toString());
                            }

                        }
                    });

        } else {
            // Same offline handling as the other three fetch methods: a toast plus the
            // placeholder, and list stays as it was.
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
        }
    }
}
