/*
 * Builds the sectioned grid of app entries and routes each tap to a screen, a browser URL, a
 * permission request or a network lookup. getAppInfo sends a PUT to Comm.LOGIN_INFO. It flattens
 * each enabled menu group into one header row followed by its item rows in mData, which a
 * four-column RecyclerView shows through SectionAdapter. A tap on an item row passes the item's
 * display string to itemTeaAppClick or itemStuAppClick, chosen by the stored user type. Those long
 * if-else chains compare the string against fixed labels. A successful menu load also starts a
 * two-step request chain, getAuauthkey then getAuauthkeyData, which fills auth_key for the OA
 * browser URL and oa_bangong_num for the "办公OA" count. Pull-to-refresh empties mData and reloads
 * after a delay, and the IsframeTest string resource can append built-in entry lists after the
 * server menus.
 */
package com.velvolor.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.adapter.SectionAdapter;
import com.velvolor.awards.student.activity.AwardsApplyActivity;
import com.velvolor.awards.student.activity.AwardsApplyResultActivity;
import com.velvolor.awards.teacher.activity.AwardsCheckListActivity;
import com.velvolor.bean.AppPathName;
import com.velvolor.bean.BanGongBean;
import com.velvolor.bean.MenusBean;
import com.velvolor.bean.MySection;
import com.velvolor.car.teacher.activity.ApplyCarActivity;
import com.velvolor.car.teacher.activity.ApplyCarResultListActivity;
import com.velvolor.car.teacher.activity.CarCheckActivity;
import com.velvolor.car.teacher.activity.CarManageActivity;
import com.velvolor.check.TeaCheckClassActivity;
import com.velvolor.check.TeaCheckDormitoryActivity;
import com.velvolor.check.TeaCheckStuActivity;
import com.velvolor.classcadres.CadresAppealActivity;
import com.velvolor.classcadres.TeaClassActivity;
import com.velvolor.classcadres.TeaClassExmianeActivity;
import com.velvolor.classcadres.TeaClassQueryActivity;
import com.velvolor.datastatistics.HeadJiaoWuTongji;
import com.velvolor.datastatistics.HeadJiaoWuTongji2;
import com.velvolor.dispatch.DispatchCieculatiorActivity;
import com.velvolor.dispatch.DispatchDealActivity;
import com.velvolor.dispatch.DispatchGDActivity;
import com.velvolor.dispatch.DispatchParActivity;
import com.velvolor.dispatch.FWBJActivity;
import com.velvolor.dispatch.FWGLActivity;
import com.velvolor.dispatch.MyDispatchActivity;
import com.velvolor.duty.activity.DutyTodayActivity;
import com.velvolor.electives.StuSignListActivity;
import com.velvolor.evaluate.StuEvaluateActivity;
import com.velvolor.fineread.FineReadingMainActivity;
import com.velvolor.fund.activity.FundApplyActivity;
import com.velvolor.fund.activity.FundApplyFamilyActivity;
import com.velvolor.fund.activity.FundApplyResultActivity;
import com.velvolor.fund.activity.MyFundApplyListActivity;
import com.velvolor.fund.fund_up.activity.FundUpListActivity;
import com.velvolor.fund.fund_up_check.activity.FUCListActivity;
import com.velvolor.fund.teacher.activity.TeacherFundCheckListActivity;
import com.velvolor.leave.StuApplyLeaveActivity;
import com.velvolor.leave.TeaLeaveApprovedActivity;
import com.velvolor.leave.TeaSickLeaveStuActivity;
import com.velvolor.makeup.StuMakeUpDocumentsActivity;
import com.velvolor.makeup.TeaMakeUpAcceptanceActivity;
import com.velvolor.oa_leave.activity.MyOALeaveActivity;
import com.velvolor.oa_leave.activity.OALeaveCheckListActivity;
import com.velvolor.oa_leave.activity.OALeaveEndActivity;
import com.velvolor.oa_leave.activity.OALeaveManageActivity;
import com.velvolor.oa_leave.activity.OALeaveParActivity;
import com.velvolor.punch_card.activity.PunchCardActivity;
import com.velvolor.punch_card.student.activity.ClassSignInActivity;
import com.velvolor.punishment.MyPunishmentActivity;
import com.velvolor.punishment.TeaAppealExamineActivity;
import com.velvolor.punishment.TeaPunishmentCommitActivity;
import com.velvolor.punishment.TeaPunishmentExamineActivity;
import com.velvolor.qfschooltraffic.NeedToBeDealtTeaActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.MyReferendumActivity;
import com.velvolor.referendum.teacher.activity.ReferendumCirculationActivity;
import com.velvolor.referendum.teacher.activity.ReferendumDisposeAcitvity;
import com.velvolor.referendum.teacher.activity.ReferendumEndActivity;
import com.velvolor.referendum.teacher.activity.ReferendumManageActivity;
import com.velvolor.referendum.teacher.activity.ReferendumParActivity;
import com.velvolor.referendum.teacher.activity.ReferendumPigeonholeActivity;
import com.velvolor.score.stu.MyScoreActivity;
import com.velvolor.score.stu.MyTeacherActivity;
import com.velvolor.score.stu.ScoreAnalysisActivity;
import com.velvolor.score.tea.TeaCheckStudentActivity;
import com.velvolor.score.tea.TeaScoreClassActivity;
import com.velvolor.shouwen.SwDispatchCieculatiorActivity;
import com.velvolor.shouwen.SwDispatchDealActivity;
import com.velvolor.shouwen.SwFWBJActivity;
import com.velvolor.shouwen.SwFWGDActivity;
import com.velvolor.shouwen.SwFWGLActivity;
import com.velvolor.shouwen.SwMyDispatchActivity;
import com.velvolor.stardorm.ActivityDormList;
import com.velvolor.stardorm.StuStarDormPlanActivity;
import com.velvolor.stardorm.TeaBankCardActivity;
import com.velvolor.stardorm.TeaDormApprovedActivity;
import com.velvolor.teaKQ.TeaKQActivity;
import com.velvolor.team.StuApplyJoinTeamMain;
import com.velvolor.team.StuTeamAdiutMemberMain;
import com.velvolor.team.StuTeamCreateActivity;
import com.velvolor.team.TeamAduitCreateMain;
import com.velvolor.team.activities.StuQueryActivityiesListActivity;
import com.velvolor.team.activities.StuTeamCreateActivitiesActivity;
import com.velvolor.team.activities.TeamAduitActivitiesCreateMain;
import com.velvolor.test.SMCarTestActivity;
import com.velvolor.tools.LocationTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.MD5Util;
import com.velvolor.utils.PermissionsUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.utils.zbar.CaptureActivity;
import com.velvolor.welcome.student.activity.OnLineAnswerListActivity;
import com.velvolor.welcome.student.activity.ReportActivity;
import com.velvolor.welcome.student.activity.StuWelcomeMianActivity;
import com.velvolor.welcome.teacher.ActivityJoinArmy;
import com.velvolor.welcome.teacher.ActivityReportNowDetail;
import com.velvolor.welcome.teacher.WelcomBean;
import com.velvolor.works.activity.StudentPostApplyActivity;
import com.velvolor.works.activity.StudentPostApplyResultActivity;
import com.velvolor.works.activity.TeacherAddPostActivity;
import com.velvolor.works.activity.TeacherPostCheckActivity;
import com.velvolor.works.activity.TeacherPostExaminerActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
 * Implements SwipeRefreshLayout.OnRefreshListener so a pull-down calls onRefresh. It also
 * implements the permissions callback, so the storage request started by a "经典诵读" tap ends in
 * onPermissionsGranted or onPermissionsDenied.
 */
public class AppMainFragment2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PermissionsUtil.IPermissionsCallback {
    /**
     * Injected by ButterKnife from the layout returned by setLayoutContent; initView dereferences
     * it at once, so the view must be bound before initView runs.
     */
    @BindView(R.id.recyclerview_app)
    RecyclerView recyclerView;
    private List<MenusBean> menuList;
    /**
     * The single list the adapter displays: header rows (isHeader true, carrying a group name)
     * interleaved with item rows whose t is an AppPathName. The click listener indexes it by
     * adapter position, and every later change mutates this same instance in place before
     * notifyDataSetChanged, because initView hands exactly this object to SectionAdapter and it is
     * never reassigned.
     */
    private List<MySection> mData;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    SectionAdapter sectionAdapter;
    /**
     * Static, so it belongs to the class rather than this fragment instance; getTeaReport
     * overwrites it only when the reply lists exactly one reporting step, and it keeps that step's
     * remark until the next such reply.
     */
    public static String str_remark = "";
    /**
     * Built only when a "经典诵读" item is tapped, in either click chain; onRequestPermissionsResult
     * and onActivityResult forward to it, so it is null before the first such tap.
     */
    PermissionsUtil permissionsUtil;
    /**
     * Filled from the "authId" field by getAuauthkeyData and spliced into the OA URL when "办公OA"
     * is tapped; it stays null until that reply has been parsed.
     */
    private String auth_key;
    /**
     * Filled from the "username" field of the getAuauthkey reply and posted as form parameter "un"
     * by getAuauthkeyData; optString makes it "" when the field is absent.
     */
    private String un;
    /**
     * Filled from the "userid" field of the getAuauthkey reply and posted as form parameter "uid"
     * by getAuauthkeyData, so it must be set before that second request is built.
     */
    private String uid;
    /**
     * Shared progress dialog: shown at the start of getAppInfo and getTeaReport and cancelled in
     * both callbacks of each request, so every reply or failure dismisses it.
     */
    CustomProgressDialog dialog;
    /**
     * Reused across getTeaReport calls: cleared before each request and filled only when the reply
     * lists more than one reporting step, then put into the Bundle for the selection screen.
     */
    private List<WelcomBean> list_Welcom = new ArrayList<>();
    /**
     * Count string shown against the "办公OA" entry through SectionAdapter.setItemNum; it is ""
     * until getAuauthkeyData parses a count, and a later menu reload reuses whatever value it last
     * held.
     */
    String oa_bangong_num = "";

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_app_main;
    }

    /**
     * Creates the dialog, the grid and the adapter in that order; the adapter and its click
     * listener must exist before initData calls getAppInfo, whose callbacks touch sectionAdapter
     * and mSwipeRefreshLayout.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        leftBtnState = 2;
        titleName = "应用";
        menuList = new ArrayList<>();
        // A span count of 4 lays the rows out four to a line.
        GridLayoutManager linearHead = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(linearHead);

        mData = new ArrayList<>();
        // SectionAdapter receives the item layout, the header layout and mData itself; later code
        // never replaces the list, it only clears and refills it, so a notifyDataSetChanged call
        // is enough to redraw.
        sectionAdapter = new SectionAdapter(R.layout.home_app_item_fragment, R.layout.item_header, mData);
        recyclerView.setAdapter(sectionAdapter);

        //颜色渐变
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        //添加刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Header rows ignore taps. For item rows, user type "1" goes to the student chain, and
        // every other value, "2" included, goes to the teacher chain. For example, a stored type
        // of "" or "3" still opens teacher targets.
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!mData.get(position).isHeader) {
                    if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")) {
                        // getImgName supplies the string matched against the labels. For server
                        // menus it is the menuName given to AppPathName, so the server's item
                        // names must equal these labels character for character.
                        itemTeaAppClick(mData.get(position).t.getImgName());
                    } else if (SPUserInfo.getInstance(getActivity()).getUserType().equals("1")) {
                        itemStuAppClick(mData.get(position).t.getImgName());
                    } else {
                        itemTeaAppClick(mData.get(position).t.getImgName());
                    }

                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first menu load happens here; later loads come only from onRefresh.
        getAppInfo();
    }

    /**
     * Redraws the rows from the current mData without a new request; the null check covers a
     * resume before initView has created the adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Compares the tapped name against fixed labels in order and acts on the first equal one; a
     * name with no matching branch does nothing. Many labels share one target and differ only by
     * an extra: an int "flag", a String "type", or a String "title" that the target reads. Adding
     * a menu entry therefore means adding a branch here with the exact label the server or
     * initDataAppList sends.
     */
    private void itemTeaAppClick(String type) {
        if (type.equals("检查学生")) {
            Intent in = new Intent(getActivity(), TeaCheckStuActivity.class);
            getActivity().startActivity(in);
        } else if (type.equals("检查班级")) {
            Intent intent = new Intent(getActivity(), TeaCheckClassActivity.class);
            startActivity(intent);
        } else if (type.equals("检查宿舍")) {
            Intent in = new Intent(getActivity(), TeaCheckDormitoryActivity.class);
            getActivity().startActivity(in);
        } else if (type.equals("待办审批")) {
            Intent in = new Intent(getActivity(), NeedToBeDealtTeaActivity.class);
            getActivity().startActivity(in);
        } else if (type.equals("补办受理")) {
            Intent in = new Intent(getActivity(), TeaMakeUpAcceptanceActivity.class);
            getActivity().startActivity(in);
        } else if (type.equals("评奖评优")) {

        } else if (type.equals("评价")) {
            Intent intent = new Intent(getActivity(), StuEvaluateActivity.class);
            startActivity(intent);
        } else if (type.equals("销假管理")) {
            Intent intent = new Intent(getActivity(), TeaSickLeaveStuActivity.class);
            startActivity(intent);
        } else if (type.equals("教学统计")) {
            // The statistics entries share two activities keyed by the int "flag": "教学统计" sends 1,
            // "奖助统计" 2, "财务统计" 3 and "资产统计" 4 to HeadJiaoWuTongji, while "人事统计" sends 5 and "学生统计"
            // 7 to HeadJiaoWuTongji2.
            Intent intent = new Intent(getActivity(), HeadJiaoWuTongji.class);
            intent.putExtra("flag", 1);
            startActivity(intent);
        } else if (type.equals("资产统计")) {
            Intent intent = new Intent(getActivity(), HeadJiaoWuTongji.class);
            intent.putExtra("flag", 4);
            startActivity(intent);
        } else if (type.equals("财务统计")) {
            Intent intent = new Intent(getActivity(), HeadJiaoWuTongji.class);
            intent.putExtra("flag", 3);
            startActivity(intent);
        } else if (type.equals("奖助统计")) {
            Intent intent = new Intent(getActivity(), HeadJiaoWuTongji.class);
            intent.putExtra("flag", 2);
            startActivity(intent);
        } else if (type.equals("人事统计")) {
            Intent intent = new Intent(getActivity(), HeadJiaoWuTongji2.class);
            intent.putExtra("flag", 5);
            startActivity(intent);
        } else if (type.equals("经典诵读")) {
            // Nothing opens here. FineReadingMainActivity is started from onPermissionsGranted
            // once both storage permissions are held, and request code 1 is the only code this
            // fragment ever requests, which is why the callbacks do not check it.
            permissionsUtil = PermissionsUtil
                    .with(this)
                    //设置请求码，方便在onRequestPermissionsResult方法中根据code进行不同的逻辑操作
                    .requestCode(1)
                    //设置是否打印debug日志
                    .isDebug(true)
                    //设置权限，可以添加多个权限
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    //调用request方法执行请求权限
                    .request();
        } else if (type.equals("电子围栏")) {
            // StuEvaluateActivity serves many teacher entries, told apart only by "flag": 3 here,
            // 4 for "考勤", 13 to 17 for the student internship and report entries, 11, 21, 18 and
            // 20 for the defence, survey and welcome entries, and 2 for "课表". The student chain
            // reuses the same activity with flags 2, 5, 6 to 12 and 19.
            Intent intent = new Intent(getActivity(), StuEvaluateActivity.class);
            intent.putExtra("flag", 3);
            startActivity(intent);
        } else if (type.equals("学生统计")) {
            Intent intent = new Intent(getActivity(), HeadJiaoWuTongji2.class);
            intent.putExtra("flag", 7);
            startActivity(intent);
        } else if (type.equals("考勤")) {
            Intent intent = new Intent(getActivity(), StuEvaluateActivity.class);
            intent.putExtra("flag", 4);
            startActivity(intent);
        } else if (type.equals("今日值班")) {
            Intent intent = new Intent(getActivity(), DutyTodayActivity.class);
            startActivity(intent);
        } else if (type.equals("添加岗位")) {
            Intent intent = new Intent(getActivity(), TeacherAddPostActivity.class);
            startActivity(intent);
        } else if (type.equals("岗位审核发布")) {
            Intent intent = new Intent(getActivity(), TeacherPostExaminerActivity.class);
            startActivity(intent);
        } else if (type.equals("勤工申请审核")) {
            Intent i = new Intent(getActivity(), TeacherPostCheckActivity.class);
            startActivity(i);
        } else if (type.equals("奖助申请审核")) {
            Intent i = new Intent(getActivity(), TeacherFundCheckListActivity.class);
            startActivity(i);
        } else if (type.equals("奖项申请审核")) {
            Intent i = new Intent(getActivity(), AwardsCheckListActivity.class);
            startActivity(i);
        } else if (type.equals("我的奖助")) {//我的奖助申请
            // Opens the teacher's own fund list directly, unlike "奖助申请审核", which opens the review
            // list.
            startActivity(new Intent(getActivity(), MyFundApplyListActivity.class));
        } else if (type.equals("奖助上报")) {
            Intent i = new Intent(getActivity(), FundUpListActivity.class);
            startActivity(i);
        } else if (type.equals("班主任审核")) {
            // One list activity serves three review levels, told apart by the String extra "type":
            // "0" for "班主任审核", "1" for "系部审核" and "2" for "学生处审核". The value is a String, not an
            // int.
            Intent i = new Intent(getActivity(), FUCListActivity.class);
            i.putExtra("type", "0");
            startActivity(i);
        } else if (type.equals("系部审核")) {
            Intent i = new Intent(getActivity(), FUCListActivity.class);
            i.putExtra("type", "1");
            startActivity(i);
        } else if (type.equals("学生处审核")) {
            Intent i = new Intent(getActivity(), FUCListActivity.class);
            i.putExtra("type", "2");
            startActivity(i);
        } else if (type.equals("宿舍申报审核")) {
            startActivity(TeaDormApprovedActivity.class, null);
        } else if (type.equals("办公OA")) {
            // The OA link depends on auth_key from the getAuauthkey chain. If the tap comes before
            // that reply, string concatenation inserts the text "null" for the key.
            String url = Comm.REAL_HOST_OA + "/campus_oa/auth/!process?auth_key=" + auth_key + "&returnUrl=/campus_oa";
            enter(url);
        } else if (type.equals("资产管理")) {
            // The external systems below receive the stored account or user name inside the URL
            // and open through enter(), so each one needs a browser that can handle the scheme.
            String url = "http://203.0.113.39:9797/slogin?username=" + SPUserInfo.getInstance(getActivity()).getUserAccount();
            enter(url);
        } else if (type.equals("人事管理")) {
            String url = "http://203.0.113.51:8888/templates/index/hrlogon.do?logon.x=link&username=jx" + SPUserInfo.getInstance(getActivity()).getUserAccount() + "&password=";
            enter(url);
        } else if (type.equals("财务管理")) {
            // The signature is the MD5 helper applied twice to the stored user name. If hashing
            // throws, signature stays "" and the URL is still built and opened with an empty
            // signature segment.
            String signature = "";
            try {
                signature = MD5Util.md5EncodeSignature(MD5Util.md5EncodeSignature(SPUserInfo.getInstance(getActivity()).getUserName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String url = "http://203.0.113.59:19798//login,CAMPUS," + signature + "," + SPUserInfo.getInstance(getActivity()).getUserName() + "/";
            enter(url);
        } else if (type.equals("教务系统")) {
            String url = "http://203.0.113.38/mycas.aspx?UID=" + SPUserInfo.getInstance(getActivity()).getUserAccount();
            enter(url);
        } else if (type.equals("学生实习")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 13);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("学生转岗")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 14);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("学生日报")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 15);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("学生周报")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 16);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("学生月报")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 17);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("答辩通知")) {//11
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 11);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("答辩打分")) {//21
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 21);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("调查统计")) {//18
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 18);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("迎新统计")) {//20
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 20);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("社团申请审核")) {
            startActivity(TeamAduitCreateMain.class);
        } else if (type.equals("社团活动审核")) {
            startActivity(TeamAduitActivitiesCreateMain.class);
        } else if (type.equals("社团管理")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 123);
            startActivity(StuApplyJoinTeamMain.class);
        } else if (type.equals("班干部")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "班干部查询");
            startActivity(TeaClassActivity.class, bundle);
        } else if (type.equals("班干部审核")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "班干部审核");
            startActivity(TeaClassActivity.class, bundle);
        } else if (type.equals("系学生会干部")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "系干部");
            startActivity(TeaClassQueryActivity.class, bundle);
        } else if (type.equals("系学生会审核")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "系干部");
            startActivity(TeaClassExmianeActivity.class, bundle);
        } else if (type.equals("院学生会干部")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "院干部");
            startActivity(TeaClassQueryActivity.class, bundle);
        } else if (type.equals("院学生会审核")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "院干部");
            startActivity(TeaClassExmianeActivity.class, bundle);
        } else if (type.equals("申诉审核")) {
            startActivity(TeaAppealExamineActivity.class);
        } else if (type.equals("违纪上报")) {
            startActivity(TeaPunishmentCommitActivity.class);
        } else if (type.equals("违纪审核")) {
            startActivity(TeaPunishmentExamineActivity.class);
        } else if (type.equals("请假批复")) {
            startActivity(TeaLeaveApprovedActivity.class);
        } else if (type.equals("我的请示")) {
            startActivity(MyReferendumActivity.class);
        } else if (type.equals("请示处理")) {
            startActivity(ReferendumDisposeAcitvity.class);
        } else if (type.equals("添加请示")) {
            // The add screen for requests is opened with int extras type 6 and addtype 0, both
            // read by ReferendumParActivity.
            Intent i = new Intent(getActivity(), ReferendumParActivity.class);
            i.putExtra("type", 6);
            i.putExtra("addtype", 0);
            startActivity(i);
        } else if (type.equals("请示归档")) {
            startActivity(ReferendumPigeonholeActivity.class);
        } else if (type.equals("请示传阅")) {
            startActivity(ReferendumCirculationActivity.class);
        } else if (type.equals("请示管理")) {
            startActivity(ReferendumManageActivity.class);
        } else if (type.equals("请示办结")) {
            startActivity(ReferendumEndActivity.class);
        } else if (type.equals("请假")) {
            // The teacher "请假" entry opens the OA leave form with int type 1; the student chain
            // maps the same label to StuApplyLeaveActivity.
            Intent i = new Intent(getActivity(), OALeaveParActivity.class);
            i.putExtra("type", 1);
            startActivity(i);
        } else if (type.equals("我的请假")) {
            startActivity(MyOALeaveActivity.class);
        } else if (type.equals("请假审批")) {
            startActivity(OALeaveCheckListActivity.class);
        } else if (type.equals("请假管理")) {
            startActivity(OALeaveManageActivity.class);
        } else if (type.equals("销假")) {
            startActivity(OALeaveEndActivity.class);
        } else if (type.equals("教师打卡")) {
            // The punch-card activity is not started here. It is handed, with the int 1, to
            // LocationTools.initLocation, which is given this activity to work with.
            LocationTools.getInstance().initLocation(getActivity(), PunchCardActivity.class, 1);
        } else if (type.equals("成绩分析")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "成绩分析");
            startActivity(TeaScoreClassActivity.class, bundle);
        } else if (type.equals("添加发文")) {
            // A new document starts with an empty "id" and int type 0.
            Intent i = new Intent(getActivity(), DispatchParActivity.class);
            i.putExtra("id", "");
            i.putExtra("type", 0);
            startActivity(i);
        } else if (type.equals("我的发文")) {
            Intent i = new Intent(getActivity(), MyDispatchActivity.class);
            startActivity(i);
        } else if (type.equals("发文处理")) {
            startActivity(DispatchDealActivity.class);
        } else if (type.equals("发文传阅")) {
            startActivity(DispatchCieculatiorActivity.class);
        } else if (type.equals("发文办结")) {
            startActivity(FWBJActivity.class);
        } else if (type.equals("发文管理")) {
            startActivity(FWGLActivity.class);
        } else if (type.equals("发文归档")) {
            Intent i = new Intent(getActivity(), DispatchGDActivity.class);
            startActivity(i);
        } else if (type.equals("添加收文")) {

        } else if (type.equals("我的收文")) {
            startActivity(SwMyDispatchActivity.class);
        } else if (type.equals("收文处理")) {
            startActivity(SwDispatchDealActivity.class);
        } else if (type.equals("收文传阅")) {
            startActivity(SwDispatchCieculatiorActivity.class);
        } else if (type.equals("收文办结")) {
            startActivity(SwFWBJActivity.class);
        } else if (type.equals("收文管理")) {
            startActivity(SwFWGLActivity.class);
        } else if (type.equals("收文归档")) {
            startActivity(SwFWGDActivity.class);
        } else if (type.equals("成绩分析")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "成绩分析");
            startActivity(TeaScoreClassActivity.class, bundle);
        } else if (type.equals("班级成绩")) {
            // The score entries share two activities; the "title" String selects which view
            // TeaScoreClassActivity or TeaCheckStudentActivity presents.
            Bundle bundle = new Bundle();
            bundle.putString("title", "班级成绩");
            startActivity(TeaScoreClassActivity.class, bundle);
        } else if (type.equals("个人成绩查询")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "个人成绩查询");
            startActivity(TeaCheckStudentActivity.class, bundle);
        } else if (type.equals("个人成绩分析")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "个人成绩分析");
            startActivity(TeaCheckStudentActivity.class, bundle);
        } else if (type.equals("班级成绩对比")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "班级成绩对比");
            // Fully qualified because a different TeaCheckClassActivity, from the check package,
            // is imported for the "检查班级" entry.
            startActivity(com.velvolor.score.tea.TeaCheckClassActivity.class, bundle);
        } else if (type.equals("课表")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 2);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("我开设的课程")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "我开设的课程");
            startActivity(StuSignListActivity.class, bundle);
        } else if (type.equals("选修课打分")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "选修课打分");
            startActivity(StuSignListActivity.class, bundle);
        } else if (type.equals("用车申请")) {
            // The car application form is opened with int type 0.
            Intent i = new Intent(getActivity(), ApplyCarActivity.class);
            i.putExtra("type", 0);
            startActivity(i);
        } else if (type.equals("用车审核")) {
            Intent i = new Intent(getActivity(), CarCheckActivity.class);
            startActivity(i);
        } else if (type.equals("用车申请结果")) {
            Intent i = new Intent(getActivity(), ApplyCarResultListActivity.class);
            startActivity(i);
        } else if (type.equals("还车管理")) {
            Intent i = new Intent(getActivity(), CarManageActivity.class);
            startActivity(i);
        } else if (type.equals("迎新")) {
            // The detail screen opens here with no extras, whereas "学生报到" goes through
            // getTeaReport, which supplies linkId, planId and the other extras.
            Intent i = new Intent(getActivity(), ActivityReportNowDetail.class);
            startActivity(i);
        } else if (type.equals("绿色通道")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "绿色通道");
            startActivity(ActivityJoinArmy.class, bundle);
        } else if (type.equals("延缓缴费")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "延缓缴费");
            startActivity(ActivityJoinArmy.class, bundle);
        } else if (type.equals("在线答疑")) {
            startActivity(OnLineAnswerListActivity.class);
        } else if (type.equals("学生报到")) {
            // Asynchronous: the screen that opens depends on how many reporting steps the server
            // returns.
            getTeaReport();
        } else if (type.equals("助贷办理")) {
            // "助贷办理" opens the zbar CaptureActivity, passing the entry name as "title".
            Bundle bundle = new Bundle();
            bundle.putString("title", "助贷办理");
            startActivity(CaptureActivity.class, bundle);
        } else if (type.equals("保留入学资格")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "保留入学资格");
            startActivity(ActivityJoinArmy.class, bundle);
        } else if (type.equals("应征入伍")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "应征入伍");
            startActivity(ActivityJoinArmy.class, bundle);
        } else if (type.equals("学生考勤")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "学生考勤");
            // The teacher "学生考勤" opens TeaKQActivity; the student chain sends the same label to
            // ClassSignInActivity.
            startActivity(TeaKQActivity.class, bundle);
        } else if (type.equals("测试扫描车牌")) {
            Intent i = new Intent(getActivity(), SMCarTestActivity.class);
            startActivity(i);
        }
    }

    /**
     * Same first-match dispatch as the teacher chain, with student targets. A label present in
     * both chains can lead to different screens. For example, "请假" opens StuApplyLeaveActivity
     * here, and "考勤" sends flag 5 here against 4 in the teacher chain.
     */
    private void itemStuAppClick(String type) {
        if (type.equals("检查学生")) {
            Intent in = new Intent(getActivity(), TeaCheckStuActivity.class);
            getActivity().startActivity(in);
        } else if (type.equals("检查班级")) {
            Intent intent = new Intent(getActivity(), TeaCheckClassActivity.class);
            startActivity(intent);
        } else if (type.equals("检查宿舍")) {
            Intent in = new Intent(getActivity(), TeaCheckDormitoryActivity.class);
            getActivity().startActivity(in);
        } else if (type.equals("请假")) {
            Intent intent = new Intent(getActivity(), StuApplyLeaveActivity.class);
            startActivity(intent);
        } else if (type.equals("经典诵读")) {
            permissionsUtil = PermissionsUtil
                    .with(this)
                    //设置请求码，方便在onRequestPermissionsResult方法中根据code进行不同的逻辑操作
                    .requestCode(1)
                    //设置是否打印debug日志
                    .isDebug(true)
                    //设置权限，可以添加多个权限
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    //调用request方法执行请求权限
                    .request();


        } else if (type.equals("补办")) {
            Intent intent = new Intent(getActivity(), StuMakeUpDocumentsActivity.class);
            startActivity(intent);
        } else if (type.equals("评价")) {

        } else if (type.equals("申报星级宿舍")) {
            Intent in = new Intent(getActivity(), StuStarDormPlanActivity.class);
            getActivity().startActivity(in);
        } else if (type.equals("考勤")) {
            Intent intent = new Intent(getActivity(), StuEvaluateActivity.class);
            intent.putExtra("flag", 5);
            startActivity(intent);
        } else if (type.equals("考勤") || type.equals("签到签退")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 2);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("今日值班")) {
            Intent intent = new Intent(getActivity(), DutyTodayActivity.class);
            startActivity(intent);
        } else if (type.equals("勤工岗位申请")) {
            Intent intent = new Intent(getActivity(), StudentPostApplyActivity.class);
            startActivity(intent);
        } else if (type.equals("岗位申请结果")) {
            Intent intent = new Intent(getActivity(), StudentPostApplyResultActivity.class);
            startActivity(intent);
        } else if (type.equals("奖助申请")) {//我的奖助申请
            startActivity(new Intent(getActivity(), FundApplyActivity.class));
        } else if (type.equals("奖助申请结果")) {
            startActivity(new Intent(getActivity(), FundApplyResultActivity.class));
        } else if (type.equals("我的家庭信息")) {
            Intent i = new Intent(getActivity(), FundApplyFamilyActivity.class);
            // The family-info screen receives the stored user id as "id", so it opens the current
            // student's own record.
            i.putExtra("id", SPUserInfo.getInstance(getActivity()).getUserId());
            startActivity(i);
        } else if (type.equals("宿舍申报记录")) {
            startActivity(ActivityDormList.class, null);
        } else if (type.equals("银行卡核对")) {
            // The bank-card check screen is opened with the String "type" set to "2".
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            startActivity(TeaBankCardActivity.class, bundle);
        } else if (type.equals("实习登记")) {
            // Internship entries use flags 6 to 10 for the student, against 13 to 17 for the
            // matching teacher entries.
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 6);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("实习转岗")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 7);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("实习日报")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 8);

            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("实习周报")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 9);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("实习月报")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 10);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("答辩通知")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 11);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("答辩成绩")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 12);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("问卷调查")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 19);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("申请创建社团")) {
            startActivity(StuTeamCreateActivity.class, null);
        } else if (type.equals("申请加入社团")) {
            startActivity(StuApplyJoinTeamMain.class, null);
        } else if (type.equals("社团成员审核")) {
            startActivity(StuTeamAdiutMemberMain.class, null);
        } else if (type.equals("申请创建活动")) {
            startActivity(StuTeamCreateActivitiesActivity.class, null);
        } else if (type.equals("社团活动报名")) {
            startActivity(StuQueryActivityiesListActivity.class, null);
        } else if (type.equals("奖项申请")) {
            startActivity(new Intent(getActivity(), AwardsApplyActivity.class));
        } else if (type.equals("奖项申请结果")) {
            startActivity(new Intent(getActivity(), AwardsApplyResultActivity.class));
        } else if (type.equals("违纪处分")) {

        } else if (type.equals("我的违纪")) {
            Intent intent = new Intent(getActivity(), MyPunishmentActivity.class);
            startActivity(intent);
        } else if (type.equals("申请学生干部")) {
            startActivity(CadresAppealActivity.class);
        } else if (type.equals("班干部")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "班干部");
            // The student's stored class id travels with the title, so the query screen receives
            // the class directly instead of the user choosing one.
            bundle.putString("classId", SPUserInfo.getInstance(getActivity()).getStuClassId());
            startActivity(TeaClassQueryActivity.class, bundle);
        } else if (type.equals("成绩分析")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "成绩分析");
            // Both score screens get the stored user id as "stuId".
            bundle.putString("stuId", SPUserInfo.getInstance(getActivity()).getUserId());
            startActivity(ScoreAnalysisActivity.class, bundle);
        } else if (type.equals("我的成绩")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "我的成绩");
            bundle.putString("stuId", SPUserInfo.getInstance(getActivity()).getUserId());
            startActivity(MyScoreActivity.class, bundle);
        } else if (type.equals("代课教师")) {
            startActivity(MyTeacherActivity.class);
        } else if (type.equals("课表")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 2);
            startActivity(StuEvaluateActivity.class, bundle);
        } else if (type.equals("选修课报名")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "选修课报名");
            startActivity(StuSignListActivity.class, bundle);
        } else if (type.equals("我的选修课")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "我的选修课");
            startActivity(StuSignListActivity.class, bundle);
        } else if (type.equals("迎新")) {
            Bundle bundle = new Bundle();
            startActivity(StuWelcomeMianActivity.class, bundle);
        } else if (type.equals("入学报道")) {
            startActivity(ReportActivity.class);
        } else if (type.equals("学生考勤")) {
            startActivity(ClassSignInActivity.class);
        }


    }


    /**
     * Sends a PUT whose body is the empty map serialized as "{}", with the stored __vt_param__
     * header. The callbacks end the dialog and the refresh spinner on every outcome. httpCode
     * "200" rebuilds mData, "401" shows the login dialog, and any other code shows a toast. An
     * empty response body only stops the spinner and dialog.
     */
    private void getAppInfo() {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils
                .put().addHeader("__vt_param__", SPUserInfo.getInstance(getContext()).get__vt_param__())
                .url(Comm.LOGIN_INFO)
                .requestBody(body)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("请求失败", e.toString());
                        ToastUtil.showShort(getActivity(), "请求失败");
                        dialog.cancel();
                        mSwipeRefreshLayout.setRefreshing(false);//结束刷新
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The dialog and spinner are stopped before parsing, so even a reply that
                        // fails JSON parsing leaves the screen idle.
                        dialog.cancel();
                        mSwipeRefreshLayout.setRefreshing(false);//结束刷新
                        LogUtil.i("应用菜单", response);
                        try {
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = new JSONObject(response);
                                String httpCode = jsonObject.optString("httpCode");
                                if ("200".equals(httpCode)) {
                                    // Started before mData is rebuilt; its two replies arrive
                                    // later and call setItemNum against whatever mData holds at
                                    // that moment.
                                    getAuauthkey();
                                    menuList.clear();
                                    mData.clear();

                                    JSONArray user = jsonObject.optJSONArray("menus");
                                    List<MenusBean> menus = GsonUtils.jsonToArrayList(user.toString(), MenusBean.class);

                                    // Flattening example: menus [{menuName "A", enable "1",
                                    // menuBeans [x, y]}, {menuName "B", enable "0"}] yields mData
                                    // = [header A, item x, item y]. Group B and its children are
                                    // dropped, as is any group whose enable is null or empty. An
                                    // enabled group without children still gets its header row.
                                    if (menus != null && menus.size() > 0) {
                                        for (int i = 0; i < menus.size(); i++) {
                                            if (!TextUtils.isEmpty(menus.get(i).getEnable())) {
                                                if (menus.get(i).getEnable().equals("1")) {

                                                    mData.add(new MySection(true, menus.get(i).getMenuName()));
                                                    List<MenusBean.MenuBeansBean> list = menus.get(i).getMenuBeans();
                                                    if (list != null && list.size() > 0) {
                                                        for (int j = 0; j < list.size(); j++) {
                                                            // Each item keeps the child's menuName, which later
                                                            // drives click routing, together with its
                                                            // frontIconcls.
                                                            mData.add(new MySection(new AppPathName(menus.get(i).getMenuBeans().get(j).getMenuName(), menus.get(i).getMenuBeans().get(j).getFrontIconcls())));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        sectionAdapter.notifyDataSetChanged();

                                        // Applied after notifyDataSetChanged with the current
                                        // oa_bangong_num. On the first load that is still "", and
                                        // getAuauthkeyData applies the real count again when its
                                        // reply comes.
                                        sectionAdapter.setItemNum(mData, "办公OA", oa_bangong_num);
                                    }

                                    // Built-in entries are appended after the server menus, not
                                    // instead of them. An IsframeTest value of "0", or any value
                                    // other than "1", adds nothing. With "1", user type "2" gets
                                    // the teacher list, "" gets both lists (teacher first), and
                                    // any other type gets the student list.
                                    if (!BaseApplication.getApplication().getResources().getString(R.string.IsframeTest).equals("0")) {

                                        if (BaseApplication.getApplication().getResources().getString(R.string.IsframeTest).equals("1")) {
                                            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")) {
                                                initDataAppList(true);
                                            } else if (SPUserInfo.getInstance(getActivity()).getUserType().equals("")) {
                                                initDataAppList(true);
                                                initDataAppList(false);
                                            } else {
                                                initDataAppList(false);
                                            }
                                        }

                                    }

                                } else if ("401".equals(httpCode)) {//未登录
                                    DialogLoginUtil.initShow(getActivity());
                                } else {
                                    ToastUtil.showShort(getActivity(), "请求失败");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Writes content to hello.txt at the root of external storage when it is mounted, otherwise
     * under the download cache directory. Any exception, including a missing storage permission,
     * is printed and swallowed, so callers get no signal of failure.
     */
    public void saveFile(String content) {
        String filePath;
        //判断是否有SD卡，并且可读可写
        boolean hasSDCard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (hasSDCard) {
            filePath = Environment.getExternalStorageDirectory().toString()
                    + File.separator + "hello.txt";
        } else
            filePath = Environment.getDownloadCacheDirectory().toString()
                    + File.separator + "hello.txt";
        try {
            //定义要写入的文件
            File file = new File(filePath);
            //创建文件必须要有上级目录，比如要创建一个file(D:/test/1.txt)的文件，首先应该有D：/test目录
            if (!file.exists()) {
                //获取文件file的上级目录，并创建
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            }
            // Opening without the append flag truncates an existing file, so each call replaces
            // the previous content.
            FileOutputStream outStream = new FileOutputStream(file);
            // getBytes uses the platform default charset.
            outStream.write(content.getBytes());
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //本地显示应用
    private void initDataAppList(boolean flag) {
        if (flag) {
            mData.add(new MySection(true, "迎新报到"));
            mData.add(new MySection(new AppPathName("绿色通道", "kb")));
            mData.add(new MySection(new AppPathName("延缓缴费", "kb")));
            mData.add(new MySection(new AppPathName("学生报到", "kb")));
            mData.add(new MySection(new AppPathName("助贷办理", "kb")));
            mData.add(new MySection(new AppPathName("保留入学资格", "kb")));
            mData.add(new MySection(new AppPathName("应征入伍", "kb")));
            mData.add(new MySection(new AppPathName("学生考勤", "kb")));
            mData.add(new MySection(new AppPathName("学生考勤", "kb")));
            mData.add(new MySection(new AppPathName("学生统计", "kb")));
            mData.add(new MySection(new AppPathName("在线答疑", "kb")));
            mData.add(new MySection(true, "OA日常应用"));
            mData.add(new MySection(new AppPathName("教师打卡", "kb")));
            mData.add(new MySection(new AppPathName("用车申请", "kb")));
            mData.add(new MySection(new AppPathName("用车审核", "kb")));
            mData.add(new MySection(new AppPathName("用车申请结果", "kb")));
            mData.add(new MySection(new AppPathName("还车管理", "kb")));
            mData.add(new MySection(true, "校本课程"));
            mData.add(new MySection(new AppPathName("我开设的课程", "kb")));
            mData.add(new MySection(new AppPathName("选修课打分", "kb")));
            mData.add(new MySection(true, "日常应用"));
            mData.add(new MySection(new AppPathName("检查学生", "kb")));
            mData.add(new MySection(new AppPathName("检查班级", "kb")));
            mData.add(new MySection(new AppPathName("检查宿舍", "kb")));
            mData.add(new MySection(new AppPathName("今日值班", "kb")));
            mData.add(new MySection(new AppPathName("请假", "kb")));
            mData.add(new MySection(new AppPathName("我的请假", "kb")));
            mData.add(new MySection(new AppPathName("请假审批", "kb")));
            mData.add(new MySection(new AppPathName("请假管理", "kb")));
            mData.add(new MySection(new AppPathName("销假", "kb")));
            mData.add(new MySection(true, "待办审批"));
            mData.add(new MySection(new AppPathName("待办审批", "kb")));
            mData.add(new MySection(new AppPathName("补办受理", "kb")));
            mData.add(new MySection(new AppPathName("评奖评优", "kb")));
            mData.add(new MySection(new AppPathName("经典诵读", "kb")));
            mData.add(new MySection(new AppPathName("宿舍申报审核", "kb")));
            mData.add(new MySection(new AppPathName("请假批复", "kb")));

            mData.add(new MySection(true, "学生奖助"));
            mData.add(new MySection(new AppPathName("添加岗位", "kb")));
            mData.add(new MySection(new AppPathName("岗位审核发布", "kb")));
            mData.add(new MySection(new AppPathName("勤工申请审核", "kb")));
            mData.add(new MySection(new AppPathName("奖助申请审核", "kb")));
            mData.add(new MySection(new AppPathName("奖项申请审核", "kb")));
            mData.add(new MySection(new AppPathName("奖助上报", "kb")));
            mData.add(new MySection(new AppPathName("班主任审核", "kb")));
            mData.add(new MySection(new AppPathName("系部审核", "kb")));
            mData.add(new MySection(new AppPathName("学生处审核", "kb")));
            mData.add(new MySection(new AppPathName("学生日报", "kb")));
            mData.add(new MySection(new AppPathName("学生周报", "kb")));
            mData.add(new MySection(new AppPathName("学生月报", "kb")));
            mData.add(new MySection(new AppPathName("学生实习", "kb")));
            mData.add(new MySection(new AppPathName("学生转岗", "kb")));
            mData.add(new MySection(new AppPathName("答辩通知", "kb")));
            mData.add(new MySection(new AppPathName("答辩打分", "kb")));
            mData.add(new MySection(new AppPathName("调查统计", "kb")));
            mData.add(new MySection(new AppPathName("迎新统计", "kb")));
            mData.add(new MySection(new AppPathName("社团申请审核", "kb")));
            mData.add(new MySection(new AppPathName("社团活动审核", "kb")));
            mData.add(new MySection(new AppPathName("社团管理", "kb")));
            mData.add(new MySection(true, "班干部"));
            mData.add(new MySection(new AppPathName("班干部", "kb")));
            mData.add(new MySection(new AppPathName("班干部审核", "kb")));
            mData.add(new MySection(new AppPathName("系学生会干部", "kb")));
            mData.add(new MySection(new AppPathName("系学生会审核", "kb")));
            mData.add(new MySection(new AppPathName("院学生会干部", "kb")));
            mData.add(new MySection(new AppPathName("院学生会审核", "kb")));
            mData.add(new MySection(true, "违纪处分"));
            mData.add(new MySection(new AppPathName("申诉审核", "kb")));
            mData.add(new MySection(new AppPathName("违纪上报", "kb")));
            mData.add(new MySection(new AppPathName("违纪审核", "kb")));
            mData.add(new MySection(true, "发文收文"));
            mData.add(new MySection(new AppPathName("添加发文", "kb")));
            mData.add(new MySection(new AppPathName("我的发文", "kb")));
            mData.add(new MySection(new AppPathName("发文处理", "kb")));
            mData.add(new MySection(new AppPathName("发文传阅", "kb")));
            mData.add(new MySection(new AppPathName("发文办结", "kb")));
            mData.add(new MySection(new AppPathName("发文管理", "kb")));
            mData.add(new MySection(new AppPathName("发文归档", "kb")));
            mData.add(new MySection(new AppPathName("添加收文", "kb")));
            mData.add(new MySection(new AppPathName("我的收文", "kb")));
            mData.add(new MySection(new AppPathName("收文处理", "kb")));
            mData.add(new MySection(new AppPathName("收文传阅", "kb")));
            mData.add(new MySection(new AppPathName("收文办结", "kb")));
            mData.add(new MySection(new AppPathName("收文管理", "kb")));
            mData.add(new MySection(new AppPathName("收文归档", "kb")));
            mData.add(new MySection(new AppPathName("我的请示", "kb")));
            mData.add(new MySection(new AppPathName("请示处理", "kb")));
            mData.add(new MySection(new AppPathName("添加请示", "kb")));
            mData.add(new MySection(new AppPathName("请示归档", "kb")));
            mData.add(new MySection(new AppPathName("请示传阅", "kb")));
            mData.add(new MySection(new AppPathName("请示管理", "kb")));
            mData.add(new MySection(new AppPathName("请示办结", "kb")));
            mData.add(new MySection(true, "成绩系统"));
            mData.add(new MySection(new AppPathName("成绩分析", "kb")));
            mData.add(new MySection(new AppPathName("班级成绩", "kb")));
            mData.add(new MySection(new AppPathName("个人成绩查询", "kb")));
            mData.add(new MySection(new AppPathName("个人成绩分析", "kb")));
            mData.add(new MySection(new AppPathName("班级成绩对比", "kb")));
            mData.add(new MySection(new AppPathName("测试扫描车牌", "kb")));


        } else {//第二套假数据
            // Item labels here match the student chain. A user of type "" sees them too but is
            // routed through itemTeaAppClick, where only labels the two chains share lead
            // anywhere.
            mData.add(new MySection(true, "考勤"));
            mData.add(new MySection(new AppPathName("学生考勤", "kb")));
            mData.add(new MySection(true, "校本课程"));
            mData.add(new MySection(new AppPathName("选修课报名", "kb")));
            mData.add(new MySection(new AppPathName("我的选修课", "kb")));
            mData.add(new MySection(new AppPathName("入学报道", "kb")));
            mData.add(new MySection(true, "日常应用"));
            mData.add(new MySection(new AppPathName("请假", "kb")));
            mData.add(new MySection(new AppPathName("补办", "kb")));
            mData.add(new MySection(new AppPathName("检查学生", "kb")));
            mData.add(new MySection(new AppPathName("申报星级宿舍", "kb")));
            mData.add(new MySection(new AppPathName("检查班级", "kb")));
            mData.add(new MySection(new AppPathName("检查宿舍", "kb")));
            mData.add(new MySection(new AppPathName("宿舍申报记录", "kb")));
            mData.add(new MySection(new AppPathName("银行卡核对", "kb")));
            mData.add(new MySection(new AppPathName("今日值班", "kb")));
            mData.add(new MySection(true, "学生奖助"));
            mData.add(new MySection(new AppPathName("勤工岗位申请", "kb")));
            mData.add(new MySection(new AppPathName("岗位申请结果", "kb")));
            mData.add(new MySection(new AppPathName("奖助申请", "kb")));
            mData.add(new MySection(new AppPathName("奖助申请结果", "kb")));
            mData.add(new MySection(new AppPathName("我的家庭信息", "kb")));
            mData.add(new MySection(new AppPathName("奖项申请", "kb")));
            mData.add(new MySection(new AppPathName("奖项申请结果", "kb")));
            mData.add(new MySection(new AppPathName("实习登记", "kb")));
            mData.add(new MySection(new AppPathName("实习转岗", "kb")));
            mData.add(new MySection(new AppPathName("实习日报", "kb")));
            mData.add(new MySection(new AppPathName("实习周报", "kb")));
            mData.add(new MySection(new AppPathName("实习月报", "kb")));
            mData.add(new MySection(new AppPathName("答辩通知", "kb")));
            mData.add(new MySection(new AppPathName("答辩成绩", "kb")));
            mData.add(new MySection(new AppPathName("问卷调查", "kb")));
            mData.add(new MySection(new AppPathName("申请创建社团", "kb")));
            mData.add(new MySection(new AppPathName("申请加入社团", "kb")));
            mData.add(new MySection(new AppPathName("社团成员审核", "kb")));
            mData.add(new MySection(new AppPathName("申请创建活动", "kb")));
            mData.add(new MySection(new AppPathName("社团活动报名", "kb")));
            mData.add(new MySection(new AppPathName("申请学生干部", "kb")));
            mData.add(new MySection(new AppPathName("我的违纪", "kb")));
            mData.add(new MySection(new AppPathName("班干部", "kb")));
            mData.add(new MySection(new AppPathName("成绩分析", "kb")));
            mData.add(new MySection(new AppPathName("我的成绩", "kb")));
            mData.add(new MySection(new AppPathName("代课教师", "kb")));
            mData.add(new MySection(new AppPathName("选修课报名", "kb")));
            mData.add(new MySection(new AppPathName("迎新", "kb")));

        }

        // Every call ends by redrawing and reapplying the "办公OA" count, so the badge survives
        // appended entries.
        sectionAdapter.notifyDataSetChanged();
        sectionAdapter.setItemNum(mData, "办公OA", oa_bangong_num);
    }

    /**
     * Clears and redraws at once so the grid empties during the pull, then runs getAppInfo after
     * the base class's delayMillis. The Handler is created on the thread calling onRefresh, which
     * for a SwipeRefreshLayout callback is the main thread, so getAppInfo also starts there. The
     * spinner stops only inside getAppInfo's callbacks.
     */
    @Override
    public void onRefresh() {//下拉刷新的回调
        mData.clear();
        sectionAdapter.notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新
                getAppInfo();
            }
        }, delayMillis);

    }

    /**
     * First link of the OA chain: it posts the stored account as form field "screenname", stores
     * "userid" and "username", then calls getAuauthkeyData. A network error is only logged, so the
     * chain stops silently and auth_key and the count keep their previous values.
     */
    private void getAuauthkey() {
        Map<String, String> map = new HashMap<>();
        map.put("screenname", SPUserInfo.getInstance(getActivity()).getUserAccount());
        OkHttpUtils.post()
                .url(Comm.REAL_HOST_OA_USER + "/collegestuinfo/app/main/getOAByScreename")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("请求失败", e.toString());
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        Log.e("=====", response);
                        try {
                            // A reply that is not a JSON object throws JSONException here, and
                            // getAuauthkeyData is then never called.
                            JSONObject jsonObject = new JSONObject(response);
                            uid = jsonObject.optString("userid");
                            un = jsonObject.optString("username");
                            getAuauthkeyData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Second link of the OA chain: it posts uid and un as form parameters and reads the key and
     * the pending count from the same reply. It relies on getAuauthkey having set both fields
     * first; unlike the first link, an error here shows a toast.
     */
    private void getAuauthkeyData() {
        Map<String, String> map = new HashMap<>();

        OkHttpUtils.post()
                .url(Comm.REAL_HOST_OA + "/campus_oa/authtoken.jsp")
                .addParams("uid", uid)
                .addParams("un", un)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("请求失败", e.toString());
                        ToastUtil.showShort(getActivity(), "请求失败");
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onResponse(Call call, String response) {
                        // 响应中含有认证令牌，不写入日志
                        Log.e("http://203.0.113.30/campus_oa/authtoken.jsp", "response received");
                        try {
                            JSONObject json = new JSONObject(response);
                            // Set before the Gson parse, so a reply with a valid "authId" but a
                            // missing count structure still updates auth_key for the OA URL.
                            auth_key = json.optString("authId");
                            Gson gson = new Gson();// 数据解析工具类
                            BanGongBean dataBean = gson.fromJson(response, BanGongBean.class);
                            oa_bangong_num = dataBean.getInfo().getTodo().getCount() + "";

                            sectionAdapter.setItemNum(mData, "办公OA", oa_bangong_num);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });


    }

    /**
     * Opens url with an ACTION_VIEW intent behind a chooser titled "请选择浏览器", so the user picks a
     * browser each time instead of a default opening directly. When no installed activity can
     * handle the URI, resolveActivity returns null and the method does nothing, with no message.
     */
    public void enter(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");    //  意图 动作：浏览器
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            ComponentName componentName = intent.resolveActivity(getActivity().getPackageManager());
            System.out.println("componentName = " + componentName.getClassName());
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded before super so PermissionsUtil can turn the result into onPermissionsGranted
        // or onPermissionsDenied; permissionsUtil exists only after a "经典诵读" tap has made a
        // request.
        permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so PermissionsUtil sees results of screens it may have started; this depends
        // on permissionsUtil having been created by a "经典诵读" tap.
        permissionsUtil.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * requestCode is not checked because code 1, from the "经典诵读" entries, is the only one ever
     * requested here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        Intent intent = new Intent(getActivity(), FineReadingMainActivity.class);
        startActivity(intent);
    }

    /**
     * A refusal leaves the user on the grid with no message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {
    }

    /**
     * Checks connectivity first and otherwise only shows a toast. It sends a PUT with the stored
     * user id and a 50000 ms (50 s) connect timeout, then picks a screen by the number of
     * reporting steps returned. Zero steps shows a toast, one step opens ActivityReportNowDetail
     * directly, and two or more open ActivityJoinArmy so the teacher can choose.
     */
    private void getTeaReport() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(getActivity()).getUserId());
            // Cleared before the request is sent, so the list built from this reply never carries
            // steps from an earlier call.
            list_Welcom.clear();
            // The body is a JSON object with one field, for example {"userId":"42"} for a stored
            // id of "42".
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GETTEAREPORTPOINT)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // Cancelled first so the dialog closes on every reply, including ones
                            // that fail to parse.
                            dialog.cancel();
                            Log.e("获取教师负责环节=====", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");

                                    if ("200".equals(httpCode)) {
                                        JSONArray data = jsonObject.optJSONArray("data");
                                        // A reply without a "data" array makes data.length()
                                        // throw; the catch at the end logs it and no screen opens.
                                        if (data.length() > 0) {
                                            // With exactly one step there is nothing to choose, so
                                            // its fields go straight into the Bundle. Here the
                                            // remark comes from the step's own "remark" field and
                                            // is also stored in str_remark.
                                            if (data.length() == 1) {
                                                JSONObject json = data.optJSONObject(0);
                                                String linkId = json.optString("id");
                                                String planId = json.optString("planId");
                                                String objTypeText = json.optString("objTypeText");
                                                String isSkip = json.optString("isSkip");
                                                String isCheckPay = json.optString("isCheckPay");
                                                JSONObject reportLink = json.optJSONObject("reportLink");
                                                str_remark = json.optString("remark");
                                                Bundle bundle = new Bundle();
                                                // The detail screen reads these Bundle keys: linkId
                                                // (taken from the step's "id"), planId, objTypeText,
                                                // isSkip and isCheckPay, all as Strings.
                                                bundle.putSerializable("linkId", linkId);
                                                bundle.putSerializable("planId", planId);
                                                bundle.putSerializable("objTypeText", objTypeText);
                                                bundle.putSerializable("isSkip", isSkip);
                                                bundle.putSerializable("isCheckPay", isCheckPay);
                                                bundle.putString("remark", str_remark);
                                                startActivity(ActivityReportNowDetail.class, bundle);
                                            } else {
                                                // For example, three steps in data yield three
                                                // WelcomBeans in the same order, and the selection
                                                // screen receives all three.
                                                for (int i = 0; i < data.length(); i++) {
                                                    WelcomBean welcomBean = new WelcomBean();
                                                    JSONObject json = data.optJSONObject(i);
                                                    String linkId = json.optString("id");
                                                    String planId = json.optString("planId");
                                                    String objTypeText = json.optString("objTypeText");
                                                    String isSkip = json.optString("isSkip");
                                                    String isCheckPay = json.optString("isCheckPay");
                                                    JSONObject reportLink = json.optJSONObject("reportLink");
                                                    // In the multi-step path, linkName and remark come
                                                    // from the nested "reportLink" object. When that
                                                    // object is absent, both stay unset on the bean
                                                    // while the other fields are still filled.
                                                    if (reportLink != null) {
                                                        String linkName = reportLink.optString("linkName");
                                                        welcomBean.setRemark(reportLink.optString("remark"));
                                                        welcomBean.setLinkName(linkName);
                                                    }
                                                    welcomBean.setLinkId(linkId);
                                                    welcomBean.setIsSkip(isSkip);
                                                    welcomBean.setIsCheckPay(isCheckPay);
                                                    welcomBean.setPlanId(planId);
                                                    welcomBean.setObjTypeText(json.optString("objTypeText"));
                                                    list_Welcom.add(welcomBean);
                                                }
                                                Bundle bundle = new Bundle();
                                                bundle.putString("title", "选择报到环节");
                                                // list_Welcom is an ArrayList, which implements
                                                // Serializable, so the cast holds; the list is sent
                                                // with the title "选择报到环节".
                                                bundle.putSerializable("list", (Serializable) list_Welcom);
                                                startActivity(ActivityJoinArmy.class, bundle);
                                            }

                                        } else {
                                            // An empty step list opens nothing; the toast tells
                                            // the user no reporting steps were returned.
                                            ToastUtil.showShort(mContext, "报到环节列表为空");

                                        }

                                    } else if ("401".equals(httpCode)) {
                                        // As in getAppInfo, "401" opens the login dialog instead
                                        // of a toast.
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }
}
