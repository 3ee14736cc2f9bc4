/*
 * Shows the students signed up for one elective course in a vertical list, loaded from the server
 * by the elective id passed in the launching Intent. initData binds the RecyclerView adapter to
 * the shared list field, reads the title and id extras, then starts the request. The response
 * callback turns each returned record into an ElectiveBean, appends it to that same list and
 * refreshes the adapter. The title extra drives both parsing and tapping: under 我开设的课程 scores are
 * replaced by 不显示 and a tap opens the student's profile; under any other title a tap on an
 * unscored row opens the scoring screen. The rl_data view is made visible when the list is empty,
 * the request cannot be made, or the response reports or causes a failure.
 */
package com.velvolor.electives;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.classers.activity.UserDataActivity;
import com.velvolor.electives.adapter.NowStuListAdapter;
import com.velvolor.electives.bean.ElectiveBean;
import com.velvolor.qfschooltraffic.R;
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

/**
 * 查看已经报名成绩的学生list
 * */
public class NowStuListActivity extends BaseActivity {
    /**
     * Progress indicator shown while the request runs and cancelled in both the error and response
     * callbacks.
     */
    CustomProgressDialog dialog;
    /**
     * Launcher-supplied mode string, read before the request starts because the response callback
     * compares it when building each row.
     */
    private String title;
    /**
     * Elective course id, sent to the server as electiveId.
     */
    private String id;
    /**
     * Empty or failed state view, made visible on every branch that leaves the list without rows.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The adapter holds the same list instance, so appending to list and then calling
     * notifyDataSetChanged is enough to update the screen.
     */
    private NowStuListAdapter adapter;
    /**
     * Rows are only appended here, once per response.
     */
    private List<ElectiveBean> list=new ArrayList<>();
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        // The layout must contain the rl_data and recyclerview ids used by the bindings above.
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        mContext=this;
        // Created here because getSignedUpStudents shows it as soon as initData runs.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName ="已报名学生";
        leftBtnState = 0;  // 返回
    }

    @Override
    protected void initData() {
        // The adapter is attached before any data arrives, so the list starts empty and fills when
        // the callback notifies it.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter=new NowStuListAdapter(list);
        recyclerview.setAdapter(adapter);
        // Both extras are required; StuSignDetailActivity supplies title and the course id under
        // these keys.
        title=getIntent().getExtras().getString("title");
        id=getIntent().getExtras().getString("id");
        // The request is asynchronous; rows appear later in the callback.
        getSignedUpStudents();
        Log.e("title",title);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Teacher-owned course mode: the row's stu_id, taken from the nested bzsysUser.id,
                // opens that student's profile.
                if (title.equals("我开设的课程")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getStu_id());
                    // Fixed usertype of 1 is passed with every profile request from this screen.
                    bundle.putString("usertype", "1");
                    Intent intent = new Intent(mContext, UserDataActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    // In every other mode only rows with an empty score react; scored rows ignore
                    // taps. The scoring screen receives the top-level sign-up record id, not the
                    // student id.
                    if (list.get(position).getStu_score().equals("")){
                        Bundle bundle = new Bundle();
                        bundle.putString("id",list.get(position).getStu_elevtion_id());
                        Intent intent = new Intent(mContext, TeaElectivesScoreActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 获取已报名该选修课的学生
     * */
    private void getSignedUpStudents() {
        // When offline, no request is made; a toast is shown and the empty view is revealed.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String,Object> map=new HashMap<>();
            map.put("electiveId",id);
            // Body is the JSON object {"electiveId": id}, sent with a PUT carrying the stored
            // session header.
            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                            JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.GETMYELECTIVES)
                    .requestBody(requestBody)
                            .build()
                            .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            // A transport failure only removes the progress dialog; the list and
                            // empty view are left as they were.
                            dialog.cancel();
                        }
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("数据=====",s.toString());
                            try {
                                // An empty body changes nothing on screen beyond cancelling the
                                // dialog.
                                if (!TextUtils.isEmpty(s)){
                                    JSONObject jsonObject=new JSONObject(s);
                                    String httpCode=jsonObject.optString("httpCode");
                                    // Outcome is taken from the httpCode field inside the JSON
                                    // body, not from the HTTP status.
                                    if ("200".equals(httpCode)){
                                        JSONArray data=jsonObject.optJSONArray("data");
                                        // An empty data array shows rl_data; a missing one makes
                                        // data null, so length() throws and the catch below also
                                        // shows rl_data.
                                        if (data.length()>0){
                                            for (int i=0;i<data.length();i++){
                                                JSONObject json=data.optJSONObject(i);
                                                // Example record
                                                // {"id":"e1","score":"","schoolPjclassunion":{"bzsysUser":{"id":"u7"}}}
                                                // yields stu_elevtion_id e1 and stu_id u7. optString
                                                // returns an empty string for absent keys, so a
                                                // record with no score stays tappable for scoring.
                                                String stu_elevtion_id=json.optString("id");
                                                JSONObject schoolPjclassunion=json.optJSONObject("schoolPjclassunion");
                                                JSONObject bzsysUser=schoolPjclassunion.optJSONObject("bzsysUser");
                                                String avatar=bzsysUser.optString("avatar");//头像
                                                String userName=bzsysUser.optString("userName");//姓名
                                                String id=bzsysUser.optString("id");//id
                                                JSONObject schoolClassInfo=schoolPjclassunion.optJSONObject("schoolClassInfo");
                                                String bJMC=schoolClassInfo.optString("bJMC");
                                                String score=json.optString("score");//成绩
                                                ElectiveBean bean=new ElectiveBean();
                                                bean.setStu_head_img(avatar);
                                                bean.setStu_name(userName);
                                                bean.setStu_score(score);
                                                bean.setStu_id(id);
                                                bean.setStu_className(bJMC);
                                                bean.setStu_elevtion_id(stu_elevtion_id);
                                                // Overrides the score just set, so in this mode no
                                                // row carries an empty score.
                                                if (title.equals("我开设的课程")){
                                                    bean.setStu_score("不显示");
                                                }
                                                list.add(bean);
                                            }
                                           // Notified once after the whole loop rather than per
                                           // row.
                                           adapter.notifyDataSetChanged();
                                        }else{
                                            rl_data.setVisibility(View.VISIBLE);
                                        }
                                    }else if ("401".equals(httpCode)){
                                        // 401 means the session is not accepted; the login dialog
                                        // is shown.
                                        DialogLoginUtil.initShow(mContext);
                                        rl_data.setVisibility(View.VISIBLE);
                                    }else{
                                        ToastUtil.showShort(mContext,"请求失败");
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                rl_data.setVisibility(View.VISIBLE);
                                Log.e("异常",e.toString());
                            }
                        }
                    });
        }else{
            ToastUtil.showShort(mContext,"网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
        }
    }
}
