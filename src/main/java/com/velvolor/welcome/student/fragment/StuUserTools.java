/*
 * Maps a tapped row title from the student data screen to the selection screen for that field and
 * starts it for a result on the given activity. The "关系" title opens ReferendumSelectDataActivity
 * with request code RESULT8 and passes the caller's class. Every other matched title opens a
 * family or disability selector with RESULT3 and a numeric type string. A title that matches
 * nothing starts no activity.
 */
package com.velvolor.welcome.student.fragment;

import android.content.Intent;
import android.view.View;

import com.velvolor.fund.activity.FundApplyFamilySelectActivity;
import com.velvolor.fund.activity.FundApplySelectCanJiActivity;
import com.velvolor.referendum.teacher.activity.ReferendumSelectDataActivity;
import com.velvolor.tools.BaseQuickAdapter2.BaseQuickAdapter2;
import com.velvolor.tools.data.Code;
import com.velvolor.welcome.student.activity.StuUserDataParActivity;

/**
 * 工具类
 */

public class StuUserTools {
    /**
     * The title must not be null, because the first check calls equals on it. The later checks
     * call equals on the constant, so null is safe for them.
     */
    public static void init(StuUserDataParActivity mContext, String title, BaseQuickAdapter2 adapter, View view, int position, Class<StuUserDataParActivity> mclass) {
        // These are separate if statements rather than else-if, but every title string is
        // different, so at most one branch starts an activity per call.
        if (title.equals("关系")) {
            Intent i = new Intent(mContext, ReferendumSelectDataActivity.class);
            i.putExtra("title", "选择关系");
            i.putExtra("typeCode", "关系");
            // The relation screen receives both a string "typeCode" and an int "type_code" of 0.
            i.putExtra("type_code", 0);
            // The Class object is passed as a Serializable extra.
            i.putExtra("class", mclass);
            // RESULT8 lets the caller tell a relation result apart from the RESULT3 selectors
            // below.
            mContext.startActivityForResult(i, Code.RESULT8);
        }

        if ("是否建档立卡贫困家庭".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            // Each yes/no family field sends its own type string. "是否低保" sends "2" and "是否低收入家庭"
            // sends "14", for example.
            i.putExtra("type", "5");
            // All these selectors share RESULT3, so the request code alone does not say which
            // title was tapped.
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否农村五保户".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "1");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否低保".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "2");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否农村低保户".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "3");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否农村特困供养".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "4");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否孤儿".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "6");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否军烈属或优抚子女".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "13");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("本人是否残疾".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "9");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("本人残疾类别".equals(title)) {
            // The disability category is the only field here that opens
            // FundApplySelectCanJiActivity, and the only one that also passes a "name" extra for
            // the screen.
            Intent i = new Intent(mContext, FundApplySelectCanJiActivity.class);
            i.putExtra("type", "10");
            i.putExtra("name", "残疾类别");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("家庭是否遭受自然灾害".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            // The two hardship fields send the type codes "18" and "19".
            i.putExtra("type", "18");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("家庭是否遭受突发意外事件".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "19");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否单亲家庭子女".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "7");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否残疾人子女".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "8");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否父母丧失劳动能力".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "11");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否家中有大病患者".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "12");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
        if ("是否低收入家庭".equals(title)) {
            Intent i = new Intent(mContext, FundApplyFamilySelectActivity.class);
            i.putExtra("type", "14");
            mContext.startActivityForResult(i, Code.RESULT3);
        }
    }
}
