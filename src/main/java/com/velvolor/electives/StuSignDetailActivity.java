/*
 * Shows the details of one elective course passed in as a serialized ElectiveBean and, depending
 * on the title extra, offers signing up, dropping the course, or viewing who has signed up.
 * initData fills the text views, then uses title to choose which buttons and which count row are
 * visible. 我的选修课 can show the drop button, 选修课报名 shows the sign-up button, and 我开设的课程 or 选修课打分
 * show the teacher row, which opens NowStuListActivity with the same title and the course id.
 * Sign-up and drop each send a JSON POST with the stored session header and close the screen when
 * the server reports success. A drop is only attempted inside the course's start–end window.
 */
package com.velvolor.electives;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 选修课课程信息页面
 * */
public class StuSignDetailActivity extends BaseActivity {
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_max_num)
    TextView tv_max_num;
    /**
     * Count row used in student modes.
     */
    @BindView(R.id.tv_now_num)//学生已报名
    TextView tv_now_num;
    /**
     * Count row used in the teacher modes.
     */
    @BindView(R.id.tv_now_num_tea)//老师已报名学生
    TextView tv_now_num_tea;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_lunci)
    TextView tv_lunci;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_zxs)
    TextView tv_zxs;
    @BindView(R.id.tv_iscancel)
    TextView tv_iscancel;
    @BindView(R.id.tv_exam_way)
    TextView tv_exam_way;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.btn_tuike)
    TextView btn_tuike;
    /**
     * Container for the teacher count row; tapping it opens the signed-up student list.
     */
    @BindView(R.id.re_tea_now)
    RelativeLayout re_tea_now;
    @BindView(R.id.re_stu_now)
    RelativeLayout re_stu_now;

    /**
     * Shown during the sign-up and drop requests and cancelled in both their callbacks.
     */
    CustomProgressDialog dialog;
    /**
     * Source for every displayed value, for the course id sent to the server and for the start and
     * end times that gate a drop.
     */
    private ElectiveBean electiveBean;
    /**
     * Mode string that selects the visible controls; it is also forwarded to NowStuListActivity.
     */
    private String title;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_sign_detail;
    }

    @Override
    protected void initView() {
        mContext=this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName ="课程信息";
        leftBtnState = 0;  // 返回
    }

    @Override
    protected void initData() {
        // The extras must hold an ElectiveBean under "list" and a title string.
        electiveBean=(ElectiveBean)getIntent().getExtras().getSerializable("list");
        title=getIntent().getExtras().getString("title");
        // A null nested object, such as a missing school year, throws inside the chain. Filling
        // then stops at that view, and the views set before it keep their text.
        try {
            tv_course.setText(electiveBean.getElectiveCourse().getCourseName());
            tv_teacher.setText(electiveBean.getSysUserTea().getUserName());
            tv_max_num.setText(electiveBean.getMaxNumber());
            // Both count rows get the same value; the title check below decides which row is
            // visible.
            tv_now_num.setText(electiveBean.getAlreadyEleSize());
            tv_now_num_tea.setText(electiveBean.getAlreadyEleSize());
            // The 学年 suffix is appended to the year name.
            tv_year.setText(electiveBean.getSchoolYear().getName()+"学年");
            tv_lunci.setText(electiveBean.getElectiveRound().getRoundName());
            tv_grade.setText(electiveBean.getSchoolGrade().getName_());
            tv_zxs.setText(electiveBean.getWeekHours());
            tv_iscancel.setText(electiveBean.getIsRollBackText());
            tv_exam_way.setText(electiveBean.getTestTypeText());
            tv_start_time.setText(electiveBean.getStartTime());
            tv_end_time.setText(electiveBean.getEndTime());
            tv_remark.setText(electiveBean.getClassIntroduction());
        }catch (Exception e){
            Log.e("异常",e.toString());
        }

        // Tapping sign-up sends the request immediately, with no confirmation step.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signUpElective();
            }
        });
        // A title matching none of these branches leaves every control at its layout default.
        if (title.equals("我的选修课")){
            btn_commit.setVisibility(View.GONE);
           // The drop button appears only when the rollback text is exactly 是.
           if ( electiveBean.getIsRollBackText().equals("是")){
               btn_tuike.setVisibility(View.VISIBLE);
           }else{
               btn_tuike.setVisibility(View.GONE);
           }
        }else if (title.equals("选修课报名")){
            btn_commit.setVisibility(View.VISIBLE);
            btn_tuike.setVisibility(View.GONE);
        }else if (title.equals("我开设的课程")||title.equals("选修课打分")){
            btn_commit.setVisibility(View.GONE);
            btn_tuike.setVisibility(View.GONE);
            re_stu_now.setVisibility(View.GONE);
            re_tea_now.setVisibility(View.VISIBLE);
        }
        // The listener is set in every mode but can only fire while re_tea_now is visible.
        re_tea_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("title",title);
                // The course id becomes the electiveId that NowStuListActivity queries.
                bundle.putString("id",electiveBean.getId());
                 startActivity(NowStuListActivity.class,bundle);
            }
        });
        btn_tuike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start_time=electiveBean.getStartTime();
                String end_time=electiveBean.getEndTime();
                // Both times must match yyyy-MM-dd HH:mm:ss and are read in the device's default
                // time zone. A value that does not parse throws into the catch, so nothing is sent
                // and no toast is shown.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    long s_time = formatter.parse(start_time).getTime();
                    long e_time= formatter.parse(end_time).getTime();
                    Date date= new Date();
                    long datetime=date.getTime();
                    /**
                     * 当前时间小于结束时间并且大于开始时间才能退课
                     * */
                    if (datetime<e_time && datetime>s_time){
                        Log.e("llllll=======","ppppppp");
                        tuikeElective();
                    }else{
                        ToastUtil.showShort(mContext,"退课时间已过，您不能退课");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("异常",e.toString());
                }


            }
        });
    }

    /**
     * 报名选修课
     * */

    private void signUpElective() {
        // When offline, only a toast is shown and no request is made.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String,Object> map=new HashMap<>();
            // Body is {"stuId": stored user id, "electiveId": course id}, sent as the JSON string
            // content of a POST.
            map.put("stuId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("electiveId", electiveBean.getId());
            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.COMMITELECTIVES)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            // A transport failure only removes the progress dialog, with no
                            // message to the user.
                            dialog.cancel();
                        }
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("数据=====",s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)){
                                    JSONObject jsonObject=new JSONObject(s);
                                    String httpCode=jsonObject.optString("httpCode");
                                    // On httpCode 200 the server's msg is always shown. The screen
                                    // closes only when data.success is the string "true", and no
                                    // result code is set.
                                    if ("200".equals(httpCode)){
                                        JSONObject jsonObject1=jsonObject.optJSONObject("data");
                                        // If the data object is absent, jsonObject1 is null and
                                        // this line throws into the catch.
                                        String success=jsonObject1.optString("success");
                                        String msg=jsonObject1.optString("msg");
                                        ToastUtil.showShort(mContext, msg);
                                        if (success.equals("true")){
                                            finish();
                                        }

                                    }else if ("401".equals(httpCode)){
                                        // 401 means the session is not accepted; the login dialog
                                        // is shown.
                                        DialogLoginUtil.initShow(mContext);
                                    }else{
                                        ToastUtil.showShort(mContext,"请求失败");
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("异常",e.toString());
                            }
                        }
                    });
        }else{
            ToastUtil.showShort(mContext,"网络已断开，请重新连接");
        }
    }

    /**
     * 退课
     * */

    private void tuikeElective() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String,Object> map=new HashMap<>();
            // Drop request body is {"id": course id}.
            map.put("id", electiveBean.getId());
            Log.e("参数====",JSON.toJSONString(map));
            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.TUIKEELECTIVES)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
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
                                if (!TextUtils.isEmpty(s)){
                                    JSONObject jsonObject=new JSONObject(s);
                                    String httpCode=jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)){
                                        JSONObject jsonObject1=jsonObject.optJSONObject("data");
                                        String success=jsonObject1.optString("success");
                                        String msg=jsonObject1.optString("msg");
                                        ToastUtil.showShort(mContext, msg);
                                        // Success is again the string "true" inside data; the
                                        // server message has already been shown either way.
                                        if (success.equals("true")){
                                            // A caller that started this screen for a result
                                            // receives result code 200 and can refresh its list.
                                            setResult(200);
                                            finish();
                                        }

                                    }else if ("401".equals(httpCode)){
                                        // Session not accepted; the login dialog is shown.
                                        DialogLoginUtil.initShow(mContext);
                                    }else{
                                        ToastUtil.showShort(mContext,"请求失败");
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("异常",e.toString());
                            }
                        }
                    });
        }else{
            ToastUtil.showShort(mContext,"网络已断开，请重新连接");
        }
    }
}
