/*
 * Lets the user replace their avatar. Tapping the picture area opens a bottom popup whose camera
 * or photo button passes the inherited TakePhoto instance to CustomHelper. A successful pick
 * arrives in takeSuccess, and showImg posts each compressed image path to the handler, which shows
 * the file and uploads it. The upload sends the image as a base64 data URI and, on httpCode 200,
 * stores the returned path and sets isTrue. The back key and the left title button both read
 * isTrue to decide whether to return result code 1.
 */
package com.velvolor.updateinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.statusbar.BarManager;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.BitMapUtil;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.Img2Binary;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.SharePreferenceUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserPhoto extends TakePhotoActivity {
	private CustomHelper customHelper;
	private CircleImageView img;
	private RelativeLayout rl_left, ivPic;
	//true：头像已更新，返回时需要刷新页面
	private boolean isTrue;
	/**
	 * Recreated on each tap of the picture area; onDestroy dismisses the latest one.
	 */
	PopupWindow pop;
	CustomProgressDialog dialog;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BarManager.setBarColor(this);
		BaseApplication.addActivity(this);
		setContentView(R.layout.activity_update_photo);
		dialog = new CustomProgressDialog(this,"",R.drawable.frame);
		customHelper = new CustomHelper();
		img = (CircleImageView) findViewById(R.id.iv_user_photo);
		ivPic = (RelativeLayout) findViewById(R.id.iv_pic_photo);
		// The avatar URL is the download host plus the stored photo path, and the placeholder
		// appears if loading fails.
		Glide.with(this)
				.load(Comm.REAL_HOST_FTP_DOWN + SPUserInfo.getInstance(this).getPhoto()).error(R.mipmap.person_touxiang).into(img);
		rl_left = (RelativeLayout) findViewById(R.id.left_btn);
		rl_left.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (isTrue) {
					Intent intent = new Intent();
					// Result code 1 with an empty intent tells the caller the avatar changed.
					// Otherwise the screen finishes with no result set here.
					setResult(1,intent);
					finish();
				} else {
					finish();
				}
			}
		});
		ivPic.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				//显示popupwindow
				initPhoto();
			}
		});
	}

	/**
	 * Created while the activity is constructed, this handler runs messages on the main thread, so
	 * update and Glide are reached from the UI thread. Returning false lets the Handler's own
	 * empty handleMessage run too.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override public boolean handleMessage(Message msg) {
			if (msg.what == 1) {
				//更新数据
				Glide
						.with(UpdateUserPhoto.this)
						.load(new File(msg.obj.toString()))
						.into(img);
				update(msg.obj.toString());
			}
			return false;
		}
	});

	private void update(String path) {
		// The file at path is decoded with 800 and 800 as size arguments, and Img2Binary's
		// encoding of that bitmap follows the data URI prefix.
		Bitmap bitmap = BitMapUtil.convertToBitmap(path, 800, 800);
		dialog.show();
		OkHttpUtils.post()
				.addHeader("__vt_param__", SPUserInfo.getInstance(UpdateUserPhoto.this).get__vt_param__())
				.url(Comm.UpdateAvatar)
				.addParams("fileData","data:image/png;base64," + Img2Binary.getBitmapByte(bitmap))
				.build()
				.execute(new StringCallback() {
			// On failure the dialog closes, the previous avatar is shown again and isTrue stays false.
			@Override public void onError(Call call, Exception e) {
				dialog.cancel();
				Log.e("UpdateUserPhoto请求失败",e.toString());
				Glide.with(UpdateUserPhoto.this)
						.load(Comm.REAL_HOST_FTP_DOWN + SPUserInfo.getInstance(UpdateUserPhoto.this).getPhoto()).error(R.mipmap.person_touxiang).into(img);
				ToastUtil.showShort(UpdateUserPhoto.this,"请求失败");
			}

			@Override public void onResponse(Call call, String response) {
				Log.e("UpdateUserPhoto成功====",response.toString());
				dialog.cancel();
				try {
					if (!TextUtils.isEmpty(response)) {
						JSONObject jsonObject = new JSONObject(response);
						String httpCode = jsonObject.optString("httpCode");
						if ("200".equals(httpCode)) {
							// isTrue is set only on 200, so a failed or rejected upload does not
							// ask the caller to refresh.
							isTrue = true;
							JSONObject jsonObject1 = jsonObject.optJSONObject("data");
							// The regex matches single backslashes, so a returned a\b.png is
							// stored under the photo key as a/b.png.
							String photo = jsonObject1.optString("avatar").replaceAll("\\\\","/");
							SharePreferenceUtil.put(UpdateUserPhoto.this,"photo",photo);
						} else if ("401".equals(httpCode)) {
							// A 401 is handed to DialogLoginUtil rather than clearing data here.
							DialogLoginUtil.initShow(UpdateUserPhoto.this);
						} else {
							ToastUtil.showShort(UpdateUserPhoto.this,"请求失败");
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends the same data URI as a form post through a new OkHttpClient. Its failure callback only
	 * logs, and the dialog is cancelled only when a response arrives.
	 */
	private void upDatePhone(String path) {
		Bitmap bitmap = BitMapUtil.convertToBitmap(path, 800, 800);
		if (Wang.isNetworkConnected(this)) {
			dialog.show();
			RequestBody formBody = new FormBody.Builder()
					.add("fileData","data:image/png;base64," + Img2Binary.getBitmapByte(bitmap))
					.build();
			final Request request = new Request.Builder()
					.addHeader("__vt_param__", SPUserInfo.getInstance(UpdateUserPhoto.this).get__vt_param__())
					.url(Comm.UpdateAvatar)
					.post(formBody)
					.build();
			OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
			OkHttpClient mHttpClient = httpBuilder
					.build();
			Call call = mHttpClient.newCall(request);
			call.enqueue(new Callback() {
				@Override
				public void onFailure(Call call,IOException e) {
					Log.e("UpdateUserPhoto请求失败",e.toString());
				}
				@Override
				public void onResponse(Call call,Response response) throws IOException {
					// The body is read once here for the log, since string() consumes it.
					Log.e("UpdateUserPhoto成功====",response.body().string());
					dialog.cancel();
				}
			});
		} else {
			ToastUtil.showShort(this,"网络已断开，请重新连接");
		}
	}

	@Override public void takeCancel() {
		super.takeCancel();
	}

	@Override public void takeFail(TResult result,String msg) {
		super.takeFail(result,msg);
	}

	@Override public void takeSuccess(TResult result) {
		super.takeSuccess(result);
		// Only a successful pick goes on to showImg; cancel and failure simply defer to the base
		// class.
		showImg(result.getImages());
	}

	private void showImg(ArrayList<TImage> images) {
		Log.e("UpdateUserPhoto========================",
				images.size() + images.get(0).getCompressPath());
		// Each image becomes its own what=1 message, so every returned image is displayed and
		// uploaded in turn.
		for (int i = 0; i < images.size(); i++) {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = images.get(i).getCompressPath();
			handler.sendMessage(msg);
		}
	}

	/**
	 * 初始化popupwindow
	 */
	private void initPhoto() {
		pop = new PopupWindow();
		View view = getLayoutInflater().inflate(R.layout.item_popupwindows,null);
		final LinearLayout ll_popup = (LinearLayout)view.findViewById(R.id.ll_popup);

		pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// The background drawable plus outside-touchable lets a tap outside dismiss the popup.
		// Keeping it non-focusable leaves key events, including back, with the activity.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(false);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		pop.setOnDismissListener(new poponDismissListener());
		//设置按钮监听
		Button btnCamera = (Button)view.findViewById(R.id.item_popupwindows_camera);
		Button btnPhoto = (Button)view.findViewById(R.id.item_popupwindows_Photo);
		Button btnCancel = (Button)view.findViewById(R.id.item_popupwindows_cancel);
		btnCamera.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				pop.dismiss();
				// The camera button passes 2 and the photo button 1 to CustomHelper, and both
				// dismiss the popup first.
				customHelper.onClick(getTakePhoto(),2);
				ll_popup.clearAnimation();
			}
		});
		btnPhoto.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				pop.dismiss();
				customHelper.onClick(getTakePhoto(),1);
				ll_popup.clearAnimation();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		// The panel slides in each time the popup opens, and every button clears the animation
		// when closing it.
		ll_popup.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.activity_translate_in));

		pop.showAtLocation(view,Gravity.BOTTOM,0,0);

	}

	/**
	 * 设置添加屏幕的背景透明度
	 *
	 * @param bgAlpha 透明度
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		getWindow().setAttributes(lp);
		// getWindow()返回当前Activity的Window对象，通过Window对象获取该Activity的对应的属性

	}

	/**
	 * popWin关闭的事件，主要是为了将背景透明度改回来
	 *
	 */
	public class poponDismissListener implements PopupWindow.OnDismissListener {

		@Override
		public void onDismiss() {
			// Restores full window opacity whenever the popup closes.
			backgroundAlpha(1f);
		}

	}

	/**
	 * 当主页面finish时连同popupWindow一起关闭，否则会造成窗体泄露
	 */
	@Override protected void onDestroy() {
		super.onDestroy();

		// pop stays null until the picture area is first tapped.
		if (pop != null) pop.dismiss();
	}

	@Override public boolean onKeyDown(int keyCode,KeyEvent event) {
		// Back applies the same result rule as the left title button, and super.onKeyDown still
		// runs afterwards.
		if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
			if (isTrue) {
				Intent intent = new Intent();
				setResult(1,intent);
				finish();
			}else{
				finish();
			}
		}
		return super.onKeyDown(keyCode,event);
	}

}
