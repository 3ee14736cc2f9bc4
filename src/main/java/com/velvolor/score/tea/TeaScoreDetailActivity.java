/*
 * Shows one class's average in each course of an exam, followed by a total. initView sets up the
 * dialog and layout manager; initData reads taskId, classId and title from the intent, binds the
 * adapter to the shared list and calls getAvgScore once. That request PUTs both ids and turns each
 * returned entry into a ScoreBean row carrying a course id, name, truncated average and the exact
 * average text, then appends a 总分 row. httpCode 401 opens the login dialog and other codes show a
 * failure toast.
 */
package com.velvolor.score.tea;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.adapter.ScoreDetailAdapter;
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

public class TeaScoreDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ScoreDetailAdapter adapter;
    private List<ScoreBean> list = new ArrayList<>();
    CustomProgressDialog dialog;
    private String taskId;
    private String classId;
    @BindView(R.id.tv_score_name)
    TextView tv_score_name;
    private String title;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_score_detail;
    }

    @Override
    protected void initView() {
        mContext = this;
        titleName = "查询结果";
        leftBtnState = 0;
        // Built in initView so getAvgScore, called later from initData, can show it.
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
       // getExtras() must be non-null; these three values come from the starting intent.
       taskId = getIntent().getExtras().getString("taskId");
        classId = getIntent().getExtras().getString("classId");
        title = getIntent().getExtras().getString("title");
        tv_score_name.setText(title);
        // The adapter wraps this same list, so rows added in the callback appear after
        // notifyDataSetChanged.
        adapter = new ScoreDetailAdapter(list);
        recyclerview.setAdapter(adapter);
        getAvgScore();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Instance state is not saved.
    }

    /**
     * Sends a PUT with the task and class ids and fills the list from the reply; without a network
     * it only shows a toast.
     */
    private void getAvgScore() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("taskId", taskId);
            map.put("classId", classId);
            Log.e("url==", Comm.AVGSCORE + JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).addHeader("api-version", "1.0")
                    .url(Comm.AVGSCORE)
                    .requestBody(body)
                    .build().connTimeOut(50000L).execute(new StringCallback() {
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
                        // An empty body does nothing further; the dialog is already closed.
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                JSONArray data = jsonObject.optJSONArray("data");
                                // An array's text is at least "[]", so this holds for any non-null
                                // array, and an empty one still produces a lone total row of 0.
                                if (data != null && (!data.toString().isEmpty() || data.length() > 0)) {
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject json = data.optJSONObject(i);
                                        String kcmc = json.optString("kcmc");//课程名称
                                        String pj = json.optString("pj");
                                        // examSubjectId becomes the row id; the total row has
                                        // none.
                                        String examSubjectId = json.optString("examSubjectId");
                                        ScoreBean scoreBean = new ScoreBean();
                                        scoreBean.setId(examSubjectId);
                                        scoreBean.setCourseName(kcmc);
                                        // Each row shows its average cut to a whole number; the
                                        // total adds the exact averages, so "87.6" and "90.4" give
                                        // 178, not 177.
                                        try {
                                            scoreBean.setCurrentScore((int)Double.parseDouble(pj));
                                            scoreBean.setRealScore(pj);
                                        } catch (NumberFormatException e) {
                                            // An average that does not parse skips that course,
                                            // and since the bean is dropped it never reaches the
                                            // list.
                                            continue;
                                        }
                                        list.add(scoreBean);
                                    }
                                    // Only rows whose pj parsed are in the list, so every parse
                                    // here succeeds; the list holds just these course rows because
                                    // getAvgScore runs once.
                                    double sumCurrent = 0;
                                    for (int i = 0; i < list.size(); i++) {
                                        sumCurrent += Double.parseDouble(list.get(i).getRealScore());
                                    }
                                    ScoreBean scoreBean = new ScoreBean();
                                    // The total row sets only a name and a truncated score; it has
                                    // no id or exact text.
                                    scoreBean.setCourseName("总分");
                                    scoreBean.setCurrentScore((int) sumCurrent);
                                    list.add(scoreBean);
                                }
                                // Runs for any 200 reply, even when data was missing and nothing
                                // was added.
                                adapter.notifyDataSetChanged();
                            } else if ("401".equals(httpCode)) {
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
