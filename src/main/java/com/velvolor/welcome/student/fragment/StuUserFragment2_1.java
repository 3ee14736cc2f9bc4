/*
 * Shows, loads and saves a student's family-situation form, which covers a contact person,
 * household economy and a set of yes/no hardship flags. initBaseData requests the current user's
 * saved survey, builds the form items in BaseParTools and wires the listeners. The reply comes
 * back through OnResultData under the label "获取家庭情况" and fills the items. Yes/no taps go through
 * init, which records the value and shows or hides three dependent detail items. Relation and
 * disability-category picks return through onActivityResult into fields that CommitData later
 * sends, and the save button posts that JSON and moves the host pager on.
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

public class StuUserFragment2_1 extends BaseDataListFragment {
    /**
     * Builds the fragment with typeId stored in its arguments as a string, so a typeId of 3 is
     * stored as "3".
     */
    public static BaseDataFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        BaseDataFragment fragment = new StuUserFragment2_1();
        args.putString("typeId", typeId + "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Activity getmActivity() {
        return getActivity();
    }

    @Override
    public String TAG() {
        // This tag is passed with each request this fragment makes through OKHttpPut and
        // OKHttpPost.
        return "StuUserFragment2";
    }
    /**
     * Holds every form item. It is created in initBaseData, so onPause and all the handlers assume
     * initBaseData has already run.
     */
    BaseParTools baseParTools;
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        baseParTools.saveData();
    }

    /**
     * cjlb and cjlbText hold the disability category id and label. They are set by the picker
     * reply or by the loaded record, and CommitData sends them as they are rather than reading
     * them back from the form.
     */
    private String id="",cjlb="",cjlbText="",createBy="";
    ArrayList<BaseParBean> mUIList = new ArrayList<>();
    ArrayList<BaseParEditBean> saveList = new ArrayList<BaseParEditBean>();
    @Override
    public void initBaseData() {
        // This request goes out before the form exists. The items added below are filled later,
        // when OnResultData handles the reply under the same label.
        getQuerySysSurveyList();
        tvCommit.setVisibility(View.VISIBLE);
        srlData.setEnableLoadmore(false);
        baseParTools = new BaseParTools(getActivity());
        baseParTools.initBaseParTools(rvData);
        // Item titles act as keys: getContent, setContent, setYNData, showItem, hidItem, the click
        // handlers and init all look items up by these exact strings, so renaming one here means
        // renaming it everywhere. setTopTitle opens a new section heading above this item.
        BaseParBean bb = new BaseParBean("姓名","","",1,0,0,1,3,1,true,"请输入姓名");
        bb.setTopTitle("联系人");
        baseParTools.addItem(bb);
        baseParTools.addItem(new BaseParBean("关系","","",1,1,0,1,0,1));
        baseParTools.addItem(new BaseParBean("联系方式","","",1,0,0,1,0,0,true,"请输入联系方式",InputType.TYPE_CLASS_NUMBER));
        bb = new BaseParBean("家庭主要收入来源类型","","",1,0,0,1,3,1,true,"请输入");
        bb.setTopTitle("家庭经济情况信息");
        baseParTools.addItem(bb);
        baseParTools.addItem(new BaseParBean("赡养人口数","","",1,0,0,1,0,1,true,"请输入",InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("家庭人口数","","",1,0,0,1,0,1,true,"请输入",InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("劳动力人口数","","",1,0,0,1,0,1,true,"请输入",InputType.TYPE_CLASS_NUMBER));
        // Yes/no items are built with the trailing "1" argument. Taps on them reach init through
        // the YN listener set in initMyEvent.
        baseParTools.addItem(new BaseParBean("是否建档立卡贫困家庭","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否农村五保户","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否低保","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否农村低保户","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否农村特困供养","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否孤儿","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否军烈属或优抚子女","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("本人是否残疾","","",1,1,0,1,0,1,"1"));
        // This item is filled from the category picker (Code.RESULT3) instead of by typing. The
        // 本人是否残疾 flag shows or hides it.
        baseParTools.addItem(new BaseParBean("本人残疾类别","","",0,1,0,1,0,1));
        baseParTools.addItem(new BaseParBean("家庭是否遭受自然灾害","","",1,1,0,1,0,1,"1"));
        // init toggles this detail item from 家庭是否遭受自然灾害, and the accident description below
        // follows the same pattern with its own flag.
        baseParTools.addItem(new BaseParBean("自然灾害具体情况描述","","请输入描述信息",0,0,1,0,0,1));
        baseParTools.addItem(new BaseParBean("家庭是否遭受突发意外事件","","",0,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("突发意外事件具体描述","","请输入描述信息",0,0,1,0,0,1));
        baseParTools.addItem(new BaseParBean("家庭成员失业人数","","",1,0,0,1,0,1,true,"请输入",InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("是否单亲家庭子女","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否残疾人子女","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否父母丧失劳动能力","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否家中有大病患者","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("是否低收入家庭","","",1,1,0,1,0,1,"1"));
        baseParTools.addItem(new BaseParBean("家庭人均年收入","","",1,0,0,1,0,1,true,"请输入",InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("家庭欠债金额","","",1,0,0,1,0,1,true,"请输入",InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("家庭欠债原因","","请输入描述信息",1,0,1,0,0,1));
        baseParTools.addItem(new BaseParBean("其他","","请输入描述信息",1,0,1,0,0,1));
        tvCommit.setText("保存");

        initMyEvent();
    }

    /**
     * Asks for the saved survey by the current user's id from SPUserInfo. OnResultData matches the
     * label string to route the reply.
     */
    private void getQuerySysSurveyList() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SPUserInfo.getInstance(mContext).getUserId());

        OKHttpPut(mContext, TAG(), "获取家庭情况", Comm.QuerySysSurveyList
                , JSON.toJSONString(map));
    }

    public void initMyEvent() {
        // mContext is reset to the host activity here because the listeners below use it to build
        // intents and requests.
        mContext = getActivity();
        if (baseParTools.getAdapter() != null) {
            baseParTools.getAdapter().setOnUIItemClickListener(new BaseParShowAdapter2.OnUIItemClickListener() {
                @Override
                public void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String title) {
                    // Relation picker. onActivityResult recognises its reply by Code.RESULT8
                    // together with typeCode "关系", the same string sent here.
                    if(title.equals("关系")){
                        Intent gx = null;
                        gx = new Intent(mContext, ReferendumSelectDataActivity.class);
                        gx.putExtra("title","选择关系");
                        gx.putExtra("typeCode","关系");
                        gx.putExtra("type_code",0);
                        gx.putExtra("class", StuUserDataParActivity.class);
                        startActivityForResult(gx, Code.RESULT8);
                    }
                    // Disability-category picker. Type "10" is sent here and expected back in the
                    // reply, which onActivityResult handles only under Code.RESULT3 with type
                    // "10".
                    if(title.equals("本人残疾类别")){
                        Intent i =new Intent(mContext,FundApplySelectCanJiActivity.class);
                        i.putExtra("type","10");
                        i.putExtra("name","残疾类别");
                        startActivityForResult(i,Code.RESULT3);
                    }
                }
            });
        }
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three dependent items that init shows or hides are passed to isHavaNotData
                // in noList. The post goes out only when that check returns false.
                ArrayList<String> noList = new ArrayList<>();
                noList.add("本人残疾类别");
                noList.add("自然灾害具体情况描述");
                noList.add("突发意外事件具体描述");
                if(!baseParTools.isHavaNotData(noList)){
                    // The server's reply arrives in OnResultData under "添加家庭信息".
                    OKHttpPost(mContext, TAG(), "添加家庭信息", Comm.UpdateSysSurvey
                            , CommitData());
                }
            }
        });

        // Each yes/no tap is passed to init with the item title and the chosen code.
        baseParTools.getAdapter().setOnUIItemYNClickListener(new BaseParShowAdapter2.OnUIItemYNClickListener() {
            @Override
            public void onUIItemYNClick(String title, String selectTypeCode) {
                LogUtil.i("是否选择监听",title+"；"+selectTypeCode);
                init(title,selectTypeCode);
            }
        });
    }

    /**
     * Records a yes/no choice by title. For 本人是否残疾, 家庭是否遭受自然灾害 and 家庭是否遭受突发意外事件, "1" also shows
     * the matching detail item and "0" hides it; for example, tapping yes on 家庭是否遭受自然灾害 calls
     * setYNData with "1", then showItem for 自然灾害具体情况描述. Any code other than "1" or "0", and any
     * title without a case, changes nothing.
     */
    private void init(String title, String selectTypeCode) {
        switch (title){
            case "本人是否残疾":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("本人是否残疾",selectTypeCode);
                    baseParTools.showItem("本人残疾类别","");
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("本人是否残疾",selectTypeCode);
                    baseParTools.hidItem("本人残疾类别");
                }
                break;
            case "家庭是否遭受自然灾害":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("家庭是否遭受自然灾害",selectTypeCode);
                    baseParTools.showItem("自然灾害具体情况描述","");
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("家庭是否遭受自然灾害",selectTypeCode);
                    baseParTools.hidItem("自然灾害具体情况描述");
                }
                break;
            case "家庭是否遭受突发意外事件":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("家庭是否遭受突发意外事件",selectTypeCode);
                    baseParTools.showItem("突发意外事件具体描述","");
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("家庭是否遭受突发意外事件",selectTypeCode);
                    baseParTools.hidItem("突发意外事件具体描述");
                }
                break;
            // From here on, each case only records the chosen value, and both branches make the
            // same call.
            case "是否建档立卡贫困家庭":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否建档立卡贫困家庭",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否建档立卡贫困家庭",selectTypeCode);
                }
                break;
            case "是否农村五保户":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否农村五保户",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否农村五保户",selectTypeCode);
                }
                break;
            case "是否低保":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否低保",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否低保",selectTypeCode);
                }
                break;
            case "是否农村低保户":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否农村低保户",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否农村低保户",selectTypeCode);
                }
                break;
            case "是否农村特困供养":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否农村特困供养",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否农村特困供养",selectTypeCode);
                }
                break;
            case "是否孤儿":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否孤儿",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否孤儿",selectTypeCode);
                }
                break;
            case "是否军烈属或优抚子女":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否军烈属或优抚子女",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否军烈属或优抚子女",selectTypeCode);
                }
                break;
            case "是否单亲家庭子女":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否单亲家庭子女",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否单亲家庭子女",selectTypeCode);
                }
                break;
            case "是否残疾人子女":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否残疾人子女",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否残疾人子女",selectTypeCode);
                }
                break;
            case "是否父母丧失劳动能力":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否父母丧失劳动能力",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否父母丧失劳动能力",selectTypeCode);
                }
                break;
            case "是否家中有大病患者":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否家中有大病患者",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否家中有大病患者",selectTypeCode);
                }
                break;
            case "是否低收入家庭":
                if("1".equals(selectTypeCode)){
                    baseParTools.setYNData("是否低收入家庭",selectTypeCode);
                }else if("0".equals(selectTypeCode)){
                    baseParTools.setYNData("是否低收入家庭",selectTypeCode);
                }
                break;

        }
    }

    /**
     * gx_str and gx_id hold the chosen relation's label and id, set by the picker reply or the
     * loaded record and sent by CommitData. ftId is the loaded record's id.
     */
    private String gx_str,gx_id;
    private String ftId="";
    /**
     * 提交信息;
     */
    private String CommitData() {
        // Builds the save body, reading every value by item title. Relation, name, phone and user
        // id go in a nested userFamilyMember map, and population counts and income source go in
        // userFamilyEconomy. The remaining flags, amounts and descriptions sit at the top level.
        // fastjson leaves out null map values by default, so a relation that was never picked or
        // loaded sends no gXMTEXT or GXM key.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("gXMTEXT",gx_str);
        maps.put("GXM",gx_id);
        maps.put("cyxm",baseParTools.getContent("姓名"));
        maps.put("DH",baseParTools.getContent("联系方式"));
        maps.put("userId", SPUserInfo.getInstance(mContext).getUserId());
        map.put("userFamilyMember",maps);
        maps = new HashMap<>();
        maps.put("JTRK",baseParTools.getContent("家庭人口数"));
        maps.put("SYRK",baseParTools.getContent("赡养人口数"));
        maps.put("LDLRK",baseParTools.getContent("劳动力人口数"));
        maps.put("JTZYSRLY",baseParTools.getContent("家庭主要收入来源类型"));
        map.put("userFamilyEconomy",maps);

        map.put("userId", SPUserInfo.getInstance(getActivity()).getUserId());
        map.put("sfwbh", baseParTools.getContent("是否农村五保户"));
        map.put("sfdb", baseParTools.getContent("是否低保"));
        // The id is sent only when a saved record was loaded, so a first save goes out without
        // one.
        if(!StringUtil.isEmpty(ftId)){
            map.put("id",ftId);
        }
        map.put("sfge", baseParTools.getContent("是否孤儿"));
        map.put("sfdqjtzn", baseParTools.getContent("是否单亲家庭子女"));
        map.put("sfcjrzn", baseParTools.getContent("是否残疾人子女"));
        map.put("sfcj", baseParTools.getContent("本人是否残疾"));
        // The category comes from the fields set by the picker or the load, not from the form
        // text.
        map.put("cjlb",cjlb);
        map.put("cjlbText",cjlbText);
        map.put("sffmssldl", baseParTools.getContent("是否父母丧失劳动能力"));
        map.put("jzsfydbhz", baseParTools.getContent("是否家中有大病患者"));
        map.put("sfjdlkdpkh", baseParTools.getContent("是否建档立卡贫困家庭"));
        map.put("sfdsrjt", baseParTools.getContent("是否低收入家庭"));
        map.put("sfjlshyfzn", baseParTools.getContent("是否军烈属或优抚子女"));
        map.put("jtsfzstrywsj",baseParTools.getContent("家庭是否遭受突发意外事件"));
        map.put("jtsfzszrzh", baseParTools.getContent("家庭是否遭受自然灾害"));
        map.put("sfncdbh", baseParTools.getContent("是否农村低保户"));
        map.put("sfnctkgy", baseParTools.getContent("是否农村特困供养"));
        map.put("jtrjnsr", baseParTools.getContent("家庭人均年收入"));
        map.put("jtqzje", baseParTools.getContent("家庭欠债金额"));
        map.put("jtcysyrs", baseParTools.getContent("家庭成员失业人数"));
        map.put("jtqzyy", baseParTools.getContent("家庭欠债原因"));
        map.put("zrzhjtqkms", baseParTools.getContent("自然灾害具体情况描述"));
        map.put("tfyyssjtms",baseParTools.getContent("突发意外事件具体描述"));
        map.put("qtxx", baseParTools.getContent("其他"));
        map.put("createBy", SPUserInfo.getInstance(getActivity()).getUserId());

        return JSON.toJSONString(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);   //如果需要接受其他的回调函数，加个判断即可
        // Both request codes share this method. The relation branch needs a non-null data, and
        // replies under Code.RESULT8 whose typeCode is not "关系" are ignored.
        if (data != null) {
            if (requestCode == Code.RESULT8) {
                if ("关系".equals(data.getExtras().getString("typeCode"))) {
                    LogUtil.i("关系选择返回;"+data.getExtras().getString("name"));
                    baseParTools.setContent("关系", "" + data.getExtras().getString("name"));
                    // Prefixing with an empty string turns a missing extra into the text "null"
                    // rather than a null reference, for both gx_str and gx_id.
                    gx_str = "" + data.getExtras().getString("name");
                    gx_id = "" + data.getExtras().getString("id");
                    baseParTools.showData();
                }
            }
        }
        // Any exception while reading the category reply is printed and the reply dropped,
        // including one caused by a null data or extras. A type other than "10" still leads to
        // showData with nothing changed.
        try {
            if (requestCode == Code.RESULT3) {
                String type = data.getExtras().getString("type");
                switch (type) {
                    case "10":
                        baseParTools.setContent("本人残疾类别", data.getExtras().getString("name"));
                        cjlbText = data.getExtras().getString("name");
                        cjlb = data.getExtras().getString("id");
                        break;
                    default:
                        break;
                }
                baseParTools.showData();
            }
        } catch (Exception e) {
            e.printStackTrace();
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
            // After a save the host must be StuUserDataParActivity, since getActivity is cast to
            // it to move its pager to page 2.
            ToastUtil.showShort(mContext, "保存成功");
            ((StuUserDataParActivity) getActivity()).vp.setCurrentItem(2);
        }
        if ("获取家庭情况".equals(InterfaceName)) {
            StuUserFDataBean dataBean = gson.fromJson(res,StuUserFDataBean.class);
            // Only the first record in data is used, and an empty list leaves the form as it was
            // built.
            if(dataBean.getData().size()>0){
                // The contact-person part is read inside its own try, so a failure there is
                // printed and the economy and flag fields below are still filled.
                try{
                    ftId = dataBean.getData().get(0).getId();
                    baseParTools.setContent("关系",dataBean.getData().get(0).getUserFamilyMember().getGXMTEXT());
                    gx_str = dataBean.getData().get(0).getUserFamilyMember().getGXMTEXT();
                    gx_id = dataBean.getData().get(0).getUserFamilyMember().getGxm();
                    baseParTools.setContent("姓名",dataBean.getData().get(0).getUserFamilyMember().getCyxm());
                    baseParTools.setContent("联系方式",dataBean.getData().get(0).getUserFamilyMember().getDh());
                }catch (Exception e){
                    e.printStackTrace();
                }

                baseParTools.setContent("家庭主要收入来源类型",dataBean.getData().get(0).getUserFamilyEconomy().getJtzysrly());
                baseParTools.setContent("赡养人口数",dataBean.getData().get(0).getUserFamilyEconomy().getSyrk());
                baseParTools.setContent("家庭人口数",dataBean.getData().get(0).getUserFamilyEconomy().getJtrk());
                baseParTools.setContent("劳动力人口数",dataBean.getData().get(0).getUserFamilyEconomy().getLdlrk());
                baseParTools.setYNData("是否建档立卡贫困家庭",dataBean.getData().get(0).getSfjdlkdpkh());
                baseParTools.setYNData("是否农村五保户",dataBean.getData().get(0).getSfwbh());
                baseParTools.setYNData("是否低保",dataBean.getData().get(0).getSfdb());
                baseParTools.setYNData("是否农村低保户",dataBean.getData().get(0).getSfncdbh());
                baseParTools.setYNData("是否农村特困供养",dataBean.getData().get(0).getSfnctkgy());
                baseParTools.setYNData("是否孤儿",dataBean.getData().get(0).getSfge());
                baseParTools.setYNData("是否军烈属或优抚子女",dataBean.getData().get(0).getSfjlshyfzn());
                baseParTools.setYNData("本人是否残疾",dataBean.getData().get(0).getSfcj());
                baseParTools.setContent("本人残疾类别",dataBean.getData().get(0).getCjlbText());
                cjlb = dataBean.getData().get(0).getCjlb();
                // A saved "0" for a parent flag hides its detail item, as init does on a tap. Any
                // other value leaves the item as built.
                if("0".equals(dataBean.getData().get(0).getSfcj())){
                    baseParTools.hidItem("本人残疾类别");
                }
                baseParTools.setYNData("家庭是否遭受自然灾害",dataBean.getData().get(0).getJtsfzszrzh());
                baseParTools.setContent("自然灾害具体情况描述",dataBean.getData().get(0).getZrzhjtqkms());
                if("0".equals(dataBean.getData().get(0).getJtsfzszrzh())){
                    baseParTools.hidItem("自然灾害具体情况描述");
                }
                baseParTools.setYNData("家庭是否遭受突发意外事件",dataBean.getData().get(0).getJtsfzstrywsj());
                if("0".equals(dataBean.getData().get(0).getJtsfzstrywsj())){
                    baseParTools.hidItem("突发意外事件具体描述");
                }
                baseParTools.setContent("突发意外事件具体描述",dataBean.getData().get(0).getTfyyssjtms());
                baseParTools.setContent("家庭成员失业人数",dataBean.getData().get(0).getJtcysyrs());
                baseParTools.setYNData("是否单亲家庭子女",dataBean.getData().get(0).getSfdqjtzn());
                baseParTools.setYNData("是否残疾人子女",dataBean.getData().get(0).getSfcjrzn());
                baseParTools.setYNData("是否父母丧失劳动能力",dataBean.getData().get(0).getSffmssldl());
                baseParTools.setYNData("是否家中有大病患者",dataBean.getData().get(0).getJzsfydbhz());
                baseParTools.setYNData("是否低收入家庭",dataBean.getData().get(0).getSfdsrjt());
                // showData runs once after the flags and again after the last four text fields are
                // set.
                baseParTools.showData();
                baseParTools.setContent("家庭人均年收入",dataBean.getData().get(0).getJtrjnsr());
                baseParTools.setContent("家庭欠债金额",dataBean.getData().get(0).getJtqzje());
                baseParTools.setContent("家庭欠债原因",dataBean.getData().get(0).getJtqzyy());
                baseParTools.setContent("其他",dataBean.getData().get(0).getQtxx());
                baseParTools.showData();
                // id, cjlbText and cjlb are set again from the same record at the end, so they
                // match what was loaded.
                id = dataBean.getData().get(0).getId();
                cjlbText = dataBean.getData().get(0).getCjlbText();
                cjlb = dataBean.getData().get(0).getCjlb();
            }
        }
    }
}
