/*
 * Shows one class's students with their scores for a task in a vertical RecyclerView, either the
 * total score or the score for a single subject. initData reads the ids and the title from the
 * extras, and the title picks the request: "总分" calls getAvgScore and anything else calls
 * getCourseScore. Both methods send a JSON PUT with the __vt_param__ header from SPUserInfo and a
 * 50-second connect timeout, and show the progress dialog until a reply arrives. They then append
 * one ScoreBean per returned row to the list the adapter shows. An httpCode of 401 opens the login
 * dialog, and any other code besides 200 shows a short failure toast.
 */
package com.velvolor.score.tea;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.adapter.TeaCourseScoreDetailAdapter;
import com.velvolor.score.bean.ScoreBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 老师查看班级学生总分及科目成绩
 */
public class TeaCourseScoreDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The adapter shares this list by reference. Rows are only appended and never cleared, so each
     * request adds to what is already there, and the adapter shows new rows only after
     * notifyDataSetChanged.
     */
    private List<ScoreBean> list = new ArrayList<>();
    private TeaCourseScoreDetailAdapter adapter;
    /**
     * All four values come from the launching extras. courseId is sent to the server as
     * examSubjectId.
     */
    private String taskId, title, classId, courseId;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_course_score_detail;
    }

    @Override
    protected void initView() {
        mContext = this;
        leftBtnState = 0;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        taskId = getIntent().getExtras().getString("taskId");
        classId = getIntent().getExtras().getString("classId");
        courseId = getIntent().getExtras().getString("courseId");
        title = getIntent().getExtras().getString("title");
        titleName = title;
        // The adapter is built on the still-empty list before any request runs, so rows appended
        // later show through this same adapter.
        adapter = new TeaCourseScoreDetailAdapter(list);
        recyclerview.setAdapter(adapter);

        //根据标题判断是总分还是科目成绩
        if (title.equals("总分")) {
            getAvgScore();
        } else {
            getCourseScore();//单独科目
        }
    }


    /**
     * This is left empty and does not call super, so nothing is written to outState, not even the
     * view hierarchy state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 获取班级学生总分成绩
     */
    private void getAvgScore() {
        // When offline, no request is made and only the toast is shown; the list stays empty.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("taskId", taskId);
            map.put("classId", classId);
            // The body is the map written as JSON, for example {"taskId":"t1","classId":"c1"}.
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            // connTimeOut takes milliseconds, so 50000 means 50 seconds.
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Comm.SUMSTUDENTS)
                    .requestBody(body).build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    // On failure the error is logged and only the dialog closes. The list is left
                    // as it was and no toast is shown.
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    // The dialog is closed before parsing, so it goes away even when the body is
                    // empty or malformed.
                    dialog.cancel();
                    Log.e("数据=====", s.toString());
                    try {
                        // An empty body is ignored silently: there is no toast and no adapter
                        // update.
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String httpCode = jsonObject.optString("httpCode");
                            // optString also turns a numeric 200 into "200", so this check works
                            // whether the server sends the code as a number or as a string.
                            if ("200".equals(httpCode)) {
                                JSONArray data = jsonObject.optJSONArray("data");
                                if (data.length() > 0) {
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject object = data.optJSONObject(i);
                                        String score = object.optString("score");
                                        // Scores are cut toward zero, so "87.9" shows as 87. A
                                        // missing or non-numeric score is kept as received.
                                        try {
                                            score = "" + (int) Double.parseDouble(score);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        String userName = object.optString("userName");
                                        ScoreBean bean = new ScoreBean();
                                        bean.setName(userName);
                                        bean.setRealScore(score);
                                        // The number is the row's 1-based position in the server's
                                        // array; for example, the third row gets 3. Nothing is
                                        // sorted here, so the ranking shown follows the server's
                                        // order.
                                        bean.setNumber(i + 1);
                                        list.add(bean);
                                    }
                                }
                                // This runs once after the whole loop, so all rows appear
                                // together. It also runs when the array is empty.
                                adapter.notifyDataSetChanged();
                            } else if ("401".equals(httpCode)) {
                                DialogLoginUtil.initShow(mContext);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        // If parsing fails partway through the loop, the rows already appended
                        // stay in the list. notifyDataSetChanged is skipped, though, so those rows
                        // show only after a later refresh.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * 获取班级科目成绩
     */
    private void getCourseScore() {
        // Follows the same flow as getAvgScore, but with a different URL and an extra
        // examSubjectId field in the body; only the request differs.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("taskId", taskId);
            map.put("classId", classId);
            map.put("examSubjectId", courseId);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Comm.COURSESTUDENTS)
                    .requestBody(body).build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    Log.e("数据=====", s.toString());
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                JSONArray data = jsonObject.optJSONArray("data");
                                if (data.length() > 0) {
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject object = data.optJSONObject(i);
                                        String score = object.optString("score");
                                        // Cuts the decimal part, e.g. "59.5" shows as 59; a
                                        // non-numeric score is kept as received.
                                        try {
                                            score = "" + (int) Double.parseDouble(score);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        String userName = object.optString("userName");
                                        ScoreBean bean = new ScoreBean();
                                        bean.setName(userName);
                                        bean.setRealScore(score);
                                        bean.setNumber(i + 1);
                                        // Each row has the same userName and score shape as in
                                        // getAvgScore and is numbered from 1 in server order.
                                        list.add(bean);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else if ("401".equals(httpCode)) {
                                // A 401 opens the login dialog without a toast and leaves the list
                                // unchanged.
                                DialogLoginUtil.initShow(mContext);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }
}
