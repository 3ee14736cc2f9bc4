/*
 * Form screen for composing a dispatch: each row opens a child screen to type or pick one value,
 * and the returned value is shown in that row. A row tap sets title and flag, then startActivity()
 * launches EditActivity for free text (flag "1") or ListActivity for a choice (flag "2").
 * onActivityResult routes the returned value to the matching TextView by result code 200–209.
 * commitData() posts the user's stored ids as JSON and reacts to the server's httpCode. The commit
 * button opens CommitDispatchActivity.
 */
package com.velvolor.dispatch;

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

public class AddDispatchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.re_title)
    RelativeLayout re_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.re_word_size)
    RelativeLayout re_word_size;
    @BindView(R.id.tv_word_size)
    TextView tv_word_size;
    @BindView(R.id.re_number)
    RelativeLayout re_number;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.re_type)
    RelativeLayout re_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.re_company)
    RelativeLayout re_company;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.re_send_company)
    RelativeLayout re_send_company;
    @BindView(R.id.tv_send_company)
    TextView tv_send_company;
    @BindView(R.id.re_emergency_degree)
    RelativeLayout re_emergency_degree;
    @BindView(R.id.tv_emergency_degree)
    TextView tv_emergency_degree;
    @BindView(R.id.re_secret_degree)
    RelativeLayout re_secret_degree;
    @BindView(R.id.tv_secret_degree)
    TextView tv_secret_degree;
    @BindView(R.id.re_department)
    RelativeLayout re_department;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.re_sign)
    RelativeLayout re_sign;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.re_file)
    RelativeLayout re_file;
    @BindView(R.id.edit_abstract)
    EditText edit_abstract;

    /**
     * Selects the child screen startActivity() opens: "1" means EditActivity and any other value
     * means ListActivity. onClick sets it just before each launch.
     */
    private String flag;
    /**
     * Heading passed to the child screen under the "title" extra; each row tap overwrites it.
     */
    private String title;
    /**
     * String value returned by the last child screen, read from the "detail" extra in
     * onActivityResult.
     */
    private String detail;

    /**
     * Progress dialog shown while commitData()'s request is in flight and cancelled in both of its
     * callbacks.
     */
    CustomProgressDialog dialog;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_add_dispatch;
    }

    @Override
    protected void initView() {
        // Sets the fields inherited from BaseActivity. The activity itself then becomes the click
        // listener for every row and for the commit button.
        mContext = this;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "添加发文";
        leftBtnState = 0;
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
     * 提交数据的方法
     */
    private void commitData() {
        // Without a connection no dialog is shown and no request is sent; only a toast appears.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The body fields all come from the stored user session in SPUserInfo, not from the
            // form rows.
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId",SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            Log.e("参数",JSON.toJSONString(map));
            // Sends the map as a JSON string with the session's __vt_param__ header; the reply
            // arrives in the StringCallback below.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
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
                            // Cancelling first closes the dialog even when the body then fails to
                            // parse.
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU + "==", s.toString());
                            try {
                                JSONObject obj = new JSONObject(s);
                                // optString yields an empty string when httpCode is absent, so
                                // equals cannot throw and such replies end in the failure toast;
                                // 401 opens the login dialog instead.
                                String code = obj.optString("httpCode");
                                if (code.equals("200")) {
                                    // On success the user moves on to CadresAppealHistoryActivity.
                                    startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(code)) {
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
            ToastUtil.showShort(AddDispatchActivity.this, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The string extra is read only when an Intent came back with the result.
        if (data != null) {
            detail = data.getStringExtra("detail");
        }
        // Both child screens are started with request code 100, so the result code alone tells
        // which row is being filled. Codes 200–204 carry plain text, and 205–209 carry a
        // serialized ListBean whose name is shown. Example: tapping re_type opens ListActivity; if
        // it finishes with 205 and a ListBean, tv_type shows that bean's name.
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
                // For list results the same "detail" key holds a ListBean rather than a String.
                ListBean bean = (ListBean) data.getExtras().getSerializable("detail");
                tv_type.setText(bean.getName());
                break;
            case 206:
                ListBean bean1 = (ListBean) data.getExtras().getSerializable("detail");
                tv_emergency_degree.setText(bean1.getName());
                break;
            case 207:
                ListBean bean2 = (ListBean) data.getExtras().getSerializable("detail");
                tv_secret_degree.setText(bean2.getName());
                break;
            case 208:
                ListBean bean3 = (ListBean) data.getExtras().getSerializable("detail");
                tv_department.setText(bean3.getName());
                break;
            case 209:
                ListBean bean4 = (ListBean) data.getExtras().getSerializable("detail");
                tv_sign.setText(bean4.getName());
                break;
            // Any other result code, including a plain cancel, leaves the form unchanged.
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens CommitDispatchActivity, passing "未提交" under the "flag" key of its bundle.
            case R.id.btn_commit:
                Bundle bundle = new Bundle();
                bundle.putString("flag","未提交");
                startActivity(CommitDispatchActivity.class,bundle);
                break;
            // Each row sets the child screen's heading and flag. Text rows use "1"; choice rows
            // (type, urgency, secrecy, department, signature) use "2".
            case R.id.re_title:
                title = "公文标题";
                flag = "1";
                startActivity();
                break;
            case R.id.re_word_size:
                title = "发文字号";
                flag = "1";
                startActivity();
                break;
            case R.id.re_number:
                title = "公文编号";
                flag = "1";
                startActivity();
                break;
            case R.id.re_type:
                title = "公文类型";
                flag = "2";
                startActivity();
                break;
            case R.id.re_company:
                title = "发文单位";
                flag = "1";
                startActivity();
                break;
            case R.id.re_send_company:
                title = "主送单位";
                flag = "1";
                startActivity();
                break;
            case R.id.re_emergency_degree:
                title = "紧急程度";
                flag = "2";
                startActivity();
                break;
            case R.id.re_secret_degree:
                title = "密级标识";
                flag = "2";
                startActivity();
                break;
            case R.id.re_department:
                title = "部门选择";
                flag = "2";
                startActivity();
                break;
            case R.id.re_sign:
                title = "是否需要签字";
                flag = "2";
                startActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 选择标题的跳转
     */
    private void startActivity() {
        // flag must be set by onClick before this runs, because equals is called on it directly.
        if (flag.equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            Intent intent = new Intent(mContext, EditActivity.class);
            intent.putExtras(bundle);
            // Request code 100 is shared by both targets, so onActivityResult tells the rows apart
            // by result code instead.
            startActivityForResult(intent, 100);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            Intent intent = new Intent(mContext, ListActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }
}
