/*
 * Shows an editable family-economy form for a fund application, fills it from a server record
 * fetched by user id, and posts the edited values back. initBaseView starts the fetch, then builds
 * the rows in baseParTools, where each row is later found by its visible title. Network replies
 * come back through OnResultData and are told apart by their label: the fetch reply fills the rows
 * and keeps record ids, and the save reply closes the screen. Picker screens return coded choices
 * through onActivityResult, which stores each code and its display text in fields that CommitData
 * serializes. Yes/no taps go through init, which stores the answer and shows or hides dependent
 * rows.
 */
package com.velvolor.fund.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.fund.bean.StuAplyFamilyBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.ReferendumSelectDataActivity;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseParShowAdapter2;
import com.velvolor.tools.BaseParTools;
import com.velvolor.tools.BaseQuickAdapter2.BaseQuickAdapter2;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.welcome.student.activity.StuUserDataParActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvolor.tools.data.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows are looked up by their title string, so a title must be spelled the same way in
 * initBaseView, init, CommitData, onActivityResult and OnResultData; renaming a row means changing
 * every one of these.
 */
public class FundApplyFamilyActivity extends BaseDataActivity {

	/**
	 * Id and name of the last choice returned by the relation picker under Code.RESULT8; gx_str is
	 * the same text that is written into the "关系" row.
	 */
	private String gx_id;
	private String gx_str;
	@BindView(R.id.rv_data)
	public RecyclerView rvData;
	@BindView(R.id.srl_data)
	public SmartRefreshLayout srlData;
	@BindView(R.id.tv_commit)
	public TextView tvCommit;
	@BindView(R.id.iv)
	public ImageView iv;
	@BindView(R.id.tv_no_data)
	public TextView tvNoData;
	@BindView(R.id.rl_ordata)
	public RelativeLayout rlOrdata;
	Unbinder unbinder;
	/**
	 * Record id copied from the fetched data, alongside ftId.
	 */
	private String id = "";
	/**
	 * Code of the chosen disability category, set either by the picker result or by the fetched
	 * record and sent as cjlb; cjlbText holds the matching display name.
	 */
	private String cjlb = "";//残疾 类别
	private String cjlbText = "";//残疾 类别
	/**
	 * Code of the main household income source, sent inside userFamilyEconomy as JTZYSRLY; the
	 * display text sent next to it is read back from the form row, not from jtzysrlyText.
	 */
	private String jtzysrly = "";//家庭 主要 收入 来源
	private String jtzysrlyText = "";//家庭 主要 收入 来源
	private String createBy = "";
	ArrayList<BaseParBean> mUIList = new ArrayList<>();
	ArrayList<BaseParEditBean> saveList = new ArrayList<>();
	BaseParTools baseParTools;
	/**
	 * Ids of the existing application record and its nested family-economy record, taken from the
	 * fetch; CommitData adds each one as an id field only when it is non-empty, so a save with no
	 * fetched record sends neither.
	 */
	private String ftId = "";
	private String userFamilyEconomyId = "";

	@Override
	protected int setBaseLayoutContent(Bundle savedInstanceStat) {
		return R.layout.activity_listdata;
	}

	@Override
	protected Activity activity() {
		return this;
	}

	@Override
	protected String getTAG() {
		return "FundApplyFamilyActivity";
	}

	@Override
	protected void initBaseView() {
		// Starts the fetch before any row exists; the reply is handled in OnResultData, which
		// writes into baseParTools, so it must arrive after this method has built the rows.
		getQuerySysSurveyList();
		baseParTools = new BaseParTools(this);
		titleName = "家庭信息完善";
		visible(rvData, tvCommit);

		// The list is a fixed form, so pull-to-refresh and load-more are both turned off.
		srlData.setEnableLoadmore(false);
		srlData.setEnableRefresh(false);
		rvData.setHasFixedSize(false);
		rvData.setLayoutManager(new LinearLayoutManager(activity()));//创建默认的线性LayoutManager
		rvData.setNestedScrollingEnabled(false);
		baseParTools.initBaseParTools(rvData);
		// Rows are added in display order; the first one shows the stored user name.
		baseParTools.addItem(new BaseParBean("姓名",
				SPUserInfo.getInstance(this).
						getUserName(), "", 1
				, 0, 0, 0
				, 0, 1, true, ""));
		baseParTools.addItem(new BaseParBean("劳动力人口数",
				"", "", 1
				, 0, 0, 1
				, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
		baseParTools.addItem(new BaseParBean("家庭成员失业人数",
				"", "", 1
				, 0, 0, 1
				, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
		baseParTools.addItem(new BaseParBean("家庭人均年收入",
				"", "", 1
				, 0, 0, 1
				, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
		baseParTools.addItem(new BaseParBean("赡养人口数",
				"", "", 1
				, 0, 0, 1
				, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
		baseParTools.addItem(new BaseParBean("家庭人口数",
				"", "", 1
				, 0, 0, 1
				, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
		baseParTools.addItem(new BaseParBean("开户行地址",
				"", "请输入开户行地址", 1
				, 0, 1, 0
				, 0, 1));
		BaseParBean item = new BaseParBean("卡号(必须为太原市中国工商银行本人银行卡)", "", "请输入卡号", 1, 0, 1, 0, 0, 1);
		item.setEditInputType(InputType.TYPE_CLASS_NUMBER);
		baseParTools.addItem(item);

		baseParTools.addItem(new BaseParBean("家庭主要收入来源类型",
				"", "", 1
				, 1, 0, 1
				, 0, 1));
		baseParTools.addItem(new BaseParBean("是否建档立卡贫困家庭",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否农村五保户",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否低保",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否农村低保户",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否农村特困供养",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否孤儿",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否军烈属或优抚子女",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("本人是否残疾",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		// The three rows given 0 as the fourth argument (this one and the disaster and accident
		// descriptions) are the rows init shows or hides, and they are also the rows the save
		// check exempts.
		baseParTools.addItem(new BaseParBean("本人残疾类别",
				"", "", 0
				, 1, 0, 1
				, 0, 1));
		baseParTools.addItem(new BaseParBean("家庭是否遭受自然灾害",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("自然灾害具体情况描述",
				"", "请输入描述信息", 0
				, 0, 1, 0
				, 0, 1));
		baseParTools.addItem(new BaseParBean("家庭是否遭受突发意外事件",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("突发意外事件具体描述",
				"", "请输入描述信息", 0
				, 0, 1, 0
				, 0, 1));
		baseParTools.addItem(new BaseParBean("是否单亲家庭子女",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否残疾人子女",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否父母丧失劳动能力",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否家中有大病患者",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("是否低收入家庭",
				"", "", 1
				, 1, 0, 1
				, 0, 1, "1"));
		baseParTools.addItem(new BaseParBean("家庭欠债金额",
				"", "", 1
				, 0, 0, 1
				, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
		baseParTools.addItem(new BaseParBean("家庭欠债原因",
				"", "请输入描述信息", 1
				, 0, 1, 0
				, 0, 1));
		baseParTools.addItem(new BaseParBean("其他",
				"", "请输入描述信息", 1
				, 0, 1, 0
				, 0, 1));


		tvCommit.setText("保存");
		initMyEvent();

	}

	@Override
	protected void initBaseEvent() {

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
		// Calls saveData whenever the screen leaves the foreground, which includes the moment a
		// picker launched from this form opens on top of it.
		baseParTools.saveData();
	}

	private void getQuerySysSurveyList() {
		Map<String, String> map = new HashMap<>();
		// The record to load is chosen by the launching intent's "id" extra, not by the stored
		// login, and is sent with PUT as the single-key JSON {"userId": ...}.
		map.put("userId", getIntent().getStringExtra("id"));

		OKHttpPut(mContext,
				getTAG(),
				"获取家庭情况",
				Comm.GetStuDetail,
				JSON.toJSONString(map));
	}

	public void initMyEvent() {
		mContext = this;
		if (baseParTools.getAdapter() != null) {
			// Row taps are dispatched by title. The disability-category row and the income-source
			// row both open FundApplySelectCanJiActivity, but with different type extras and
			// request codes, so their results arrive in onActivityResult under Code.RESULT3 or
			// Code.RESULT5.
			baseParTools.getAdapter().setOnUIItemClickListener(new BaseParShowAdapter2.OnUIItemClickListener() {
				@Override
				public void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String title) {
					// Each title is checked in its own if, so a title that matches none of them
					// does nothing.
					if (title.equals("关系")) {
						Intent i = new Intent(mContext, ReferendumSelectDataActivity.class);
						i.putExtra("title", "选择关系");
						i.putExtra("typeCode", "关系");
						i.putExtra("type_code", 0);
						i.putExtra("class", StuUserDataParActivity.class);
						startActivityForResult(i, Code.RESULT8);
					}
					if (title.equals("本人残疾类别")) {
						Intent i = new Intent(mContext, FundApplySelectCanJiActivity.class);
						i.putExtra("type", "10");
						i.putExtra("name", "残疾类别");
						startActivityForResult(i, Code.RESULT3);
					}
					if (title.equals("家庭主要收入来源类型")) {
						Intent i = new Intent(mContext, FundApplySelectCanJiActivity.class);
						i.putExtra("type", "家庭主要收入来源");
						i.putExtra("name", "家庭主要收入来源类型");
						startActivityForResult(i, Code.RESULT5);
					}
				}
			});
		}

		tvCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Titles in this list are excused from the required-field check, because init can
				// hide their rows.
				ArrayList<String> noList = new ArrayList<>();
				noList.add("本人残疾类别");
				noList.add("自然灾害具体情况描述");
				noList.add("突发意外事件具体描述");

				// Submission goes ahead only when isHavaNotData reports that no other row is
				// missing a value.
				if (!baseParTools.isHavaNotData(noList)) {
					// The card number is checked only by string length: a 19-digit entry passes
					// and goes to CommitData, while a 21-digit entry shows a toast and nothing is
					// sent.
					if (baseParTools.getContent("卡号(必须为太原市中国工商银行本人银行卡)").length() > 20) {
						ToastUtil.showShort(FundApplyFamilyActivity.this, "银行卡卡号不能超过20位");
					} else {
						OKHttpPost(mContext,
								getTAG(),
								"添加家庭信息",
								Comm.UpdateUser,
								CommitData());
					}
				}
			}
		});


		// Each yes/no tap reports the row title and the chosen code, "1" or "0", and init applies
		// it.
		baseParTools.getAdapter().setOnUIItemYNClickListener(new BaseParShowAdapter2.OnUIItemYNClickListener() {
			@Override
			public void onUIItemYNClick(String title, String selectTypeCode) {
				LogUtil.i("是否选择监听", title + "；" + selectTypeCode);

				FundApplyFamilyActivity.this.init(title, selectTypeCode);
			}
		});


	}

	/**
	 * saveData runs first so that text typed in other rows is kept before setYNData, showItem or
	 * hidItem change the list. Every case stores the chosen code on its own row. Only the
	 * disability, natural-disaster and accident questions also show their dependent row on "1" and
	 * hide it on "0". A code other than "1" or "0", or a title not listed, changes nothing; for
	 * example, ("本人是否残疾", "1") stores 1 and reveals 本人残疾类别.
	 */
	private void init(String title, String selectTypeCode) {
		baseParTools.saveData();
		switch (title) {
			case "是否农村五保户":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否农村五保户", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否农村五保户", selectTypeCode);
				}
				break;
			case "是否低保":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否低保", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否低保", selectTypeCode);
				}
				break;
			case "是否农村低保户":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否农村低保户", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否农村低保户", selectTypeCode);
				}
				break;
			case "是否农村特困供养":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否农村特困供养", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否农村特困供养", selectTypeCode);
				}
				break;
			case "是否建档立卡贫困家庭":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否建档立卡贫困家庭", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否建档立卡贫困家庭", selectTypeCode);
				}
				break;
			case "是否孤儿":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否孤儿", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否孤儿", selectTypeCode);
				}
				break;
			case "是否单亲家庭子女":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否单亲家庭子女", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否单亲家庭子女", selectTypeCode);
				}
				break;
			case "是否残疾人子女":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否残疾人子女", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否残疾人子女", selectTypeCode);
				}
				break;
			// Besides storing the answer, this case controls the category row, while CommitData
			// sends cjlb and cjlbText whatever that row's visibility.
			case "本人是否残疾":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("本人是否残疾", selectTypeCode);
					baseParTools.showItem("本人残疾类别");
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("本人是否残疾", selectTypeCode);
					baseParTools.hidItem("本人残疾类别");
				}
				break;
			case "是否父母丧失劳动能力":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否父母丧失劳动能力", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否父母丧失劳动能力", selectTypeCode);
				}
				break;
			case "是否家中有大病患者":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否家中有大病患者", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否家中有大病患者", selectTypeCode);
				}
				break;
			case "是否军烈属或优抚子女":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否军烈属或优抚子女", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否军烈属或优抚子女", selectTypeCode);
				}
				break;
			case "是否低收入家庭":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("是否低收入家庭", selectTypeCode);
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("是否低收入家庭", selectTypeCode);
				}
				break;
			case "家庭是否遭受自然灾害":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("家庭是否遭受自然灾害", selectTypeCode);
					baseParTools.showItem("自然灾害具体情况描述");
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("家庭是否遭受自然灾害", selectTypeCode);
					baseParTools.hidItem("自然灾害具体情况描述");
				}
				break;
			case "家庭是否遭受突发意外事件":
				if ("1".equals(selectTypeCode)) {
					baseParTools.setYNData("家庭是否遭受突发意外事件", selectTypeCode);
					baseParTools.showItem("突发意外事件具体描述");
				} else if ("0".equals(selectTypeCode)) {
					baseParTools.setYNData("家庭是否遭受突发意外事件", selectTypeCode);
					baseParTools.hidItem("突发意外事件具体描述");
				}
				break;
		}

	}


	/**
	 * Builds the JSON body for the save. It has a top-level map of yes/no codes and free-text
	 * answers read by title, plus nested userFamilyEconomy and sysUser maps, for example
	 * {"userId":u,"sysUser":{"id":u,"bankCardNum":...},"userFamilyEconomy":{"JTRK":...},"sfdb":"1",...}.
	 * Fields backed by a picker use the stored codes rather than the row text.
	 */
	private String CommitData() {

		Map<String, Object> map = new HashMap<>();

		Map<String, Object> maps2 = new HashMap<>();//用户家庭经济
		maps2.put("JTRK", baseParTools.getContent("家庭人口数"));
		maps2.put("SYRK", baseParTools.getContent("赡养人口数"));
		maps2.put("LDLRK", baseParTools.getContent("劳动力人口数"));
		maps2.put("JTZYSRLY", jtzysrly);
		maps2.put("JTZYSRLYTEXT", baseParTools.getContent("家庭主要收入来源类型"));
		if (!StringUtil.isEmpty(userFamilyEconomyId)) {
			maps2.put("id", userFamilyEconomyId);
		}
		map.put("userFamilyEconomy", maps2);

		Map<String, Object> maps3 = new HashMap<>();
		// The user id here comes from SPUserInfo, while the fetch used the intent extra; this one
		// id fills sysUser.id, userId and createBy.
		maps3.put("id", SPUserInfo.getInstance(this).getUserId());
		maps3.put("bankCardNum", baseParTools.getContent("卡号(必须为太原市中国工商银行本人银行卡)"));
		maps3.put("bankAddress", baseParTools.getContent("开户行地址"));
		map.put("sysUser", maps3);
		map.put("userId", SPUserInfo.getInstance(this).getUserId());
		map.put("sfwbh", baseParTools.getContent("是否农村五保户"));
		map.put("sfdb", baseParTools.getContent("是否低保"));
		if (!StringUtil.isEmpty(ftId)) {
			map.put("id", ftId);
		}
		map.put("sfge", baseParTools.getContent("是否孤儿"));
		map.put("sfdqjtzn", baseParTools.getContent("是否单亲家庭子女"));
		map.put("sfcjrzn", baseParTools.getContent("是否残疾人子女"));
		map.put("sfcj", baseParTools.getContent("本人是否残疾"));
		map.put("cjlb", cjlb);
		map.put("cjlbText", cjlbText);
		map.put("sffmssldl", baseParTools.getContent("是否父母丧失劳动能力"));
		map.put("jzsfydbhz", baseParTools.getContent("是否家中有大病患者"));
		map.put("sfjdlkdpkh", baseParTools.getContent("是否建档立卡贫困家庭"));
		map.put("sfdsrjt", baseParTools.getContent("是否低收入家庭"));
		map.put("sfjlshyfzn", baseParTools.getContent("是否军烈属或优抚子女"));
		map.put("jtsfzstrywsj", baseParTools.getContent("家庭是否遭受突发意外事件"));
		map.put("jtsfzszrzh", baseParTools.getContent("家庭是否遭受自然灾害"));
		map.put("sfncdbh", baseParTools.getContent("是否农村低保户"));
		map.put("sfnctkgy", baseParTools.getContent("是否农村特困供养"));
		map.put("jtrjnsr", baseParTools.getContent("家庭人均年收入"));
		map.put("jtqzje", baseParTools.getContent("家庭欠债金额"));
		map.put("jtcysyrs", baseParTools.getContent("家庭成员失业人数"));
		map.put("jtqzyy", baseParTools.getContent("家庭欠债原因"));
		map.put("zrzhjtqkms", baseParTools.getContent("自然灾害具体情况描述"));
		map.put("tfyyssjtms", baseParTools.getContent("突发意外事件具体描述"));
		map.put("qtxx", baseParTools.getContent("其他"));
		map.put("createBy", SPUserInfo.getInstance(this).getUserId());
		return JSON.toJSONString(map);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// This null check covers only the relation block that follows; the two later blocks read
		// data inside try blocks, where any exception is caught and printed.
		if (data != null)
			//关系 返回
			if (requestCode == Code.RESULT8) {
				if ("关系".equals(data.getExtras().getString("typeCode"))) {
					LogUtil.i("关系选择返回;" + data.getExtras().getString("name"));
					baseParTools.setContent("关系", data.getExtras().getString("name") + "");
					gx_str = data.getExtras().getString("name") + "";
					gx_id = data.getExtras().getString("id") + "";
					baseParTools.showData();
				}
			}
		//残疾类别  返回
		if (requestCode == Code.RESULT3) {
			try {
				// The picker echoes back the type extra sent from initMyEvent, and only "10" is
				// handled: the returned name goes into the row and cjlbText, and the id into cjlb
				// for CommitData.
				String type = data.getExtras().getString("type");
				switch (type) {
					case "10":
						baseParTools.setContent("本人残疾类别", data.getExtras().getString("name"));
						cjlbText = data.getExtras().getString("name");
						cjlb = data.getExtras().getString("id");
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		//家庭主要收入来源类型   返回
		if (requestCode == Code.RESULT5) {
			try {
				// Same pattern for the income source: the name goes into the row and the id into
				// jtzysrly; any other type value is ignored.
				String type = data.getExtras().getString("type");
				switch (type) {
					case "家庭主要收入来源":
						baseParTools.setContent("家庭主要收入来源类型", data.getExtras().getString("name"));
						jtzysrlyText = data.getExtras().getString("name");
						jtzysrly = data.getExtras().getString("id");
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


	/**
	 * Replies are routed by the label passed to OKHttpPut or OKHttpPost, so the labels here must
	 * match those calls exactly.
	 */
	@Override
	public void OnResultData(String InterfaceName, String res) {
		Gson gson = new Gson();


		if ("添加家庭信息".equals(InterfaceName)) {
			// A save reply shows a toast and closes the screen without looking at res.
			ToastUtil.showShort(this, "保存成功");
			finish();
		}
		if ("获取家庭情况".equals(InterfaceName)) {
			try {

				// The whole fill sits inside one try, so an exception from any getter stops it at
				// that point, and rows already set keep their values.
				StuAplyFamilyBean dataBean = gson.fromJson(res, StuAplyFamilyBean.class);
				if (dataBean.getData() != null) {
					// The income-source row text is replaced only when the server supplied one,
					// whereas the code in jtzysrly is overwritten below regardless.
					if (!TextUtils.isEmpty(dataBean.getData().getUserFamilyEconomy().getJtzysrlyText())) {
						baseParTools.setContent("家庭主要收入来源类型", dataBean.getData().getUserFamilyEconomy().getJtzysrlyText());
					}
					ftId = dataBean.getData().getId();
					userFamilyEconomyId = dataBean.getData().getUserFamilyEconomy().getId();
					jtzysrly = dataBean.getData().getUserFamilyEconomy().getJtzysrly();
					baseParTools.setContent("赡养人口数", dataBean.getData().getUserFamilyEconomy().getSyrk());
					baseParTools.setContent("家庭人口数", dataBean.getData().getUserFamilyEconomy().getJtrk());
					baseParTools.setContent("劳动力人口数", dataBean.getData().getUserFamilyEconomy().getLdlrk());
					baseParTools.setYNData("是否建档立卡贫困家庭", dataBean.getData().getSfjdlkdpkh());
					baseParTools.setYNData("是否农村五保户", dataBean.getData().getSfwbh());
					baseParTools.setYNData("是否低保", dataBean.getData().getSfdb());
					baseParTools.setYNData("是否农村低保户", dataBean.getData().getSfncdbh());
					baseParTools.setYNData("是否农村特困供养", dataBean.getData().getSfnctkgy());
					baseParTools.setYNData("是否孤儿", dataBean.getData().getSfge());
					baseParTools.setYNData("是否军烈属或优抚子女", dataBean.getData().getSfjlshyfzn());
					baseParTools.setYNData("本人是否残疾", dataBean.getData().getSfcj());
					baseParTools.setContent("本人残疾类别", dataBean.getData().getCjlbText());
					cjlb = dataBean.getData().getCjlb();
					// Dependent rows are hidden only on an explicit "0"; any other value, null
					// included, leaves their visibility as it was.
					if ("0".equals(dataBean.getData().getSfcj())) {
						baseParTools.hidItem("本人残疾类别");
					}
					baseParTools.setYNData("家庭是否遭受自然灾害", dataBean.getData().getJtsfzszrzh());
					baseParTools.setContent("自然灾害具体情况描述", dataBean.getData().getZrzhjtqkms());
					if ("0".equals(dataBean.getData().getJtsfzszrzh())) {
						baseParTools.hidItem("自然灾害具体情况描述");
					}
					baseParTools.setYNData("家庭是否遭受突发意外事件", dataBean.getData().getJtsfzstrywsj());
					if ("0".equals(dataBean.getData().getJtsfzstrywsj())) {
						baseParTools.hidItem("突发意外事件具体描述");
					}
					baseParTools.setContent("突发意外事件具体描述", dataBean.getData().getTfyyssjtms());
					baseParTools.setContent("家庭成员失业人数", dataBean.getData().getJtcysyrs());
					baseParTools.setYNData("是否单亲家庭子女", dataBean.getData().getSfdqjtzn());
					baseParTools.setYNData("是否残疾人子女", dataBean.getData().getSfcjrzn());
					baseParTools.setYNData("是否父母丧失劳动能力", dataBean.getData().getSffmssldl());
					baseParTools.setYNData("是否家中有大病患者", dataBean.getData().getJzsfydbhz());
					baseParTools.setYNData("是否低收入家庭", dataBean.getData().getSfdsrjt());
					// showData refreshes the list once after the yes/no answers and again after
					// the last text rows are set.
					baseParTools.showData();
					baseParTools.setContent("家庭人均年收入", dataBean.getData().getJtrjnsr());
					baseParTools.setContent("家庭欠债金额", dataBean.getData().getJtqzje());
					baseParTools.setContent("家庭欠债原因", dataBean.getData().getJtqzyy());
					baseParTools.setContent("开户行地址", dataBean.getData().getSysUser().getBankAddress());
					baseParTools.setContent("卡号(必须为太原市中国工商银行本人银行卡)", dataBean.getData().getSysUser().getBankCardNum());
					baseParTools.setContent("其他", dataBean.getData().getQtxx());
					baseParTools.showData();
					// cjlbText and cjlb are taken from the fetched record last, so a later save
					// sends the stored category again unless the picker changes it.
					id = dataBean.getData().getId();
					cjlbText = dataBean.getData().getCjlbText();
					cjlb = dataBean.getData().getCjlb();

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
