/*
 * Loads a class's score analysis from the server and shows it as a vertical list, one row per
 * total or course. initView builds the progress dialog and layout manager, and initData binds an
 * adapter to the shared list before calling getScore. getScore sends the classId in a JSON PUT
 * request. Its callback turns each element of the response's data array into a ScoreBean holding
 * per-exam averages, period labels, max, min and count, appends it to the list, then refreshes the
 * adapter. On any failure path the rl_data view is made visible instead.
 */
package com.velvolor.score.tea;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.adapter.ScoreAnalysisAdapter;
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
import org.json.JSONObject;

public class TeaScoreAnalysisActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ScoreAnalysisAdapter adapter;
    CustomProgressDialog dialog;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Backing list shared with the adapter; the response callback appends to it in place, so the
     * adapter must be notified after each batch.
     */
    private List<ScoreBean> list = new ArrayList<>();

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_score_analysis;
    }

    @Override
    protected void initView() {
        mContext = this;
        titleName = "成绩分析";
        leftBtnState = 0;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // The adapter has to exist before getScore runs, because the response callback calls
        // notifyDataSetChanged on it.
        adapter = new ScoreAnalysisAdapter(list);
        recyclerview.setAdapter(adapter);
        getScore();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 获取成绩
     */
    private void getScore() {
        // Without a connection no request is sent; the user gets a toast and rl_data is shown at
        // once.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // Expects the launching Intent to carry extras with a classId string; it becomes the
            // only field of the JSON body.
            map.put("classId", getIntent().getExtras().getString("classId"));
            Log.e("地址==", Comm.CLASSSCOREANALYSIS);
            Log.e("参数==", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Sends a PUT with the JSON body, the stored __vt_param__ value as a header,
            // api-version 1.0 and a 50000 ms connect timeout.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.CLASSSCOREANALYSIS)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On a transport error only the dialog is closed, so the list stays as
                            // it was and rl_data is not shown.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("成绩分析==", s.toString());
                            try {
                                // An empty response string skips all parsing and leaves the screen
                                // unchanged.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // The success check reads httpCode from the JSON body rather
                                    // than the HTTP status.
                                    if ("200".equals(httpCode)) {
                                        JSONArray data = jsonObject.optJSONArray("data");
                                        if (data.length() > 0) {
                                            for (int i = 0; i < data.length(); i++) {
                                                ScoreBean scoreBean = new ScoreBean();
                                                JSONObject json = data.optJSONObject(i);
                                                JSONArray array;
                                                String courseName;
                                                // Element 0 is treated as the overall total and read
                                                // from its zongfeng array; every later element is a
                                                // course whose name comes from the first entry of
                                                // its subjectId array.
                                                if (i == 0) {
                                                    array = json.optJSONArray("zongfeng");
                                                    courseName = "总分";
                                                } else {
                                                    array = json.optJSONArray("subjectId");
                                                    courseName = array.optJSONObject(0).optString("courseName");
                                                }
                                                int score_sub[] = new int[array.length()];
                                                String text_sub[] = new String[array.length()];
                                                scoreBean.setCourseName(courseName);
                                                for (int j = 0; j < array.length(); j++) {
                                                    JSONObject examTaskinfo = array.optJSONObject(j);
                                                    try {
                                                        // Keeps the first seven characters of startTime with
                                                        // dashes turned into slashes, giving a year/month
                                                        // label; a shorter or missing value throws and falls
                                                        // back to an empty label.
                                                        String time = examTaskinfo.optString("startTime").substring(0, 7).replace("-", "/");
                                                        text_sub[j] = time;
                                                    } catch (Exception e) {
                                                        text_sub[j] = "";
                                                    }
                                                    // Parses pingjunfen as a double and truncates it
                                                    // toward zero, so "78.6" becomes 78; an unparsable
                                                    // value throws to the outer catch, which abandons
                                                    // the remaining elements.
                                                    int courseScore = (int) Double.parseDouble(examTaskinfo.optString("pingjunfen"));
                                                    score_sub[j] = courseScore;
                                                }
                                                scoreBean.setScore(score_sub);
                                                scoreBean.setText(text_sub);
                                                // Seeds max and min from the first score; an empty
                                                // array throws here and the outer catch shows
                                                // rl_data. For scores 72, 85, 64 the loop ends with
                                                // max 85 and min 64, and length 3.
                                                int max = score_sub[0], min = max;
                                                for (int k = 0; k < score_sub.length; k++) {
                                                    System.out.print(score_sub[k] + " ");
                                                    if (score_sub[k] > max)    //判断最大值
                                                    {
                                                        max = score_sub[k];
                                                    }
                                                    if (score_sub[k] < min)   //判断最小值
                                                    {
                                                        min = score_sub[k];
                                                    }
                                                }
                                                scoreBean.setMaxScore(max);
                                                scoreBean.setMinScore(min);
                                                scoreBean.setLength(score_sub.length);
                                                list.add(scoreBean);
                                            }
                                            // Runs once after all elements are appended, so the
                                            // list refreshes in a single pass.
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            // A data array with no elements counts as "no data"
                                            // and shows rl_data instead of the list.
                                            rl_data.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // Code 401 opens the login dialog and also shows rl_data.
                                        DialogLoginUtil.initShow(mContext);
                                        rl_data.setVisibility(View.VISIBLE);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                // Any parse failure shows rl_data, but ScoreBeans appended before
                                // the failure stay in the list without an adapter refresh.
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
        }
    }

}
