/*
 * Lets a teacher pick a department, then a major, then a class, plus a day on the calendar, and
 * fetch that class's check records for that day. Each level is picked on ActivitySelectorClass,
 * started with a flag and the parent id; the picked name and id come back through
 * onActivityResult. The ids dWMCId, proId and classId and the dateString are shared state: the
 * click handler checks them in order, and getQueryOrganization sends them to the server. A
 * non-empty result array is passed as a JSON string to TeaCheckStuHistoryListActivity. Picking a
 * higher level clears the levels below it, so a stale lower id is never submitted.
 */
package com.velvolor.check;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.velvolor.bean.NoticeBean;
import com.velvolor.check.adapter.SelectorClassHisAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both calendar listeners so that day taps update the title and query date, and month
 * swipes update only the title.
 */
public class TeaCheckStuHistoryActivity extends BaseActivity implements OnDateSelectedListener,
		OnMonthChangedListener {
	@BindView(R.id.calendarView)
	MaterialCalendarView widget;
	@BindView(R.id.rl_tea_check_class)
	RelativeLayout rlClass;
	@BindView(R.id.rl_tea_check_depart)
	RelativeLayout rlDepart;
	@BindView(R.id.rl_tea_check_pro)
	RelativeLayout rlPro;
	@BindView(R.id.tv_tea_check_depart)
	TextView tvDepart;
	@BindView(R.id.tv_tea_check_pro)
	TextView tvPro;
	@BindView(R.id.tv_tea_check_class)
	TextView tvClass;
	@BindView(R.id.btn_tea_check_sumbit)
	Button btnOk;
	@BindView(R.id.recyclerview_selector_class)
	RecyclerView recyclerView;
	/**
	 * Row clicks on this adapter close the screen with a result, as set up in initView.
	 */
	SelectorClassHisAdapter adapter;
	private List<NoticeBean> list;
	/**
	 * Ids of the chosen department (dWMCId), major and class; null until first picked and reset to
	 * an empty string when a parent changes, and TextUtils.isEmpty treats both as not chosen.
	 */
	private String proId,classId,dWMCId;
	/**
	 * Day sent as createTime, formatted by Date2String; starts as today and changes only in
	 * onDateSelected.
	 */
	private String dateString;
	/**
	 * Default-locale date format used only for the title text, never for the request.
	 */
	private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();
	CustomProgressDialog dialog;
	@Override
	protected int setLayoutContent(Bundle savedInstanceStat) {
		return R.layout.activity_tea_check_student_his;
	}

	@Override
	protected void initView() {
		// Shown while the query runs and cancelled in both callbacks.
		dialog = new CustomProgressDialog(this, "", R.drawable.frame);
		leftBtnState = 0;
		Calendar calendar = Calendar.getInstance();

		// Title and dateString both start from the same Calendar instant, so the first query asks
		// for the day the title shows.
		titleName = (FORMATTER.format(calendar.getTime()));
		dateString = Date2String.date2Str(calendar.getTime());
		// Pre-selecting today keeps the calendar's highlight in step with dateString before any
		// tap.
		widget.setSelectedDate(calendar.getTime());
		widget.setTopbarVisible(false);
		widget.setOnDateChangedListener(this);
		widget.setOnMonthChangedListener(this);
		widget.setSelectionColor(Color.parseColor("#50ffffff"));
		widget.setTileHeightDp(33);
		list = new ArrayList<NoticeBean>();
		adapter = new SelectorClassHisAdapter(list);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);

		// A row tap returns result code 1 with the row's title under "name" and closes this
		// screen.
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent();
				intent.putExtra("name", list.get(position).getTitle());
				setResult(1, intent);
				finish();
			}
		});

	}

	/**
	 * Branches on resultCode, not requestCode, so a department pick is handled only when the
	 * selector returns 5, a major 1 and a class 4; any other code changes nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 4){
			tvClass.setText(data.getStringExtra("name"));
			classId = data.getStringExtra("id");
		}else if(resultCode == 1){
			tvPro.setText(data.getStringExtra("name"));
			proId = data.getStringExtra("id");
			// A new major invalidates the class, so the class label goes back to the placeholder
			// and classId is cleared.
			tvClass.setText("请选择");
			classId = "";

		}else if(resultCode == 5){
			// A new department invalidates both the major and the class beneath it.
			tvDepart.setText(data.getStringExtra("name"));
			dWMCId = data.getStringExtra("id");
			tvPro.setText("请选择");
			proId = "";
			tvClass.setText("请选择");
			classId = "";
		}
	}

	@Override
	protected void initData() {

	}

	@OnClick({R.id.rl_tea_check_depart,R.id.rl_tea_check_pro,R.id.rl_tea_check_class,R.id.btn_tea_check_sumbit})
	void click(View view){
		switch (view.getId()) {
			// The department list needs no parent id, so only flag 0 is sent.
			case R.id.rl_tea_check_depart:
				Intent intent0 = new Intent(this, ActivitySelectorClass.class);
				intent0.putExtra("flag", 0);
				startActivityForResult(intent0, 0);
				break;
			case R.id.rl_tea_check_pro:
				// A major can only be listed under a chosen department, whose id is passed to the
				// selector.
				if (TextUtils.isEmpty(dWMCId)){
					ToastUtil.showShort(this,"请先选择系别");
					return;
				}
				Intent intent1 = new Intent(this, ActivitySelectorClass.class);
				intent1.putExtra("flag", 1);
				intent1.putExtra("id", dWMCId);

				startActivityForResult(intent1, 1);
				break;
			case R.id.rl_tea_check_class:
				// Class selection needs both parents; each missing level shows its own toast and
				// stops.
				if (TextUtils.isEmpty(dWMCId)){
					ToastUtil.showShort(this,"请先选择系别");
					return;
				}
				if (TextUtils.isEmpty(proId)){
					ToastUtil.showShort(this,"请先选择专业");
					return;
				}
				Intent intent4 = new Intent(this, ActivitySelectorClass.class);
				intent4.putExtra("flag", 4);
				intent4.putExtra("id", proId);
				startActivityForResult(intent4, 4);
				break;
			// The query runs only when all three levels are chosen, checked top-down so the toast
			// names the first missing one.
			case R.id.btn_tea_check_sumbit:
				if (TextUtils.isEmpty(dWMCId)){
					ToastUtil.showShort(this,"请先选择系别");
					return;
				}
				if (TextUtils.isEmpty(proId)){
					ToastUtil.showShort(this,"请先选择专业");
					return;
				}
				if (TextUtils.isEmpty(classId)){
					ToastUtil.showShort(this,"请先选择班级.");
					return;
				}
				getQueryOrganization();
				break;

			default:
				break;
		}
	}
	/**
	 * 查询所选班级在所选日期的检查记录
	 */
	private void getQueryOrganization() {
		if (Wang.isNetworkConnected(this)) {
			dialog.show();
			// Body fields: createTime is the selected day, classId the chosen class; objectType is
			// sent as the string "01", while flag and remark are sent as the integer 1.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("createTime", dateString);
			map.put("objectType", "01");
			map.put("classId", classId);
			map.put("flag", 1);
			map.put("remark", 1);
			RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

			// Sends a PUT with the session header from SPUserInfo and a 10000 ms connect timeout;
			// the callbacks run when the call finishes.
			OkHttpUtils.put().addHeader("__vt_param__",
					SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.QueryDailyCxjcJcjlList)
					.requestBody(body).build().connTimeOut(10000).execute(new StringCallback() {
				@Override
				public void onError(Call call, Exception e) {
					Log.e("请求失败", e.toString());
					dialog.cancel();
				}

				@Override
				public void onResponse(Call call, String response) {
					// Cancelled before parsing, so the dialog closes on every response path,
					// including malformed JSON.
					dialog.cancel();
					Log.e(Comm.QueryDailyCxjcJcjlList + "==", response.toString());

					try {
						if (!TextUtils.isEmpty(response)) {
							JSONObject jsonObject = new JSONObject(response);
							// Success is judged by the httpCode field inside the body, compared as
							// a string: "200" shows data, "401" opens the login dialog, and any
							// other value shows a failure toast.
							String httpCode = jsonObject.optString("httpCode");
							if ("200".equals(httpCode)) {
								JSONArray array = jsonObject.optJSONArray("data");
								// optJSONArray returns null when "data" is missing, which
								// shows the same notice as an empty array.
								if(array == null || array.length() <= 0){
									ToastUtil.showShort(TeaCheckStuHistoryActivity.this,"此班级没有检查情况");
								}else {
									Bundle bundle = new Bundle();
									// The array is passed on as a JSON string under "content",
									// which the list screen parses back in its initData.
									bundle.putString("content", jsonObject.optJSONArray("data").toString());
									startActivity(TeaCheckStuHistoryListActivity.class,bundle);
								}

							} else if ("401".equals(httpCode)) {
								DialogLoginUtil.initShow(TeaCheckStuHistoryActivity.this);
							} else {
								ToastUtil.showShort(TeaCheckStuHistoryActivity.this, "请求失败");
							}

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		} else {
			// When there is no connection, no request is made and the dialog is never shown.
			ToastUtil.showShort(this, "网络已断开，请重新连接");
		}
	}
	/**
	 * The title is read from the widget's current selection rather than the date argument, while
	 * dateString takes the tapped date.
	 */
	@Override
	public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
		title_tv.setText(getSelectedDatesString());
		dateString = Date2String.date2Str(date.getDate());
	}

	/**
	 * Only the title changes here; dateString keeps the last tapped day, so swiping months does
	 * not change the query date.
	 */
	@Override
	public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
		title_tv.setText(FORMATTER.format(date.getDate()));
	}
	/**
	 * Returns "No Selection" when the calendar has no selected day, otherwise that day in
	 * FORMATTER's format.
	 */
	private String getSelectedDatesString() {
		CalendarDay date = widget.getSelectedDate();
		if (date == null) {
			return "No Selection";
		}
		return FORMATTER.format(date.getDate());
	}

	/**
	 * Appends eight fixed rows, five with the same title and one subject, then three with another,
	 * and refreshes the adapter; each call appends them again.
	 */
	private void getData() {
		list.add(new NoticeBean("16智控314班", "化学"));
		list.add(new NoticeBean("16智控314班", "化学"));
		list.add(new NoticeBean("16智控314班", "化学"));
		list.add(new NoticeBean("16智控314班", "化学"));
		list.add(new NoticeBean("16智控314班", "化学"));

		list.add(new NoticeBean("16智控314班", "物理"));
		list.add(new NoticeBean("16智控314班", "物理"));
		list.add(new NoticeBean("16智控314班", "物理"));

		adapter.notifyDataSetChanged();

	}
}
