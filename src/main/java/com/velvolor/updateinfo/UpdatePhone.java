/*
 * Lets the user change the phone number on record. The field is prefilled from stored user info,
 * and a delete control empties it. The title bar's right button sends the trimmed number and the
 * stored user id as JSON to the phone-update endpoint, with a progress dialog shown while the
 * request runs. The httpCode in the reply selects a success toast, a forced return to login on
 * 401, or a failure toast.
 */
package com.velvolor.updateinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhone extends BaseActivity {

	CustomProgressDialog dialog;

	@BindView(R.id.tv_persoal_update) EditText etPhone;
	@BindView(R.id.iv_personal_updatedelete)RelativeLayout rlDelete;

	@Override protected int setLayoutContent(Bundle savedInstanceStat) {
		return R.layout.personal_update_name;
	}

	/**
	 * Title text, left-button state and right-button icon are set through inherited fields, and
	 * the dialog is built here so upDatePhone can show it.
	 */
	@Override protected void initView() {
		dialog = new CustomProgressDialog(this,"",R.drawable.frame);
		titleName="修改手机号";
		leftBtnState = 0;
		rightBtnIcon = R.mipmap.queding;
	}

	@Override protected void initData() {
		etPhone.setText(SPUserInfo.getInstance(this).getPhone());
	}

	@OnClick({ R.id.iv_personal_updatedelete})
	void cick(View view) {
		switch (view.getId()) {
			case R.id.iv_personal_updatedelete:
				etPhone.setText("");
				break;
			default:
				break;
		}
	}


	@Override protected void onRightBtnClick() {
		super.onRightBtnClick();
		// Trimming first means input of only spaces, such as "   ", is treated as empty, so
		// nothing is sent.
		if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
			ToastUtil.showShort(this, "请填写手机号");
		} else {
			//提交数据
			upDatePhone();
		}
	}

	private void upDatePhone() {
		// When offline, no dialog is shown and only a toast appears.
		if (Wang.isNetworkConnected(this)) {
	    dialog.show();
			Map<String,String> map = new HashMap<String,String>();
			map.put("UserId", SPUserInfo.getInstance(this).getUserId());
			map.put("phone",etPhone.getText().toString().trim());
			// fastjson turns the map into a JSON object with UserId and phone keys, and the stored
			// __vt_param__ value goes in a request header.
			OkHttpUtils
					.postString()
					.addHeader("__vt_param__", SPUserInfo.getInstance(UpdatePhone.this).get__vt_param__())
					.url(Comm.UpdatePhone)
					.content(JSON.toJSONString(map))
					.mediaType(MediaType.parse("application/json;charset=utf-8"))
					.build()
					.execute(new StringCallback() {
						@Override public void onError(Call call, Exception e) {
							Log.e("请求失败", e.toString());
							ToastUtil.showShort(UpdatePhone.this, "请求失败,请重新提交");
							dialog.cancel();
						}
						@Override public void onResponse(Call call, String response) {
							dialog.cancel();
							Log.e(Comm.UpdatePhone+"==", response.toString());
							try {
								// An empty reply only closes the dialog; nothing is shown to the
								// user.
								if (!TextUtils.isEmpty(response)) {
									JSONObject jsonObject = new JSONObject(response);
									String httpCode = jsonObject.optString("httpCode");
									// httpCode is compared as a string. A missing key gives an
									// empty string, which falls through to the failure toast.
									if ("200".equals(httpCode)) {
										ToastUtil.showShort(UpdatePhone.this, jsonObject.optString("data"));
									} else if ("401".equals(httpCode)) {
										// On 401 the stored user info is cleared before the login
										// screen opens, and finish removes this screen from the
										// back stack.
										SPUserInfo.getInstance(UpdatePhone.this).clear();
										ToastUtil.showShort(UpdatePhone.this, "因操作时间过长,请重新登录");
										Intent intent = new Intent(UpdatePhone.this, LoginActivity.class);
										startActivity(intent);
										finish();
									} else {
										ToastUtil.showShort(UpdatePhone.this, "请求失败");
									}
								}
							} catch (JSONException e) {
								// Unparseable JSON is only printed, because the dialog was already
								// cancelled above.
								e.printStackTrace();
							}
						}
					});
		} else {
			ToastUtil.showShort(this, "网络已断开，请重新连接");
		}
	}
}
