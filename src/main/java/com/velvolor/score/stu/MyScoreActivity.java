/*
 * Shows one student's scores for the latest exam, course by course, next to the previous exam's
 * scores, the change between them, and an added total row. initData reads the title and stuId
 * extras, binds the adapter over list and calls getScore. getScore sends stuId as JSON in a PUT to
 * Comm.MYSCORE, and its callback parses the response into ScoreBean rows in list, then refreshes
 * the adapter. When the response holds two or more exams, the first is taken as current and the
 * second as previous, matched on course name; list_last is only a scratch list for that match. The
 * right title button opens the exam history screen for the same student.
 */
package com.velvolor.score.stu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.adapter.MyScoreAdapter;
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

public class MyScoreActivity extends BaseActivity {



    /**
     * Progress indicator shown while the score request runs. It is created in initView and closed
     * by both request callbacks, so getScore needs initView to have built it first.
     */
    CustomProgressDialog dialog;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.score_name)
    TextView score_name;

    /**
     * Empty-state view. It is made visible when there is no network, the response has no exams,
     * the server code is neither 200 nor 401, or parsing throws.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    private String title;

    private String stuId;

    /**
     * Rows given to the adapter: one per course of the current exam, then a single total row. It
     * is filled only in the response callback and never cleared, so a second successful load would
     * append a second set.
     */
    private List<ScoreBean> list = new ArrayList<>();

    /**
     * Per-course scores of the previous exam, used only to look up lastScore by course name while
     * list is built.
     */
    private List<ScoreBean> list_last = new ArrayList<>();

    private MyScoreAdapter adapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_myscore;
    }

    @Override
    protected void initView() {
        mContext = this;
        leftBtnState = 0;
        // Label "历史" for the right title button, whose click is handled in onRightBtnClick.
        rightBtnName = "历史";
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);



        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));

    }

    @Override
    protected void initData() {
        // The starting Intent must carry the title and stuId extras; the title also becomes the
        // screen title through titleName.
        title = getIntent().getExtras().getString("title");
        stuId=getIntent().getExtras().getString("stuId");
        titleName=title;

        // The adapter is built over list before getScore runs, so the response callback can fill
        // list and call notifyDataSetChanged on an adapter that is already attached.
        adapter = new MyScoreAdapter(list);
        recyclerview.setAdapter(adapter);

        getScore();
    }

    /**
     * Overridden with an empty body and no super call, so nothing is written into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();

        // Passes stuId on so the history screen queries the same student.
        Bundle bundle=new Bundle();
        bundle.putString("stuId",stuId);
        startActivity(MyScoreHistroyActivity.class,bundle);
    }

    /**
     * Sends the request only when a network is connected; otherwise it shows a toast and the empty
     * view and sends nothing.
     */
    private void getScore() {
        if (Wang.isNetworkConnected(this)) {

            dialog.show();

            Map<String, Object> map = new HashMap<>();

            map.put("stuId", stuId);



            Log.e("参数", Comm.MYSCORE + JSON.toJSONString(map));


            // The body is the JSON object {"stuId": stuId}, sent as UTF-8 JSON.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            // PUT request with the session value from SPUserInfo in the __vt_param__ header and
            // api-version 1.0; connTimeOut(50000) sets a 50-second connect timeout.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext)
                            .get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.MYSCORE)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        // A transport failure only logs and closes the dialog; the empty view
                        // stays hidden.
                        @Override
                        public void onError(Call call, Exception e) {

                            Log.e("请求失败", e.toString());
                            dialog.cancel();

                        }

                        @Override
                        public void onResponse(Call call, String s) {

                            // The dialog is closed before parsing, so it goes away even when
                            // parsing below fails.
                            dialog.cancel();
                            Log.e(Comm.MYSCORE + "==", s.toString());
                            L.LogShitou("==", s.toString());

                            try {
                                // An empty body is ignored: no rows are added and the empty view
                                // is not shown.
                                if (!TextUtils.isEmpty(s)) {

                                    JSONObject jsonObject = new JSONObject(s);

                                    // Success is judged by the httpCode field inside the JSON
                                    // body, compared as a string, not by the HTTP status of the
                                    // call.
                                    String httpCode = jsonObject.optString("httpCode");

                                    if ("200".equals(httpCode)) {


                                        // A missing data array gives null here, and the length
                                        // check then throws; the catch below turns that into the
                                        // empty view.
                                        JSONArray data=jsonObject.optJSONArray("data");

                                        if(data.length()>0){
                                            // With two or more entries, entry 0 is the current
                                            // exam and entry 1 the previous one; any further
                                            // entries are ignored.
                                            if(data.length()>1){
                                                JSONObject json0=data.optJSONObject(0);
                                                JSONObject json1=data.optJSONObject(1);
                                                String examName=json0.optString("examName");
                                                // The header shows the name of the current exam,
                                                // taken from entry 0.
                                                score_name.setText(examName);
                                                JSONArray examSturesultList0=json0.optJSONArray("examSturesultList");
                                                JSONArray examSturesultList1=json1.optJSONArray("examSturesultList");
                                                for(int i=0;i<examSturesultList0.length();i++){
                                                    ScoreBean bean=new ScoreBean();
                                                     String currentScore=examSturesultList0.optJSONObject(i).optString("score");
                                                    JSONObject examSubjectruleInfo0=examSturesultList0.optJSONObject(i).optJSONObject("examSubjectruleInfo");
                                                     JSONObject schoolCourse0=examSubjectruleInfo0.optJSONObject("schoolCourse");

                                                     String kcmc0=schoolCourse0.optString("kcmc");
                                                     bean.setCourseName(kcmc0);
                                                     // Scores arrive as strings and are parsed as
                                                     // doubles, then truncated toward zero, so "87.5"
                                                     // becomes 87. An empty or non-numeric score throws
                                                     // NumberFormatException, which lands in the catch;
                                                     // rows added up to that point stay in list and the
                                                     // adapter is not refreshed.
                                                     bean.setCurrentScore((int)Double.parseDouble(currentScore));
                                                     // Last score and change start at 0 and are
                                                     // overwritten only when the previous exam has the
                                                     // same course.
                                                     bean.setLastScore(0);
                                                     bean.setScoreLeave(0);
                                                    list.add(bean);
                                                }   for(int i=0;i<examSturesultList1.length();i++){
                                                    ScoreBean bean=new ScoreBean();

                                                    String lastScore=examSturesultList1.optJSONObject(i).optString("score");

                                                    JSONObject examSubjectruleInfo1=examSturesultList1.optJSONObject(i).optJSONObject("examSubjectruleInfo");
                                                    JSONObject schoolCourse1=examSubjectruleInfo1.optJSONObject("schoolCourse");

                                                    String kcmc1=schoolCourse1.optString("kcmc");
                                                    bean.setCourseName(kcmc1);
                                                    bean.setLastScore((int)Double.parseDouble(lastScore));
                                                    list_last.add(bean);
                                                }


                                                // Matches each current course to the first previous
                                                // entry with an equal course name. For example,
                                                // current Math 90 against previous Math 85 sets
                                                // lastScore 85 and scoreLeave 5. A course missing
                                                // from the previous exam keeps 0 for both.
                                                for(int i=0;i<list.size();i++){

                                                     String course=list.get(i).getCourseName();

                                                    for(int j=0;j<list_last.size();j++){
                                                        if(list_last.get(j).getCourseName().equals(course)){
                                                            list.get(i).setLastScore(list_last.get(j).getLastScore());
                                                            int scoreLeave=list.get(i).getCurrentScore()-list_last.get(j).getLastScore();
                                                            list.get(i).setScoreLeave(scoreLeave);
                                                            break;
                                                        }
                                                    }
                                                }


                                                    // Sums for the total row. sumCurent adds every
                                                    // course; sumLast adds only nonzero last scores,
                                                    // which gives the same result because zeros add
                                                    // nothing.
                                                    int sumCurent=0;
                                                    int sumLast=0;
                                                for(int  i=0;i<list.size();i++){
                                                     sumCurent=sumCurent+list.get(i).getCurrentScore();
                                                    if(list.get(i).getLastScore()!=0){
                                                        sumLast=sumLast+list.get(i).getLastScore();
                                                    }


                                                }
                                                // Total row. For example, Math 90/85 plus English 80
                                                // with no previous match gives current 170, last 85
                                                // and change 85: the unmatched course's score enters
                                                // sumCurent, but nothing enters sumLast for it.
                                                ScoreBean scoreBean=new ScoreBean();
                                                scoreBean.setLastScore(sumLast);
                                                scoreBean.setCurrentScore(sumCurent);
                                                scoreBean.setCourseName("总分");
                                                scoreBean.setScoreLeave(sumCurent-sumLast);
                                                list.add(scoreBean);

                                            }else{
                                                // Only one exam: every row carries its current
                                                // score, with last score and change both 0.
                                                JSONObject json0=data.optJSONObject(0);
                                                String examName=json0.optString("examName");
                                                score_name.setText(examName);
                                                JSONArray examSturesultList0=json0.optJSONArray("examSturesultList");
                                                for(int i=0;i<examSturesultList0.length();i++){
                                                    ScoreBean bean=new ScoreBean();
                                                    String currentScore=examSturesultList0.optJSONObject(i).optString("score");
                                                    JSONObject examSubjectruleInfo0=examSturesultList0.optJSONObject(i).optJSONObject("examSubjectruleInfo");
                                                    JSONObject schoolCourse0=examSubjectruleInfo0.optJSONObject("schoolCourse");

                                                    String kcmc0=schoolCourse0.optString("kcmc");
                                                    bean.setCourseName(kcmc0);
                                                    bean.setCurrentScore((int)Double.parseDouble(currentScore));
                                                    bean.setLastScore(0);
                                                    bean.setScoreLeave(0);
                                                    list.add(bean);
                                                }
                                                // sumLeave is never increased, so the total row here
                                                // has last score 0 and change 0. For example, scores
                                                // of 90 and 80 give a total of 170.
                                                int sumCurent=0;
                                                int sumLeave=0;
                                                for(int  i=0;i<list.size();i++){
                                                    sumCurent=sumCurent+list.get(i).getCurrentScore();
                                                }
                                                ScoreBean scoreBean=new ScoreBean();
                                                scoreBean.setLastScore(0);
                                                scoreBean.setCurrentScore(sumCurent);
                                                scoreBean.setCourseName("总分");
                                                scoreBean.setScoreLeave(sumLeave);
                                                list.add(scoreBean);

                                            }
                                            // A single refresh covers both branches and runs only
                                            // after every row, including the total, is in list.
                                            adapter.notifyDataSetChanged();

                                        }else{
                                            // A 200 response with an empty data array shows the
                                            // empty view.
                                            rl_data.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("401".equals(httpCode)) {//token失效
                                        // Code 401 passes control to DialogLoginUtil and leaves
                                        // the empty view hidden.
                                        DialogLoginUtil.initShow(mContext);
                                    } else {

                                        ToastUtil.showShort(mContext, "请求失败");
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                // Any exception while parsing, such as malformed JSON, a missing
                                // nested object or a bad number, shows the empty view.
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
