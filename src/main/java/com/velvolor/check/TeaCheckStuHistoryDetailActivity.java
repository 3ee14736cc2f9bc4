/*
 * Shows one check record built from a JSON array passed as the "content" extra, with the class
 * name taken from "className". initView reads the extras and makes the remark field read-only;
 * initData then folds every array entry into single strings. Rule titles and grades from all
 * entries are joined with ", ", while the student name and the remark come from the last entry
 * that has them. The student row is hidden if any entry has objectType "02".
 */
package com.velvolor.check;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeaCheckStuHistoryDetailActivity extends BaseActivity {
	@BindView(R.id.rl_tea_check_class)
	RelativeLayout rlClass;
	@BindView(R.id.rl_tea_check_stu)
	RelativeLayout rlStu;
	@BindView(R.id.rl_tea_check_deal_methods)
	RelativeLayout rlMethod;
	@BindView(R.id.rl_tea_check_type)
	RelativeLayout rlType;


	@BindView(R.id.tv_tea_check_class)
	TextView tvClass;
	@BindView(R.id.tv_tea_check_stu)
	TextView tvStu;
	@BindView(R.id.tv_tea_check_type)
	TextView tvType;
	@BindView(R.id.tv_tea_check_deal_methods)
	TextView etType;
	@BindView(R.id.tv_stu_leave_content)
	EditText etContent;
	/**
	 * Accumulators filled in initData; they start empty so the joins can append.
	 */
	private String stuName = "";
	private String type = "";
	private String grade = "";
	private String remark = "";
	private String content;
	private String className;
	@Override
	protected int setLayoutContent(Bundle savedInstanceStat) {
		return R.layout.ativity_tea_check_student_his_detail;
	}

	@Override
	protected void initView() {
		titleName = "检查详情";
		leftBtnState = 0;
		content = getIntent().getStringExtra("content");
		className = getIntent().getStringExtra("className");
		// Turning off both focus modes keeps the remark box from taking input, so it acts as
		// display only.
		etContent.setFocusable(false);
		etContent.setFocusableInTouchMode(false);
	}

	@Override
	protected void initData() {
		// With no content, nothing is set, not even the class name.
		if (!TextUtils.isEmpty(content)){
			tvClass.setText(className);
			try {
				JSONArray jsonArray = new JSONArray(content);
				for (int i=0;i<jsonArray.length();i++){
					JSONObject json = jsonArray.optJSONObject(i);

					if (json.optString("objectType").equals("02")){
						rlStu.setVisibility(View.GONE);
					}
					if (json.optJSONObject("sysUser") != null){
						// Overwritten on each entry, so the last entry with a sysUser decides the
						// shown name.
						stuName = json.optJSONObject("sysUser").optString("userName");
					}
					if (json.optJSONObject("ruleItem") != null){
						String typeString = json.optJSONObject("ruleItem").optString("title");
						type = type + typeString;
					}

					String gradeString = json.optString("grade");
					// The "null" check skips JSON null grades, which optString renders as the text
					// "null".
					if (gradeString != null && !gradeString.equals("null")){
						grade = grade + gradeString;
					}

					// The separator is added after every entry but the last, even when that entry
					// gave no title or grade; grades "3", null, "5" give "3, , 5".
					if ((jsonArray.length() -1) != i){
						type = type + ", ";
						grade = grade + ", ";
					}

					// Overwritten each pass, so only the last entry's remark is shown.
					remark =  json.optString("remark");
				}
				etContent.setText(remark);
				tvStu.setText(stuName);
				tvType.setText(type);
				etType.setText(grade);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
