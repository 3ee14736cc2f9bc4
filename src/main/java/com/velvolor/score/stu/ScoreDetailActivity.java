/*
 * Shows the per-course scores of one exam for a student, followed by a total row. initData reads
 * stuId and the exam index from the intent, binds ScoreDetailAdapter to the shared list and calls
 * getScore, which PUTs {"stuId": ...} to Comm.MYSCORE. onResponse picks the exam at that index
 * from the returned data array, shows its examName, adds one ScoreBean per result and then a total
 * bean. The progress dialog built in initView is shown before the request, and both callbacks
 * cancel it.
 */
package com.velvolor.score.stu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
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
import com.velvolor.utils.L;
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

public class ScoreDetailActivity extends BaseActivity {
    @BindView(R.id.tv_score_name)
    TextView tv_score_name;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_root)LinearLayout ll_root;
    CustomProgressDialog dialog;
    /**
     * Shared with the adapter by reference; onResponse appends to it and then notifies.
     */
    private List<ScoreBean> list=new ArrayList<>();
    private ScoreDetailAdapter adapter;
    private String stuId;
    private String position;
    /**
     * Index into the response's data array, parsed from the string "position" extra in initData. A
     * non-numeric value makes parseInt throw there, outside any try.
     */
    private int position_int;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_score_detail;
    }

    @Override
    protected void initView() {
        mContext=this;
        titleName="查询结果";
        leftBtnState=0;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        // The layout manager is set before initData attaches the adapter.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        stuId=getIntent().getExtras().getString("stuId");
        position=getIntent().getExtras().getString("position");
        position_int=Integer.parseInt(position);
        adapter=new ScoreDetailAdapter(list);
        recyclerview.setAdapter(adapter);
        getScore();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
    /**
     * 网络请求课程成绩
     */
    private void getScore() {
        if(Wang.isNetworkConnected(this)){
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("stuId", stuId);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Sends the stored __vt_param__ session value and api-version 1.0 as headers, with a
            // 50000 ms connect timeout.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version","1.0")
                    .url(Comm.MYSCORE)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // A transport failure only dismisses the dialog, so the list stays
                            // empty.
                            dialog.cancel();

                        }
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.MYSCORE + "==", s.toString());
                            L.LogShitou("==",s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray data = jsonObject.optJSONArray("data");
                                        // An empty data array adds nothing. If position_int is
                                        // past the end, optJSONObject returns null, and the
                                        // optString call on it throws into the catch.
                                        if(data.length()>0){
                                            JSONObject json=data.optJSONObject(position_int);
                                            String examName=json.optString("examName");
                                            tv_score_name.setText(examName);
                                            JSONArray examSturesultList=json.optJSONArray("examSturesultList");
                                            double sum=0;
                                            for (int i = 0; i < examSturesultList.length(); i++) {
                                                ScoreBean bean=new ScoreBean();
                                                // The score is kept as its original string for the
                                                // total. A missing examSubjectruleInfo or
                                                // schoolCourse throws into the catch after earlier
                                                // beans were already added.
                                                String currentScore=examSturesultList.optJSONObject(i).optString("score");
                                                JSONObject examSubjectruleInfo=examSturesultList.optJSONObject(i).optJSONObject("examSubjectruleInfo");
                                                JSONObject schoolCourse=examSubjectruleInfo.optJSONObject("schoolCourse");
                                                String kcmc=schoolCourse.optString("kcmc");
                                                bean.setCourseName(kcmc);
                                                // Each row shows its score cut to a whole number;
                                                // the total adds the exact scores, so "89.5" and
                                                // "90.5" add up to 180, not 179.
                                                bean.setCurrentScore((int)Double.parseDouble(currentScore));
                                                bean.setRealScore(currentScore);
                                                list.add(bean);
                                            }for (int i = 0; i < list.size(); i++) {
                                                sum+=Double.parseDouble(list.get(i).getRealScore());
                                            }ScoreBean bean=new ScoreBean();bean.setCourseName("总分");
                                            bean.setCurrentScore((int)sum);list.add(bean);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }else if("401".equals(httpCode)){
                                        // A 401 opens the login dialog and leaves the list empty.
                                        DialogLoginUtil.initShow(mContext);
                                    }
                                    else {
                                        // Any other httpCode shows only a failure toast.
                                        ToastUtil.showShort(mContext,"请求失败");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                            }
                        }
                    });
        }else {
            // When offline, only the toast appears and no request is sent.
            ToastUtil.showShort(mContext,"网络已断开，请重新连接");
        }


        }

}
