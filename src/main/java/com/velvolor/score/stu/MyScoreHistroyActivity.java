/*
 * Lists the names of a student's exams and opens a detail screen for the one tapped. initData
 * reads stuId from the Intent, binds MyScoreHistroyAdapter over a list of exam-name strings, sets
 * the click handler and calls getScore. getScore sends the same PUT to Comm.MYSCORE as the score
 * screen and copies each entry's examName into the list in response order. The tapped position and
 * stuId are passed to ScoreDetailActivity, so the position indexes the server's data array.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.adapter.MyScoreHistroyAdapter;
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

public class MyScoreHistroyActivity extends BaseActivity {


    /**
     * Progress dialog, created in initView and closed by both callbacks of getScore.
     */
    CustomProgressDialog dialog;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    private MyScoreHistroyAdapter adapter;

    /**
     * Exam names in the order of the response's data array; index i here is the position reported
     * on click.
     */
    private List<String> list = new ArrayList<>();

    private String stuId;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_myscore_histroy;
    }

    @Override
    protected void initView() {
        mContext = this;
        titleName="选择考试名称";

        leftBtnState = 0;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);

        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void initData() {


        // stuId arrives from the screen that started this one, for example the right title button
        // of MyScoreActivity.
        stuId=getIntent().getExtras().getString("stuId");



        adapter = new MyScoreHistroyAdapter(list);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle=new Bundle();
                // The position is sent as a string, so the third row becomes "2", and the
                // receiving screen has to read it with getString.
                bundle.putString("position",""+position);
                bundle.putString("stuId",stuId);
                startActivity(ScoreDetailActivity.class,bundle);

            }
        });


        getScore();


    }

    /**
     * Empty override with no super call, so nothing is saved into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    /**
     * Same request as in MyScoreActivity: {"stuId": stuId} sent by PUT to Comm.MYSCORE with the
     * session header and a 50-second connect timeout. Here only the exam names are used.
     */
    private void getScore() {
        if (Wang.isNetworkConnected(this)) {

            dialog.show();

            Map<String, Object> map = new HashMap<>();

            map.put("stuId", stuId);


            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext)
                            .get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.MYSCORE)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        // A transport failure logs and closes the dialog without showing the empty
                        // view.
                        @Override
                        public void onError(Call call, Exception e) {

                            Log.e("请求失败", e.toString());
                            dialog.cancel();

                        }

                        @Override
                        public void onResponse(Call call, String s) {

                            dialog.cancel();
                            Log.e(Comm.MYSCORE + "==", s.toString());
                            L.LogShitou("==", s.toString());

                            try {
                                // An empty body adds no rows and does not show the empty view.
                                if (!TextUtils.isEmpty(s)) {

                                    JSONObject jsonObject = new JSONObject(s);

                                    String httpCode = jsonObject.optString("httpCode");

                                    if ("200".equals(httpCode)) {

                                        JSONArray data=jsonObject.optJSONArray("data");

                                        // A missing data array throws here and is caught below; an
                                        // empty array shows the empty view.
                                        if (data.length()>0){
                                            for (int i=0;i<data.length();i++){
                                                // optString yields an empty string for an entry
                                                // without examName, so that exam still gets a blank
                                                // row and positions stay aligned with the data
                                                // array.
                                                String examName=data.optJSONObject(i).optString("examName");
                                                list.add(examName);
                                            }
                                            adapter.notifyDataSetChanged();
                                        }else{
                                            rl_data.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("401".equals(httpCode)) {//token失效
                                        // Code 401 passes control to DialogLoginUtil without
                                        // showing the empty view.
                                        DialogLoginUtil.initShow(mContext);
                                    } else {

                                        ToastUtil.showShort(mContext, "请求失败");
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                // Any exception while parsing shows the empty view; names already
                                // added stay in list, but the adapter is not refreshed.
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
