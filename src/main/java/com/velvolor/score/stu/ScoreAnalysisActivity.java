/*
 * Builds a list of score trend charts for one student: first one entry for recent total scores,
 * then one entry per course. Each entry is a ScoreBean holding points, axis labels, max, min and
 * length for ScoreAnalysisAdapter. initData binds the adapter to the shared list, reads stuId and
 * title from the intent and calls getScore. getScore PUTs {"stuId": ...}, and its onResponse
 * appends beans to that list and notifies the adapter. rl_data is made visible when the device is
 * offline, when httpCode is not 200, when parsing throws, or when no bean was produced; a
 * transport error in onError leaves it unchanged.
 */
package com.velvolor.score.stu;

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

public class ScoreAnalysisActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    CustomProgressDialog dialog;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Student id from the "stuId" extra; it is the only field in the request body.
     */
    private String stuId;
    private String title;
    /**
     * Shared with the adapter by reference, so beans appended in onResponse show up after
     * notifyDataSetChanged; this class never clears it.
     */
    private List<ScoreBean> list=new ArrayList<>();
    private ScoreAnalysisAdapter adapter;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_score_analysis;
    }

    @Override
    protected void initView() {
        mContext=this;
        leftBtnState=0;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        // The layout manager is set here, before initData attaches the adapter.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        adapter=new ScoreAnalysisAdapter(list);
        recyclerview.setAdapter(adapter);
        stuId=getIntent().getExtras().getString("stuId");
        title=getIntent().getExtras().getString("title");
        // The screen title comes from the caller's "title" extra rather than a fixed string.
        titleName=title;
        getScore();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 网络请求课程成绩
     */
    private void getScore() {
        if (Wang.isNetworkConnected(this)) {
            // Shown before the request; onError and onResponse both cancel it.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("stuId", stuId);
            Log.e("地址==",Comm.SCOREANALYSIS);
            Log.e("参数==",JSON.toJSONString(map));
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Carries the stored __vt_param__ session value and api-version 1.0 as headers, with a
            // 50000 ms connect timeout.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.SCOREANALYSIS)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // A transport failure only dismisses the dialog; rl_data and the list
                            // are left as they were.
                            dialog.cancel();

                        }
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("成绩分析==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONObject data = jsonObject.optJSONObject("data");
                                        // Total-score records. If the array is missing,
                                        // optJSONArray gives null, and the length call below
                                        // throws into the outer catch.
                                        JSONArray sumMap = data.optJSONArray("sumMap");
                                        ScoreBean bean;
                                        int[] score_sub;
                                        String[] text_sub;
                                        //最近总分
                                        if(sumMap.length()>0){
                                            bean = new ScoreBean();
                                            bean.setCourseName("总分");
                                            // With two or more records, each record maps to one
                                            // chart point with no padding.
                                            if(sumMap.length()>1){
                                                score_sub=new int[sumMap.length()+0];
                                                text_sub=new String[sumMap.length()+0];
                                                // Entries are written from the end backwards, so the
                                                // server's order is reversed: records [A, B, C]
                                                // become points [C, B, A].
                                                for (int i = 0; i < sumMap.length(); i++) {
                                                    try {
                                                        // The label keeps the first seven characters of
                                                        // startTime with '-' turned into '/', so a
                                                        // YYYY-MM-DD value becomes YYYY/MM. A missing or
                                                        // shorter value makes substring throw, and the label
                                                        // becomes a single space.
                                                        String startTime=sumMap.optJSONObject(i).optString("startTime");
                                                        startTime=startTime.substring(0,7);
                                                        startTime=startTime.replace("-","/");
                                                        text_sub[sumMap.length()-1-i]=startTime;
                                                    }catch (Exception e){
                                                        text_sub[sumMap.length()-1-i]=" ";
                                                    }
                                                    // The score is truncated toward zero, so "89.5"
                                                    // plots as 89. A missing or non-numeric sumScore
                                                    // throws outside the inner try and ends all parsing
                                                    // in the outer catch.
                                                    int sumScore=(int)Double.parseDouble(sumMap.optJSONObject(i).optString("sumScore"));
                                                    score_sub[sumMap.length()-1-i]=sumScore;
                                                }bean.setScore(score_sub);
                                                bean.setText(text_sub);
                                                // A single pass finds the extremes, seeded with the
                                                // first point; for [70, 85, 60] it gives max 85 and
                                                // min 60. System.out.print only echoes each value.
                                                int max = score_sub[0];
                                                int min = max;
                                                for (int i = 0; i < score_sub.length; i++) {
                                                    System.out.print(score_sub[i] + " ");
                                                    if (score_sub[i] > max) {
                                                        max = score_sub[i];
                                                    }
                                                    if (score_sub[i] < min) {
                                                        min = score_sub[i];
                                                    }
                                                }bean.setMaxScore(max);bean.setMinScore(min);
                                                // The length equals the number of records here,
                                                // since nothing is padded.
                                                bean.setLength(score_sub.length);
                                                list.add(bean);
                                            }else {
                                                // A single record is padded to two points, a leading
                                                // 0 with an empty label followed by the real score,
                                                // so the chart still has two points to draw. For a
                                                // score of 85 the points are [0, 85].
                                                score_sub=new int[2];
                                                text_sub=new String[2];
                                                score_sub[0]=0;
                                                text_sub[0]="";
                                                try {
                                                    String startTime=sumMap.optJSONObject(0).optString("startTime");
                                                    startTime=startTime.substring(0,7);
                                                    startTime=startTime.replace("-","/");
                                                    text_sub[1]=startTime;
                                                }catch (Exception e){
                                                    text_sub[1]="";
                                                }
                                                int sumScore=(int)Double.parseDouble(sumMap.optJSONObject(0).optString("sumScore"));
                                                score_sub[1]=sumScore;

                                                bean.setScore(score_sub);
                                                bean.setText(text_sub);
                                                // Because of the padded 0, min comes out as 0 unless
                                                // the real score is negative, and max is the real
                                                // score unless it is negative.
                                                int max = score_sub[0];
                                                int min = max;
                                                for (int i = 0; i < score_sub.length; i++) {
                                                    System.out.print(score_sub[i] + " ");
                                                    if (score_sub[i] > max) {
                                                        max = score_sub[i];
                                                    }
                                                    if (score_sub[i] < min) {
                                                        min = score_sub[i];
                                                    }
                                                }bean.setMaxScore(max);bean.setMinScore(min);
                                                bean.setLength(score_sub.length);
                                                list.add(bean);
                                            }
                                            // Notified once the total bean is in, before the
                                            // course entries are parsed.
                                            adapter.notifyDataSetChanged();
                                        }
                                        //最近课程
                                        JSONArray examSubjectruleInfoList = data.optJSONArray("examSubjectruleInfoList");
                                        if(examSubjectruleInfoList.length()>0){
                                            for (int i = 0; i < examSubjectruleInfoList.length(); i++) {
                                                bean = new ScoreBean();
                                                JSONObject json=examSubjectruleInfoList.optJSONObject(i);
                                                JSONObject schoolCourse=json.optJSONObject("schoolCourse");
                                                String kcmc=schoolCourse.optString("kcmc");
                                                bean.setCourseName(kcmc);
                                                JSONArray examSturesultList=json.optJSONArray("examSturesultList");
                                                // A course with an empty result list adds no bean,
                                                // so the list can hold fewer course entries than
                                                // there are courses.
                                                if(examSturesultList.length()>0){
                                                    if(examSturesultList.length()>1){
                                                        score_sub=new int[examSturesultList.length()];
                                                        text_sub=new String[examSturesultList.length()];
                                                        // Uses the same reversed fill as the totals: result
                                                        // j lands at index length-1-j.
                                                        for (int j = 0; j <examSturesultList.length() ; j++) {
                                                            JSONObject score=examSturesultList.optJSONObject(j);
                                                            int courseScore=(int)Double.parseDouble(score.optString("score"));
                                                            JSONObject examTaskinfo=score.optJSONObject("examTaskinfo");
                                                            try {
                                                                // If examTaskinfo is missing it is null here. That
                                                                // case and a startTime shorter than seven characters
                                                                // both fall into the catch, which leaves an empty
                                                                // label.
                                                                String time=examTaskinfo.optString("startTime").substring(0,7).replace("-","/");
                                                                text_sub[examSturesultList.length()-1-j]=time;
                                                            }catch (Exception e){
                                                                text_sub[examSturesultList.length()-1-j]="";
                                                            }
                                                            score_sub[examSturesultList.length()-1-j]=courseScore;
                                                        }bean.setScore(score_sub);
                                                        bean.setText(text_sub);
                                                        int max = score_sub[0];
                                                        int min = max;
                                                        for (int j = 0; j < score_sub.length; j++) {
                                                            System.out.print(score_sub[j] + " ");
                                                            if (score_sub[j] > max) {
                                                                max = score_sub[j];
                                                            }
                                                            if (score_sub[j] < min) {
                                                                min = score_sub[j];
                                                            }
                                                        }bean.setMaxScore(max);bean.setMinScore(min);
                                                        bean.setLength(score_sub.length);
                                                        list.add(bean);
                                                    }else {
                                                        // A single result is padded to two points, as with a
                                                        // single total, so min is 0 for any non-negative
                                                        // score.
                                                        score_sub=new int[2];
                                                        text_sub=new String[2];
                                                        score_sub[0]=0;
                                                        text_sub[0]="";
                                                        JSONObject score=examSturesultList.optJSONObject(0);
                                                        int courseScore=(int)Double.parseDouble(score.optString("score"));
                                                        JSONObject examTaskinfo=score.optJSONObject("examTaskinfo");
                                                        try {
                                                            String time=examTaskinfo.optString("startTime").substring(0,7).replace("-","/");
                                                            text_sub[1]=time;
                                                        }catch (Exception e){
                                                            text_sub[1]=" ";
                                                        }
                                                        score_sub[1]=courseScore;
                                                        bean.setScore(score_sub);
                                                        bean.setText(text_sub);
                                                        int max = score_sub[0];
                                                        int min = max;
                                                        for (int j = 0; j < score_sub.length; j++) {
                                                            System.out.print(score_sub[j] + " ");
                                                            if (score_sub[j] > max) {
                                                                max = score_sub[j];
                                                            }
                                                            if (score_sub[j] < min) {
                                                                min = score_sub[j];
                                                            }
                                                        }bean.setMaxScore(max);bean.setMinScore(min);
                                                        bean.setLength(score_sub.length);
                                                        list.add(bean);
                                                    }
                                                }
                                            }adapter.notifyDataSetChanged();
                                        }
                                        // The empty view appears only when neither part produced a
                                        // bean; a lone sumMap record, for example, is enough to
                                        // keep it hidden.
                                        if (list.size()<=0){
                                            rl_data.setVisibility(View.VISIBLE);
                                        }
                                    }else if("401".equals(httpCode)){
                                        DialogLoginUtil.initShow(mContext);
                                        // On 401 the login dialog opens and rl_data is shown as
                                        // well.
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        ToastUtil.showShort(mContext,"请求失败");
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Beans appended before the exception stay in the list, and
                                // rl_data is shown anyway.
                                rl_data.setVisibility(View.VISIBLE);
                                Log.e("异常", e.toString());
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            // No request is made when offline; the toast and rl_data are the only result.
            rl_data.setVisibility(View.VISIBLE);
        }
    }
}
