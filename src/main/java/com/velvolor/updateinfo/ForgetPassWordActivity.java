/*
 * Runs a three-step password reset: look up an account's two security questions, check both
 * answers, then save a new password. COMMINTTYPE holds the current step, and click routes each tap
 * on the commit button to the request for that step. Each successful response advances the step
 * and rewrites the same labels, hints and inputs for the next one. The lookup stores loginId and
 * both question ids, which the later steps send back. Every request shows the inherited dialog,
 * sends JSON with an api-version header, and treats httpCode 200 as success and 401 as a login
 * prompt.
 */
package com.velvolor.updateinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DialogLoginUtil;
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

public class ForgetPassWordActivity extends BaseDataActivity {
    @BindView(R.id.ll_passwprd_protection_1)
    LinearLayout llPassWd1;
    @BindView(R.id.ll_passwprd_protection_2)
    LinearLayout llPassWd2;
    @BindView(R.id.et_passwprd_protection_1)
    EditText etPassWd1;
    @BindView(R.id.et_passwprd_protection_2)
    EditText etPassWd2;
    @BindView(R.id.tv_commit)
    TextView tvCommint;
    @BindView(R.id.tv_passwprd_protection_1_tag)
    TextView tvPassWdTag1;
    @BindView(R.id.tv_passwprd_protection_2_tag)
    TextView tvPassWdTag2;

    /**
     * Only moves forward, 1 to 2 in getPassWdQuestion and 2 to 3 in isCheckPassWdQuestion; a
     * failed request leaves it unchanged so the same step can be retried.
     */
    private int COMMINTTYPE = 1; // 1: 输入账号, 2: 回答密保问题, 3: 设置新密码
    /**
     * Question ids from the lookup, index 0 for the first question and index 1 for the second;
     * filled only once because the step leaves 1 right after they are added.
     */
    private List<String> listStr = new ArrayList<>();
    /**
     * Account id returned by the lookup; sent as loginId with each answer and as id when the new
     * password is saved.
     */
    private String loginId;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_forget_password;
    }

    @Override
    protected Activity activity() {
        return mContext;
    }

    @Override
    protected String getTAG() {
        return "ForgetPassWordActivity";
    }

    @Override
    protected void initBaseView() {
        // Step 1 layout: only the first row is visible, and it asks for the user name.
        titleName = "忘记密码";
        leftBtnIcon = 0;
        gone(llPassWd2);
        tvPassWdTag1.setText("用户名");
        etPassWd1.setHint("请输入用户名");
    }

    @Override
    protected void initBaseEvent() {

    }

    @OnClick({R.id.tv_commit})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Each branch checks for blank input after trimming before sending anything, so a
                // field holding only spaces counts as empty; step 2 needs both answers filled.
                if (COMMINTTYPE == 1) { //验证身份
                    if (TextUtils.isEmpty(etPassWd1.getText().toString().trim())) {
                        ToastUtil.showShort(mContext, "请输入账号");
                    } else {
                        getPassWdQuestion();
                    }
                } else if (COMMINTTYPE == 2) { //验证数据
                    if (TextUtils.isEmpty(etPassWd1.getText().toString().trim()) || TextUtils.isEmpty(etPassWd2.getText().toString().trim())) {
                        ToastUtil.showShort(mContext, "请输入答案");
                    } else {
                        isCheckPassWdQuestion();
                    }
                } else if (COMMINTTYPE == 3) { //提交数据
                    if (TextUtils.isEmpty(etPassWd1.getText().toString().trim())) {
                        ToastUtil.showShort(mContext, "请输入新密码");
                    } else {
                        updatepassWd();
                    }
                }
                break;
        }

    }

    /**
     * 获取密保问题
     */

    private void getPassWdQuestion() {
        // When the connectivity check fails, a toast is shown, no request is sent and the step
        // stays the same.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("account", etPassWd1.getText().toString().trim());
            // The body is a single JSON object, e.g. {"account":"user1"}, sent by PUT.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("api-version", "2.0.0")
                    .url(Comm.QuerySQByAccount)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On transport failure only the dialog is closed; the user stays on
                            // step 1 and can tap again.
                            dialog.cancel();

                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.QuerySQByAccount + "==", response.toString());
                            dialog.cancel();
                            JSONObject object;
                            JSONArray jsonArray;
                            try {
                                // An empty body just leaves the dialog closed and changes nothing;
                                // malformed JSON is caught and only printed.
                                if (!TextUtils.isEmpty(response)) {
                                    object = new JSONObject(response);
                                    String httpCode = object.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONObject object1 = object.optJSONObject("data");
                                        jsonArray = object1.optJSONArray("list");
                                        // Indices 0 and 1 are read directly, so the list must hold
                                        // at least two question objects; their content becomes the
                                        // two labels and their ids go into listStr in the same
                                        // order.
                                        if (jsonArray != null) {
                                            loginId = object1.optString("loginId"); //返回登录的id
                                            COMMINTTYPE = 2;
                                            visible(llPassWd2);
                                            tvPassWdTag1.setText(jsonArray.optJSONObject(0).optString("content"));
                                            listStr.add(jsonArray.optJSONObject(0).optString("id"));
                                            listStr.add(jsonArray.optJSONObject(1).optString("id"));
                                            tvPassWdTag2.setText(jsonArray.optJSONObject(1).optString("content"));
                                            // Clears the account text so field one can take the
                                            // first answer.
                                            etPassWd1.setText("");
                                            etPassWd1.setHint("请输入答案");
                                            etPassWd2.setHint("请输入答案");
                                            tvCommint.setText("验证");
                                        } else {
                                            // When data carries no list, the server's msg is shown
                                            // and the step stays at 1.
                                            ToastUtil.showShort(mContext, object1.optString("msg"));
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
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

    /**
     * 比较答案
     */
    private void isCheckPassWdQuestion() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            Map<String, Object> map1 = new HashMap<>();
            List<Map<String, Object>> listMap = new ArrayList<>();
            // Each answer is paired with its question id by index, field one with listStr[0] and
            // field two with listStr[1], and both carry loginId.
            map.put("sqId", listStr.get(0));
            map.put("Answer", etPassWd1.getText().toString().trim());
            map.put("loginId", loginId);

            map1.put("sqId", listStr.get(1));
            map1.put("Answer", etPassWd2.getText().toString().trim());
            map1.put("loginId", loginId);

            listMap.add(map);
            listMap.add(map1);
            Log.e("============", "sqId: " + listStr.get(0) + ", " + listStr.get(1));
            // The body is a JSON array of two objects, e.g.
            // [{"sqId":"7","Answer":"a","loginId":"42"},{"sqId":"9","Answer":"b","loginId":"42"}].
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(listMap));
            OkHttpUtils.put()
                    .addHeader("api-version", "2.0.0")
                    .url(Comm.QuerySysMysqCompare)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.QuerySysMysqCompare + "==", response.toString());
                            dialog.cancel();
                            JSONObject object;
                            JSONArray jsonArray;
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    object = new JSONObject(response);
                                    String httpCode = object.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONObject object1 = object.optJSONObject("data");
                                        jsonArray = object1.optJSONArray("list");

                                        // Success is decided by the msg text inside data, not by
                                        // httpCode alone; any other msg counts as a wrong answer
                                        // and keeps step 2.
                                        if (object1.optString("msg").equals("成功")) {
                                            COMMINTTYPE = 3;
                                            // Step 3 reuses only the first row; the second row is
                                            // hidden and field one is cleared for the new
                                            // password.
                                            gone(llPassWd2);
                                            tvPassWdTag1.setText("新密码");
                                            etPassWd1.setText("");
                                            etPassWd1.setHint("请输入新密码");
                                            tvCommint.setText("确定");
                                            // Combining the text class with the password variation
                                            // masks what is typed for the new password.
                                            etPassWd1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                                        } else {
                                            // Chooses which question to name in the toast: if the
                                            // first returned answer equals field one, the first
                                            // label is named, otherwise the second. This needs
                                            // list to be present with an element at index 0.
                                            if (jsonArray.optJSONObject(0).optString("answer").equals(etPassWd1.getText().toString().trim())) {
                                                ToastUtil.showShort(mContext, tvPassWdTag1.getText().toString() + "回答错误");
                                            } else {
                                                ToastUtil.showShort(mContext, tvPassWdTag2.getText().toString() + "回答错误");
                                            }
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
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

    /**
     * 修改密码
     */

    private void updatepassWd() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", loginId);
            map.put("password", etPassWd1.getText().toString().trim());

            // Unlike the two PUT steps, the new password is sent by POST as {"id": loginId,
            // "password": the trimmed text}.
            OkHttpUtils.postString()
                    .addHeader("api-version", "2.0.0")
                    .url(Comm.UpdateLogin)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.UpdateLogin + "==", response.toString());
                            dialog.cancel();
                            JSONObject object;
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    object = new JSONObject(response);
                                    String httpCode = object.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // On success the server's msg is shown and the activity
                                        // closes, ending the flow.
                                        ToastUtil.showShort(mContext, object.optString("msg"));
                                        finish();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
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
    public void OnResultData(String InterfaceName, String response) {

    }
}
