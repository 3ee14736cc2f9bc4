/*
 * Lets a student type a question and publish it from the title bar's right button. The trimmed
 * text is checked for emptiness, then sent only if the device is online. The request is a JSON
 * body with the user id, user name and question text, plus a header value, all taken from
 * SPUserInfo. A progress dialog is shown before the request and cancelled in both callbacks. On an
 * httpCode of "200" the screen returns result 200 and closes. On "401" it opens the login dialog.
 * Any other code shows a failure toast.
 */
package com.velvolor.welcome.student.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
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

public class StuPutQuestionToActivity extends BaseActivity {


    /**
     * Bound by StuPutQuestionToActivity_ViewBinding. Its trimmed text serves both as the emptiness
     * check and as the submitted questionTxt.
     */
    @BindView(R.id.et_put_question)
    EditText etPutQuestion;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_put_questoin_to;
    }


  /*   --------------------  网络连接相关------------------ */

    CustomProgressDialog dialog;

    @Override
    protected void initView() {
        // The dialog is created once and reused: sumBitQuestion shows it before each request, and
        // both callbacks cancel it.
        dialog = new CustomProgressDialog(this, "", 0);

        // titleName and rightBtnName are inherited fields, set here to label the title bar and its
        // right button.
        titleName = "提问";
        rightBtnName = "发布";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();

        // Whitespace-only input counts as empty: for example "   " trims to "" and only shows the
        // prompt toast.
        if (TextUtils.isEmpty(etPutQuestion.getText().toString().trim())) {
            ToastUtil.showShort(mContext, "请填写问题");
        } else {
            sumBitQuestion();
        }
    }

    /**
     * 提交提问
     */
    private void sumBitQuestion() {
        // When offline, nothing is sent and the dialog is never shown; only the disconnect toast
        // appears.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // User id and name are read from the stored user info on each submit, so they reflect
            // the currently saved account.
            map.put("questionUserId", SPUserInfo.getInstance(this).getUserId());
            map.put("questionUserName", SPUserInfo.getInstance(this).getUserName());
            map.put("questionTxt", etPutQuestion.getText().toString().trim());

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            // The same map is serialized again as the request content with a JSON media type. The
            // __vt_param__ header value also comes from SPUserInfo.
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.ForumQuestionDetailUpdate)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("我要提问请求失败", e.toString());
                            // Network failures are only logged and the dialog is closed; the user
                            // sees no message and stays on the screen.
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {

                            dialog.cancel();
                            Log.e(Comm.ForumQuestionDetailUpdate + "我要提问==", response);

                            try {
                                // An empty response body is ignored without any message; the
                                // dialog has already been cancelled above.
                                if(!TextUtils.isEmpty(response)){
                                    JSONObject jsonObject = new JSONObject(response);
                                    // optString returns an empty string when httpCode is absent,
                                    // which falls through to the generic failure toast.
                                    String httpCode = jsonObject.optString("httpCode");

                                    if("200".equals(httpCode)){
                                        ToastUtil.showShort(mContext, "发布成功");
                                        // Result code 200 is handed back to the caller just before
                                        // the screen finishes.
                                        StuPutQuestionToActivity.this.setResult(200);
                                        StuPutQuestionToActivity.this.finish();

                                    } else if ("401".equals(httpCode)) {
                                        // On 401 the screen stays open and the login dialog is
                                        // shown over it.
                                        DialogLoginUtil.initShow(StuPutQuestionToActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuPutQuestionToActivity.this, "请求失败");
                                    }
                                }

                            } catch (JSONException e) {
                                // Malformed JSON is only printed, with no toast, so the user gets
                                // no feedback in that case.
                                e.printStackTrace();
                            }

                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

}
