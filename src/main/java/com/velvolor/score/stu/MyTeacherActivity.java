/*
 * Lists the teachers of the logged-in student and opens a detail screen for the one tapped.
 * getTeacher sends the user id from SPUserInfo as stuId in a PUT to Comm.MYTEACHER. For each entry
 * of the response's data array it builds a MyTeacherBean from the teacher name, the course's kcmc,
 * and the linked sysUser's avatar, sex, birth date, phone, email and id. The beans fill list and
 * the adapter is refreshed. A tap passes the bean at that position to MyTeacherDetailActivity as a
 * Serializable extra.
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
import com.velvolor.score.adapter.MyTeacherAdapter;
import com.velvolor.score.bean.MyTeacherBean;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyTeacherActivity extends BaseActivity {


    /**
     * Progress dialog, created in initView and closed by both callbacks of getTeacher.
     */
    CustomProgressDialog dialog;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @BindView(R.id.rl_data)
    RelativeLayout rl_data;


    private MyTeacherAdapter adapter;

    /**
     * Teacher rows in response order; the click handler indexes this list by adapter position.
     */
    private List<MyTeacherBean> list = new ArrayList<>();


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_myteacher;
    }

    @Override
    protected void initView() {

        mContext=this;
        titleName="代课教师";
        leftBtnState=0;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);


        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected void initData() {


        // The adapter must exist before getTeacher runs, because the response callback refreshes
        // it.
        adapter=new MyTeacherAdapter(list);
        recyclerview.setAdapter(adapter);

        getTeacher();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The cast requires MyTeacherBean to implement Serializable. The bean is stored
                // under the key "list", which the detail screen has to use to read it.
                bundle.putSerializable("list",(Serializable) list.get(position));

                startActivity(MyTeacherDetailActivity.class,bundle);


            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    /**
     * Without network only a toast appears; unlike the two score screens, the empty view is not
     * shown.
     */
    private void getTeacher(){
        if(Wang.isNetworkConnected(this)){
             dialog.show();

            Map<String,Object> map=new HashMap<>();
            // The student id comes from the logged-in user in SPUserInfo, not from the Intent.
            map.put("stuId",SPUserInfo.getInstance(mContext).getUserId());

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext)
                            .get__vt_param__())
                    .addHeader("api-version","1.0")
                    .url(Comm.MYTEACHER)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                            // A transport failure only logs and closes the dialog; the empty view
                            // stays hidden.
                            Log.e("请求失败",e.toString());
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

                                    // The outcome is judged by the httpCode string in the JSON
                                    // body: "200" is parsed, "401" goes to the login dialog, and
                                    // any other value shows a toast and the empty view.
                                    if ("200".equals(httpCode)) {

                                        JSONArray data=jsonObject.optJSONArray("data");

                                        // A missing data array throws at this check and is caught
                                        // below; an empty array shows the empty view.
                                        if(data.length()>0){
                                            for(int i=0;i<data.length();i++){
                                                MyTeacherBean bean=new MyTeacherBean();
                                                JSONObject json=data.optJSONObject(i);
                                                String name=json.optString("teacherName");
                                                // course and sysUser must be JSON objects. If either
                                                // is absent, the optString calls below throw and the
                                                // catch shows the empty view; beans added before
                                                // that stay in list without a refresh.
                                                JSONObject course=json.optJSONObject("course");
                                                JSONObject sysUser=json.optJSONObject("sysUser");
                                                String courseName=course.optString("kcmc");
                                                String photo=sysUser.optString("avatar");
                                                // Replaces each backslash with a forward slash (the
                                                // Java literal "\\\\" is a regex matching one
                                                // backslash), so a path like a\b\c.jpg becomes
                                                // a/b/c.jpg.
                                                photo=photo.replaceAll("\\\\","/");
                                                String sex=sysUser.optString("xBMTEXT");
                                                String birString="";
                                                // cSRQ counts as missing when it is empty or the
                                                // text "null", which optString can return for a JSON
                                                // null, and the birthday then stays empty. Otherwise
                                                // only the first 10 characters are kept, so a value
                                                // of the form yyyy-MM-dd HH:mm:ss becomes
                                                // yyyy-MM-dd.
                                                if(!TextUtils.isEmpty(sysUser.optString("cSRQ"))&&!sysUser.optString("cSRQ").equals("null")){
                                                    birString=sysUser.optString("cSRQ");
                                                    if(birString.length()>10){
                                                        birString=birString.substring(0,10);
                                                    }

                                                }
                                                String phone=sysUser.optString("phone");
                                                String email=sysUser.optString("email");
                                                String id=sysUser.optString("id");
                                                bean.setBirthday(birString);
                                                bean.setEmail(email);
                                                bean.setImg(photo);
                                                bean.setSex(sex);
                                                bean.setPhone(phone);
                                                bean.setId(id);
                                                bean.setName(name);
                                                bean.setCourseName(courseName);
                                                list.add(bean);
                                            }

                                            // The refresh runs once, after every entry has been
                                            // added.
                                            adapter.notifyDataSetChanged();


                                        }else{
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
                                // Any exception while parsing, such as malformed JSON or a missing
                                // nested object, shows the empty view.
                                rl_data.setVisibility(View.VISIBLE);

                            }

                        }
                    });

        }else{
            ToastUtil.showShort(mContext,"网络已断开，请重新连接");

        }

    }
}
