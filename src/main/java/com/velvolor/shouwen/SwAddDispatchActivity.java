/*
 * Collects the fields of a new received document on a form. A row click in onClick stores a prompt
 * title and a flag, and startActivity() opens either the free-text editor (SwEditActivity) or the
 * list picker (SwListActivity) with request code 100. onActivityResult then writes the returned
 * value into the matching TextView, chosen by the child's result code. The commit button does not
 * send the form; it opens SwCommitDispatchActivity with flag "未提交". commitData posts the stored
 * user, class and department ids as JSON and reacts to the "httpCode" field of the reply.
 */
package com.velvolor.shouwen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.classcadres.CadresAppealHistoryActivity;
import com.velvolor.dispatch.bean.ListBean;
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收文 -> 添加收文
 */

public class SwAddDispatchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_commit)
    TextView btn_commit;//提交
    @BindView(R.id.re_title)
    RelativeLayout re_title;//标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.re_word_size)
    RelativeLayout re_word_size;//收文字号
    @BindView(R.id.tv_word_size)
    TextView tv_word_size;
    @BindView(R.id.re_number)
    RelativeLayout re_number;//收文编号
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.re_type)
    RelativeLayout re_type;//类型
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.re_company)
    RelativeLayout re_company;//收文单位
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.re_send_company)
    RelativeLayout re_send_company;//主送单位
    @BindView(R.id.tv_send_company)
    TextView tv_send_company;
    @BindView(R.id.re_emergency_degree)
    RelativeLayout re_emergency_degree;//紧急程度
    @BindView(R.id.tv_emergency_degree)
    TextView tv_emergency_degree;
    @BindView(R.id.re_secret_degree)
    RelativeLayout re_secret_degree;//密级
    @BindView(R.id.tv_secret_degree)
    TextView tv_secret_degree;
    @BindView(R.id.re_department)
    RelativeLayout re_department;//部门选择
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.re_sign)
    RelativeLayout re_sign;//是否需要签字
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.re_file)
    RelativeLayout re_file;//附件
    @BindView(R.id.edit_abstract)
    EditText edit_abstract;//摘要
    /**
     * Progress dialog for commitData; it is shown before the request and cancelled in both onError
     * and onResponse, so it never stays open after a reply or a failure.
     */
    CustomProgressDialog dialog;
    /**
     * Prompt text handed to the child screen under the key "title"; onClick sets it just before
     * calling startActivity().
     */
    private String title;
    /**
     * Chooses the child screen: "1" opens the text editor, any other value opens the list picker.
     * It stays null until the first row click.
     */
    private String flag;
    /**
     * Last string returned under "detail". It is only overwritten when the result Intent is
     * non-null, so a result without data shows the previous value again.
     */
    private String detail;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_sw_add_dispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "添加收文";
        leftBtnState = 0;
        // The main-send-unit row is hidden, so it cannot be clicked, even though it still gets a
        // listener and a case in onClick and onActivityResult.
        re_send_company.setVisibility(View.GONE);
        re_title.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        re_word_size.setOnClickListener(this);
        re_number.setOnClickListener(this);
        re_type.setOnClickListener(this);
        re_company.setOnClickListener(this);
        re_send_company.setOnClickListener(this);
        re_emergency_degree.setOnClickListener(this);
        re_secret_degree.setOnClickListener(this);
        re_department.setOnClickListener(this);
        re_sign.setOnClickListener(this);
        re_file.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * 提交数据
     */
    private void commitData() {
        // Checks the network before showing the dialog; when offline, only a toast appears and no
        // request is made.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The payload holds three ids read from SPUserInfo; none of the form's TextViews or
            // the abstract EditText is sent.
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());
            RequestBody body =RequestBody.create( MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            Log.e("参数", JSON.toJSONString(map));
            // The JSON string is sent with the "__vt_param__" header taken from SPUserInfo, to
            // Comm.COMMIT_CADRES_STU.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__",SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.COMMIT_CADRES_STU)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is cancelled before parsing, so it still closes when the
                            // body is not valid JSON and the catch block runs.
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU + "==", s.toString());
                            try {
                                JSONObject object = new JSONObject(s);
                                // optString gives an empty string for a missing key, so a reply
                                // without "httpCode" falls through to the "请求失败" toast.
                                String httpCode = object.optString("httpCode");
                                if (httpCode.equals("200")) {
                                // On success the user is taken to CadresAppealHistoryActivity; 401
                                // instead opens the login dialog from DialogLoginUtil.
                                startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            detail = data.getStringExtra("detail");
        }
        // Every launch uses request code 100, so the child screen's result code is what identifies
        // the field. Codes 200–204 return plain text; codes 205–209 return a ListBean whose name
        // is shown. For example, a picker that finishes with code 206 fills tv_emergency_degree.
        switch (resultCode) {
            case 200:
                tv_title.setText(detail);
                break;
            case 201:
                tv_word_size.setText(detail);
                break;
            case 202:
                tv_number.setText(detail);
                break;
            case 203:
                tv_company.setText(detail);
                break;
            case 204:
                tv_send_company.setText(detail);
                break;
            case 205:
                // These cases read the Serializable extra from data without a null check, unlike
                // the string cases above.
                ListBean bean5 = (ListBean) data.getExtras().getSerializable("detail");
                tv_type.setText(bean5.getName());
                break;
            case 206:
                ListBean bean6 = (ListBean) data.getExtras().getSerializable("detail");
                tv_emergency_degree.setText(bean6.getName());
                break;
            case 207:
                ListBean bean7 = (ListBean) data.getExtras().getSerializable("detail");
                tv_secret_degree.setText(bean7.getName());
                break;
            case 208:
                ListBean bean8 = (ListBean) data.getExtras().getSerializable("detail");
                tv_department.setText(bean8.getName());
                break;
            case 209:
                ListBean bean9 = (ListBean) data.getExtras().getSerializable("detail");
                tv_sign.setText(bean9.getName());
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the commit screen with flag "未提交" instead of calling commitData.
            case R.id.btn_commit://提交
                Bundle bundle = new Bundle();
                bundle.putString("flag", "未提交");
                startActivity(SwCommitDispatchActivity.class, bundle);
                break;
            // Rows with flag "1" (title, word size, number, receiving unit, main-send unit) take
            // free text; rows with flag "2" (type, urgency, secrecy, department, signature) pick
            // from a list.
            case R.id.re_title://标题
                title = "收文标题";
                flag = "1";
                startActivity();
                break;
            case R.id.re_word_size://字号
                title = "收文字号";
                flag = "1";
                startActivity();
                break;
            case R.id.re_number://编号
                title = "收文编号";
                flag = "1";
                startActivity();
                break;
            case R.id.re_type://类型
                title = "收文类型";
                flag = "2";
                startActivity();
                break;
            case R.id.re_company://收文单位
                title = "收文单位";
                flag = "1";
                startActivity();
                break;
            case R.id.re_send_company://主送单位
                title = "主送单位";
                flag = "1";
                startActivity();
                break;
            case R.id.re_emergency_degree://紧急程度
                title = "紧急程度";
                flag = "2";
                startActivity();
                break;
            case R.id.re_secret_degree://密级
                title = "密级标识";
                flag = "2";
                startActivity();
                break;
            case R.id.re_department://部门
                title = "部门选择";
                flag = "2";
                startActivity();
                break;
            case R.id.re_sign://是否需要签字
                title = "是否需要签字";
                flag = "2";
                startActivity();
                break;


        }
    }

    /**
     * This no-argument overload is separate from BaseActivity's startActivity(Class[, Bundle])
     * calls used elsewhere in the class. It relies on onClick having set flag first, because
     * flag.equals would throw on a null flag. Both branches pass only the title and use request
     * code 100.
     */
    private void startActivity() {
        if (flag.equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            Intent intent = new Intent(mContext, SwEditActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            Intent intent = new Intent(mContext, SwListActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }
}
