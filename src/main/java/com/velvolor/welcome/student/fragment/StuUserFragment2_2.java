/*
 * Shows and saves a student's family-situation survey as a list of form rows: a contact person,
 * household economy figures, a set of yes/no questions with three follow-up rows, and income and
 * debt entries. initBaseData first sends a PUT to load any saved survey, then builds the rows in
 * BaseParTools. OnResultData copies the first returned record into those rows and into the fields
 * that hold picker ids. Row taps open picker activities whose results return through
 * onActivityResult, and yes/no taps go through init, which also shows or hides the follow-up rows.
 * The save button checks for empty rows, builds a JSON body in CommitData and posts it. Rows are
 * found everywhere by their exact title string, so a title must be spelled the same in every
 * method.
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

/**
 * rvData, srlData, tvCommit, mContext and the OKHttpPut and OKHttpPost helpers are not declared
 * here and come from the base class. Replies to those helpers arrive in OnResultData, tagged with
 * the interface name passed when the request was sent.
 */
public class StuUserFragment2_2 extends BaseDataListFragment {

    /**
     * Set from the loaded record's id at the end of a load. CommitData sends ftId, not this field.
     */
    private String id = "";
    /**
     * cjlb and cjlbText hold the disability category id and text, as picked or loaded. CommitData
     * sends these fields rather than the row's content, so editing the row text alone does not
     * change what is saved.
     */
    private String cjlb = "";
    private String cjlbText = "";
    private String createBy = "";

    /**
     * Stores typeID as a decimal string under "typeId", so 2 becomes "2". The return type is the
     * base class, so callers hold the fragment as BaseDataFragment.
     */
    public static BaseDataFragment newInstance(int typeID) {
        Bundle bundle = new Bundle();
        BaseDataFragment fgt = new StuUserFragment2_2();
        bundle.putString("typeId", "" + typeID);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    public Activity getmActivity() {
        return getActivity();
    }

    @Override
    public String TAG() {
        // Used as the request tag for both network calls made in this class.
        return "StuUserFragment2";
    }

    /**
     * Empty: the form is filled once by the load started in initBaseData, and load-more is
     * switched off there.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void loadmore() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the rows' current input into BaseParTools before the fragment leaves the screen.
        // This relies on initBaseData having already created baseParTools.
        baseParTools.saveData();
    }

    /**
     * Created in initBaseData. Every read and write of row values in this class goes through it,
     * keyed by row title.
     */
    BaseParTools baseParTools;
    ArrayList<BaseParBean> mUIList = new ArrayList<>();
    ArrayList<BaseParEditBean> saveList = new ArrayList<>();

    /**
     * The fetch starts before the rows are added, so the response handler relies on the rows
     * existing by the time it runs. The order of the addItem calls is the order of the rows on
     * screen. In the BaseParBean constructor the first int appears to mark a row as required: it
     * is 0 for the three conditional rows and the accident question. The trailing "1" gives a
     * yes/no row its default answer, and the trailing TYPE_CLASS_NUMBER is used on the numeric
     * rows.
     */
    @Override
    public void initBaseData() {
        getQuerySysSurveyList();
        tvCommit.setVisibility(View.VISIBLE);
        // The form is a fixed list of rows, so load-more paging is turned off.
        srlData.setEnableLoadmore(false);
        // Must exist before initMyEvent runs, because that method reads its adapter.
        baseParTools = new BaseParTools(getActivity());
        baseParTools.initBaseParTools(rvData);

        BaseParBean namebean = new BaseParBean("姓名", "", "", 1, 0,
                0, 1, 3, 1, true,
                "请输入姓名");
        // setTopTitle puts a section heading above this row. The next heading is placed on the
        // income-source row.
        namebean.setTopTitle("联系人");
        baseParTools.addItem(namebean);
        // This row is filled from the relation picker rather than typed, and its tap is handled in
        // initMyEvent.
        baseParTools.addItem(new BaseParBean("关系", "", "",
                1, 1, 0, 1, 0, 1));
        baseParTools.addItem(new BaseParBean("联系方式", "", "", 1,
                0, 0, 1, 0,
                0, true, "请输入联系方式", InputType.TYPE_CLASS_NUMBER));

        BaseParBean incomebean = new BaseParBean("家庭主要收入来源类型", "", "",
                1, 0, 0, 1, 3,
                1, true,
                "请输入");
        incomebean.setTopTitle("家庭经济情况信息");
        baseParTools.addItem(incomebean);
        BaseParBean zinknkbean = new BaseParBean("赡养人口数", "", "", 1, 0, 0, 1,
                0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER);
        baseParTools.addItem(zinknkbean);
        baseParTools.addItem(new BaseParBean("家庭人口数", "", "", 1, 0, 0, 1,
                0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
        BaseParBean ldlrkbean = new BaseParBean("劳动力人口数", "", "", 1, 0, 0, 1,
                0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER);
        baseParTools.addItem(ldlrkbean);


        baseParTools.addItem(new BaseParBean("是否建档立卡贫困家庭", "",
                "", 1, 1, 0, 1, 0, 1, "1"));
        baseParTools.addItem(new BaseParBean("是否农村五保户", "",
                "", 1, 1, 0, 1, 0, 1, "1"));
        baseParTools.addItem(new BaseParBean("是否低保", "",
                "", 1, 1, 0, 1, 0, 1, "1"));
        baseParTools.addItem(new BaseParBean("是否农村低保户", "",
                "", 1, 1, 0, 1, 0, 1, "1"));
        baseParTools.addItem(new BaseParBean("是否农村特困供养", "",
                "", 1, 1, 0, 1, 0, 1, "1"));

        baseParTools.addItem(new BaseParBean("是否孤儿", "",
                "", 1, 1, 0, 1, 0, 1, "1"));
        baseParTools.addItem(new BaseParBean("是否军烈属或优抚子女",
                "", "", 1, 1, 0, 1,
                0, 1, "1"));
        baseParTools.addItem(new BaseParBean("本人是否残疾", "",
                "", 1, 1, 0, 1, 0, 1, "1"));
        // This follow-up row, and the two description rows below, are left out of the empty check
        // on save. init shows or hides it according to the answer to 本人是否残疾.
        baseParTools.addItem(new BaseParBean("本人残疾类别", "", "",
                0, 1, 0, 1, 0, 1));

        baseParTools.addItem(new BaseParBean("家庭是否遭受自然灾害", "", "",
                1, 1, 0, 1, 0, 1, "1"));
        // Shown or hidden by init and by a load, following the answer to 家庭是否遭受自然灾害.
        baseParTools.addItem(new BaseParBean("自然灾害具体情况描述", "", "请输入描述信息",
                0, 0, 1, 0, 0, 1));
        baseParTools.addItem(new BaseParBean("家庭是否遭受突发意外事件", "",
                "", 0, 1, 0, 1,
                0, 1, "1"));
        baseParTools.addItem(new BaseParBean("突发意外事件具体描述", "",
                "请输入描述信息", 0, 0,
                1, 0, 0, 1));
        baseParTools.addItem(new BaseParBean("家庭成员失业人数", "", "",
                1, 0, 0, 1, 0, 1,
                true, "请输入", InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("是否单亲家庭子女", "", "",
                1, 1, 0, 1, 0, 1, "1"));
        baseParTools.addItem(new BaseParBean("是否残疾人子女", "",
                "", 1, 1, 0, 1, 0, 1, "1"));
        baseParTools.addItem(new BaseParBean("是否父母丧失劳动能力",
                "", "", 1, 1, 0, 1,
                0, 1, "1"));
        baseParTools.addItem(new BaseParBean("是否家中有大病患者", "",
                "", 1, 1, 0, 1,
                0, 1, "1"));
        baseParTools.addItem(new BaseParBean("是否低收入家庭", "",
                "", 1, 1, 0, 1, 0, 1, "1"));


        baseParTools.addItem(new BaseParBean("家庭人均年收入", "",
                "", 1, 0, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("家庭欠债金额", "",
                "", 1, 0, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("家庭欠债原因", "",
                "请输入描述信息", 1, 0, 1, 0,
                0, 1));
        baseParTools.addItem(new BaseParBean("其他", "", "请输入描述信息",
                1, 0, 1, 0, 0, 1));
        // The commit button is relabelled here, after all the rows are in place.
        tvCommit.setText("保存");
        // Listeners are attached last, once the adapter exists and holds every row.
        initMyEvent();
    }

    private void getQuerySysSurveyList() {
        // The PUT body is {"userId": current user id}, serialized by fastjson. The interface name
        // 获取家庭情况 is what OnResultData matches to fill the form.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
        OKHttpPut(mContext, TAG(), "获取家庭情况", Comm.QuerySysSurveyList, JSON.toJSONString(map));
    }

    public void initMyEvent() {
        // mContext is reassigned from the host activity, so the intents and user lookups below use
        // it.
        mContext = getActivity();
        if (baseParTools.getAdapter() != null) {
            baseParTools.getAdapter().setOnUIItemClickListener(new BaseParShowAdapter2.OnUIItemClickListener() {
                @Override
                public void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String title) {

                    // Taps are routed by the row's title. A title not matched here does nothing
                    // when tapped.
                    if (title.equals("关系")) {
                        Intent i = new Intent(mContext, ReferendumSelectDataActivity.class);
                        i.putExtra("title", "选择关系");
                        // onActivityResult accepts the result only under RESULT8 with typeCode 关系
                        // in the returned extras. This value and the request code must match what
                        // that branch expects.
                        i.putExtra("typeCode", "关系");
                        i.putExtra("type_code", 0);
                        i.putExtra("class", StuUserDataParActivity.class);
                        startActivityForResult(i, Code.RESULT8);
                    }
                    if (title.equals("本人残疾类别")){
                        Intent i = new Intent(mContext, FundApplySelectCanJiActivity.class);
                        // Type "10" is the only case matched in onActivityResult's RESULT3 switch.
                        // A result carrying any other type fills no row.
                        i.putExtra("type", "10");
                        i.putExtra("name", "残疾类别");
                        startActivityForResult(i, Code.RESULT3);
                    }

                }
            });

        }

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three follow-up rows may be empty when saving. Every other row goes
                // through the isHavaNotData check.
                ArrayList<String> noList = new ArrayList<>();
                noList.add("本人残疾类别");
                noList.add("自然灾害具体情况描述");
                noList.add("突发意外事件具体描述");
                // The post is sent only when the check returns false. The interface name 添加家庭信息
                // routes the reply in OnResultData.
                if (!baseParTools.isHavaNotData(noList)) {
                    OKHttpPost(mContext, TAG(), "添加家庭信息", Comm.UpdateSysSurvey, CommitData());
                }
            }
        });


        // Each yes/no tap reports the row title and the chosen code, and init applies them.
        baseParTools.getAdapter().setOnUIItemYNClickListener(new BaseParShowAdapter2.OnUIItemYNClickListener() {
            @Override
            public void onUIItemYNClick(String title, String selectTypeCode) {
                LogUtil.i("是否选择监听", title + "；" + selectTypeCode);
                init(title, selectTypeCode);
            }
        });
    }

    private void init(String title, String selectTypeCode) {
        // Pending input is saved first, so text typed in other rows is captured before setYNData,
        // showItem or hidItem change the list.
        baseParTools.saveData();
        // Each case stores the choice on its own row only. A code other than "1" or "0", or a
        // title not listed here, changes nothing beyond the saveData call.
        switch (title) {
            case "是否建档立卡贫困家庭":
                if ("1".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否建档立卡贫困家庭", selectTypeCode);

                } else if ("0".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否建档立卡贫困家庭", selectTypeCode);

                }
                break;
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
            case "是否孤儿":
                if ("1".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否孤儿", selectTypeCode);
                } else if ("0".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否孤儿", selectTypeCode);
                }
                break;
            case "是否军烈属或优抚子女":
                if ("1".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否军烈属或优抚子女", selectTypeCode);

                } else if ("0".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否军烈属或优抚子女", selectTypeCode);

                }
                break;
            // Three questions also toggle a follow-up row: "1" shows it and "0" hides it. For
            // example, a "1" here stores 1 on 本人是否残疾 and shows 本人残疾类别, which the save check still
            // skips even when it is empty.
            case "本人是否残疾":
                if ("1".equals(selectTypeCode)) {
                    baseParTools.setYNData("本人是否残疾", selectTypeCode);
                    baseParTools.showItem("本人残疾类别");

                } else if ("0".equals(selectTypeCode)) {
                    baseParTools.setYNData("本人是否残疾", selectTypeCode);
                    baseParTools.hidItem("本人残疾类别");
                }
                break;

            // Same pattern as above: the answer toggles the disaster description row.
            case "家庭是否遭受自然灾害":
                if ("1".equals(selectTypeCode)) {
                    baseParTools.setYNData("家庭是否遭受自然灾害", selectTypeCode);
                    baseParTools.showItem("自然灾害具体情况描述");

                } else if ("0".equals(selectTypeCode)) {
                    baseParTools.setYNData("家庭是否遭受自然灾害", selectTypeCode);
                    baseParTools.hidItem("自然灾害具体情况描述");
                }
                break;
            // Same pattern as above: the answer toggles the accident description row.
            case "家庭是否遭受突发意外事件":
                if ("1".equals(selectTypeCode)) {
                    baseParTools.setYNData("家庭是否遭受突发意外事件", selectTypeCode);
                    baseParTools.showItem("突发意外事件具体描述");

                } else if ("0".equals(selectTypeCode)) {
                    baseParTools.setYNData("家庭是否遭受突发意外事件", selectTypeCode);
                    baseParTools.hidItem("突发意外事件具体描述");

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
            case "是否低收入家庭":
                if ("1".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否低收入家庭", selectTypeCode);
                } else if ("0".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否低收入家庭", selectTypeCode);
                }
                break;
        }
    }


    /**
     * Builds the body for UpdateSysSurvey. Contact fields are nested under userFamilyMember,
     * counts and income source under userFamilyEconomy, and the rest sit at the top level. gx_str
     * and gx_id are set by loading a saved survey and again by the relation picker.
     */
    private String CommitData() {

        Map<String, Object> map = new HashMap<>();
        Map<String, Object> maps = new HashMap<>();
        // gx_str and gx_id stay null until a load or the relation picker sets them. The name and
        // phone number are read live from their rows.
        maps.put("gXMTEXT", gx_str);
        maps.put("GXM", gx_id);
        maps.put("cyxm", baseParTools.getContent("姓名"));
        maps.put("DH", baseParTools.getContent("联系方式"));
        // The same user id is written here inside the member map and again at the top level, and
        // createBy takes it too.
        maps.put("userId", SPUserInfo.getInstance(mContext).getUserId());
        map.put("userFamilyMember", maps);

        Map<String, Object> maps2 = new HashMap<>();
        // Counts are sent as the rows' text content. The numeric input type only limits what can
        // be typed.
        maps2.put("JTRK", baseParTools.getContent("家庭人口数"));
        maps2.put("SYRK", baseParTools.getContent("赡养人口数"));
        maps2.put("LDLRK", baseParTools.getContent("劳动力人口数"));
        maps2.put("JTZYSRLY", baseParTools.getContent("家庭主要收入来源类型"));
        map.put("userFamilyEconomy", maps2);

        map.put("userId", SPUserInfo.getInstance(getActivity()).getUserId());
        map.put("sfwbh", baseParTools.getContent("是否农村五保户"));
        map.put("sfdb", baseParTools.getContent("是否低保"));
        // The id key is added only after a load has found a record, so the first save of a new
        // survey carries no id.
        if (!StringUtil.isEmpty(ftId)) {
            map.put("id", ftId);
        }

        map.put("sfge", baseParTools.getContent("是否孤儿"));
        map.put("sfdqjtzn", baseParTools.getContent("是否单亲家庭子女"));
        map.put("sfcjrzn", baseParTools.getContent("是否残疾人子女"));
        map.put("sfcj", baseParTools.getContent("本人是否残疾"));
        // The category comes from the fields, not from getContent, so the picker's id is sent
        // together with its text.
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

        // Description rows are read even while hidden, so whatever text they hold is sent.
        map.put("jtqzyy", baseParTools.getContent("家庭欠债原因"));
        map.put("zrzhjtqkms", baseParTools.getContent("自然灾害具体情况描述"));
        map.put("tfyyssjtms", baseParTools.getContent("突发意外事件具体描述"));
        map.put("qtxx", baseParTools.getContent("其他"));
        map.put("createBy", SPUserInfo.getInstance(getActivity()).getUserId());


        // fastjson turns the nested maps into nested JSON objects in the body.
        return JSON.toJSONString(map);
    }

    /**
     * Relation text and id, read by CommitData on every save.
     */
    private String gx_str, gx_id;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, for example when a picker closes without setting a result, leaves the
        // form unchanged.
        if (null != data) {
            if (requestCode == Code.RESULT8) {
                // The relation result is applied only when the returned typeCode is 关系, matching
                // the extra sent when the picker was opened.
                if ("关系".equals(data.getExtras().getString("typeCode"))) {
                    LogUtil.i("关系选择返回;" + data.getExtras().getString("name"));
                    // Appending "" turns a missing name extra into the text "null" rather than
                    // null. The same applies to gx_str and gx_id below.
                    baseParTools.setContent("关系", data.getExtras().getString("name")+"");
                    gx_str=data.getExtras().getString("name")+"";
                    gx_id=data.getExtras().getString("id")+"";
                    // showData redraws the list so the new text appears on screen.
                    baseParTools.showData();
                }
            }


            // Any exception in this branch, such as the switch throwing on a null type extra, is
            // caught and only printed.
            try{
                if (requestCode == Code.RESULT3) {

                    String type = data.getExtras().getString("type");
                    switch (type) {

                        case "10":
                            baseParTools.setContent("本人残疾类别", data.getExtras().getString("name"));
                            cjlbText=data.getExtras().getString("name");
                            // These two fields, not the row text, are what CommitData sends as the
                            // category.
                            cjlb=data.getExtras().getString("id");
                            break;

                    }
                    // showData runs for every RESULT3 reply, even when no case matched.
                    baseParTools.showData();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Id of the record found by the last load. It is empty until a load finds one, and CommitData
     * sends it only when it is non-empty.
     */
    private String ftId = "";

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();

        // Two replies are handled, told apart by the interface name given when each request was
        // sent.
        if ("添加家庭信息".equals(InterfaceName)) {
            // After the toast, the host activity is cast to StuUserDataParActivity, so a save
            // reply requires the fragment to sit inside that activity.
            ToastUtil.showShort(mContext, "保存成功");
            ((StuUserDataParActivity)getActivity()).vp.setCurrentItem(2);
        }



        if ("获取家庭情况".equals(InterfaceName)) {
            // Gson maps the reply onto StuUserFDataBean. Only the first record is used, and an
            // empty list leaves every row as initBaseData added it.
            StuUserFDataBean dataBean = gson.fromJson(res, StuUserFDataBean.class);
            if (dataBean.getData().size() > 0) {

                // The contact fields have their own try, so an exception there, such as a null
                // member object, leaves them blank while the rest of the load continues.
                try {
                    ftId = dataBean.getData().get(0).getId();

                    baseParTools.setContent("关系", dataBean.getData().get(0).getUserFamilyMember().getGXMTEXT());
                    gx_str = dataBean.getData().get(0).getUserFamilyMember().getGXMTEXT();
                    gx_id = dataBean.getData().get(0).getUserFamilyMember().getGxm();
                    baseParTools.setContent("姓名", dataBean.getData().get(0).getUserFamilyMember().getCyxm());
                    baseParTools.setContent("联系方式", dataBean.getData().get(0).getUserFamilyMember().getDh());


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The economy counts and income source are copied from the nested economy object
                // into their rows.
                baseParTools.setContent("家庭主要收入来源类型", dataBean.getData().get(0).getUserFamilyEconomy().getJtzysrly());
                baseParTools.setContent("赡养人口数", dataBean.getData().get(0).getUserFamilyEconomy().getSyrk());
                baseParTools.setContent("家庭人口数", dataBean.getData().get(0).getUserFamilyEconomy().getJtrk());
                baseParTools.setContent("劳动力人口数", dataBean.getData().get(0).getUserFamilyEconomy().getLdlrk());

                baseParTools.setYNData("是否建档立卡贫困家庭", dataBean.getData().get(0).getSfjdlkdpkh());
                baseParTools.setYNData("是否农村五保户", dataBean.getData().get(0).getSfwbh());
                baseParTools.setYNData("是否低保", dataBean.getData().get(0).getSfdb());
                baseParTools.setYNData("是否农村低保户", dataBean.getData().get(0).getSfncdbh());
                baseParTools.setYNData("是否农村特困供养", dataBean.getData().get(0).getSfnctkgy());

                baseParTools.setYNData("是否孤儿", dataBean.getData().get(0).getSfge());
                baseParTools.setYNData("是否军烈属或优抚子女", dataBean.getData().get(0).getSfjlshyfzn());
                baseParTools.setYNData("本人是否残疾", dataBean.getData().get(0).getSfcj());
                baseParTools.setContent("本人残疾类别", dataBean.getData().get(0).getCjlbText());
                cjlb=dataBean.getData().get(0).getCjlb();
                // The follow-up row is hidden only when the stored answer is exactly "0". Any
                // other value, null included, leaves it visible as added.
                if ("0".equals(dataBean.getData().get(0).getSfcj())) {
                    baseParTools.hidItem("本人残疾类别");
                }
                baseParTools.setYNData("家庭是否遭受自然灾害", dataBean.getData().get(0).getJtsfzszrzh());
                baseParTools.setContent("自然灾害具体情况描述", dataBean.getData().get(0).getZrzhjtqkms());
                // Same rule as above for the disaster description: only a stored "0" hides it.
                if ("0".equals(dataBean.getData().get(0).getJtsfzszrzh())) {
                    baseParTools.hidItem("自然灾害具体情况描述");
                }
                baseParTools.setYNData("家庭是否遭受突发意外事件", dataBean.getData().get(0).getJtsfzstrywsj());


                // Same rule as above for the accident description. Its text is set just after,
                // whether or not the row was hidden.
                if ("0".equals(dataBean.getData().get(0).getJtsfzstrywsj())) {
                    baseParTools.hidItem("突发意外事件具体描述");
                }
                baseParTools.setContent("突发意外事件具体描述", dataBean.getData().get(0).getTfyyssjtms());
                baseParTools.setContent("家庭成员失业人数", dataBean.getData().get(0).getJtcysyrs());

                baseParTools.setYNData("是否单亲家庭子女", dataBean.getData().get(0).getSfdqjtzn());
                baseParTools.setYNData("是否残疾人子女", dataBean.getData().get(0).getSfcjrzn());
                baseParTools.setYNData("是否父母丧失劳动能力", dataBean.getData().get(0).getSffmssldl());
                baseParTools.setYNData("是否家中有大病患者", dataBean.getData().get(0).getJzsfydbhz());
                baseParTools.setYNData("是否低收入家庭", dataBean.getData().get(0).getSfdsrjt());
                // showData runs once after the yes/no rows and again after the last four text rows
                // are filled.
                baseParTools.showData();
                baseParTools.setContent("家庭人均年收入", dataBean.getData().get(0).getJtrjnsr());
                baseParTools.setContent("家庭欠债金额", dataBean.getData().get(0).getJtqzje());
                baseParTools.setContent("家庭欠债原因", dataBean.getData().get(0).getJtqzyy());
                baseParTools.setContent("其他", dataBean.getData().get(0).getQtxx());
                baseParTools.showData();
                // id, cjlbText and cjlb are set last, so saving without opening the picker resends
                // the stored category.
                id = dataBean.getData().get(0).getId();
                cjlbText = dataBean.getData().get(0).getCjlbText();
                cjlb = dataBean.getData().get(0).getCjlb();
            }
        }
    }


}
