/*
 * Shows one exam's class comparison. Two PUT requests carrying the exam id fetch class totals and
 * per-course class averages, and each reply is turned into ScoreBean rows appended to the list
 * behind a vertical RecyclerView. initView builds the progress dialog; initData binds the adapter,
 * reads the intent extras and starts both requests, which run independently of each other. Each
 * bean holds parallel arrays of class names and whole-number scores plus a course label. A reply
 * with httpCode 401 opens the login dialog, any other non-200 code shows a failure toast, and
 * parse errors are only logged.
 */
package com.velvolor.score.tea;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.adapter.TeaScoreClassPKAdapter;
import com.velvolor.score.bean.ScoreBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeaScoreClassPKActivity extends BaseActivity{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The adapter is built on this same list instance, so callbacks add to list and then call
     * notifyDataSetChanged rather than handing the adapter new data.
     */
    private TeaScoreClassPKAdapter adapter;
    private List<ScoreBean> list = new ArrayList<>();
    /**
     * One dialog is shared by both requests, so whichever callback finishes first hides it.
     */
    CustomProgressDialog dialog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String title;
    /**
     * Read from the intent extras in initData; examId is the value both requests send as taskId.
     */
    private String examId,gradeId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teascore_class_pk;
    }

    @Override
    protected void initView() {
        titleName = "查询结果";
        // Created here so it exists before initData starts the requests that show it.
        dialog = new CustomProgressDialog(this,"", R.drawable.frame);
        mCurrentCounter=1;
        leftBtnState=0;
    }

    @Override
    protected void initData() {

        // The adapter is attached before the requests start so their callbacks have a view to
        // refresh.
        adapter = new TeaScoreClassPKAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        // getExtras() must be non-null, so the starting intent has to carry these extras.
        title = getIntent().getExtras().getString("title");
        tv_title.setText(title);
        examId = getIntent().getExtras().getString("examId");
        gradeId = getIntent().getExtras().getString("gradeId");
        getClassData();
        getClassCOURSEData();
    }

    /**
     * Requests class totals for the exam and, if any come back, adds one row labelled 总分(均分) whose
     * arrays list every class and its score; without a network connection it only shows a toast.
     */
    private void getClassData() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("taskId", examId);
            // The body is the JSON object {"taskId": examId}, sent with PUT.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The __vt_param__ header takes the value stored in SPUserInfo for this user.
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).addHeader("api-version", "1.0")
                    .url(Comm.SUMCLASSPK)
                    .requestBody(body)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    L.e("sdfadfasdfas====" + s.toString());
                    // Both requests append to the shared list, so rows appear in whichever order
                    // the two responses arrive.
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String httpCode = jsonObject.optString("httpCode");
                        if (httpCode.equals("200")) {
                            JSONArray data = jsonObject.optJSONArray("data");
                            // An empty data array adds no row at all.
                            if (data.length() > 0) {
                                ScoreBean scoreBean = new ScoreBean();
                                // Arrays are sized to the whole data array, so an entry that is
                                // not an object leaves a 0 score and a null class name at its
                                // index.
                                int[] score = new int[data.length()];
                                String[] text = new String[data.length()];
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject json = data.optJSONObject(i);
                                    if (json != null) {
                                        String bjmc = json.optString("bjmc");
                                        String fs = json.optString("fs");
                                        // Scores are truncated toward zero, so "85.7" becomes 85;
                                        // a value that does not parse, including a missing one
                                        // read as "", throws out to the catch below and the whole
                                        // total row is dropped.
                                        int fss = (int)Double.parseDouble(fs);
                                        score[i] = fss;
                                        text[i] = bjmc;
                                    }
                                }
                                scoreBean.setScore(score);
                                scoreBean.setText(text);
                                scoreBean.setCourseName("总分(均分)");
                                list.add(scoreBean);
                                adapter.notifyDataSetChanged();
                            }
                        } else if ("401".equals(httpCode)) {
                            DialogLoginUtil.initShow(TeaScoreClassPKActivity.this);
                        } else {
                            ToastUtil.showShort(TeaScoreClassPKActivity.this, "请求失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("异常", e.toString());
                    }
                }
            });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
    /**
     * Requests per-course class averages; data is an object whose values are arrays, one per
     * course, and each non-empty array becomes its own row.
     */
    private void getClassCOURSEData() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("taskId", examId);
            Log.e("考试id===", examId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.CLASSSCOREOFCOURSE)
                    .requestBody(body)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    L.e("单科成绩====" + s.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String httpCode = jsonObject.optString("httpCode");
                        if (httpCode.equals("200")) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            // Only the arrays are kept; the keys serve just to reach them.
                            Iterator<?> itName = data.keys();
                            List<JSONArray> list_array = new ArrayList<>();
                            while(itName.hasNext()) {
                                String specID = itName.next().toString();
                                JSONArray jsonArray = data.optJSONArray(specID);
                                list_array.add(jsonArray);
                            }
                            if (list_array.size() > 0) {
                                // The label lets a bad score skip the rest of that course, not
                                // just one class.
                                courses:
                                for (int i = 0; i < list_array.size(); i++) {
                                    JSONArray array = list_array.get(i);
                                    if(array.length()>0) {
                                        ScoreBean scoreBean = new ScoreBean();
                                        int[] score = new int[array.length()];
                                        String[] text = new String[array.length()];
                                        // The course name is taken from the kcmc field of the
                                        // first entry only.
                                        scoreBean.setCourseName(array.optJSONObject(0).optString("kcmc"));
                                        for (int j = 0; j < array.length(); j++) {
                                            JSONObject json = array.optJSONObject(j);
                                            if (json != null) {
                                                String bjmc = json.optString("bjmc");
                                                // Averages come from pj here, unlike fs in the
                                                // totals request.
                                                String fs = json.optString("pj");
                                                int fss;
                                                try {
                                                    // Truncated like the totals: "79.5" gives 79.
                                                    fss = (int)Double.parseDouble(fs);
                                                } catch (NumberFormatException e) {
                                                    Log.e("异常", e.toString());
                                                    // A pj that does not parse abandons this course's
                                                    // row entirely, so no half-filled row is added;
                                                    // later courses still load.
                                                    continue courses;
                                                }
                                                score[j] = fss;
                                                text[j] = bjmc;
                                            }
                                        }
                                        Log.e("班级==", text.toString());
                                        scoreBean.setScore(score);
                                        scoreBean.setText(text);
                                        // Each course row is added and shown as soon as it is
                                        // built.
                                        list.add(scoreBean);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else if ("401".equals(httpCode)) {
                            DialogLoginUtil.initShow(TeaScoreClassPKActivity.this);
                        } else {
                            ToastUtil.showShort(TeaScoreClassPKActivity.this, "请求失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("异常", e.toString());
                    }
                }
            });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
