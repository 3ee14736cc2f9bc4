/*
 * Builds an editable form of family contact and economic-hardship answers, fills it from the
 * user's saved record, and posts it back when the commit button is tapped. initBaseData sends the
 * query, lays out the rows in baseParTools and then wires the click handlers. Tapping a question
 * row opens a picker activity, and onActivityResult writes the chosen text into that row and
 * mirrors a "1"/"0" code into the matching field. OnResultData fills rows and fields from the
 * query response, and CommitData later reads yes/no answers from the fields but typed text and
 * numbers from the rows. Answering yes to the disability, disaster or accident question inserts a
 * follow-up row beneath it, and answering no removes that row.
 */
package com.velvolor.welcome.student.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.fund.activity.FundApplyFamilySelectActivity;
import com.velvolor.fund.activity.FundApplySelectCanJiActivity;
import com.velvolor.referendum.teacher.activity.ReferendumSelectDataActivity;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.BaseDataListFragment;
import com.velvolor.tools.BaseParShowAdapter2;
import com.velvolor.tools.BaseParTools;
import com.velvolor.tools.BaseQuickAdapter2.BaseQuickAdapter2;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.welcome.student.activity.StuUserDataParActivity;
import com.velvolor.welcome.student.bean.StuUserFDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StuUserFragment2 extends BaseDataListFragment {

    private String id = "";
    /**
     * The yes/no fields hold "1" or "0" after a picker result, or whatever string the loaded
     * record carried, and CommitData sends them unchanged.
     */
    private String sfwbh = "";//是否五保户
    private String sfdb = "";//是否低保
    private String sfge = "";//是否孤儿
    private String sfdqjtzn = "";//是否单亲家庭子女
    private String sfcjrzn = "";//是否残疾人子女
    private String sfcj = "";//本人是否残疾
    /**
     * cjlb and cjlbText are set together, either from the category picker's id and name or from
     * the loaded record.
     */
    private String cjlb = "";//残疾类别id
    private String cjlbText = "";//残疾类别 残疾类别
    private String sffmssldl = "";//是否父母丧失劳动力
    private String jzsfydbhz = "";//家中是否有大病患者
    private String sfjdlkdpkh = "";//是否建档立卡贫困户
    private String sfdsrjt = "";//是否低收入家庭
    private String sfjlshyfzn = "";//是否军烈属或优抚子女
    private String jtsfzstrywsj = "";//家庭是否遭受突发意外事件
    private String jtsfzszrzh = "";//家庭是否遭受自然灾害
    private String sfncdbh = "";//是否农村低保户
    private String sfnctkgy = "";//是否农村特困供养
    /**
     * These are set from the loaded record in OnResultData, but CommitData reads these answers
     * from their rows, not from these fields.
     */
    private String jtrjnsr = "";//家庭人均年收入
    private String jtqzje = "";//家庭欠债金额
    private String jtcysyrs = "";//家庭成员失业人数
    private String jtqzyy = "";//家庭欠债原因
    private String zrzhjtqkms = "";//自然灾害家庭情况描述
    private String tfyyssjtms = "";//突发意外事件详情描述
    private String qtxx = "";//其他信息
    private String createBy = "";//创建人Id
    /**
     * Relation name and id. They stay null until the query response or the relation picker sets
     * them, and CommitData sends them as they are under gXMTEXT and GXM.
     */
    private String gx_str;
    private String gx_id;
    /**
     * Holds the rows shown in rvData. Every lookup here goes through a row's title string, so a
     * title passed to setContent, getContent, getPosition or remove must match a label exactly.
     */
    BaseParTools baseParTools;
    ArrayList<BaseParBean> mUIList = new ArrayList<>();
    ArrayList<BaseParEditBean> saveList = new ArrayList<>();
    /**
     * Id of the loaded survey record. It stays empty until a query returns at least one record,
     * and CommitData adds it as "id" only when it is non-empty.
     */
    private String ftId = "";

    /**
     * Stores typeId as a string argument, so for example 3 is stored as "3" under "typeId".
     */
    public static BaseDataFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        BaseDataFragment fragment = new StuUserFragment2();
        args.putString("typeId", "" + typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Activity getmActivity() {
        return getActivity();
    }

    @Override
    public String TAG() {
        return "StuUserFragment2";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // baseParTools is assigned only in initBaseData, so this call relies on initBaseData
        // having run before the first pause.
        baseParTools.saveData();
    }

    @Override
    public void initBaseData() {
        // The query goes out before any rows exist. OnResultData fills rows by title, so it relies
        // on the rows added below being present when the response is handled.
        getQuerySysSurveyList();
        tvCommit.setVisibility(View.VISIBLE);
        // Only one record is edited here; refresh and loadmore do nothing.
        srlData.setEnableLoadmore(false);

        baseParTools = new BaseParTools(getActivity());
        // Binds the row tools to the list view, and every addItem call below appends a row in
        // display order.
        baseParTools.initBaseParTools(rvData);

        // This first row of the contact section also carries the section heading through
        // setTopTitle; item2 does the same for the economic section.
        BaseParBean item1 = new BaseParBean("姓名", "", "", 1, 0, 0, 1, 3, 1, true, "请输入姓名");
        item1.setTopTitle("联系人");
        baseParTools.addItem(item1);

        // The relation row is not typed into. Its text comes from the relation picker through
        // onActivityResult.
        baseParTools.addItem(new BaseParBean("关系", "", "", 1, 1, 0, 1, 0, 1));

        // This constructor form with the trailing TYPE_CLASS_NUMBER is used for the phone and count
        // fields, while the plain text rows omit it.
        baseParTools.addItem(new BaseParBean("联系方式", "", "", 1, 0, 0, 1, 0, 0, true, "请输入联系方式", InputType.TYPE_CLASS_NUMBER));

        BaseParBean item2 = new BaseParBean("家庭主要收入来源类型", "", "", 1, 0, 0, 1, 3, 1, true, "请输入");
        item2.setTopTitle("家庭经济情况信息");
        baseParTools.addItem(item2);

        baseParTools.addItem(new BaseParBean("赡养人口数", "", "", 1, 0, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));

        baseParTools.addItem(new BaseParBean("家庭人口数", "", "", 1, 0, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));

        baseParTools.addItem(new BaseParBean("劳动力人口数", "", "", 1, 0, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));

        // Each yes/no row takes its text from FundApplyFamilySelectActivity, and the matching
        // field takes its code.
        baseParTools.addItem(new BaseParBean("是否建档立卡贫困家庭", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否农村五保户", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否低保", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否农村低保户", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否农村特困供养", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否孤儿", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否军烈属或优抚子女", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("本人是否残疾", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("家庭是否遭受自然灾害", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("家庭是否遭受突发意外事件", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("家庭成员失业人数", "", "", 1, 0, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));

        baseParTools.addItem(new BaseParBean("是否单亲家庭子女", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否残疾人子女", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否父母丧失劳动能力", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否家中有大病患者", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("是否低收入家庭", "", "", 1, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("家庭人均年收入", "", "", 1, 0, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));

        baseParTools.addItem(new BaseParBean("家庭欠债金额", "", "", 1, 0, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));

        // These two rows are free-text descriptions with a hint. CommitData sends their text as
        // jtqzyy and qtxx.
        baseParTools.addItem(new BaseParBean("家庭欠债原因", "", "请输入描述信息", 1, 0, 1, 0, 0, 1));

        baseParTools.addItem(new BaseParBean("其他", "", "请输入描述信息", 1, 0, 1, 0, 0, 1));

        tvCommit.setText("保存");

        // Runs last because it reads the adapter from baseParTools, which must already hold the
        // rows.
        initMyEvent();
    }

    //获取家庭信息
    private void getQuerySysSurveyList() {
        Map<String, String> map = new HashMap<>();
        // The user id is sent as a JSON body by PUT. The response comes back to OnResultData
        // tagged "获取家庭情况".
        map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
        OKHttpPut(mContext, TAG(), "获取家庭情况", Comm.QuerySysSurveyList, JSON.toJSONString(map));
    }

    public void initMyEvent() {
        // Resets mContext to the host activity before the listeners below use it to build intents.
        mContext = getActivity();

        // The row click handler is attached only when baseParTools has an adapter; the commit
        // button is wired either way.
        if (baseParTools.getAdapter() != null) {
            baseParTools.getAdapter().setOnUIItemClickListener(new BaseParShowAdapter2.OnUIItemClickListener() {
                @Override
                public void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String title) {
                    if (title.equals("关系")) {
                        Intent i = new Intent(mContext, ReferendumSelectDataActivity.class);
                        i.putExtra("title", "选择关系");
                        // onActivityResult checks for this typeCode value before it accepts the
                        // returned relation.
                        i.putExtra("typeCode", "关系");
                        i.putExtra("type_code", 0);
                        i.putExtra("class", StuUserDataParActivity.class);
                        startActivityForResult(i, Code.RESULT8);
                    }

                    if ("是否建档立卡贫困家庭".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "5");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("是否农村五保户".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "1");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("是否低保".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "2");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("是否农村低保户".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "3");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("是否农村特困供养".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "4");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("是否孤儿".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "6");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("是否军烈属或优抚子女".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "13");
                        startActivityForResult(i, Code.RESULT3);
                    }

                    if ("本人是否残疾".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "9");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    // This row exists only after 本人是否残疾 has been answered yes. Its picker returns
                    // a name and an id rather than a "data" code, which case "10" handles.
                    if ("本人残疾类别".equals(title)) {
                        Intent i = new Intent(mContext, FundApplySelectCanJiActivity.class);
                        i.putExtra("type", "10");
                        i.putExtra("name", "残疾类别");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("家庭是否遭受自然灾害".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "18");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("家庭是否遭受突发意外事件".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "19");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("是否单亲家庭子女".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "7");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("是否残疾人子女".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "8");
                        startActivityForResult(i, Code.RESULT3);
                    }
                    if ("是否父母丧失劳动能力".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "11");
                        startActivityForResult(i, Code.RESULT3);
                    }

                    if ("是否家中有大病患者".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "12");
                        startActivityForResult(i, Code.RESULT3);
                    }

                    if ("是否低收入家庭".equals(title)) {
                        Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
                        i.putExtra("type", "14");
                        startActivityForResult(i, Code.RESULT3);
                    }
                }
            });
        }

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new empty list is made on every tap. The post happens only when isHavaNotData
                // returns false for the current rows.
                ArrayList<String> noList = new ArrayList<>();

                if (!baseParTools.isHavaNotData(noList)) {
                    // The save response is handled in OnResultData under the "添加家庭信息" tag.
                    OKHttpPost(mContext, TAG(), "添加家庭信息", Comm.UpdateSysSurvey, CommitData());
                }
            }
        });
    }

    /**
     * 组装提交数据
     */
    private String CommitData() {
        // Builds a nested JSON body: contact details under userFamilyMember, household counts and
        // income source under userFamilyEconomy, and the hardship answers at the top level.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> maps = new HashMap<>();
        // These values come from the loaded survey or the relation picker and not from the
        // relation row.
        maps.put("gXMTEXT", gx_str);//关系名称
        maps.put("GXM", gx_id);//关系id
        maps.put("cyxm", baseParTools.getContent("姓名"));
        maps.put("DH", baseParTools.getContent("联系方式"));
        // The user id is written inside the member map, at the top level and again as createBy.
        maps.put("userId", SPUserInfo.getInstance(mContext).getUserId());

        map.put("userFamilyMember", maps);

        // All four economy values are read from their rows, so they carry whatever text the user
        // typed or the query restored.
        Map<String, Object> maps2 = new HashMap<>();
        maps2.put("JTRK", baseParTools.getContent("家庭人口数"));
        maps2.put("SYRK", baseParTools.getContent("赡养人口数"));
        maps2.put("LDLRK", baseParTools.getContent("劳动力人口数"));
        maps2.put("JTZYSRLY", baseParTools.getContent("家庭主要收入来源类型"));
        map.put("userFamilyEconomy", maps2);


        map.put("userId", SPUserInfo.getInstance(getActivity()).getUserId());
        map.put("sfwbh", sfwbh);
        map.put("sfdb", sfdb);
        // With no loaded record, "id" is left out of the body altogether.
        if (!StringUtil.isEmpty(ftId)) {
            map.put("id", ftId);
        }

        map.put("sfge", sfge);
        map.put("sfdqjtzn", sfdqjtzn);
        map.put("sfcjrzn", sfcjrzn);
        map.put("sfcj", sfcj);
        map.put("cjlb", cjlb);
        map.put("cjlbText", cjlbText);
        map.put("sffmssldl", sffmssldl);
        map.put("jzsfydbhz", jzsfydbhz);
        map.put("sfjdlkdpkh", sfjdlkdpkh);
        map.put("sfdsrjt", sfdsrjt);
        map.put("sfjlshyfzn", sfjlshyfzn);
        map.put("jtsfzstrywsj", jtsfzstrywsj);
        map.put("jtsfzszrzh", jtsfzszrzh);
        map.put("sfncdbh", sfncdbh);
        map.put("sfnctkgy", sfnctkgy);
        // Amounts and counts are sent as the row text, not parsed as numbers.
        map.put("jtrjnsr", baseParTools.getContent("家庭人均年收入"));
        map.put("jtqzje", baseParTools.getContent("家庭欠债金额"));
        map.put("jtcysyrs", baseParTools.getContent("家庭成员失业人数"));
        map.put("jtqzyy", baseParTools.getContent("家庭欠债原因"));
        // The two description rows exist only while their question is answered yes, so these
        // lookups depend on that row being present.
        map.put("zrzhjtqkms", baseParTools.getContent("自然灾害具体情况描述"));
        map.put("tfyyssjtms", baseParTools.getContent("突发意外事件具体描述"));
        map.put("qtxx", baseParTools.getContent("其他"));
        // JSON.toJSONString is fastjson. The result is the string body for the UpdateSysSurvey
        // post.
        map.put("createBy", SPUserInfo.getInstance(getActivity()).getUserId());

        return JSON.toJSONString(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The relation result is read only when the picker returned an intent.
        if (data != null) {
            //关系选择回调
            if (requestCode == Code.RESULT8) {
                if ("关系".equals(data.getExtras().getString("typeCode"))) {
                    LogUtil.i("关系选择返回;" + data.getExtras().getString("name"));
                    baseParTools.setContent("关系", "" + data.getExtras().getString("name"));
                    // The name and id are kept in fields as well as shown in the row, because
                    // CommitData reads gx_str and gx_id rather than the row.
                    gx_str = "" + data.getExtras().getString("name");
                    gx_id = "" + data.getExtras().getString("id");
                    baseParTools.showData();
                }
            }
        }

        // type is read inside a try block. If that read throws, type stays "" and matches no case,
        // so only showData runs.
        if (requestCode == Code.RESULT3) {
            String type = "";
            try {
                type = data.getExtras().getString("type");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The case codes are the "type" values sent from initMyEvent. Each case shows 是 or 否
            // in its row and stores "1" or "0" in its field.
            switch (type) {
                case "1":
                    // A "data" value of "1" means yes and "2" means no. Any other value leaves
                    // both the row and the field unchanged.
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否农村五保户", "是");
                        sfwbh = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否农村五保户", "否");
                        sfwbh = "0";
                    }
                    break;
                case "2":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否低保", "是");
                        sfdb = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否低保", "否");
                        sfdb = "0";
                    }
                    break;
                case "3":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否农村低保户", "是");
                        sfncdbh = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否农村低保户", "否");
                        sfncdbh = "0";
                    }
                    break;
                case "4":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否农村特困供养", "是");
                        sfnctkgy = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否农村特困供养", "否");
                        sfnctkgy = "0";
                    }
                    break;
                case "5":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否建档立卡贫困家庭", "是");
                        sfjdlkdpkh = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否建档立卡贫困家庭", "否");
                        sfjdlkdpkh = "0";
                    }
                    break;
                case "6":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否孤儿", "是");
                        sfge = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否孤儿", "否");
                        sfge = "0";
                    }
                    break;
                case "7":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否单亲家庭子女", "是");
                        sfdqjtzn = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否单亲家庭子女", "否");
                        sfdqjtzn = "0";
                    }
                    break;
                case "8":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否残疾人子女", "是");
                        sfcjrzn = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否残疾人子女", "否");
                        sfcjrzn = "0";
                    }
                    break;
                case "9":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("本人是否残疾", "是");
                        // Inserts the category row directly below the disability row; for example,
                        // if that row is at index 13, the new row goes to index 14.
                        baseParTools.addItem(baseParTools.getPosition("本人是否残疾") + 1, new BaseParBean("本人残疾类别", "", "", 0, 1, 0, 1, 0, 1));
                        sfcj = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("本人是否残疾", "否");
                        // Removing the row leaves cjlb and cjlbText holding their last values.
                        baseParTools.remove("本人残疾类别");
                        sfcj = "0";
                    }
                    break;
                case "10":
                    // The category picker returns "name" for display and "id" for the code sent as
                    // cjlb.
                    baseParTools.setContent("本人残疾类别", data.getExtras().getString("name"));
                    cjlbText = data.getExtras().getString("name");
                    cjlb = data.getExtras().getString("id");
                    break;
                case "11":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否父母丧失劳动能力", "是");
                        sffmssldl = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否父母丧失劳动能力", "否");
                        sffmssldl = "0";
                    }
                    break;
                case "12":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否家中有大病患者", "是");
                        jzsfydbhz = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否家中有大病患者", "否");
                        jzsfydbhz = "0";
                    }
                    break;
                case "13":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否军烈属或优抚子女", "是");
                        sfjlshyfzn = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否军烈属或优抚子女", "否");
                        sfjlshyfzn = "0";
                    }
                    break;

                case "14":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否低收入家庭", "是");
                        sfdsrjt = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否低收入家庭", "否");
                        sfdsrjt = "0";
                    }
                    break;
                case "18":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("家庭是否遭受自然灾害", "是");
                        // A negative position means the description row is absent, so answering
                        // yes again does not add a second copy.
                        if (baseParTools.getPosition("自然灾害具体情况描述") < 0) {
                            baseParTools.addItem(baseParTools.getPosition("家庭是否遭受自然灾害") + 1, new BaseParBean("自然灾害具体情况描述", "", "请输入描述", 0, 0, 1, 0, 0, 1));
                        }
                        jtsfzszrzh = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("家庭是否遭受自然灾害", "否");
                        // CommitData reads zrzhjtqkms from this row, so text typed into it goes
                        // with the row when it is removed.
                        baseParTools.remove("自然灾害具体情况描述");
                        jtsfzszrzh = "0";
                    }
                    break;
                case "19":
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("家庭是否遭受突发意外事件", "是");
                        if (baseParTools.getPosition("突发意外事件具体描述") < 0) {
                            baseParTools.addItem(baseParTools.getPosition("家庭是否遭受突发意外事件") + 1, new BaseParBean("突发意外事件具体描述", "", "请输入描述", 0, 0, 1, 0, 0, 1));
                        }
                        jtsfzstrywsj = "1";
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("家庭是否遭受突发意外事件", "否");
                        baseParTools.remove("突发意外事件具体描述");
                        jtsfzstrywsj = "0";
                    }
                    break;

            }
            // Redraws the list after every RESULT3 return, including ones that changed nothing.
            baseParTools.showData();
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadmore() {
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("添加家庭信息".equals(InterfaceName)) {
            ToastUtil.showShort(mContext, "保存成功");
            ((StuUserDataParActivity) getActivity()).vp.setCurrentItem(2);
        }

        if ("获取家庭情况".equals(InterfaceName)) {
            StuUserFDataBean dataBean = gson.fromJson(res, StuUserFDataBean.class);
            // Only the first record is used. An empty list leaves the form and every field
            // untouched.
            if (dataBean.getData().size() > 0) {
                // Remembering the record id lets the next save send it as "id".
                ftId = dataBean.getData().get(0).getId();
                baseParTools.setContent("测试", dataBean.getData().get(0).getUserFamilyMember().getGXMTEXT());
                baseParTools.setContent("关系", dataBean.getData().get(0).getUserFamilyMember().getGXMTEXT());
                gx_str = dataBean.getData().get(0).getUserFamilyMember().getGXMTEXT();
                gx_id = dataBean.getData().get(0).getUserFamilyMember().getGxm();
                baseParTools.setContent("姓名", dataBean.getData().get(0).getUserFamilyMember().getCyxm());
                baseParTools.setContent("联系方式", dataBean.getData().get(0).getUserFamilyMember().getDh());
                baseParTools.setContent("家庭主要收入来源类型", dataBean.getData().get(0).getUserFamilyEconomy().getJtzysrly());
                baseParTools.setContent("赡养人口数", dataBean.getData().get(0).getUserFamilyEconomy().getSyrk());
                baseParTools.setContent("家庭人口数", dataBean.getData().get(0).getUserFamilyEconomy().getJtrk());
                baseParTools.setContent("劳动力人口数", dataBean.getData().get(0).getUserFamilyEconomy().getLdlrk());
                // Server values go into the rows exactly as received, and each field mirrors the
                // same string, so a save with no edits resends them.
                baseParTools.setContent("是否建档立卡贫困家庭", dataBean.getData().get(0).getSfjdlkdpkh());
                sfjdlkdpkh = dataBean.getData().get(0).getSfjdlkdpkh();
                baseParTools.setContent("是否农村五保户", dataBean.getData().get(0).getSfwbh());
                sfwbh = dataBean.getData().get(0).getSfwbh();
                baseParTools.setContent("是否低保", dataBean.getData().get(0).getSfdb());
                sfdb = dataBean.getData().get(0).getSfdb();
                baseParTools.setContent("是否农村低保户", dataBean.getData().get(0).getSfncdbh());
                sfncdbh = dataBean.getData().get(0).getSfncdbh();
                baseParTools.setContent("是否农村特困供养", dataBean.getData().get(0).getSfnctkgy());
                sfnctkgy = dataBean.getData().get(0).getSfnctkgy();
                baseParTools.setContent("是否孤儿", dataBean.getData().get(0).getSfge());
                sfge = dataBean.getData().get(0).getSfge();
                baseParTools.setContent("是否军烈属或优抚子女", dataBean.getData().get(0).getSfjlshyfzn());
                sfjlshyfzn = dataBean.getData().get(0).getSfjlshyfzn();
                // Only the text of the yes/no row is restored here. The category row is not
                // inserted, so its setContent call below finds no matching row unless that row
                // already exists.
                baseParTools.setContent("本人是否残疾", dataBean.getData().get(0).getSfcj());
                // Only the answer's text is restored here. No category row is added for a loaded
                // yes.
                sfcj = dataBean.getData().get(0).getSfcj();
                baseParTools.setContent("本人残疾类别", dataBean.getData().get(0).getCjlbText());
                baseParTools.setContent("家庭是否遭受自然灾害", dataBean.getData().get(0).getJtsfzszrzh());
                jtsfzszrzh = dataBean.getData().get(0).getJtsfzszrzh();
                // The description row is inserted only when the loaded flag is exactly "1", and
                // before its setContent call, so that call finds the row.
                if ("1".equals(jtsfzszrzh)) {
                    baseParTools.addItem(baseParTools.getPosition("家庭是否遭受自然灾害") + 1, new BaseParBean("自然灾害具体情况描述", "", "请输入描述", 0, 0, 1, 0, 0, 1));
                }
                baseParTools.setContent("自然灾害具体情况描述", dataBean.getData().get(0).getZrzhjtqkms());
                zrzhjtqkms = dataBean.getData().get(0).getZrzhjtqkms();
                baseParTools.setContent("家庭是否遭受突发意外事件", dataBean.getData().get(0).getJtsfzstrywsj());
                jtsfzstrywsj = dataBean.getData().get(0).getJtsfzstrywsj();
                if ("1".equals(jtsfzstrywsj)) {
                    baseParTools.addItem(baseParTools.getPosition("家庭是否遭受突发意外事件") + 1, new BaseParBean("突发意外事件具体描述", "", "请输入描述", 0, 0, 1, 0, 0, 1));
                }
                baseParTools.setContent("突发意外事件具体描述", dataBean.getData().get(0).getTfyyssjtms());
                tfyyssjtms = dataBean.getData().get(0).getTfyyssjtms();
                baseParTools.setContent("家庭成员失业人数", dataBean.getData().get(0).getJtcysyrs());
                jtcysyrs = dataBean.getData().get(0).getJtcysyrs();
                baseParTools.setContent("是否单亲家庭子女", dataBean.getData().get(0).getSfdqjtzn());
                sfdqjtzn = dataBean.getData().get(0).getSfdqjtzn();
                baseParTools.setContent("是否残疾人子女", dataBean.getData().get(0).getSfcjrzn());
                sfcjrzn = dataBean.getData().get(0).getSfcjrzn();
                baseParTools.setContent("是否父母丧失劳动能力", dataBean.getData().get(0).getSffmssldl());
                sffmssldl = dataBean.getData().get(0).getSffmssldl();
                baseParTools.setContent("是否家中有大病患者", dataBean.getData().get(0).getJzsfydbhz());
                jzsfydbhz = dataBean.getData().get(0).getJzsfydbhz();
                baseParTools.setContent("是否低收入家庭", dataBean.getData().get(0).getSfdsrjt());
                sfdsrjt = dataBean.getData().get(0).getSfdsrjt();
                baseParTools.setContent("家庭人均年收入", dataBean.getData().get(0).getJtrjnsr());
                jtrjnsr = dataBean.getData().get(0).getJtrjnsr();
                baseParTools.setContent("家庭欠债金额", dataBean.getData().get(0).getJtqzje());
                jtqzje = dataBean.getData().get(0).getJtqzje();
                baseParTools.setContent("家庭欠债原因", dataBean.getData().get(0).getJtqzyy());
                jtqzyy = dataBean.getData().get(0).getJtqzyy();
                baseParTools.setContent("其他", dataBean.getData().get(0).getQtxx());
                qtxx = dataBean.getData().get(0).getQtxx();

                // One redraw after all rows are set. The assignments that follow change fields
                // only, not the list.
                baseParTools.showData();

                // id is filled from the same record as ftId. cjlb and cjlbText are restored here,
                // so a later save resends them unless the category picker replaces them.
                id = dataBean.getData().get(0).getId();
                cjlbText = dataBean.getData().get(0).getCjlbText();
                cjlb = dataBean.getData().get(0).getCjlb();
            }
        }
    }
}
