/*
 * Handles JPush broadcasts. It logs every intent's extras, logs the title, alert and extra of each
 * arriving notification, and, when a notification is tapped, opens a screen chosen by the "mk"
 * field of the notification's JSON extra. onReceive picks a branch by action string.
 * receivingNotification only logs. openNotification parses the extra, sends users with no stored
 * user id to LoginActivity, and otherwise switches on mk. printBundle turns the extras into log
 * text and expands the JSON extra one key at a time.
 */
package com.velvolor.tools;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.velvolor.evaluate.StuEvaluateActivity;
import com.velvolor.fund.teacher.activity.TeacherFundCheckListActivity;
import com.velvolor.leave.TeaLeaveApprovedActivity;
import com.velvolor.makeup.TeaMakeUpAcceptanceActivity;
import com.velvolor.news.NoticeListActivity;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.stardorm.TeaDormApprovedActivity;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.push.Logger;
import com.velvolor.works.activity.TeacherPostCheckActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

	private static final String TAG = "MyReceiver";

	private NotificationManager nm;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The NotificationManager is fetched on the first broadcast this instance handles and kept
		// for later calls.
		if (null == nm) {
			nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		Bundle bundle = intent.getExtras();
		Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

		// Each comparison puts the constant first, so an intent with a null action falls through
		// to the final else instead of throwing.
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			Log.d(TAG, "JPush用户注册成功");

		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "接受到推送下来的自定义消息");

		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "接受到推送下来的通知");
			receivingNotification(context,bundle);

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			Log.d(TAG, "用户点击打开了通知");
			openNotification(context,bundle);
		} else {
			Log.d(TAG, "Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * 记录接收到的通知内容
	 */
	private void receivingNotification(Context context, Bundle bundle){
		// Bundle.getString returns null for an absent key, so a missing field is logged as "null".
		String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
		Log.d(TAG, " title : " + title);
		String message = bundle.getString("cn.jpush.android.ALERT");
		Log.d(TAG, "message : " + message);
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		Log.d(TAG, "extras : " + extras);
	}

	/**
	 * 在这里处理点击消息后的逻辑操作，比如页面跳转
	 */
	private void openNotification(Context context, Bundle bundle){
		String myValue = "";
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		try {
			// A missing or malformed extra makes this throw. The catch below logs it, and nothing
			// is opened, whether or not the user is logged in.
			JSONObject extrasJson = new JSONObject(extras);
			// optString gives "" when "mk" is absent, so a payload such as {"id":"5"} reaches case
			// "" and opens MainActivity.
			myValue = extrasJson.optString("mk");

			// The login check runs only after the extra has parsed, so the login page opens only
			// for a notification with valid JSON.
			if(TextUtils.isEmpty(SPUserInfo.getInstance(context).getUserId())){
				// 未登录时跳转到登录页
				Intent i = new Intent(context, LoginActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}else {
				// Values not listed reach default and open nothing. Every case starts its activity
				// with FLAG_ACTIVITY_NEW_TASK, as a receiver context requires.
				switch (myValue) {
					case "":
						Intent open = new Intent(context, MainActivity.class);
						open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(open);
						break;
					case "qjts":
						ToastUtil.showShort(context, "请假批复");
						Intent qjts = new Intent(context, TeaLeaveApprovedActivity.class);
						qjts.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(qjts);
						break;
					case "ssts":
						ToastUtil.showShort(context, "宿舍申报审核");
						Intent ssts = new Intent(context, TeaDormApprovedActivity.class);
						ssts.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(ssts);
						break;
					case "qgzx":
						ToastUtil.showShort(context, "勤工申请审核");
						Intent qgzx = new Intent(context, TeacherPostCheckActivity.class);
						qgzx.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(qgzx);
						break;
					case "jskq":
						ToastUtil.showShort(context, "教师考勤");
						Intent jskq = new Intent(context, MainActivity.class);
						// The extra type=1 is the only thing that separates this launch from the
						// plain MainActivity launch in case "".
						jskq.putExtra("type",1);
						jskq.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(jskq);
						break;
					case "xszz":
						ToastUtil.showShort(context, "奖助申请审核");
						Intent xszz = new Intent(context, TeacherFundCheckListActivity.class);
						xszz.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(xszz);
						break;
					case "bbxx":
						ToastUtil.showShort(context, "补办审核");
						Intent subTeachAcceptance = new Intent(context, TeaMakeUpAcceptanceActivity.class);
						subTeachAcceptance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(subTeachAcceptance);
						break;
					case "hysh":
						Intent hysh = new Intent(context, StuEvaluateActivity.class);
						// The six StuEvaluateActivity cases (hysh, hyxx, ycsh, ycxx, clsh, clxx)
						// are identical. Each writes flag=22 and request="TaskPage" into the
						// received bundle, then copies that whole bundle, JPush keys included,
						// into the intent.
						bundle.putInt("flag", 22);
						bundle.putString("request","TaskPage");
						hysh.putExtras(bundle);
						hysh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(hysh);
						break;
					case "hyxx":
						Intent hyxx = new Intent(context, StuEvaluateActivity.class);
						bundle.putInt("flag", 22);
						bundle.putString("request","TaskPage");
						hyxx.putExtras(bundle);
						hyxx.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(hyxx);
						break;
					case "ycsh":
						Intent ycsh = new Intent(context, StuEvaluateActivity.class);
						bundle.putInt("flag", 22);
						bundle.putString("request","TaskPage");
						ycsh.putExtras(bundle);
						ycsh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(ycsh);
						break;
					case "ycxx":
						Intent ycxx = new Intent(context, StuEvaluateActivity.class);
						bundle.putInt("flag", 22);
						bundle.putString("request","TaskPage");
						ycxx.putExtras(bundle);
						ycxx.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(ycxx);
						break;
					case "clsh":
						Intent clsh = new Intent(context, StuEvaluateActivity.class);
						bundle.putInt("flag", 22);
						bundle.putString("request","TaskPage");
						clsh.putExtras(bundle);
						clsh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(clsh);
						break;
					case "clxx":
						Intent clxx = new Intent(context, StuEvaluateActivity.class);
						bundle.putInt("flag", 22);
						bundle.putString("request","TaskPage");
						clxx.putExtras(bundle);
						clxx.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(clxx);
						break;
					case "tzgg":
						Log.e("======================", printBundle(bundle));
						Intent tzgg = new Intent(context, NoticeListActivity.class);
						// NoticeListActivity receives every JPush extra, including the raw EXTRA
						// JSON string.
						tzgg.putExtras(bundle);
						tzgg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(tzgg);
						break;
					default:
						break;
				}
			}

		}catch (Exception e){
			// Every exception thrown in the try block, including any from startActivity, is caught
			// here and logged with this message.
			Log.w(TAG, "Unexpected: extras is not a valid json", e);
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		// A null bundle prints as empty; onReceive calls this before checking for extras.
		if (bundle == null) {
			return sb.toString();
		}
		// The type of each key is chosen by its name. NOTIFICATION_ID is read as an int,
		// CONNECTION_CHANGE as a boolean, and EXTRA is expanded as JSON. Every other key is read
		// as a String.
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key)); 
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An absent or empty extra adds nothing to the output and is only noted in the
				// log.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						// Each JSON pair becomes its own line tagged with the bundle key. For
						// example, {"mk":"qjts"} yields "key:cn.jpush.android.EXTRA, value: [mk -
						// qjts]".
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// When the extra fails to parse, the EXTRA key contributes no lines.
					Logger.e(TAG, "Get message extra JSON error!");
				}

			} else {
				// Bundle.getString returns null for a value stored as another type, so such values
				// print as "null".
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		} 
		return sb.toString();
	}

}
