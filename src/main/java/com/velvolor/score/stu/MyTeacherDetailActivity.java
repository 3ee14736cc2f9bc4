/*
 * Shows one teacher's profile from a MyTeacherBean passed in the launching intent, filling most
 * text fields at once and loading the education field with a separate PUT request. BaseActivity
 * drives the flow: setLayoutContent picks the layout, initView sets the title and builds the
 * progress dialog, and initData reads the bean, starts getEducation and fills the views.
 * getEducation shows that dialog, and both network callbacks cancel it, so initView has to run
 * before initData.
 */
package com.velvolor.score.stu;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.MyTeacherBean;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MyTeacherDetailActivity extends BaseActivity {
    /**
     * Set in initData from the "list" extra; its id is the userId sent in the education request.
     */
    private MyTeacherBean myTeacherBean;

    CustomProgressDialog dialog;
    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birth)
    TextView tv_birth;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_xl)
    TextView tv_xl;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_myteacher_detail;
    }

    @Override
    protected void initView() {
        mContext = this;
        titleName = "个人资料";
        leftBtnState = 0;
        // Has to exist before initData runs, because getEducation calls show on it.
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
    }

    @Override
    protected void initData() {
        myTeacherBean= (MyTeacherBean) getIntent().getExtras().getSerializable("list");
        // The request is asynchronous, so tv_xl is filled later in onResponse, after the text
        // fields below have already been set.
        getEducation(myTeacherBean.getId());
        tv_course.setText(myTeacherBean.getCourseName());
        tv_name.setText(myTeacherBean.getName());
        tv_sex.setText(myTeacherBean.getSex());
        tv_birth.setText(myTeacherBean.getBirthday());
        tv_phone.setText(myTeacherBean.getPhone());
        tv_email.setText(myTeacherBean.getEmail());

        // The bean's image path is appended to Comm.REAL_HOST_FTP to form the URL; if loading
        // fails, Glide shows the person_touxiang image instead.
        Glide.with(mContext).load(Comm.REAL_HOST_FTP+myTeacherBean.getImg()).error(R.mipmap.person_touxiang).into(img);
    }

    /**
     * The override writes nothing into outState and does not call the superclass method.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
    /**
     * 网络请求学历
     */
    private void getEducation(String id) {
        // When offline, only a toast is shown and tv_xl keeps whatever text the layout gives it.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // Sent as the JSON body {"userId": id}, with the session value from SPUserInfo in the
            // __vt_param__ header.
            map.put("userId",id);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.MYEDUCATION)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Both callbacks cancel the dialog, so it is dismissed whether the
                            // call succeeds or fails.
                            dialog.cancel();
                        }
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.queryUserInFo + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode is read from the JSON body, not the HTTP status.
                                    // 200 fills tv_xl from data.xlmtext, 401 opens the login
                                    // dialog, and any other code shows a failure toast. A missing
                                    // data object throws inside the try and is only logged.
                                    if ("200".equals(httpCode)) {
                                        JSONObject data = jsonObject.optJSONObject("data");
                                        String education = data.optString("xlmtext");
                                        tv_xl.setText(education);
                                    }else if("401".equals(httpCode)){
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext,"请求失败");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }
}
