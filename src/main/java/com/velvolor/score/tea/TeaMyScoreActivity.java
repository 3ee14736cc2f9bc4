/*
 * Shows a class's per-course average scores for the latest exam of a grade, beside the previous
 * exam's averages and the change between them, plus a total row. getScore fetches the grade's exam
 * list and takes the first entry as the current exam; when a second entry exists, it is taken as
 * the previous exam. Each exam id goes to getAvgScore, which fills currentList or lastList. The
 * handler mhanlder then merges both lists on the main thread and refreshes the adapter, which
 * works on currentList itself. Tapping a row opens the course detail for the current exam, and the
 * right title-bar button opens the exam history for the same class and grade.
 */
package com.velvolor.score.tea;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.adapter.TeaMyScoreAdapter;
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
 * @ClassName TeaMyScoreActivity
 */

public class TeaMyScoreActivity extends BaseActivity{


    @BindView(R.id.ll_root)
    LinearLayout ll_root;



    @BindView(R.id.recyclerview)
    RecyclerView  recyclerview;

    /**
     * Shows the name of the exam taken as current, set from the first exam-list entry.
     */
    @BindView(R.id.score_name)
    TextView  score_name;

    /**
     * Rows shown by the adapter: one bean per course from the current exam's averages, then a "总分"
     * row that the handler appends and replaces on each merge.
     */
    private List<ScoreBean>  currentList=new ArrayList<>();
    /**
     * Previous-exam averages, matched to currentList by course name only; these beans carry no id
     * and only lastScore is set.
     */
    private List<ScoreBean>  lastList=new ArrayList<>();//上一次考试数据；

    /**
     * Built in initData over currentList itself, so any change to that list shows after
     * notifyDataSetChanged.
     */
    private TeaMyScoreAdapter adapter;

    /**
     * One progress dialog serves the exam-list request and both average requests; any reply or
     * error cancels it.
     */
    CustomProgressDialog dialog;

    private String  title;
    /**
     * Class id from the intent; it is sent with every average request and passed on to the detail
     * and history screens.
     */
    private String  id;
    /**
     * Set only by getScore from the first exam-list entry; it is passed as taskId when a row is
     * tapped.
     */
    private String   cTaskId;
    /**
     * Grade id from the intent; the exam-list request is keyed by it alone.
     */
    private String   gradeId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_myscore;
    }

    @Override
    protected void initView() {
        mContext=this;
        leftBtnState=0;
        // The "历史" label goes with onRightBtnClick below, which opens the exam history for this
        // class and grade.
        rightBtnName="历史";
        dialog = new CustomProgressDialog(mContext, "",
                R.drawable.frame);
        recyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));


    }

    @Override
    protected void initData() {
        // The intent must carry extras with title, classId and gradeId; getExtras() returns null
        // for an intent without extras, and this line would then throw.
        title=getIntent().getExtras().getString("title");
        id=getIntent().getExtras().getString("classId");
        gradeId=getIntent().getExtras().getString("gradeId");
        // The screen title comes from the caller; the exam name goes to score_name instead.
        titleName=title;


        adapter=new TeaMyScoreAdapter(currentList);
        recyclerview.setAdapter(adapter);
        // The adapter is attached to the empty currentList before the request, so later fills only
        // need notifyDataSetChanged on the same list object.
        getScore();  //获取名称，

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle  bundle =new Bundle();
                bundle.putString("taskId",cTaskId);
                bundle.putString("classId",id);
                // position indexes currentList, which includes the appended "总分" row; tapping it
                // passes that title and a null courseId.
                bundle.putString("title",currentList.get(position).getCourseName());
                // For course rows this is the examSubjectId from the average reply.
                bundle.putString("courseId",currentList.get(position).getId());
                startActivity(TeaCourseScoreDetailActivity.class,bundle);
            }
        });

    }

    /**
     * Empty override that does not call super, so nothing is written into outState for this
     * activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();

        // The history screen gets only classId and gradeId; it lists every exam of the grade and
        // does not use the current exam id.
        Bundle  bundle=new Bundle();
        bundle.putString("classId",id);
        bundle.putString("gradeId",gradeId);

        startActivity(TeaMyScoreHistroyActivity.class,bundle);

    }


    /**
     * Requests the exam list for gradeId as a JSON body. Reply entries at index 0 and 1 become the
     * current and previous exams, and any further entries are ignored.
     */
    private  void  getScore(){
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            final Map<String, Object> map = new HashMap<>();
            map.put("gradeId", gradeId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // PUT with the stored __vt_param__ header, an api-version header and a 50 000 ms
            // connect timeout.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .addHeader("api-version","1.0")
                    .url(Comm.EXAMLIST)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            // On a transport error the screen keeps its empty list; only the
                            // spinner is closed.
                            dialog.cancel();
                        }
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("数据=====",s.toString());
                            try {
                                if(!TextUtils.isEmpty(s)){
                                    JSONObject  jsonObject=new JSONObject(s);
                                    // The status checked is the httpCode field in the JSON body,
                                    // not the HTTP status; a missing field reads as "" and falls
                                    // to the failure toast.
                                    String httpCode= jsonObject.optString("httpCode");
                                    if("200".equals(httpCode)){
                                        JSONArray array=jsonObject.optJSONArray("data");
                                        // An empty "data" array leaves the name blank and
                                        // currentList empty, so the handler never adds a total row.
                                        if(array.length()>0){
                                            if(array.length()>1){
                                                //如果有两次考试则取第一次考试的考试id给查询最近平均分数，第二次考试则给获取上次平均分
                                                JSONObject json1=array.optJSONObject(0);
                                                String name=json1.optString("examName");
                                                score_name.setText(name);
                                                cTaskId= json1.optString("id");

                                                // Flag "1" makes this reply fill currentList with
                                                // the current averages.
                                                getAvgScore(cTaskId,"1");

                                                JSONObject   json2=array.optJSONObject(1);
                                                String  id2= json2.optString("id");
                                                // Flag "0" makes this reply fill lastList, which is
                                                // used only for comparison.
                                                getAvgScore(id2,"0");

                                                // No ordering exists between the two average
                                                // requests; this fixed 1000 ms delay assumes both
                                                // have answered. Whichever replies late is not
                                                // merged; each reply posts its own message too, and
                                                // only the last one merges.
                                                mhanlder.sendEmptyMessageDelayed(1,1000);
                                            }else{
                                                //如果只有一次也是用平均分数：
                                                JSONObject json1=array.optJSONObject(0);
                                                String name=json1.optString("examName");
                                                score_name.setText(name);
                                                cTaskId= json1.optString("id");
                                                // With a single exam lastList stays empty, so the
                                                // handler builds a total whose lastScore and
                                                // scoreLeave are 0.
                                                getAvgScore(cTaskId,"1");
                                            }
                                        }
                                    }else if("401".equals(httpCode)){
                                        // A 401 in the body opens the login dialog and leaves the
                                        // list empty.
                                        DialogLoginUtil.initShow(mContext);
                                    }else{
                                        ToastUtil.showShort(mContext,"请求失败");
                                    }
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }





    /**
     * flag "1" fills currentList with current averages, any other value fills lastList with
     * previous averages; both calls share the one dialog, so the first reply cancels it.
     */
    private void getAvgScore(String  taskId,final String  flag) {//获取平均分接口
        // Sends taskId and classId; unlike the exam-list request, this one carries no api-version
        // header.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            final Map<String, Object> map = new HashMap<>();
            map.put("taskId", taskId);
            map.put("classId",id);
            // Logs the endpoint followed by the JSON body.
            Log.e("url==",Comm.AVGSCORE+JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.AVGSCORE)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("数据=====",s.toString());
                            try {
                                if(!TextUtils.isEmpty(s)){
                                    JSONObject  jsonObject=new JSONObject(s);
                                    String httpCode= jsonObject.optString("httpCode");
                                    if("200".equals(httpCode)){
                                        JSONArray array=jsonObject.optJSONArray("data");
                                        // An empty data array adds nothing and posts no merge
                                        // message.
                                        if(array.length()>0){
                                            if(flag.equals("1")){
                                                for (int i = 0; i <array.length(); i++) {
                                                    JSONObject json=array.optJSONObject(i);
                                                    String kcmc=json.optString("kcmc");
                                                    String  pj=json.optString("pj");
                                                    // examSubjectId becomes the bean id, which is later
                                                    // sent as courseId when the row is tapped.
                                                    String  examSubjectId=json.optString("examSubjectId");

                                                    ScoreBean bean=new ScoreBean();
                                                    bean.setId(examSubjectId);
                                                    bean.setCourseName(kcmc);
                                                    // Averages are truncated toward zero, e.g. "85.7"
                                                    // becomes 85. A non-numeric pj throws and is caught
                                                    // below; the rows added before it stay, and no merge
                                                    // is posted.
                                                    bean.setCurrentScore((int)Double.parseDouble(pj));
                                                    // Both start at 0, so a course with no match in
                                                    // lastList shows no previous score or change.
                                                    bean.setLastScore(0);
                                                    bean.setScoreLeave(0);
                                                    currentList.add(bean);
                                                    Log.e("成绩数据1==",currentList.size()+"");
                                                }
                                                // Posted after all current rows are added, so the
                                                // merge sees the complete current set.
                                                mhanlder.sendEmptyMessageDelayed(1,1000);
                                            }else{
                                                for (int i = 0; i <array.length(); i++) {
                                                    JSONObject json=array.optJSONObject(i);
                                                    String kcmc=json.optString("kcmc");
                                                    String  pj=json.optString("pj");

                                                    ScoreBean bean=new ScoreBean();
                                                    // Only the name and the previous average are kept;
                                                    // the handler matches on the name alone.
                                                    bean.setCourseName(kcmc);
                                                    bean.setLastScore((int)Double.parseDouble(pj));
                                                    lastList.add(bean);

                                                }

                                                // Lets the merge run again once previous averages
                                                // exist, so rows merged before this reply can pick
                                                // them up.
                                                mhanlder.sendEmptyMessageDelayed(1,1000);
                                            }
                                        }
                                    }else if("401".equals(httpCode)){
                                        DialogLoginUtil.initShow(mContext);
                                    } else{
                                        ToastUtil.showShort(mContext,"请求失败");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }



    /**
     * Merges lastList into currentList and appends a total row; it runs on the main thread, where
     * the callbacks also mutate the lists. While a later merge is queued it leaves the work to that
     * one.
     */
    private    Handler mhanlder=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // hasMessages(1) sees only messages still waiting, not the one being handled, so the
            // last queued merge runs in full.
            if (hasMessages(1)) {
                return;
            }
            // Drops the total row from an earlier merge before summing again. Without this step
            // the old total would be counted into the new sums and a second total row would
            // appear.
            if (currentList.size()>0 && "总分".equals(currentList.get(currentList.size()-1).getCourseName())) {
                currentList.remove(currentList.size()-1);
            }
            Log.e("成绩数据==",currentList.size()+"");
             // An empty currentList leaves the view untouched.
             if(currentList.size()>0){
                 if(lastList.size()>0){
                     // Matches each current course against every previous entry by exact name; if
                     // a name occurs more than once in lastList, the last match sets the values.
                     for (int i = 0; i <currentList.size() ; i++) {
                         String name=currentList.get(i).getCourseName();
                         for (int j = 0; j <lastList.size() ; j++) {
                             if(lastList.get(j).getCourseName().equals(name)){
                                 currentList.get(i).setLastScore(lastList.get(j).getLastScore());
                                 // Example: a current 80 and a previous 75 give a change of 5; a
                                 // drop from 75 to 70 gives -5.
                                 currentList.get(i).setScoreLeave(currentList.get(i).getCurrentScore()-currentList.get(i).getLastScore());
                             }
                         }
                     }
                     // The sums cover every course row, and unmatched courses add 0 to sumLast.
                     // Example: Math 80 against 75 and English 70 with no match give totals of 150
                     // and 75 and a total change of 75.
                     int sumCurrent=0;
                     int sumLast=0;
                     for (int i = 0; i <currentList.size() ; i++) {
                         sumCurrent=sumCurrent+currentList.get(i).getCurrentScore();
                         sumLast=sumLast+currentList.get(i).getLastScore();
                     }

                     ScoreBean bean=new ScoreBean();
                     bean.setCourseName("总分");
                     bean.setScoreLeave(sumCurrent-sumLast);
                     bean.setCurrentScore(sumCurrent);
                     bean.setLastScore(sumLast);
                     currentList.add(bean);

                 }else{
                     int sumCurrent=0;
                     for (int i = 0; i <currentList.size() ; i++) {
                         sumCurrent=sumCurrent+currentList.get(i).getCurrentScore();
                     }
                     ScoreBean bean=new ScoreBean();
                     bean.setCourseName("总分");
                     // Without a previous exam the total has nothing to compare against, so the
                     // change and the last total are set to 0.
                     bean.setScoreLeave(0);
                     bean.setCurrentScore(sumCurrent);
                     bean.setLastScore(0);
                     currentList.add(bean);
                 }
                 // Reached only when there is at least one row, so the view refreshes only when
                 // there is something to show.
                 adapter.notifyDataSetChanged();
             }
        }
    };

}
