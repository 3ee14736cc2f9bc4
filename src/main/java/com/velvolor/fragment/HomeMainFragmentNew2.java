/*
 * Builds the home screen: a banner pager, a grid of shortcut entries, short notice and news lists,
 * and a list of pending work items. Most data comes from PUT requests with JSON bodies. initView
 * wires layouts, adapters and click routing, and getData fills the shortcut grid. getDataContent
 * runs on pull-to-refresh (which onResume triggers) and whenever the fragment becomes visible; it
 * resets the per-load lists and sends the requests chosen by the frameType string resource and the
 * stored user type. Most requests carry a string tag, and OnResultData branches on those same
 * strings. Several replies start a second, detail request, so those rows arrive in two hops.
 */
package com.velvolor.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.adapter.HomeAppAdapter;
import com.velvolor.adapter.HomeAppTrendsAdapter;
import com.velvolor.adapter.HomeNoticeAdapterNew;
import com.velvolor.adapter.HomeWorksAdapter;
import com.velvolor.adapter.ImageAdapter;
import com.velvolor.awards.teacher.activity.AwardsCheckListActivity;
import com.velvolor.bean.AidApplyListBean1;
import com.velvolor.bean.AwardApplicationDetailBean;
import com.velvolor.bean.DayilLeaveProcess;
import com.velvolor.bean.FileData;
import com.velvolor.bean.LeaveBean;
import com.velvolor.bean.NoticeBean;
import com.velvolor.bean.NoticeBeanNew;
import com.velvolor.bean.PubBean;
import com.velvolor.bean.QgzxSNAKERBean;
import com.velvolor.bean.QueryPostApplyBean;
import com.velvolor.bean.QueryReplaceStuBean;
import com.velvolor.bean.QueryTeaCheckBean;
import com.velvolor.bean.QueryTeaPostApplyBean;
import com.velvolor.duty.activity.DutyTodayActivity;
import com.velvolor.evaluate.StuEvaluateActivity;
import com.velvolor.fund.fund_up.activity.FundGongShiListActivity;
import com.velvolor.fund.fund_up_check.bean.GongShiBean;
import com.velvolor.fund.teacher.activity.TeacherFundCheckListActivity;
import com.velvolor.leave.TeaLeaveApprovedActivity;
import com.velvolor.maillist.MailListActivity;
import com.velvolor.maillist.MailListPersonalActivity;
import com.velvolor.makeup.TeaMakeUpAcceptanceActivity;
import com.velvolor.news.CampusNewListActivity2;
import com.velvolor.news.NoticeDetailActivity;
import com.velvolor.news.NoticeListActivity;
import com.velvolor.punch_card.activity.PunchCardActivity;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.NeedToBeDealtTeaActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.stu.MyScoreActivity;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.LocationTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.StringUtils;
import com.velvolor.tools.ToMyTime;
import com.velvolor.updateinfo.MyTeaWagesActivity;
import com.velvolor.utils.AutoScrollViewPager;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DashlineItemDivider;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ScreenUtils;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.works.activity.TeacherPostCheckActivity;
import com.velvolor.works.activity.TeacherPostParActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Registers itself as the SmartRefreshLayout listener, so pull-to-refresh calls onRefresh here.
 * Fields used but not declared in this class (dialog, titleName, leftBtnState, mContext,
 * TOTAL_COUNTER) are inherited from BaseDataFragment.
 */
public class HomeMainFragmentNew2 extends BaseDataFragment implements OnRefreshListener {
    /**
     * Passed as the tag argument to the request helpers. It differs from the string getTAG
     * returns.
     */
    private final static String TAG="首页";
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    Unbinder unbinder;
    @BindView(R.id.recyler_app_function)
    RecyclerView appRecyler;
    @BindView(R.id.recyler_home_notice)
    RecyclerView noticeRecyler;
    @BindView(R.id.recyler_home_app_trends)
    RecyclerView trendsRecyler;
    @BindView(R.id.recyler_home_campus_notice)
    RecyclerView campusRecyler;
    @BindView(R.id.av_pager)
    AutoScrollViewPager av_pager;
    HomeAppAdapter appAdapter;
    HomeNoticeAdapterNew noticeAdapter;
    HomeNoticeAdapterNew campusAdapter;
    HomeAppTrendsAdapter trendsAdapter;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    private ImageView ivRed;
    /**
     * Entry positions matter. The QueryTeaCheck and GetDbNum handlers write a badge into index 1
     * and GetBlzNum into index 2, so reordering the adds in getData moves those badges. getData
     * only appends and never clears, so each initData call adds another set of entries.
     */
    List<PubBean> appList = new ArrayList<>();
    ArrayList<NoticeBeanNew> noticeList=new ArrayList<>();
    ArrayList<NoticeBeanNew> campusList=new ArrayList<>();
    /**
     * Stays null until getDataContent first runs, so initView hands HomeWorksAdapter a null list.
     * Each load replaces it with a new list, and every work-item handler appends a row and passes
     * the current list to the adapter through OnNoDataChanger. The row click handler indexes this
     * field by position.
     */
    private List<NoticeBean> listData;
    @BindView(R.id.rv_works_content)
    RecyclerView rvWorksContent;
    HomeWorksAdapter homeWorksAdapter;
    /**
     * Kept from the QueryPostApply reply so that tapping the "勤工助学" row can pass that reply's
     * first entry to TeacherPostParActivity.
     */
    QueryPostApplyBean queryPostApplyBean;//勤工申请列表
    /**
     * The adapters are built with the instances created in initView. getDataContent later swaps in
     * new lists, so the reply handlers call setNewData to point the adapter at the current list.
     * The click handlers read these fields, so they see the same list the adapter shows.
     */
    private ArrayList<NoticeBeanNew> noticeListShort;
    private ArrayList<NoticeBeanNew> campusListShort;
    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_home_main;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @BindView(R.id.lin_qg)
    LinearLayout linQg;
    @Override
    protected String getTAG() {
        return "HomeMainFragmentNew";
    }

    @BindView(R.id.home_main_banner)
    ImageView ivBanner;
    @BindView(R.id.rl_app_notice_more)
    RelativeLayout rlNoticeMore;
    @BindView(R.id.rl_campus_notice_more)
    RelativeLayout rlCampusMore;
    QueryTeaCheckBean queryTeaCheckBean;//老师考勤列表

    /**
     * The cast requires the host to be MainActivity; any other host throws ClassCastException. The
     * red-dot view is found in the activity's own layout, so ivRed is null if that layout is not
     * yet set or lacks R.id.iv_main_red.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //获取主页面底部红点
        ivRed = (ImageView) ((MainActivity) context).findViewById(R.id.iv_main_red);
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        LinearLayout lin = (LinearLayout) view.findViewById(R.id.lin_pager);




        noticeListShort = new ArrayList<>();
        campusListShort =new ArrayList<>();


        // Sets the pager container to the full window width with a 5:12 height ratio. For example,
        // a width of 1080 gives 1080 * 5 / 12 = 450.
        int width = BaseTools.getWindowsWidth(getActivity());
        int height = width * 5 / 12;
        BaseTools.setThisWidth_Height(lin, width, height);

        // getContentNotice shows this dialog and cancels it in both its error and response
        // callbacks, and when the network is down.
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        ivBanner.setLayoutParams(ScreenUtils.getParams(getActivity(), R.mipmap.homemainbanner, ivBanner));

        titleName="首页";
        leftBtnState=2;
        srlData.setOnRefreshListener(this);
        List<Integer> list = new ArrayList<>();
        // Only the frameType values "1", "2" and "3" are compared anywhere in this class. Values
        // "1" and "3" load the same two banner images; any other value swaps the second image for
        // banner2. Every branch turns on cycling and auto-scroll before the adapter is set.
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            list.add(R.mipmap.syfz_banner1);
            list.add(R.mipmap.syfz_banner2);
            av_pager.setCycle(true);
            av_pager.startAutoScroll();
            av_pager.setAdapter(new ImageAdapter(getActivity(), list, R.layout.activity_home_viewpager_item));
        } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("3")) {
            list.add(R.mipmap.syfz_banner1);
            list.add(R.mipmap.syfz_banner2);
            av_pager.setCycle(true);
            av_pager.startAutoScroll();
            av_pager.setAdapter(new ImageAdapter(getActivity(), list, R.layout.activity_home_viewpager_item));
        } else {
            list.add(R.mipmap.syfz_banner1);
            list.add(R.mipmap.banner2);
            av_pager.setCycle(true);
            av_pager.startAutoScroll();
            av_pager.setAdapter(new ImageAdapter(getActivity(), list, R.layout.activity_home_viewpager_item));
        }

        // Both branches install a three-column grid, so the user-type check does not change the
        // layout.
        if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2") && BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            GridLayoutManager linearHead = new GridLayoutManager(mContext, 3);
            appRecyler.setLayoutManager(linearHead);
        } else {
            GridLayoutManager linearHead = new GridLayoutManager(mContext, 3);
            appRecyler.setLayoutManager(linearHead);
        }
        // Assigns the field inside the call so the click listener below can be attached to the
        // same adapter. The adapter starts with appList, which is still empty until getData fills
        // it.
        appRecyler.setAdapter(appAdapter = new HomeAppAdapter(appList));
        // Turning off fixed size lets the list resize as work rows are appended one reply at a
        // time.
        rvWorksContent.setHasFixedSize(false);//实现RecyclerView条目，高度自适应
        rvWorksContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeWorksAdapter = new HomeWorksAdapter(listData);
        rvWorksContent.setAdapter(homeWorksAdapter);
        appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getItemOnClick(position);
            }
        });
        // For frameType "1", a notice tap passes only the item's id under "id". Other frame types
        // pass the whole NoticeBeanNew under "detail", add a dashed divider, and also set up the
        // campus news list. For frameType "1", campusAdapter is never created, and getDataContent
        // hides the campus "more" link in that case.
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")){
            LinearLayoutManager linearNotice = new LinearLayoutManager(mContext);
            linearNotice.setOrientation(LinearLayoutManager.VERTICAL);
            noticeRecyler.setLayoutManager(linearNotice);
            noticeAdapter = new HomeNoticeAdapterNew(noticeListShort);
            noticeRecyler.setAdapter(noticeAdapter);
            noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The catch swallows any failure here, such as a position outside the current
                    // list, so the tap then does nothing beyond logging.
                    try
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("title","通知公告");
                        bundle.putSerializable("id", noticeListShort.get(position).getId());
                        startActivity(NoticeDetailActivity.class, bundle);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }else {
            LinearLayoutManager linearNotice = new LinearLayoutManager(mContext);
            linearNotice.setOrientation(LinearLayoutManager.VERTICAL);
            noticeRecyler.setLayoutManager(linearNotice);
            noticeAdapter = new HomeNoticeAdapterNew(noticeListShort);
            noticeRecyler.setAdapter(noticeAdapter);
            noticeRecyler.addItemDecoration(new DashlineItemDivider());
            noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("title","通知公告");
                        // The cast throws ClassCastException unless NoticeBeanNew is Serializable;
                        // the surrounding catch would then swallow it and nothing opens.
                        bundle.putSerializable("detail", (Serializable) noticeListShort.get(position));
                        startActivity(NoticeDetailActivity.class, bundle);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });


            // The campus list is only wired in this branch. Only the non-"1" path of
            // getDataContent requests campus news, so campusAdapter is only used when it exists.
            LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
            linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
            campusRecyler.setLayoutManager(linearCampus);
            campusRecyler.setAdapter(campusAdapter = new HomeNoticeAdapterNew(campusListShort));
            campusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title","校园新闻");
                    bundle.putSerializable("detail", (Serializable) campusListShort.get(position));
                    startActivity(NoticeDetailActivity.class, bundle);
                }
            });
        }

        // Routes a tap on a work row by its str_type, which the OnResultData handlers set. Each
        // value matches exactly one row type, so the separate "勤工助学" check and the else-if chain
        // below never both fire.
        homeWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A "勤工助学" row is only added when the QueryPostApply reply has at least one entry.
                // That same handler stores queryPostApplyBean, so get(0) has data when the row is
                // tapped.
                if (listData.get(position).getStr_type().equals("勤工助学")) {
                    Intent i = new Intent(getActivity(), TeacherPostParActivity.class);
                    i.putExtra("data", queryPostApplyBean.getData().get(0).getPostInfo());
                    i.putExtra("result", queryPostApplyBean.getData().get(0).getResult());
                    i.putExtra("type", "4");
                    i.putExtra("beause", queryPostApplyBean.getData().get(0).getBeause());
                    startActivity(i);
                }
                // Hands PunchCardActivity and the value 1 to LocationTools, which starts the
                // location step itself instead of this fragment starting the activity. The
                // shortcut grid's "考勤" entry uses the same call.
                if (listData.get(position).getStr_type().equals("考勤")){//获取考勤
                    LocationTools.getInstance().initLocation(getActivity(), PunchCardActivity.class, 1);
                }else if (listData.get(position).getStr_type().equals("奖助申请审核")){//奖助申请审核
                    Intent i = new Intent(getActivity(), TeacherFundCheckListActivity.class);
                    startActivity(i);
                }else if (listData.get(position).getStr_type().equals("勤工申请审核")){//勤工申请审核
                    Intent i = new Intent(getActivity(), TeacherPostCheckActivity.class);
                    startActivity(i);
                }else if (listData.get(position).getStr_type().equals("奖项申请审核")){//奖项申请审核
                    Intent i = new Intent(getActivity(), AwardsCheckListActivity.class);
                    startActivity(i);
                }else if (listData.get(position).getStr_type().equals("请假批复")){//请假批复
                    Intent i = new Intent(getActivity(), TeaLeaveApprovedActivity.class);
                    startActivity(i);
                }else if (listData.get(position).getStr_type().equals("补办受理")){//补办受理
                    Intent i = new Intent(getActivity(), TeaMakeUpAcceptanceActivity.class);
                    startActivity(i);
                }else if (listData.get(position).getStr_type().equals("公示信息")){//公示信息
                    Intent i = new Intent(getActivity(), FundGongShiListActivity.class);
                    startActivity(i);
                }

            }
        });
    }

    @Override
    protected void initBaseDataView(View view) {
    }

    @Override
    protected void initBaseEvent(View view) {
    }

    /**
     * Maps the tapped shortcut's name to a screen. The checks are independent ifs, and each name
     * appears at most once in appList, so at most one branch runs. For "待办" and "办理中", the message
     * passed is the raw reply stored by the GetDbNum and GetBlzNum handlers; it stays unset until
     * those replies arrive.
     */
    private void getItemOnClick(int i) {

        if (appList.get(i).getAppname().equals("通讯录")) {
            // The user type read from SPUserInfo picks between the personal list, with flag 3 and
            // a name, and the general mail list.
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 3);
                bundle.putString("name", "通讯录");
                startActivity(MailListPersonalActivity.class, bundle);
            }else {
                startActivity(MailListActivity.class);
            }

        }
        if (appList.get(i).getAppname().equals("课表")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 2);
            startActivity(StuEvaluateActivity.class, bundle);

        }
        if (appList.get(i).getAppname().equals("学生考勤")) {
            ToastUtil.showShort(getActivity(), "此功能暂未开放");
        }

        if (appList.get(i).getAppname().equals("今日值班")) {
            Intent intent = new Intent(getActivity(), DutyTodayActivity.class);
            startActivity(intent);
        }
        // Only this comparison trims the name first, so "考勤" with surrounding spaces still
        // matches.
        if (appList.get(i).getAppname().trim().equals("考勤")) {
            LocationTools.getInstance().initLocation(getActivity(), PunchCardActivity.class, 1);
        }
        if (appList.get(i).getAppname().equals("请假")) {
            ToastUtil.showShort(getActivity(), "暂不开通");
        }
        if (appList.get(i).getAppname().equals("通知公告")) {
            Bundle bundle = new Bundle();
            startActivity(NoticeListActivity.class, bundle);

        }
        if (appList.get(i).getAppname().equals("我的成绩")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "我的成绩");
            bundle.putString("stuId", SPUserInfo.getInstance(getActivity()).getUserId());
            startActivity(MyScoreActivity.class, bundle);
        }
        if (appList.get(i).getAppname().equals("工资")) {
           startActivity(MyTeaWagesActivity.class);
        }
        if (appList.get(i).getAppname().equals("待办")) {
            Bundle bundle = new Bundle();
            bundle.putString("message", appList.get(i).getMessage());
            bundle.putString("type", "1");
            startActivity(NeedToBeDealtTeaActivity.class, bundle);
        }
        if (appList.get(i).getAppname().equals("办理中")) {
            Bundle bundle = new Bundle();
            bundle.putString("message", appList.get(i).getMessage());
            bundle.putString("type", "2");
            startActivity(NeedToBeDealtTeaActivity.class, bundle);
        }
    }


    /**
     * autoRefresh drives the refresh layout into its refreshing state, which calls onRefresh and
     * so getDataContent. setUserVisibleHint also calls getDataContent, so both paths can start a
     * load.
     */
    @Override
    public void onResume() {
        super.onResume();
        srlData.autoRefresh();
    }

    /**
     * Queries work-study applications with status "1" for the stored user id, and reads the reply
     * under the tag "QueryPostApply". Like getFundRtaskuser and getFundData, it builds the PUT
     * itself with the __vt_param__ header and a JSON body instead of using OKHttpPut. It is the
     * only request here with a 10-second connect timeout.
     */
    private void getContentWorks() {
        Map<String, String> map = new HashMap<>();
        map.put("status","1");
        map.put("userId", SPUserInfo.getInstance(getActivity()).getUserId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        LogUtil.i("QueryPostApply请求",JSON.toJSONString(map));

        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.QueryPostApply)
                .requestBody(body)
                .build().connTimeOut(10 * 1000)
                .execute(initStringCallback(getActivity(),TAG,"QueryPostApply"));
    }

    /**
     * getData runs only from here, so the shortcut grid is filled once per initData call.
     */
    @Override
    protected void initData() {
        super.initData();

        getData();
    }

    /**
     * Starts every data load. frameType "3" is not "1", so it takes the else branch and then also
     * requests the two badge counts. For example, frameType "3" with user type "2" sends news,
     * public notices, campus notices, replacement requests, the four task queries, GetDbNum and
     * GetBlzNum.
     */
    private void getDataContent() {
        // A fresh list drops the previous load's work rows. The adapter keeps showing the old rows
        // until a handler passes it the new list.
        listData = new ArrayList<>();

        //最新公告
        noticeListShort = new ArrayList<>();
        campusListShort = new ArrayList<>();
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            rlCampusMore.setVisibility(View.GONE);
            getContentNotice();
            getMyNoticeCount();
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")) {
                QueryTeaCheck();
            }
        } else {
            getContentNews();
            getStuPubTypes();
            getContentNotice2();
            //最新资讯
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")) {
                QueryReplaceStu();
                getFundRtaskuser();
                getWorkRtaskuser();
                getLeaveRtaskuser();
                getAwardsRtaskuser();
            } else {
                getContentWorks();
            }
        }
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("3")) {

            //待办
            getMyDealtCount();
            //办理中
            getMyDealtingCount();
        }
    }

    /**
     * 获取公示信息
     */
    private void getStuPubTypes(){
        Map<String, String> map = new HashMap<>();
        OKHttpPut(getActivity(),TAG,"公示信息",Comm.GetStuPubTypes,JSON.toJSONString(map));
    }

    /**
     * 获取奖助申请审核
     */
    private void getFundRtaskuser(){
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "xszz");
        map.put("pageSize", 1);
        map.put("pageNum", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.SNAKERtaskuser)
                .requestBody(body)
                .build()
                .execute(initStringCallback(getActivity(),TAG,"奖助申请审核我的代办"));
    }
    /**
     * Serializes the order-id list as a JSON array under "orderIds". The reply arrives under
     * "AidApplyList".
     */
    private void getFundData(ArrayList<String> orderIds ){
        Map<String, Object> map = new HashMap<>();
        map.put("orderIds", orderIds);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        LogUtil.i("首页请求",JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.AidApplyList)
                .requestBody(body)
                .build()
                .execute(initStringCallback(getActivity(),TAG,"AidApplyList"));
    }
    /**
     * 获取勤工审核
     */
    private void getWorkRtaskuser(){
        // Same paging as getFundRtaskuser, with process type "qgzx". Its handler joins the order
        // ids with commas and passes them to getWorkData.
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "qgzx");
        map.put("pageSize", 1);
        map.put("pageNum", 1);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"勤工申请审核我的代办", Comm.SNAKERtaskuser, mapJson);
    }

    /**
     * Sends the comma-joined order ids as "flowIdApply" together with result "0". The reply is
     * read under "getWorkData".
     */
    private void getWorkData(String qgzx_str){
        Map<String, Object> map = new HashMap<>();
        map.put("flowIdApply", qgzx_str);
        map.put("result", "0");
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"getWorkData", Comm.QueryTeaPostApply, mapJson);
    }

    /**
     * 获取奖项申请审核
     */
    private void getAwardsRtaskuser(){
        // Same paging, with process type "pjpy". Its handler chains to getAwardsData.
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "pjpy");
        map.put("pageSize", 1);
        map.put("pageNum", 1);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"奖项申请审核我的代办", Comm.SNAKERtaskuser, mapJson);
    }
    /**
     * Unlike getFundData, this sends "orderIds" as one comma-joined string rather than a JSON
     * array.
     */
    private void getAwardsData(String qgzx_str){
        Map<String, Object> map = new HashMap<>();
        map.put("orderIds", qgzx_str);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"getAwardsData", Comm.AwardApplicationDetail, mapJson);
    }
    /**
     * 获取请假审核
     */
    private void getLeaveRtaskuser(){
        // Same paging, with process type "xsqj". Its handler collects the order ids into an array
        // and calls getLeaveData.
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "xsqj");
        map.put("pageSize", 1);
        map.put("pageNum", 1);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"请假批复我的代办", Comm.SNAKERtaskuser, mapJson);
    }

    /**
     * The String array is serialized as a JSON array under "orderIds". The reply is read under
     * "getLeaveData".
     */
    private void getLeaveData(String[] orderIds){
        Map<String, Object> map = new HashMap<>();
        map.put("orderIds", orderIds);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"getLeaveData", Comm.GetDetailByOrderIds, mapJson);
    }

    /**
     * 获取补办
     */
    private void QueryReplaceStu(){
        // Sends a one-entry map as the body. The reply, tagged "QueryReplaceStu", adds a "补办受理"
        // row from the first entry.
        Map<String, String> map = new HashMap<>();
        map.put("", "0");
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"QueryReplaceStu", Comm.QueryReplaceStu, mapJson);
    }

    /**
     * Sends the stored user id as "teacherId". getDataContent requests this only for frameType "1"
     * and user type "2", which is the configuration where appList index 1 is "考勤".
     */
    private void QueryTeaCheck(){
        Map<String, String> map = new HashMap<>();
        map.put("teacherId",SPUserInfo.getInstance(getActivity()).getUserId());
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"QueryTeaCheck", Comm.QueryTeaCheck, mapJson);
    }

    private void QueryTeachertask(){
        Map<String, String> map = new HashMap<>();
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"QueryTeachertask", Comm.QueryTeachertask, mapJson);
    }
    //待办
    private void getMyDealtCount() {
        Map<String, String> map = new HashMap<>();
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG,"GetDbNum", Comm.GetDbNum, mapJson);
    }

    //办理中
    private void getMyDealtingCount() {
        Map<String, String> map = new HashMap<>();
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(),TAG,"GetBlzNum", Comm.GetBlzNum, mapJson);
    }

    private void getMyNoticeCount() {
        // Sends "reading" set to 0. A positive "data" value in the reply shows the bottom red dot.
        Map<String, Object> map = new HashMap<>();
        map.put("reading", 0);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(),TAG,"RemindNumber", Comm.RemindNumber, mapJson);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Opens the full lists behind the "more" links. For frameType "1", the notice link goes to
     * NoticeListActivity; otherwise both links open CampusNewListActivity2, with type "22" for
     * notices and "21" for campus news.
     */
    @OnClick({R.id.rl_app_notice_more,R.id.rl_campus_notice_more})
    void click(View view){
        switch (view.getId()){
            case R.id.rl_app_notice_more:

                if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
                    Bundle bundle = new Bundle();
                    startActivity(NoticeListActivity.class, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "22");
                    startActivity(CampusNewListActivity2.class, bundle);
                }
                break;

            case R.id.rl_campus_notice_more:
                Bundle bundle = new Bundle();
                bundle.putString("type", "21");
                startActivity(CampusNewListActivity2.class, bundle);
                break;
        }
    }
    /**
     * 添加菜单
     */
    private void getData() {

        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("3")) {
            appList.add(new PubBean(R.mipmap.txlnew, "通讯录"));
            appList.add(new PubBean(R.mipmap.kbhome, "待办"));
            appList.add(new PubBean(R.mipmap.kbhome, "办理中"));
        }
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")) {
                appList.add(new PubBean(R.mipmap.syf_txl, "通讯录"));
                appList.add(new PubBean(R.mipmap.syf_kq, "考勤"));
                appList.add(new PubBean(R.mipmap.syfgz, "工资"));
                appList.add(new PubBean(R.mipmap.syf_kb, "课表"));
                appList.add(new PubBean(R.mipmap.syf_qj, "请假"));
                appList.add(new PubBean(R.mipmap.syf_gg, "通知公告"));
            } else {
                appList.add(new PubBean(R.mipmap.txlnew, "通讯录"));
                appList.add(new PubBean(R.mipmap.kbhome, "课表"));
                appList.add(new PubBean(R.mipmap.wdcj, "我的成绩"));
            }

        }

        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("2")) {
            appList.add(new PubBean(R.mipmap.txlnew, "通讯录"));
            appList.add(new PubBean(R.mipmap.kbhome, "课表"));
            appList.add(new PubBean(R.mipmap.jrzb, "今日值班"));
        }


        // Re-hands appList to the adapter and refreshes the grid after the appends.
        appAdapter.setNewData(appList);
        appAdapter.notifyDataSetChanged();


        // The trends list only gets a vertical layout manager and a dashed divider here.
        LinearLayoutManager linearTrends = new LinearLayoutManager(getActivity());
        linearTrends.setOrientation(LinearLayoutManager.VERTICAL);
        trendsRecyler.setLayoutManager(linearTrends);
        trendsRecyler.addItemDecoration(new DashlineItemDivider());


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            getDataContent();


        }
    }
    /**
     * 最新通知
     */
    private void getContentNotice() {
        // Requests RemindList with its own callback instead of the tagged helpers. The short
        // notice list is cleared before the request goes out. A "200" httpCode fills it from the
        // reply, "401" opens the login dialog, and any other code shows a failure toast. Parse
        // errors are only logged.
        dialog.show();
        if (Wang.isNetworkConnected(getActivity())) {
            noticeListShort.clear();
            Map<String, Object> map = new HashMap<>();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.RemindList)
                    .requestBody(body)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call call, String s) {
                    Log.e(Comm.RemindList+"通知公告==", s);
                    dialog.cancel();
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                JSONArray array = jsonObject.optJSONArray("data");
                                if (array != null && array.length()>0) {
                                    // The bound of 1 means only the first array element is used.
                                    // For example, a five-item array yields one notice.
                                    for (int i = 0; i <1 ; i++) {
                                        JSONObject obj1 = array.optJSONObject(i);
                                        if (obj1 != null) {
                                            NoticeBeanNew noticeBeanNew = new NoticeBeanNew();
                                            // The display fields come from the nested "notice"
                                            // object, while the id comes from the outer element.
                                            // That id is what the frameType "1" click handler
                                            // passes to NoticeDetailActivity.
                                            JSONObject obj = obj1.optJSONObject("notice");
                                            if (obj!=null) {
                                                noticeBeanNew.setAuthor(obj.optString("infoSources"));
                                                noticeBeanNew.setTitle(obj.optString("noticeTitle"));
                                                noticeBeanNew.setAbstracts(obj.optString("abstracts"));
                                                noticeBeanNew.setCreateTime(obj.optString("createTime"));
                                                noticeBeanNew.setContent(obj.optString("content"));
                                                noticeBeanNew.setReads(obj.optString("readerTimes"));
                                                noticeBeanNew.setRed(obj.optInt("isRed"));
                                                noticeBeanNew.setId(obj1.optString("id"));

                                                noticeListShort.add(noticeBeanNew);
                                            }
                                        }
                                    }
                                    // setNewData is needed because getDataContent replaced
                                    // noticeListShort after the adapter was built.
                                    noticeAdapter.setNewData(noticeListShort);
                                    noticeAdapter.notifyDataSetChanged();
                                }
                            } else if ("401".equals(httpCode)) {//登录失效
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
        } else {
            dialog.cancel();
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }

    /**
     * 校园通知公告
     */
    private void getContentNotice2() {
        // Both CMS queries hit the same endpoint and differ only in "channelName" and in the tag
        // their reply is read under.
        Map<String, String> map = new HashMap<>();
        map.put("channelName", "通知公告");
        OKHttpPut(getActivity(),TAG,"交校通知公告", Comm.QueryCmsBasePageByParam, JSON.toJSONString(map));
    }

    /**
     * 最新校园新闻
     */
    private void getContentNews(){
        Map<String, String> map = new HashMap<>();
        map.put("channelName", "校园新闻");
        OKHttpPut(getActivity(),TAG,"交校校园新闻", Comm.QueryCmsBasePageByParam, JSON.toJSONString(map));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        unbinder=ButterKnife.bind(this,rootView);
        return rootView;
    }


    /**
     * Static, so the timestamp is shared by all instances of this fragment and survives their
     * recreation.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 20000;// 20秒

    /**
     * Returns true when fewer than 20000 ms have passed since the previous call, and records the
     * current time either way. For example, calls 5 s apart return true, while a call 25 s after
     * the previous one returns false. The first call compares against 0 and so returns false.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Hides the red dot before reloading. Only the QueryTeaCheck and RemindNumber handlers can
        // show it again.
        gone(ivRed);
        getDataContent();
        // Finishes the refresh right away without waiting for any reply; the rows appear later as
        // the callbacks arrive.
        refreshlayout.finishRefresh();
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("QueryPostApply".equals(InterfaceName)) {
            queryPostApplyBean = gson.fromJson(res, QueryPostApplyBean.class);
            try {
                // Only the first entry becomes a row; a null data list throws, which the catch
                // below handles.
                if (queryPostApplyBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(queryPostApplyBean.getData().get(0).getCreateTime());
                    bean.setStr_type("勤工助学");
                    bean.setdWMC("更多");
                    bean.setContent(queryPostApplyBean.getData().get(0).getSysUser().getUserName()+"");
                    bean.setTitle(queryPostApplyBean.getData().get(0).getPostInfo().getPostName());
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }

            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖助申请审核列表数据异常");
            }

        }

        if ("奖助申请审核我的代办".equals(InterfaceName)){
            QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
            ArrayList<String> list=new ArrayList<>();
            String qgzx_str = "";
            // Builds both a comma-joined string and a list, but only the list is sent on. For
            // example, ids a, b and c give "a,b,c" and [a, b, c]. An empty result still calls
            // getFundData with an empty list.
            try {
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    list.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                }
                getFundData(list);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖助申请审核我的代办数据异常");
            }

        }
        if ("AidApplyList".equals(InterfaceName)) {
            AidApplyListBean1 aidApplyListBean = gson.fromJson(res, AidApplyListBean1.class);
            try {
                    // The row title comes from the first entry's aid plan info name.
                    if (aidApplyListBean.getData().size()>0){
                        NoticeBean bean = new NoticeBean();
                        bean.setDate(aidApplyListBean.getData().get(0).getCreateTime());
                        bean.setStr_type("奖助申请审核");
                        bean.setdWMC("更多");
                        bean.setContent(aidApplyListBean.getData().get(0).getSysUser().getUserName()+"");
                        bean.setTitle(aidApplyListBean.getData().get(0).getAidPlan().getAidInfo().getName());
                        listData.add(bean);
                        homeWorksAdapter.OnNoDataChanger(listData);
                    }


            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖助申请审核列表数据异常");
            }

        }
        if ("勤工申请审核我的代办".equals(InterfaceName)){
            try {
                QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
                String qgzx_str = "";
                // The first pass takes index 0 and later passes append index i, giving for example
                // "a,b". An empty result leaves the string empty, and getWorkData is still called
                // with it.
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                }
                getWorkData(qgzx_str);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"勤工申请审核我的代办数据异常");
            }
        }
        if ("getWorkData".equals(InterfaceName)) {
            try {
                QueryTeaPostApplyBean queryTeaPostApplyBean = gson.fromJson(res, QueryTeaPostApplyBean.class);
                // As in the other detail handlers, only the first entry becomes a row.
                if (queryTeaPostApplyBean.getData().size()>0){
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(queryTeaPostApplyBean.getData().get(0).getCreateTime());
                    bean.setStr_type("勤工申请审核");
                    bean.setContent(queryTeaPostApplyBean.getData().get(0).getSysUser().getUserName()+"");
                    bean.setTitle(queryTeaPostApplyBean.getData().get(0).getPostInfo().getPostName());
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"勤工申请审核列表数据异常");
            }
        }

        if ("奖项申请审核我的代办".equals(InterfaceName)) {
            try {
                QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
                ArrayList<String> list=new ArrayList<>();

                String qgzx_str = "";
                // The list built here is not sent; getAwardsData receives the comma-joined string
                // instead.
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    list.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                }
                getAwardsData(qgzx_str);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖项申请审核我的代办数据异常");
            }
        }
        if ("getAwardsData".equals(InterfaceName)) {
            AwardApplicationDetailBean awardApplicationDetailBean = gson.fromJson(res, AwardApplicationDetailBean.class);
            try {
                if (awardApplicationDetailBean.getData().size()>0){
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(awardApplicationDetailBean.getData().get(0).getCreateTime());
                    bean.setStr_type("奖项申请审核");
                    bean.setContent(awardApplicationDetailBean.getData().get(0).getApplication().getSysUser().getUserName()+"");
                    // The row title comes from the award grade's parent name, and the applicant
                    // comes from the nested application's user.
                    bean.setTitle(awardApplicationDetailBean.getData().get(0).getAwardGrade().getParentName());
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }

            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖项申请审核列表数据异常");
            }
        }
        if ("请假批复我的代办".equals(InterfaceName)) {
            try {
                // Parsed with org.json. It also stores the page count from "totalPages" into the
                // inherited TOTAL_COUNTER.
                JSONObject jsonObject = new JSONObject(res);
                JSONObject jsonData = jsonObject.optJSONObject("data");
                JSONObject jsonPages = jsonData.optJSONObject("page");
                TOTAL_COUNTER = jsonPages.optInt("totalPages");
                JSONArray array = jsonPages.optJSONArray("result");
                String[] orderIds = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    DayilLeaveProcess bean = (DayilLeaveProcess) GsonUtils.getInstanceByJson(DayilLeaveProcess.class, array.optJSONObject(i).toString());
                    orderIds[i] = bean.getOrderId();
                    // The detail request goes out only on the last pass, once every id is filled
                    // in. An empty result array therefore sends no getLeaveData request.
                    if (i == array.length() -1) {
                        getLeaveData(orderIds);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"请假批复我的代办数据异常");
            }
        }
        // Array elements that are not objects are skipped.
        if ("getLeaveData".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                JSONArray array = jsonObject.optJSONArray("data");
                List<LeaveBean> beans = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonData = array.optJSONObject(i);
                    if (jsonData != null) {
                        LeaveBean leaveBean = new LeaveBean();
                        leaveBean = (LeaveBean) GsonUtils.getInstanceByJson(LeaveBean.class, jsonData.toString());
                        beans.add(leaveBean);

                    }
                }
                if (beans.size()>0) {
                    NoticeBean bean = new NoticeBean();
                    // Unlike the other handlers, this takes the last entry. With three entries,
                    // the third one's time, user and remark form the row.
                    bean.setDate(beans.get(beans.size() - 1).getCreateTime());
                    bean.setStr_type("请假批复");
                    bean.setContent(beans.get(beans.size() - 1).getSysUser().getUserName()+"");
                    bean.setTitle(beans.get(beans.size() - 1).getRemark());
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"请假批复列表数据异常");
            }
        }
        // Has three cases. When the first record's check status is empty, it compares the reply
        // time with the task's end time. When there is no data, it only resets the badge.
        // Otherwise it adds a row with a zero badge. Every case touches appList.get(1).
        if ("QueryTeaCheck".equals(InterfaceName)) {
            try {
                queryTeaCheckBean = gson.fromJson(res, QueryTeaCheckBean.class);
                if (queryTeaCheckBean.getData() != null && queryTeaCheckBean.getData().size() > 0 && "".equals(queryTeaCheckBean.getData().get(0).getCheckStatus())) {
                    DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//实例化SimpleDateFormat(要转化成的日期格式)
                    // Uses the reply's millisecond timestamp as "now" instead of the device clock.
                    // It is divided by 1000 before formatting, so milliseconds are dropped; for
                    // example, 123456 ms becomes 123 s. The result is then parsed back with the
                    // same pattern.
                    Date dnow = df1.parse(new ToMyTime().InputStringTime(Long.parseLong(queryTeaCheckBean.getTimestamp()) / 1000, "yyyy-MM-dd HH:mm:ss"));//解析为Date
                    DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//实例化SimpleDateFormat(要转化成的日期格式)
                    Date dstart = df2.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());//解析为Date
                    DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//实例化SimpleDateFormat(要转化成的日期格式)
                    Date dend = df3.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getEndTime());//解析为Date

                    double dNowTime = dnow.getTime();
                    double dStartTime = dstart.getTime();
                    double dEndTime = dend.getTime();
                    LogUtil.i("现在时间和结束时间", new ToMyTime().InputStringTime(Long.parseLong(queryTeaCheckBean.getTimestamp()) / 1000, "yyyy-MM-dd HH:mm:ss") + " vs " + queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getEndTime());

                    LogUtil.i("现在时间和结束时间", dNowTime + " vs " + dEndTime);
                    // Only the end time decides the case. Before the end, the row is added, the
                    // "考勤" badge is set to "1" and the red dot is shown; at or after the end, no
                    // row is added and the badge is set to "0".
                    if (dNowTime < dEndTime) {
                        NoticeBean bean = new NoticeBean();
                        bean.setDate(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());
                        bean.setStr_type("考勤");
                        bean.setTitle(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getTaskTitle());
                        bean.setContent(queryTeaCheckBean.getData().get(0).getRemark());
                        listData.add(bean);
                        homeWorksAdapter.OnNoDataChanger(listData);
                        appList.get(1).setGoods_number("1");
                        appAdapter.notifyDataSetChanged();
                        visible(ivRed);
                    } else {
                        homeWorksAdapter.OnNoDataChanger(listData);
                        appList.get(1).setGoods_number("0");
                        appAdapter.notifyDataSetChanged();

                    }
                }  else if (queryTeaCheckBean.getData()==null || queryTeaCheckBean.getData().size()<=0){
                    appList.get(1).setGoods_number("0");
                    appAdapter.notifyDataSetChanged();
                    homeWorksAdapter.OnNoDataChanger(listData);
                } else {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());
                    bean.setStr_type("考勤");
                    bean.setTitle(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getTaskTitle());
                    bean.setContent(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getRemark());
                    listData.add(bean);
                    appList.get(1).setGoods_number("0");
                    appAdapter.notifyDataSetChanged();
                    homeWorksAdapter.OnNoDataChanger(listData);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if ("QueryTeachertask".equals(InterfaceName)) {

        }
        if ("QueryReplaceStu".equals(InterfaceName)) {
            QueryReplaceStuBean queryReplaceStuBean = gson.fromJson(res, QueryReplaceStuBean.class);
            try {
                // Uses only the first entry; createTime is appended to "" to get a string, and
                // name and remark go through StringUtils.clearStr.
                if (queryReplaceStuBean.getData().size() > 0 ){
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(queryReplaceStuBean.getData().get(0).getDailyIdtype().getCreateTime()+"");
                    bean.setStr_type("补办受理");
                    bean.setTitle(StringUtils.clearStr(queryReplaceStuBean.getData().get(0).getDailyIdtype().getName()));
                    bean.setContent(StringUtils.clearStr(queryReplaceStuBean.getData().get(0).getDailyIdtype().getRemark()));
                    listData.add(bean);
                    // Calls setNewData as well as OnNoDataChanger, so the adapter takes the
                    // current listData even if no earlier handler passed it.
                    homeWorksAdapter.setNewData(listData);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if ("GetDbNum".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                JSONObject json = jsonObject.optJSONObject("resultList");

                // optInt returns 0 for missing fields. For example, fwSize 2 and qsSize 3 with the
                // rest absent gives 5. A missing "resultList" object throws, which the catch
                // swallows, leaving the badge unchanged.
                int count = json.optInt("fwSize") +
                        json.optInt("fwypSize") +
                        json.optInt("qsSize") +
                        json.optInt("qsypSize") +
                        json.optInt("swSize") +
                        json.optInt("swypSize") +
                        json.optInt("wjspSize") +
                        json.optInt("wjspypSize");

                appList.get(1).setGoods_number(count + "");//待办
                // Stores the raw reply on the entry so that tapping "待办" forwards it to
                // NeedToBeDealtTeaActivity.
                appList.get(1).setMessage(res);
                appAdapter.notifyDataSetChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if ("GetBlzNum".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                JSONArray json = jsonObject.optJSONArray("resultList");
                int count = 0;
                // Adds each element's "num", so [{num:1},{num:4}] gives 5. A non-object element
                // throws, which the catch swallows before the badge is set.
                for (int i = 0; i < json.length(); i++) {
                    count=count+json.optJSONObject(i).optInt("num");
                }

                appList.get(2).setGoods_number(count + "");//办理中
                appList.get(2).setMessage(res);
                appAdapter.notifyDataSetChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if ("RemindNumber".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Can only show the dot; hiding happens at the start of onRefresh.
                if (jsonObject.optInt("data") > 0) {
                    visible(ivRed);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if ("公示信息".equals(InterfaceName)) {
            GongShiBean dataBean = gson.fromJson(res, GongShiBean.class);
            try {
                // The first entry gives the row's title, creator and time, and is marked "更多" like
                // the "勤工助学" and "奖助申请审核" rows.
                if (dataBean.getData().size()>0){
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(dataBean.getData().get(0).getCreateTime());
                    bean.setStr_type("公示信息");
                    bean.setdWMC("更多");
                    bean.setTitle(dataBean.getData().get(0).getName());
                    bean.setContent(dataBean.getData().get(0).getSysUser().getUserName()+"");
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }

            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖助申请审核列表数据异常");
            }
        }

        if ("交校通知公告".equals(InterfaceName)) {
            try
            {
                JSONObject jsonObject = new JSONObject(res);
                JSONArray array = jsonObject.optJSONArray("data");
                if (array != null && array.length()>0) {
                    NoticeBeanNew noticeBeanNew;
                    for (int i = 0; i < 1; i++) {
                        // Only fills an empty list, so a repeat reply within one load adds
                        // nothing. A fresh list from getDataContent lets the next load show the
                        // new first item.
                        if (noticeListShort.size() == 0) {
                            JSONObject obj = array.optJSONObject(i);
                            noticeBeanNew = new NoticeBeanNew();
                            obj.optJSONObject("cmsChannel");
                            noticeBeanNew.setTitle(obj.optString("title"));
                            noticeBeanNew.setThumbnails(obj.optString("thumbnails"));//图片链接
                            noticeBeanNew.setCreateTime(obj.optString("releaseDate"));
                            JSONObject cmsend = obj.optJSONObject("cmsContentextend");
                            JSONObject cmsContenttxt = obj.optJSONObject("cmsContenttxt");
                            LogUtil.i("新闻文件", JSON.toJSONString(cmsContenttxt));
                            if (cmsContenttxt != null) {
                                NoticeBeanNew.CmsContenttxtBean cmsContenttxtBean = new NoticeBeanNew.CmsContenttxtBean();
                                cmsContenttxtBean.setIntroduce(cmsContenttxt.optString("introduce"));
                                // The introduce text is copied into abstracts as well as into the
                                // content bean, so the list row can show a summary.
                                noticeBeanNew.setAbstracts(cmsContenttxt.optString("introduce"));
                                cmsContenttxtBean.setTxt(cmsContenttxt.optString("txt"));
                                if (cmsend != null) {
                                    cmsContenttxtBean.setReads(cmsend.optString("reads"));//阅读量
                                }
                                noticeBeanNew.setCmsContenttxt(cmsContenttxtBean);
                                //获取文件列表
                                if (obj.optJSONArray("cmsContentimgs") != null) {
                                    JSONArray cmsContentimgs = obj.optJSONArray("cmsContentimgs");
                                    ArrayList<FileData> fileList = new ArrayList<>();
                                    for (int j = 0; j < cmsContentimgs.length(); j++) {
                                        try {
                                            fileList.add(new FileData(cmsContentimgs.getJSONObject(j).optString("fileName"), cmsContentimgs.getJSONObject(j).optString("imgPath")));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    LogUtil.i("文件信息", JSON.toJSONString(fileList));
                                    noticeBeanNew.setImgPath(fileList);
                                }
                            }
                            noticeListShort.add(noticeBeanNew);
                        }
                    }
                    // Hands the adapter the current list field, which getDataContent may have
                    // replaced.
                    noticeAdapter.setNewData(noticeListShort);
                    noticeAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        if ("交校校园新闻".equals(InterfaceName)) {
            try
            {
                JSONObject jsonObject = new JSONObject(res);
                JSONArray array = jsonObject.optJSONArray("data");
                if (array != null && array.length()>0) {
                    NoticeBeanNew noticeBeanNew;
                    for (int i = 0; i < 1; i++) {
                        // Same rule as the notice handler: only the first element is taken, and
                        // only while the campus list is empty.
                        if (campusListShort.size() == 0) {
                            JSONObject obj = array.optJSONObject(i);
                            noticeBeanNew = new NoticeBeanNew();
                            obj.optJSONObject("cmsChannel");
                            noticeBeanNew.setTitle(obj.optString("title"));
                            noticeBeanNew.setThumbnails(obj.optString("thumbnails"));//图片链接
                            noticeBeanNew.setCreateTime(obj.optString("releaseDate"));
                            JSONObject cmsend = obj.optJSONObject("cmsContentextend");
                            JSONObject cmsContenttxt = obj.optJSONObject("cmsContenttxt");
                            if (cmsContenttxt != null) {
                                NoticeBeanNew.CmsContenttxtBean cmsContenttxtBean = new NoticeBeanNew.CmsContenttxtBean();
                                cmsContenttxtBean.setIntroduce(cmsContenttxt.optString("introduce"));
                                noticeBeanNew.setAbstracts(cmsContenttxt.optString("introduce"));
                                cmsContenttxtBean.setTxt(cmsContenttxt.optString("txt"));
                                if (cmsend != null) {
                                    cmsContenttxtBean.setReads(cmsend.optString("reads"));//阅读量
                                }
                                noticeBeanNew.setCmsContenttxt(cmsContenttxtBean);
                                //获取文件列表
                                if (obj.optJSONArray("cmsContentimgs") != null) {
                                    JSONArray cmsContentimgs = obj.optJSONArray("cmsContentimgs");
                                    ArrayList<FileData> fileList = new ArrayList<>();
                                    for (int j = 0; j < cmsContentimgs.length(); j++) {
                                        try {
                                            fileList.add(new FileData(cmsContentimgs.getJSONObject(j).optString("fileName"),
                                                    cmsContentimgs.getJSONObject(j).optString("imgPath")));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    LogUtil.i("文件信息", JSON.toJSONString(fileList));
                                    noticeBeanNew.setImgPath(fileList);
                                }
                            }
                            campusListShort.add(noticeBeanNew);
                        }
                    }
                    // Points campusAdapter at the current list. This tag is only requested outside
                    // frameType "1", where campusAdapter exists.
                    campusAdapter.setNewData(campusListShort);
                    campusAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
