/*
 * Collects a score for one record and sends it to the server. initData takes the record id from
 * the "id" extra; tapping the right button checks that the text field is not blank and then calls
 * submitScore, which posts {"id", "score"} as JSON to Comm.DAFENELECTIVES. A "200" httpCode closes
 * the screen, while other codes keep it open.
 */
package com.velvolor.electives;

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

import org.json.JSONObject;

/**
 * 选修课打分
 */
public class TeaElectivesScoreActivity extends BaseActivity {
    @BindView(R.id.edit_reason)
    EditText edit_reason;
    CustomProgressDialog dialog;
    /**
     * Read from the intent extras in initData and sent unchanged as the "id" field of the score
     * request.
     */
    private String id;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_electives_score;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "打分";
        leftBtnState = 0;
        rightBtnName = "完成";
    }

    @Override
    protected void initData() {
        id = getIntent().getExtras().getString("id");
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // The check trims the text but submitScore sends it untrimmed, so " 85 " passes and is
        // sent as " 85 "; the text is not checked for being a number.
        if (edit_reason.getText().toString().trim().equals("")) {
            ToastUtil.showShort(mContext, "请输入分数");
        } else {
            submitScore();
        }
    }

    private void submitScore() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            // The score goes out as a string, not a number, exactly as typed.
            map.put("score", edit_reason.getText().toString());
            Log.e("参数==", JSON.toJSONString(map));
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // This request is a POST with string content, while the list requests in
            // StuSignListActivity use PUT with a RequestBody.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.DAFENELECTIVES)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    Log.e("数据=====", s.toString());
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                // Only a "200" httpCode closes the screen; on 401, other codes or
                                // onError the entered score stays in the field and can be sent
                                // again.
                                finish();
                                ToastUtil.showShort(mContext, "打分成功");
                            } else if ("401".equals(httpCode)) {
                                // A 401 code goes to DialogLoginUtil.initShow and leaves the
                                // screen open.
                                DialogLoginUtil.initShow(mContext);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");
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
