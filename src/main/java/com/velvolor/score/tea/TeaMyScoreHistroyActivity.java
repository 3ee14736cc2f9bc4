/*
 * Lists every exam of a grade so a teacher can pick one and open its score detail for a class.
 * getScore sends gradeId to the exam-list endpoint and turns each reply entry into a ScoreBean;
 * its courseName holds the exam name and its id holds the exam id. The adapter works on list
 * itself, so one notifyDataSetChanged after the loop shows all rows. Tapping a row starts
 * TeaScoreDetailActivity with that exam's id and name plus the classId received from the caller.
 * rl_data is made visible on an empty reply, a 401, any other httpCode, a parse error or no
 * network.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.adapter.TeaMyScoreHistroyAdapter;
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

/**
 * @ClassName TeaMyScoreHistroyActivity
 * @Description  班主任成绩历史
 */

public class TeaMyScoreHistroyActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView  recyclerview;

    @BindView(R.id.rl_data)
    RelativeLayout  rl_data;

    /**
     * Exam rows in reply order; courseName carries the exam name, not a course.
     */
    private List<ScoreBean>  list=new ArrayList<>();
    private TeaMyScoreHistroyAdapter adapter;

    CustomProgressDialog dialog;

    /**
     * Only passed on to the detail screen; the request uses gradeId alone.
     */
    private  String   classId;
    private  String   gradeId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return  R.layout.activity_myscore_histroy;
    }

    @Override
    protected void initView() {
        mContext=this;
        titleName="选择考试名称";
        leftBtnState=0;
        dialog = new CustomProgressDialog(mContext, "",
                R.drawable.frame);
        recyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

    }

    @Override
    protected void initData() {
         // Both values come from the caller's bundle, as TeaMyScoreActivity.onRightBtnClick builds
         // it.
         classId=getIntent().getExtras().getString("classId");
         gradeId=getIntent().getExtras().getString("gradeId");
         adapter=new TeaMyScoreHistroyAdapter(list);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle  bundle =new Bundle();
                // position indexes list directly, since no extra rows are added on this screen.
                bundle.putString("taskId",list.get(position).getId());
                bundle.putString("title",list.get(position).getCourseName());
                bundle.putString("classId",classId);
                startActivity(TeaScoreDetailActivity.class,bundle);
            }
        });

         // Called after the listener is set; rows appear only once the reply arrives.
         getScore();

    }

    /**
     * Empty override without a super call, so no state is saved into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    private  void  getScore(){
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            final Map<String, Object> map = new HashMap<>();
            map.put("gradeId",gradeId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // PUT with the same headers, body shape and 50 000 ms connect timeout as the exam-list
            // request in TeaMyScoreActivity.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version","1.0")
                    .url(Comm.EXAMLIST)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            // A transport error closes the spinner but leaves rl_data hidden and
                            // the list empty.
                            dialog.cancel();
                        }
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("数据=====",s.toString());

                            try {
                              // An empty response string changes nothing on screen.
                              if(!TextUtils.isEmpty(s)){
                                  JSONObject  jsonObject=new JSONObject(s);
                                  // httpCode comes from the JSON body; a missing field reads as ""
                                  // and takes the failure branch.
                                  String httpCode= jsonObject.optString("httpCode");
                                  if("200".equals(httpCode)){
                                      JSONArray array=jsonObject.optJSONArray("data");
                                      if(array.length()>0){
                                          for (int i = 0; i <array.length() ; i++) {
                                              JSONObject  json1=array.optJSONObject(i);
                                              String name=json1.optString("examName");
                                              String id= json1.optString("id");
                                              ScoreBean bean=new ScoreBean();
                                              bean.setId(id);
                                              bean.setCourseName(name);
                                              // Appended without clearing, so each call of
                                              // getScore adds to the rows already present.
                                              list.add(bean);
                                          }
                                          adapter.notifyDataSetChanged();
                                      }else{
                                          rl_data.setVisibility(View.VISIBLE);
                                      }
                                  }else if("401".equals(httpCode)){
                                      // A 401 shows the login dialog and also rl_data.
                                      DialogLoginUtil.initShow(mContext);
                                      rl_data.setVisibility(View.VISIBLE);
                                  }else{
                                      ToastUtil.showShort(mContext,"请求失败");
                                      rl_data.setVisibility(View.VISIBLE);
                                  }
                              }
                            } catch (Exception e) {
                                // Any exception, such as a missing data array, ends here and makes
                                // rl_data visible.
                                e.printStackTrace();
                                Log.e("异常",e.toString());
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
