/*
 * Shows a form for a teacher to create a job post and sends it to the server as a JSON body in an
 * HTTP PUT. Choices that take one value (post type, post object, pay type, sex) and choices that
 * take several (departments, grades) are made in child activities opened for a result.
 * onActivityResult writes each returned name into its label and keeps the id in a field;
 * multi-selections are joined into comma-separated id and name strings. Start and end dates come
 * from date pickers that write straight into their labels. The commit button validates the form
 * and the mobile number, then CommitData reads every view and id field into the request, and the
 * callback closes the screen once the server answers 200.
 */
package com.velvolor.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.ResMessage;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.Check;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.ToMyTime;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.works.adapter.TeacherAddPostSelectMoreItemAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加招聘
 */
public class TeacherAddPostActivity extends BaseActivity {
    private static final String TAG = "TeacherAddPostActivity";

    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.et_post_name)
    EditText etPostName;
    @BindView(R.id.tv_post_object)
    TextView tvPostObject;
    @BindView(R.id.lin_post_object)
    LinearLayout linPostObject;
    @BindView(R.id.tv_post_price_type)
    TextView tvPostPriceType;
    @BindView(R.id.lin_post_price_type)
    LinearLayout linPostPriceType;
    @BindView(R.id.et_post_price)
    EditText etPostPrice;
    @BindView(R.id.tv_post_sex)
    TextView tvPostSex;
    @BindView(R.id.lin_post_sex)
    LinearLayout linPostSex;
    @BindView(R.id.tv_post_type)
    TextView tvPostType;
    @BindView(R.id.lin_post_type)
    LinearLayout linPostType;
    @BindView(R.id.et_post_man_number)
    EditText etPostManNumber;
    @BindView(R.id.et_post_link_man_mobile)
    EditText etPostLinkManMobile;
    @BindView(R.id.et_post_link_man_name)
    EditText etPostLinkManName;
    @BindView(R.id.tv_post_start_time)
    TextView tvPostStartTime;
    @BindView(R.id.lin_post_start_time)
    LinearLayout linPostStartTime;
    @BindView(R.id.tv_post_end_time)
    TextView tvPostEndTime;
    @BindView(R.id.lin_post_end_time)
    LinearLayout linPostEndTime;
    @BindView(R.id.et_post_work_address)
    EditText etPostWorkAddress;
    @BindView(R.id.et_post_works_par)
    EditText etPostWorksPar;
    @BindView(R.id.et_post_require)
    EditText etPostRequire;
    @BindView(R.id.tv_post_xibie)
    TextView tvPostXibie;
    @BindView(R.id.rv_post_xibie)
    RecyclerView rvPostXibie;
    @BindView(R.id.lin_post_xibie)
    LinearLayout linPostXibie;
    @BindView(R.id.tv_post_nianji)
    TextView tvPostNianji;
    @BindView(R.id.rv_post_nianji)
    RecyclerView rvPostNianji;
    @BindView(R.id.lin_post_nianji)
    LinearLayout linPostNianji;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Written just before a single-choice picker opens and sent to it as the "type" extra; the
     * reply is dispatched on the "type" extra that comes back, not on this field.
     */
    int type = 0; //当前选择的类型,1是岗位类型,2是岗位对象，3是薪酬类型，4是性别
    /**
     * Plays the same role for the multi-choice picker, which is opened with request code
     * Code.RESULT2.
     */
    int type2 = 0; //当前选择的类型,1是系别,2是年级
    /**
     * Comma-separated ids and names of the chosen departments, rebuilt in onActivityResult; an
     * empty id string blocks commit.
     */
    String str_xibie = "";
    String str_xibie_name = "";
    /**
     * Comma-separated ids and names of the chosen grades, built and checked the same way as the
     * department strings.
     */
    String str_nianji = "";
    String str_nianji_name = "";

    /**
     * Ids returned by the single-choice picker; each starts as "" and is replaced whenever a new
     * choice arrives for its type.
     */
    private String postTypeId = "";     //岗位id
    private String postObjectId = "";   //岗位对象id
    private String PostPriceTypeId = "";    //薪酬类型id
    private String PostSexId = "";      //性别id

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_add_post;
    }

    @Override
    protected void initView() {
        // Sets the inherited title and left-button fields for the base class.
        titleName = "添加岗位";
        leftBtnState = 0;
        // Prefills the contact name and phone from stored user info, so both usually pass the
        // empty-field check without being typed.
        etPostLinkManName.setText(SPUserInfo.getInstance(this).getUserName());
        etPostLinkManMobile.setText(SPUserInfo.getInstance(this).getPhone());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Both date rows open a picker whose earliest date is today; the chosen date is written to
        // the row's label.
        linPostStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayStartPicker();
            }
        });
        linPostEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayEndPicker();
            }
        });
        // The four single-choice rows all open AddPostSelectTypeActivity with request code
        // Code.RESULT1 and differ only in the "type" extra, 1 to 4.
        linPostType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                Intent intent = new Intent(TeacherAddPostActivity.this, AddPostSelectTypeActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, Code.RESULT1);
            }
        });
        linPostObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                Intent intent = new Intent(TeacherAddPostActivity.this, AddPostSelectTypeActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, Code.RESULT1);
            }
        });
        linPostPriceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                Intent intent = new Intent(TeacherAddPostActivity.this, AddPostSelectTypeActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, Code.RESULT1);
            }
        });
        linPostSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 4;
                Intent intent = new Intent(TeacherAddPostActivity.this, AddPostSelectTypeActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, Code.RESULT1);
            }
        });
        // The department and grade rows open AddPostSelectMoreActivity with request code
        // Code.RESULT2 and "type" 1 or 2.
        linPostXibie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type2 = 1;
                Intent intent = new Intent(TeacherAddPostActivity.this, AddPostSelectMoreActivity.class);
                intent.putExtra("type", type2);
                startActivityForResult(intent, Code.RESULT2);
            }
        });
        linPostNianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type2 = 2;
                Intent intent = new Intent(TeacherAddPostActivity.this, AddPostSelectMoreActivity.class);
                intent.putExtra("type", type2);
                startActivityForResult(intent, Code.RESULT2);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Required fields: post name, post type, sex, head count, contact phone and name,
                // both dates, address, work description, requirements, and at least one department
                // and one grade. A picked label passes once its text no longer equals "选择". Post
                // object, pay type and pay amount are not among these checks.
                if ("".equals(etPostName.getText().toString())
                        || "选择".equals(tvPostType.getText().toString())
                        || "选择".equals(tvPostSex.getText().toString())
                        || "".equals(etPostManNumber.getText().toString())
                        || "".equals(etPostLinkManMobile.getText().toString())
                        || "".equals(etPostLinkManName.getText().toString())
                        || "选择".equals(tvPostStartTime.getText().toString())
                        || "选择".equals(tvPostEndTime.getText().toString())
                        || "".equals(etPostWorkAddress.getText().toString())
                        || "".equals(etPostWorksPar.getText().toString())
                        || "".equals(etPostRequire.getText().toString())
                        || "".equals(str_xibie)
                        || "".equals(str_nianji)) {
                    ToastUtil.showShort(TeacherAddPostActivity.this, "请完善岗位信息");
                    return;
                }
                // CommitData runs only when checkMobile accepts the phone text; otherwise the form
                // stays as it is and a toast asks for a valid number.
                Check check = new Check();
                if (check.checkMobile(etPostLinkManMobile.getText().toString())) {
                    CommitData();
                } else {
                    ToastUtil.showShort(TeacherAddPostActivity.this, "请输入正确的手机号");
                }
            }
        });
    }

    /**
     * 提交数据
     */
    private void CommitData() {
        // Values are read at call time: typed text and label text come from the views, ids come
        // from fields filled by onActivityResult. departmentId and gradeId carry comma-joined
        // strings such as "7,9,12".
        Map<String, String> param = new HashMap<>();
        param.put("postName", etPostName.getText().toString());
        param.put("departmentId", str_xibie);
        // The "" + prefix turns the id into text, so an id that came back null would be sent as
        // the text "null".
        param.put("sex", "" + PostSexId);
        // The organisation id comes from stored user info, not from the form.
        param.put("organId", SPUserInfo.getInstance(this).getDepartmentNameId());
        param.put("deptName", str_xibie_name);
        param.put("gradeName", "" + str_nianji_name);
        param.put("gradeId", str_nianji);
        param.put("postType", "" + postTypeId);
        param.put("postTypeText", tvPostType.getText().toString());
        param.put("postObj", "" + postObjectId);
        param.put("postObjText", tvPostObject.getText().toString());
        param.put("salaryNum", etPostPrice.getText().toString());
        param.put("salaryType", "" + PostPriceTypeId);
        param.put("salaryTypeText", tvPostPriceType.getText().toString());
        param.put("linkName", etPostLinkManName.getText().toString());
        param.put("linkCall", etPostLinkManMobile.getText().toString());
        param.put("workAdd", etPostWorkAddress.getText().toString());
        param.put("workIntro", etPostWorksPar.getText().toString());
        param.put("workDem", etPostRequire.getText().toString());
        param.put("startTime", tvPostStartTime.getText().toString());
        param.put("overTime", tvPostEndTime.getText().toString());
        param.put("fillNum", etPostManNumber.getText().toString());
        // Every post is sent with status fixed at "0".
        param.put("status", "0");

        // Logs exactly the JSON that goes into the body below.
        LogUtil.i(TAG, "UpdatePostInfo请求数据：\n" + JSON.toJSONString(param));

        // The whole map is serialised by fastjson into one JSON object and sent with an
        // application/json UTF-8 media type.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8")
                , JSON.toJSONString(param));

        // Sends a PUT to Comm.UpdatePostInfo with the stored __vt_param__ header and a 10000 ms
        // connect timeout. The name "UpdatePostInfo" passed to the callback is what makes
        // onResponse close the screen on success.
        OkHttpUtils
                .put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.UpdatePostInfo)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(initStringCallback(TeacherAddPostActivity.this, TAG,
                        "UpdatePostInfo"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when a child closes without setting a result, leaves every field and
        // label unchanged.
        if (data != null) {
            // Single-choice replies are recognised by resultCode equal to Code.RESULT1, then
            // dispatched on the returned "type" extra to one label and its id field.
            if (resultCode == Code.RESULT1) {
                if (data.getExtras().getInt("type") == 1) {
                    tvPostType.setText(data.getExtras().getString("name"));
                    // The returned name is shown and the returned id kept; picking again for the
                    // same type overwrites both.
                    postTypeId = data.getExtras().getString("id");
                }
                if (data.getExtras().getInt("type") == 2) {
                    tvPostObject.setText(data.getExtras().getString("name"));
                    postObjectId = data.getExtras().getString("id");
                }
                if (data.getExtras().getInt("type") == 3) {
                    tvPostPriceType.setText(data.getExtras().getString("name"));
                    PostPriceTypeId = data.getExtras().getString("id");
                }
                if (data.getExtras().getInt("type") == 4) {
                    tvPostSex.setText(data.getExtras().getString("name"));
                    PostSexId = data.getExtras().getString("id");
                }
            }

            // Multi-choice replies are recognised by requestCode equal to Code.RESULT2; "type" 1
            // reads the list under "xibie_list", 2 under "nianji_list".
            if (requestCode == Code.RESULT2) {
                if (data.getExtras().getInt("type") == 1) {
                    //系别数据返回
                    ArrayList<SelectDataBean> dataList = (ArrayList<SelectDataBean>) data.getSerializableExtra("xibie_list");
                    // A null list keeps the earlier selection and the grid as they were.
                    if (dataList != null) {
                        rvPostXibie.setHasFixedSize(false);
                        // Shows the chosen items in a three-column grid; a new adapter is set each
                        // time, so the grid always reflects the latest reply.
                        rvPostXibie.setLayoutManager(new GridLayoutManager(this, 3));
                        TeacherAddPostSelectMoreItemAdapter teacherAddPostSelectMoreItemAdapter = new TeacherAddPostSelectMoreItemAdapter(
                                R.layout.item_select_post_more_item, dataList);
                        rvPostXibie.setAdapter(teacherAddPostSelectMoreItemAdapter);

                        // Reset first so a new selection replaces the old one. Example with ids 7,
                        // 9, 12: at i=0 the string is empty, so it becomes "7"; i=1 gives "7,9";
                        // i=2 gives "7,9,12". Names are joined the same way, starting fresh at
                        // i=0. An empty list leaves the id string "", which fails the commit
                        // check.
                        str_xibie = "";
                        for (int i = 0; i < dataList.size(); i++) {
                            if (str_xibie.equals("")) {
                                str_xibie = dataList.get(0).getId();
                                str_xibie_name = dataList.get(0).getName();
                            } else {
                                str_xibie = str_xibie + "," + dataList.get(i).getId();
                                str_xibie_name = str_xibie_name + "," + dataList.get(i).getName();
                            }
                        }
                        LogUtil.i(TAG, "岗位系别选择：" + str_xibie);
                    }
                }
                if (data.getExtras().getInt("type") == 2) {
                    //年级数据返回
                    ArrayList<SelectDataBean> dataList = (ArrayList<SelectDataBean>) data.getSerializableExtra("nianji_list");
                    if (dataList != null) {
                        rvPostNianji.setHasFixedSize(false);
                        rvPostNianji.setLayoutManager(new GridLayoutManager(this, 3));
                        TeacherAddPostSelectMoreItemAdapter teacherAddPostSelectMoreItemAdapter = new TeacherAddPostSelectMoreItemAdapter(
                                R.layout.item_select_post_more_item, dataList);
                        rvPostNianji.setAdapter(teacherAddPostSelectMoreItemAdapter);

                        // Grades are joined the same way as departments: the string is reset, the
                        // first item starts it, and each later one is appended after a comma.
                        str_nianji = "";
                        for (int i = 0; i < dataList.size(); i++) {
                            if (str_nianji.equals("")) {
                                str_nianji = dataList.get(0).getId();
                                str_nianji_name = dataList.get(0).getName();
                            } else {
                                str_nianji = str_nianji + "," + dataList.get(i).getId();
                                str_nianji_name = str_nianji_name + "," + dataList.get(i).getName();
                            }
                        }
                        LogUtil.i(TAG, "岗位年级选择：" + str_nianji);
                    }
                }
            }
        }
    }

    /**
     * 通过picker来选择日期时间：
     */
    public void onYearMonthDayStartPicker() {
        //当前设置最小值为当前的年，月，日
        int start_year = Integer.parseInt(new ToMyTime().
                InputStringTime(System.currentTimeMillis() / 1000, "yyyy"));
        // Today's year, month and day are each formatted from the current time in seconds and
        // parsed as an int, giving the earliest date the picker allows.
        int start_month = Integer.parseInt(new ToMyTime().
                InputStringTime(System.currentTimeMillis() / 1000, "MM"));
        int start_date = Integer.parseInt(new ToMyTime().
                InputStringTime(System.currentTimeMillis() / 1000, "dd"));

        final DatePicker picker = new DatePicker(this);
        picker.setTopPadding(2);    //设置边距
        // Earliest selectable date is today; the latest is fixed by the call below.
        picker.setRangeStart(start_year, start_month, start_date);//开始时间：年月日
        picker.setRangeEnd(2111, 1, 11);  //结束时间：年月日
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // This "year-month-day" text is what commit compares against "选择" and sends as
                // startTime.
                tvPostStartTime.setText(year + "-"  + month + "-" + day);
            }
        });
        // Turning a wheel only updates the picker's title with the combination shown so far; the
        // label changes only when a date is confirmed.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth()  + "-" + day);

            }
        });
        picker.show();
    }
    /**
     * 通过picker来选择日期时间：
     */
    public void onYearMonthDayEndPicker() {
        //当前设置最小值为当前的年，月，日
        int start_year = Integer.parseInt(new ToMyTime().
                InputStringTime(System.currentTimeMillis() / 1000, "yyyy"));
        int start_month = Integer.parseInt(new ToMyTime().
                InputStringTime(System.currentTimeMillis() / 1000, "MM"));
        int start_date = Integer.parseInt(new ToMyTime().
                InputStringTime(System.currentTimeMillis() / 1000, "dd"));

        // Built the same way as the start picker, with today as the earliest date, but it writes
        // the end label instead.
        DatePicker picker = new DatePicker(this);
        picker.setTopPadding(2);    //设置边距
        picker.setRangeStart(start_year, start_month, start_date);//开始时间：年月日
        picker.setRangeEnd(2111, 1, 11);  //结束时间：年月日
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // This text is sent as overTime.
                tvPostEndTime.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);

            }
        });
        picker.show();
    }

    /**
     * @param context       上下文
     * @param TAG           输出LOG的标签
     * @param InterfaceName 调用接口的标签
     */
    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        // The callback does nothing unless the server replies; onError leaves the form filled so
        // the user can submit again.
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Network errors are logged and shown to the user; the screen stays open.
                LogUtil.i(TAG + ":" + InterfaceName,
                        e.getLocalizedMessage() + ":" + e.getMessage());
                ToastUtil.showShort(context, "网络请求失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, String s) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + s);
                // An empty body is only logged, and the screen stays open.
                if (!"".equals(s)) {
                    Gson gson = new Gson();
                    // The body is parsed with Gson into ResMessage, and success is decided by
                    // comparing its httpCode as a string with "200".
                    ResMessage info = gson.fromJson(s, ResMessage.class);
                    if (info.getHttpCode().equals("200")) {
                        // Only the post-submit call closes the screen; the toast is shown on this
                        // activity whatever context was passed in.
                        if ("UpdatePostInfo".equals(InterfaceName)) {
                            ToastUtil.showShort(TeacherAddPostActivity.this, "添加成功");
                            finish();
                        }
                    } else {
                        // A non-200 code is only logged, with no toast, so the user stays on the
                        // filled form with no message.
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + info.getHttpCode());
                    }
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                }
            }
        };
    }
}
