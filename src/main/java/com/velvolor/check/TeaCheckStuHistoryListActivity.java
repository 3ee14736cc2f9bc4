/*
 * Lists the check records passed in as a JSON array string under the "content" extra. It reuses
 * the detail screen's layout, hides the detail section and shows the RecyclerView instead.
 * initView sets up the empty list and adapter; initData then turns each array entry into a
 * NoticeBean and refreshes the adapter once. Row taps do nothing.
 */
package com.velvolor.check;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.NoticeBean;
import com.velvolor.check.adapter.SelectorClassAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeaCheckStuHistoryListActivity extends BaseActivity {

	@BindView(R.id.recyclerview_selector_class)
	RecyclerView recyclerView;
	@BindView(R.id.ll_list_his)
	LinearLayout llDataDetail;
	SelectorClassAdapter adapter;
	private List<NoticeBean> list;
	private String content;
	@Override
	protected int setLayoutContent(Bundle savedInstanceStat) {
		// Same layout as the detail screen; initView switches which part of it is visible.
		return R.layout.ativity_tea_check_student_his_detail;
	}

	@Override
	protected void initView() {
		content = getIntent().getStringExtra("content");
		leftBtnState = 0;
		titleName = "检查列表";
		// Hiding the detail block and showing the list turns the shared layout into a list screen.
		llDataDetail.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
		list = new ArrayList<NoticeBean>();
		adapter = new SelectorClassAdapter(list);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

		// The listener is empty, so tapping a row has no effect.
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			}
		});}

	@Override
	protected void initData() {
		// With no content, the list stays empty.
		if (!TextUtils.isEmpty(content)){
			try {
				JSONArray jsonArray = new JSONArray(content);
				for (int i=0;i<jsonArray.length();i++){
					// A bean is added for every entry, even one with neither sysUser nor ruleItem,
					// leaving its fields unset.
					NoticeBean bean = new NoticeBean();
					JSONObject json = jsonArray.optJSONObject(i);
					if (json.optJSONObject("sysUser") != null){
						bean.setdWMC(json.optJSONObject("sysUser").optString("userName"));
					}
					if (json.optJSONObject("ruleItem") != null){
						String typeString = json.optJSONObject("ruleItem").optString("title");
						// The date text is first set to the rule title in brackets, then replaced
						// with the grade appended when a non-null grade exists; title "A" and
						// grade "2" give "( A ) 2".
						bean.setDate("( " +typeString + " ) ");
						String gradeString = json.optString("grade");
						if (gradeString != null && !gradeString.equals("null")){
							bean.setDate("( " +typeString + " ) " + gradeString);
						}
					}

					list.add(bean);
				}
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
