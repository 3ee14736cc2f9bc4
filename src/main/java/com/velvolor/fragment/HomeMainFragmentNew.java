/*
 * Builds a home screen from an auto-scrolling banner, a grid of shortcut tiles, a works list and
 * short notice and campus lists, with layout and content branching on the frameType string
 * resource and the stored user type. initView attaches adapters and tap listeners, and initData
 * fills the tiles through getData. getDataContent runs whenever the fragment becomes visible and
 * on every refresh, including the one onResume starts; it resets the item lists and fires PUT
 * requests. Notice and news replies are parsed in inline callbacks. Other replies come back
 * through OnResultData by request label, which appends rows to listData or sets badges on tiles 1
 * and 2 of appList.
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
import com.velvolor.news.CampusNewListActivity;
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
 * Description:主页面
 */
public class HomeMainFragmentNew extends BaseDataFragment implements OnRefreshListener {
    /**
     * Passed as the tag argument to OKHttpPut and initStringCallback by every labelled request
     * below.
     */
    private final static String TAG = "首页";
    /**
     * Banner pager whose pages are local mipmap images; its container is resized in initView.
     */
    @BindView(R.id.av_pager)
    AutoScrollViewPager av_pager;
    @BindView(R.id.lin_qg)
    LinearLayout linQg;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.home_main_banner)
    ImageView ivBanner;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    /**
     * Shortcut grid backed by appList; the column count depends on user type and frameType.
     */
    @BindView(R.id.recyler_app_function)
    RecyclerView appRecyler;
    @BindView(R.id.recyler_home_app_trends)
    RecyclerView trendsRecyler;
    /**
     * Works list fed from listData by the OnResultData handlers; a tap routes on each row's
     * str_type text.
     */
    @BindView(R.id.rv_works_content)
    RecyclerView rvWorksContent;
    @BindView(R.id.recyler_home_notice)
    RecyclerView noticeRecyler;
    @BindView(R.id.rl_app_notice_more)
    RelativeLayout rlNoticeMore;
    @BindView(R.id.recyler_home_campus_notice)
    RecyclerView campusRecyler;
    /**
     * Hidden under frameType "1", where no campus list is loaded.
     */
    @BindView(R.id.rl_campus_notice_more)
    RelativeLayout rlCampusMore;

    /**
     * Shortcut tiles in display order. Badge updates address tiles by index: under frameType "1"
     * for users not of type "1", index 1 is "考勤"; under frameType "3", indices 1 and 2 are "待办"
     * and "办理中".
     */
    List<PubBean> appList = new ArrayList<>();
    HomeAppAdapter appAdapter;
    ArrayList<NoticeBeanNew> noticeList = new ArrayList<>();
    ArrayList<NoticeBeanNew> campusList = new ArrayList<>();
    HomeAppTrendsAdapter trendsAdapter;
    HomeNoticeAdapterNew noticeAdapter;
    HomeNoticeAdapterNew campusAdapter;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    HomeWorksAdapter homeWorksAdapter;
    /**
     * Rows of the works list. getDataContent assigns a fresh empty list each time, and each
     * OnResultData handler appends at most one NoticeBean per reply, so row order follows reply
     * arrival order.
     */
    private List<NoticeBean> listData;
    /**
     * Last QueryPostApply reply, kept because tapping a "勤工助学" row reads its first entry to fill
     * the Intent.
     */
    QueryPostApplyBean queryPostApplyBean;
    /**
     * Last QueryTeaCheck reply, parsed with Gson in OnResultData.
     */
    QueryTeaCheckBean queryTeaCheckBean;
    /**
     * Red dot in the host activity's layout, not in this fragment's view; the RemindNumber and
     * QueryTeaCheck handlers show it and onRefresh hides it.
     */
    private ImageView ivRed;
    /**
     * Backing list of the notice adapter; each notice reply adds at most one item because the
     * parsing loops stop after index 0.
     */
    private ArrayList<NoticeBeanNew> noticeListShort;
    /**
     * Backing list of the campus adapter, filled by getContentNews under the same one-item rule.
     */
    private ArrayList<NoticeBeanNew> campusListShort;

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_home_main;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @Override
    protected String getTAG() {
        return "HomeMainFragmentNew";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes MainActivity the required host; attaching to any other Activity throws
        // ClassCastException here. The dot is looked up in the activity's layout so this fragment
        // can toggle it.
        ivRed = ((MainActivity) context).findViewById(R.id.iv_main_red);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Banner container, sized in code so its height follows the window width.
        LinearLayout lin = view.findViewById(R.id.lin_pager);
        noticeListShort = new ArrayList<>();
        campusListShort = new ArrayList<>();

        //设置viewpager的高度，宽度
        int width = BaseTools.getWindowsWidth(getActivity());
        // Keeps a 12:5 ratio with integer division; a 1080-pixel-wide window gives 1080 * 5 / 12 =
        // 450 pixels.
        int height = width * 5 / 12;
        BaseTools.setThisWidth_Height(lin, width, height);
        // Shared progress dialog that getContentNotice, getContentNotice2 and getContentNews show,
        // so it has to exist before any of them runs.
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        // Sizes the static banner through ScreenUtils, using the homemainbanner image as the
        // reference.
        ivBanner.setLayoutParams(ScreenUtils.getParams(getActivity(), R.mipmap.homemainbanner, ivBanner));

        titleName = "首页";
        leftBtnState = 2;
        // This fragment is its own refresh listener, so a pull gesture and the autoRefresh call in
        // onResume both end up in onRefresh.
        srlData.setOnRefreshListener(this);

        //首页Banner
        List<Integer> list = new ArrayList<>();
        // frameType "1" and "3" show the same two images; any other value swaps the second for
        // banner2. Each branch turns on cycling and auto-scroll, then attaches an ImageAdapter
        // over the chosen list.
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

        // Three columns for user type "2" under frameType "1", or for user type "1"; four
        // otherwise. The first test also needs frameType "1", so user type "2" under any other
        // frame type gets four columns.
        if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2") && BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            GridLayoutManager linearHead = new GridLayoutManager(mContext, 3);
            appRecyler.setLayoutManager(linearHead);
        } else if (SPUserInfo.getInstance(getActivity()).getUserType().equals("1")) {
            GridLayoutManager linearHead = new GridLayoutManager(mContext, 3);
            appRecyler.setLayoutManager(linearHead);
        } else {
            GridLayoutManager linearHead = new GridLayoutManager(mContext, 4);
            appRecyler.setLayoutManager(linearHead);
        }

        // The adapter wraps appList itself, so tiles that getData adds later and badge changes
        // show once notifyDataSetChanged runs.
        appRecyler.setAdapter(appAdapter = new HomeAppAdapter(appList));

        rvWorksContent.setHasFixedSize(false);
        rvWorksContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built over whatever listData refers to at this moment. getDataContent later assigns new
        // lists, and the reply handlers pass them on through OnNoDataChanger or setNewData.
        homeWorksAdapter = new HomeWorksAdapter(listData);
        rvWorksContent.setAdapter(homeWorksAdapter);

        // Taps are resolved by the tile's name in getItemOnClick, not by position, so reordering
        // getData does not change which screen a tile opens.
        appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getItemOnClick(position);
            }
        });

        // 最新发布-通知公告
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            // Under frameType "1" only the notice list is set up: no divider, no campus adapter,
            // and taps pass the notice id.
            LinearLayoutManager linearNotice = new LinearLayoutManager(mContext);
            linearNotice.setOrientation(LinearLayoutManager.VERTICAL);
            noticeRecyler.setLayoutManager(linearNotice);
            noticeRecyler.setAdapter(noticeAdapter = new HomeNoticeAdapterNew(noticeListShort));
            noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "通知公告");
                        // Reads the field noticeListShort at tap time, so it sees the list that
                        // getDataContent installed and a reply filled. Only the id is sent, under
                        // "id". A bad position lands in the catch and the tap opens nothing.
                        bundle.putSerializable("id", noticeListShort.get(position).getId());
                        startActivity(NoticeDetailActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Other frame types get the dashed divider here and, below, a second list for campus
            // news.
            LinearLayoutManager linearNotice = new LinearLayoutManager(mContext);
            linearNotice.setOrientation(LinearLayoutManager.VERTICAL);
            noticeRecyler.setLayoutManager(linearNotice);
            noticeRecyler.setAdapter(noticeAdapter = new HomeNoticeAdapterNew(noticeListShort));
            noticeRecyler.addItemDecoration(new DashlineItemDivider());

            noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "通知公告");
                        // Here the whole NoticeBeanNew goes under "detail", cast to Serializable,
                        // instead of an id; a failing cast is caught along with any other
                        // exception.
                        bundle.putSerializable("detail", (Serializable) noticeListShort.get(position));
                        startActivity(NoticeDetailActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
            linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
            campusRecyler.setLayoutManager(linearCampus);
            // Campus news uses the same adapter class over campusListShort, which getContentNews
            // fills.
            campusRecyler.setAdapter(campusAdapter = new HomeNoticeAdapterNew(campusListShort));
            campusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "校园新闻");
                        // Same pattern as the notice tap, with the title "校园新闻" and the tapped
                        // item taken from campusListShort.
                        bundle.putSerializable("detail", (Serializable) campusListShort.get(position));
                        startActivity(NoticeDetailActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Rows are told apart only by the str_type text that each OnResultData handler writes.
        homeWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The 勤工助学 item is built from the first entry of queryPostApplyBean's data, so
                // that entry is opened whatever the item's position in listData.
                if (listData.get(position).getStr_type().equals("勤工助学")) {
                    Intent i = new Intent(getActivity(), TeacherPostParActivity.class);
                    // A "勤工助学" row is added only when that reply's data list had an entry, so
                    // get(0) has an element to read here. The Intent adds type "4" to that entry's
                    // post info, result and beause values.
                    i.putExtra("data", queryPostApplyBean.getData().get(0).getPostInfo());
                    i.putExtra("result", queryPostApplyBean.getData().get(0).getResult());
                    i.putExtra("type", "4");
                    i.putExtra("beause", queryPostApplyBean.getData().get(0).getBeause());
                    startActivity(i);
                }
                // This chain is separate from the "勤工助学" test above and has no branch for it; a
                // row whose type matches nothing in either place opens no screen. "考勤" goes
                // through LocationTools with PunchCardActivity, the same call the shortcut tile
                // makes.
                if (listData.get(position).getStr_type().equals("考勤")) {
                    LocationTools.getInstance().initLocation(getActivity(), PunchCardActivity.class, 1);
                } else if (listData.get(position).getStr_type().equals("奖助申请审核")) {
                    Intent i = new Intent(getActivity(), TeacherFundCheckListActivity.class);
                    startActivity(i);
                } else if (listData.get(position).getStr_type().equals("勤工申请审核")) {
                    Intent i = new Intent(getActivity(), TeacherPostCheckActivity.class);
                    startActivity(i);
                } else if (listData.get(position).getStr_type().equals("奖项申请审核")) {
                    Intent i = new Intent(getActivity(), AwardsCheckListActivity.class);
                    startActivity(i);
                } else if (listData.get(position).getStr_type().equals("请假批复")) {
                    Intent i = new Intent(getActivity(), TeaLeaveApprovedActivity.class);
                    startActivity(i);
                } else if (listData.get(position).getStr_type().equals("补办受理")) {
                    Intent i = new Intent(getActivity(), TeaMakeUpAcceptanceActivity.class);
                    startActivity(i);
                } else if (listData.get(position).getStr_type().equals("公示信息")) {
                    Intent i = new Intent(getActivity(), FundGongShiListActivity.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Left empty; view setup and listener wiring all happen in initView.
     */
    @Override
    protected void initBaseDataView(View view) {
    }

    @Override
    protected void initBaseEvent(View view) {
    }

    /**
     * Runs the action for the tile at index i by comparing its appname with each known label in
     * turn. The checks are independent ifs, not else-ifs, but the labels all differ, so a tile
     * triggers at most one action and an unknown name does nothing.
     */
    private void getItemOnClick(int i) {
        //通讯录
        if (appList.get(i).getAppname().equals("通讯录")) {
            // Users of type "1" get MailListPersonalActivity with flag 3 and a title; everyone
            // else opens MailListActivity with no extras.
            if(SPUserInfo.getInstance(getActivity()).getUserType().equals("1")){
                Bundle bundle=new Bundle();
                bundle.putInt("flag",3);
                bundle.putString("name","通讯录");
                startActivity(MailListPersonalActivity.class, bundle);
            }else
                startActivity(MailListActivity.class);
        }

        if (appList.get(i).getAppname().equals("课表")) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 2);
            // The schedule tile opens StuEvaluateActivity with flag 2. The frameType "2" "待办" tile
            // below opens the same activity with flag 22 and a request string.
            startActivity(StuEvaluateActivity.class, bundle);
        }
        if (appList.get(i).getAppname().equals("学生考勤")) {
            // Shows a toast and opens no screen; "请假" below behaves the same way.
            ToastUtil.showShort(getActivity(), "此功能暂未开放");
        }
        if (appList.get(i).getAppname().equals("今日值班")) {
            Intent intent = new Intent(getActivity(), DutyTodayActivity.class);
            startActivity(intent);
        }
        //考勤
        if (appList.get(i).getAppname().trim().equals("考勤")) {
            // Only this label is trimmed before comparing, so a name with surrounding spaces still
            // matches. LocationTools receives the activity, PunchCardActivity as the target and 1,
            // the same call the works-list "考勤" row makes.
            LocationTools.getInstance().initLocation(getActivity(), PunchCardActivity.class, 1);
        }
        //请假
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
            // The score screen gets the logged-in user's own id as stuId, read from SPUserInfo at
            // tap time.
            bundle.putString("stuId", SPUserInfo.getInstance(getActivity()).getUserId());
            startActivity(MyScoreActivity.class, bundle);
        }

        if (appList.get(i).getAppname().equals("工资")) {
            startActivity(MyTeaWagesActivity.class);
        }
        if (appList.get(i).getAppname().equals("待办")) {
            // Under frameType "2" this tile opens StuEvaluateActivity with flag 22 and "TaskPage".
            // Otherwise it opens NeedToBeDealtTeaActivity with type "1" and the tile's message,
            // which the GetDbNum handler sets to that request's whole raw reply.
            if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 22);
                bundle.putString("request", "TaskPage");
                startActivity(StuEvaluateActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("message", appList.get(i).getMessage());
                bundle.putString("type", "1");
                startActivity(NeedToBeDealtTeaActivity.class, bundle);
            }
        }
        // getData creates this tile only under frameType "3". Its message is the raw GetBlzNum
        // reply stored on appList index 2, sent with type "2".
        if (appList.get(i).getAppname().equals("办理中")) {
            Bundle bundle = new Bundle();
            bundle.putString("message", appList.get(i).getMessage());
            bundle.putString("type", "2");
            startActivity(NeedToBeDealtTeaActivity.class, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the fragment starts the refresh header, which calls onRefresh and so
        // reloads all remote home content.
        srlData.autoRefresh();
    }

    private static long lastClickTime;

    private static final int MIN_DELAY_TIME = 20000;// 20000毫秒的点击最小间隔，小于该间隔视为快速点击

    /**
     * Static, so lastClickTime is shared by every instance. Returns true when less than
     * MIN_DELAY_TIME has passed since the previous call, and every call, true or false, moves
     * lastClickTime to now. The first call compares against 0 and returns false. Calls at 100000
     * and 110000 ms give 10000 < 20000, so the second counts as fast; a third at 125000 gives
     * 15000 and is fast too, because the second call moved the base.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * 获取勤工助学申请
     */
    private void getContentWorks() {
        // Asks for records with status "1" for the logged-in user, sent as fastjson JSON with the
        // __vt_param__ header from SPUserInfo. Among the requests written out in this class, only
        // this one sets a connect timeout, of 10000 ms. OnResultData handles the reply under
        // "QueryPostApply", keeping queryPostApplyBean and adding a "勤工助学" row.
        Map<String, String> map = new HashMap<>();
        map.put("status", "1");
        map.put("userId", SPUserInfo.getInstance(getActivity()).getUserId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        LogUtil.i("QueryPostApply请求", JSON.toJSONString(map));
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.QueryPostApply)
                .requestBody(body)
                .build()
                .connTimeOut(10000L)
                .execute(initStringCallback(getActivity(), TAG, "QueryPostApply"));
    }


    @Override
    protected void initData() {
        // Fills the shortcut tiles only; remote content is loaded by getDataContent from
        // setUserVisibleHint and onRefresh.
        super.initData();

        getData();
    }

    /**
     * 获取最新消息
     */
    private void getDataContent() {
        // New lists are assigned rather than cleared. The adapters keep their old lists until a
        // reply calls setNewData, and the tap listeners read these fields, so they always see the
        // current ones. Replies arriving later append to whatever list the field refers to at that
        // moment.
        listData = new ArrayList<>();
        noticeListShort = new ArrayList<>();
        campusListShort = new ArrayList<>();

        // frameType "1" loads notices from RemindList, the unread count, and, for user type "2",
        // the check-in task. Any other frame type loads campus news (channel 21), "公示信息" and
        // notices from channel 22. frameType "3" also falls into that else branch and then adds
        // the two counts below.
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
        }

        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("3")) {
            // These counts go to appList indices 1 and 2, which getData fills with "待办" and "办理中"
            // only under frameType "3".
            getMyDealtCount();
            getMyDealtingCount();
        }
    }

    /**
     * 获取公示信息
     */
    private void getStuPubTypes() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty JSON object. OnResultData handles the reply under "公示信息" and adds at most
        // one row, which opens FundGongShiListActivity when tapped.
        OKHttpPut(getActivity(), TAG, "公示信息", Comm.GetStuPubTypes, JSON.toJSONString(map));
    }

    /**
     * 获取奖助学金
     */
    private void getFundRtaskuser() {
        // Asks for page 1, with page size 1, of the user's tasks of process type "xszz".
        // OnResultData takes the reply under "奖助申请审核我的代办", collects the order ids and passes them
        // to getFundData.
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "xszz");
        map.put("pageSize", 1);
        map.put("pageNum", 1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(Comm.SNAKERtaskuser).requestBody(body).build()
                .execute(initStringCallback(getActivity(), TAG, "奖助申请审核我的代办"));
    }


    /**
     * 获取奖助申请列表
     */
    private void getFundData(ArrayList<String> orderIds) {
        Map<String, Object> map = new HashMap<>();
        // orderIds goes out as a JSON array, whereas getAwardsData sends a comma-joined string.
        // The reply, labelled "AidApplyList", yields at most one "奖助申请审核" row.
        map.put("orderIds", orderIds);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        LogUtil.i("首页请求", JSON.toJSONString(map));
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.AidApplyList)
                .requestBody(body)
                .build()
                .execute(initStringCallback(getActivity(), TAG, "AidApplyList"));
    }

    /**
     * 获取勤工申请审核待办
     */
    private void getWorkRtaskuser() {
        Map<String, Object> map = new HashMap<>();
        // Same paged task query as for "xszz", with process type "qgzx"; the handler joins the
        // order ids with commas and passes them to getWorkData.
        map.put("processType", "qgzx");
        map.put("pageSize", 1);
        map.put("pageNum", 1);

        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "勤工申请审核我的代办", Comm.SNAKERtaskuser, mapJson);
    }

    /**
     * 获取勤工申请审核列表 qgzx_str
     */
    private void getWorkData(String qgzx_str) {
        Map<String, Object> map = new HashMap<>();
        // flowIdApply carries the comma-joined ids and result is fixed at "0"; the first entry of
        // the reply becomes a "勤工申请审核" row.
        map.put("flowIdApply", qgzx_str);
        map.put("result", "0");

        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "getWorkData", Comm.QueryTeaPostApply, mapJson);
    }

    /**
     * 获取奖项申请审核
     */
    private void getAwardsRtaskuser() {
        Map<String, Object> map = new HashMap<>();
        // Process type "pjpy"; the handler joins the order ids and passes the string to
        // getAwardsData.
        map.put("processType", "pjpy");
        map.put("pageSize", 1);
        map.put("pageNum", 1);

        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "奖项申请审核我的代办", Comm.SNAKERtaskuser, mapJson);
    }

    /**
     * 获取奖项申请审核
     */
    private void getAwardsData(String qgzx_str) {
        Map<String, Object> map = new HashMap<>();
        // Here orderIds is a single string such as "A,B", not an array. The first entry of the
        // reply becomes a "奖项申请审核" row.
        map.put("orderIds", qgzx_str);

        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "getAwardsData", Comm.AwardApplicationDetail, mapJson);
    }

    /**
     * 获取请假审核
     */
    private void getLeaveRtaskuser() {
        Map<String, Object> map = new HashMap<>();
        // Process type "xsqj". The handler reads the ids with org.json and calls getLeaveData
        // once, after the last id has been read.
        map.put("processType", "xsqj");
        map.put("pageSize", 1);
        map.put("pageNum", 1);

        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "请假批复我的代办", Comm.SNAKERtaskuser, mapJson);
    }

    /**
     * 获取请假详情
     */
    private void getLeaveData(String[] orderIds) {
        Map<String, Object> map = new HashMap<>();
        // orderIds is sent as a JSON array of strings; the handler summarises the last bean of the
        // reply, not the first.
        map.put("orderIds", orderIds);

        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "getLeaveData", Comm.GetDetailByOrderIds, mapJson);
    }

    /**
     * 获取补办受理审核
     */
    private void QueryReplaceStu() {
        Map<String, String> map = new HashMap<>();
        map.put("", "0");

        String mapJson = JSON.toJSONString(map);
        // The reply, labelled "QueryReplaceStu", adds a "补办受理" row from its first entry, with the
        // name and remark passed through StringUtils.clearStr.
        OKHttpPut(getActivity(), TAG, "QueryReplaceStu", Comm.QueryReplaceStu, mapJson);
    }


    /**
     * 老师考勤信息
     */
    private void QueryTeaCheck() {
        Map<String, String> map = new HashMap<>();
        // Only the teacher id is sent. The handler uses the first entry's check status and the
        // task's end time to decide whether the tile at index 1 gets a badge of "1" and the red
        // dot.
        map.put("teacherId", SPUserInfo.getInstance(getActivity()).getUserId());

        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "QueryTeaCheck", Comm.QueryTeaCheck, mapJson);
    }

    /**
     * 老师任务信息
     */
    private void QueryTeachertask() {
        Map<String, String> map = new HashMap<>();

        String mapJson = JSON.toJSONString(map);
        // Sends an empty body; the matching branch in OnResultData does nothing with the reply.
        OKHttpPut(getActivity(), TAG, "QueryTeachertask", Comm.QueryTeachertask, mapJson);
    }

    /**
     * 获取我的待办个数
     */
    private void getMyDealtCount() {
        Map<String, String> map = new HashMap<>();

        String mapJson = JSON.toJSONString(map);
        // Empty body; the handler adds eight counters from resultList into the badge on appList
        // index 1.
        OKHttpPut(getActivity(), TAG, "GetDbNum", Comm.GetDbNum, mapJson);
    }

    /**
     * 获取我的办理中个数
     */
    private void getMyDealtingCount() {
        Map<String, String> map = new HashMap<>();

        String mapJson = JSON.toJSONString(map);
        // Empty body; the handler sums "num" over the resultList array into the badge on appList
        // index 2.
        OKHttpPut(getActivity(), TAG, "GetBlzNum", Comm.GetBlzNum, mapJson);
    }

    /**
     * 获取我的通知公告未读个数
     */
    private void getMyNoticeCount() {
        Map<String, Object> map = new HashMap<>();
        // Sends reading 0. The RemindNumber handler shows the red dot when the reply's data is
        // above 0 and never hides it.
        map.put("reading", 0);

        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "RemindNumber", Comm.RemindNumber, mapJson);
    }

    @Override
    public void onHiddenChanged(boolean hidden) { super.onHiddenChanged(hidden); }

    @OnClick({R.id.rl_app_notice_more, R.id.rl_campus_notice_more})
    void click(View view) {
        // The type values match the channel ids requested elsewhere: "22" is the channel
        // getContentNotice2 reads and "21" the one getContentNews reads. Under frameType "1" the
        // notice link opens NoticeListActivity with an empty bundle instead.
        switch (view.getId()) {
            case R.id.rl_app_notice_more:
                if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
                    Bundle bundle = new Bundle();
                    startActivity(NoticeListActivity.class, bundle);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "22");
                    startActivity(CampusNewListActivity.class, bundle);
                }
                break;
            case R.id.rl_campus_notice_more:
                Bundle bundle = new Bundle();
                bundle.putString("type", "21");
                startActivity(CampusNewListActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Appends tiles according to frameType and user type; under frameType "3" the user type is
     * ignored, and any frameType other than "1", "2" or "3" adds no tile. Order matters because
     * the badge handlers address tiles by index. Tiles are added to appList without clearing it
     * first.
     */
    private void getData() {
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("3")) {
            appList.add(new PubBean(R.mipmap.txlnew, "通讯录"));
            appList.add(new PubBean(R.mipmap.kbhome, "待办"));
            appList.add(new PubBean(R.mipmap.kbhome, "办理中"));
        }
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            if (!SPUserInfo.getInstance(getActivity()).getUserType().equals("1")) {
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
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("1")) {
                appList.add(new PubBean(R.mipmap.txlnew, "通讯录"));
                appList.add(new PubBean(R.mipmap.kbhome, "课表"));
                appList.add(new PubBean(R.mipmap.jrzb, "今日值班"));
            } else {
                appList.add(new PubBean(R.mipmap.txlnew, "通讯录"));
                appList.add(new PubBean(R.mipmap.kbhome, "课表"));
                appList.add(new PubBean(R.mipmap.jrzb, "今日值班"));
                appList.add(new PubBean(R.mipmap.homedb, "待办"));
            }
        }
        // Passes the adapter the same appList it was built with, then notifyDataSetChanged redraws
        // the grid.
        appAdapter.setNewData(appList);
        appAdapter.notifyDataSetChanged();



        // Vertical layout with a dashed divider, the same setup the notice list gets outside
        // frameType "1".
        LinearLayoutManager linearTrends = new LinearLayoutManager(getActivity());
        linearTrends.setOrientation(LinearLayoutManager.VERTICAL);
        trendsRecyler.setLayoutManager(linearTrends);
        trendsRecyler.addItemDecoration(new DashlineItemDivider());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads remote content each time the fragment is marked visible to the user; being hidden
        // triggers nothing.
        if (isVisibleToUser) {
            getDataContent();
        }
    }

    /**
     * 获取通知公告
     */
    private void getContentNotice() {
        // The dialog is shown before the network check, and the offline branch cancels it.
        dialog.show();
        if (Wang.isNetworkConnected(getActivity())) {
            // Cleared here as well as reassigned in getDataContent, so a call from elsewhere also
            // starts from an empty list.
            noticeListShort.clear();
            Map<String, Object> map = new HashMap<>();

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // RemindList with an empty JSON body; the reply is parsed in this callback, not in
            // OnResultData.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.RemindList)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            //请求出错误之后,会调用这的方法
                            Log.e("请求失败", e.toString());
                            // The dialog is closed on failure too, so a network error does not
                            // leave it on screen.
                            dialog.cancel();

                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.RemindList + "通知公告==", s);
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // Only httpCode "200" fills the list; "401" opens the login
                                    // dialog through DialogLoginUtil. Any other code, an empty
                                    // body or JSON that fails to parse leaves the list unchanged.
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        if (array != null && array.length() > 0) {
                                            // The loop bound of 1 reads only the first element.
                                            // The notice fields come from its nested "notice"
                                            // object, while the id comes from the outer object; an
                                            // element without "notice" adds nothing.
                                            for (int i = 0; i < 1; i++) {
                                                JSONObject obj1 = array.optJSONObject(i);
                                                if (obj1 != null) {
                                                    NoticeBeanNew noticeBeanNew = new NoticeBeanNew();
                                                    JSONObject obj = obj1.optJSONObject("notice");
                                                    if (obj != null) {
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
                                            // The adapter is updated only when the array had
                                            // elements.
                                            noticeAdapter.setNewData(noticeListShort);
                                            noticeAdapter.notifyDataSetChanged();
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(getActivity());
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
     * 获取通知公告
     */
    private void getContentNotice2() {
        // Shown before the network check, like getContentNotice; the offline branch dismisses it.
        dialog.show();
        if (Wang.isNetworkConnected(getActivity())) {
            Map<String, Object> map = new HashMap<>();
            // Channel "22" is also the type the "more" link passes to CampusNewListActivity for
            // notices outside frameType "1".
            map.put("channelId", "22");

            LogUtil.i(Comm.GetCmsContent + "通知公告==", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(Comm.GetCmsContent).requestBody(body).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    //请求出错误之后,会调用这的方法
                    Log.e("请求失败", e.toString());
                    dialog.dismiss();

                }

                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call call, String s) {
                    LogUtil.i(Comm.GetCmsContent + "通知公告返回==", s);
                    dialog.dismiss();

                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String httpCode = jsonObject.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                JSONArray array = jsonObject.optJSONArray("data");
                                if (array != null && array.length() > 0) {
                                    if (array.length() > 0)
                                        for (int i = 0; i < 1; i++) {

                                            // Adds only while noticeListShort is still empty, so a
                                            // reply arriving after the list already holds an item
                                            // adds nothing.
                                            if (noticeListShort.size() == 0) {
                                                JSONObject obj = array.optJSONObject(i);
                                                NoticeBeanNew noticeBeanNew = new NoticeBeanNew();
                                                JSONObject cmsChannel = obj.optJSONObject("cmsChannel");
                                                noticeBeanNew.setTitle(obj.optString("title"));
                                                // The parent channel name becomes the origin and the
                                                // release date becomes the create time.
                                                noticeBeanNew.setOrigin(cmsChannel.optString("parentChannelName"));
                                                noticeBeanNew.setCreateTime(obj.optString("releaseDate"));

                                                JSONObject cmsend = obj.optJSONObject("cmsContentextend");
                                                JSONObject cmsContenttxt = obj.optJSONObject("cmsContenttxt");
                                                LogUtil.i("新闻文件", JSON.toJSONString(cmsContenttxt));
                                                // Without cmsContenttxt the item keeps only its
                                                // title, origin and date; the images are skipped as
                                                // well, since their parsing sits inside this block.
                                                if (cmsContenttxt != null) {
                                                    NoticeBeanNew.CmsContenttxtBean cmsContenttxtBean = new NoticeBeanNew.CmsContenttxtBean();
                                                    cmsContenttxtBean.setIntroduce(cmsContenttxt.optString("introduce"));
                                                    // The list's abstract and the nested text bean's
                                                    // introduce both come from "introduce"; reads comes
                                                    // from cmsContentextend when that object exists.
                                                    noticeBeanNew.setAbstracts(cmsContenttxt.optString("introduce"));
                                                    cmsContenttxtBean.setTxt(cmsContenttxt.optString("txt"));
                                                    if (cmsend != null) {
                                                        cmsContenttxtBean.setReads(cmsend.optString("reads"));
                                                    }
                                                    noticeBeanNew.setCmsContenttxt(cmsContenttxtBean);
                                                    if (obj.optJSONArray("cmsContentimgs") != null) {
                                                        JSONArray cmsContentimgs = obj.optJSONArray("cmsContentimgs");
                                                        ArrayList<FileData> fileList = new ArrayList<>();
                                                        // Each image entry gets its own try, so a malformed
                                                        // entry is skipped while the rest still become
                                                        // FileData objects made of file name and image path.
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
                                    // Hands the adapter the current field list, which may be a
                                    // newer one than the adapter was built with.
                                    noticeAdapter.setNewData(noticeListShort);
                                    noticeAdapter.notifyDataSetChanged();
                                }
                                // The dialog is also dismissed when any response or error arrives.
                                dialog.dismiss();
                            } else if ("401".equals(httpCode)) {
                                DialogLoginUtil.initShow(getActivity());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            dialog.dismiss();
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }

    /**
     * 获取校园新闻
     */
    private void getContentNews() {
        // Unlike the two notice loaders, this one shows the dialog only after the network check,
        // so the offline branch has no dialog to close.
        if (Wang.isNetworkConnected(getActivity())) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // Channel "21" is the one the campus "more" link opens in CampusNewListActivity.
            map.put("channelId", "21");

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.GetCmsContent)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {

                        // Neither callback here touches the dialog; getContentNotice2, which
                        // getDataContent calls in the same branch, dismisses it.
                        @Override
                        public void onError(Call call, Exception e) {
                            //请求出错误之后,会调用这的方法
                            Log.e("请求失败", e.toString());

                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.GetCmsContent + "校园新闻==", s);

                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        if (array != null && array.length() > 0) {
                                            for (int i = 0; i < 1; i++) {
                                                // Same guard as the notice loader: only the first
                                                // item, and only while campusListShort is empty.
                                                if (campusListShort.size() == 0) {
                                                    JSONObject obj = array.optJSONObject(i);
                                                    NoticeBeanNew noticeBeanNew = new NoticeBeanNew();
                                                    JSONObject cmsChannel = obj.optJSONObject("cmsChannel");
                                                    noticeBeanNew.setTitle(obj.optString("title"));
                                                    noticeBeanNew.setOrigin(cmsChannel.optString("parentChannelName"));
                                                    noticeBeanNew.setCreateTime(obj.optString("releaseDate"));
                                                    JSONObject cmsend = obj.optJSONObject("cmsContentextend");
                                                    JSONObject cmsContenttxt = obj.optJSONObject("cmsContenttxt");
                                                    if (cmsContenttxt != null) {
                                                        NoticeBeanNew.CmsContenttxtBean cmsContenttxtBean = new NoticeBeanNew.CmsContenttxtBean();
                                                        cmsContenttxtBean.setIntroduce(cmsContenttxt.optString("introduce"));
                                                        noticeBeanNew.setAbstracts(cmsContenttxt.optString("introduce"));
                                                        cmsContenttxtBean.setTxt(cmsContenttxt.optString("txt"));
                                                        if (cmsend != null) {
                                                            cmsContenttxtBean.setReads(cmsend.optString("reads"));
                                                        }
                                                        noticeBeanNew.setCmsContenttxt(cmsContenttxtBean);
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
                                                    campusListShort.add(noticeBeanNew);
                                                }
                                            }
                                            // The campus adapter is updated only for a non-empty
                                            // array; unlike the notice loaders, this callback
                                            // takes no action on "401".
                                            campusAdapter.setNewData(campusListShort);
                                            campusAdapter.notifyDataSetChanged();
                                        }
                                    } else if ("401".equals(httpCode)) {

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound views must not be used
        // after this.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the root view; binding it here fills the @BindView fields and
        // attaches the @OnClick handler.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        // Compares InterfaceName with each label in turn; the tests are independent ifs, so a
        // reply runs only the block for its own label. Most blocks parse with Gson, use the first
        // entry of data and add one NoticeBean to listData. Errors inside a block's try are
        // caught, printed and, in some blocks, shown as a toast.
        Gson gson = new Gson();
        if ("QueryPostApply".equals(InterfaceName)) {
            queryPostApplyBean = gson.fromJson(res, QueryPostApplyBean.class);
            try {
                // The check and everything after it sit in the try, so a null data list or a
                // missing nested object ends in the toast rather than an uncaught exception. The
                // row's "更多" is set as dWMC.
                if (queryPostApplyBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(queryPostApplyBean.getData().get(0).getCreateTime());
                    bean.setStr_type("勤工助学");
                    bean.setdWMC("更多");
                    bean.setContent(queryPostApplyBean.getData().get(0).getSysUser().getUserName() + "");
                    bean.setTitle(queryPostApplyBean.getData().get(0).getPostInfo().getPostName());
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖助申请审核列表数据异常");
            }

        }

        if ("奖助申请审核我的代办".equals(InterfaceName)) {
            QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
            ArrayList<String> list = new ArrayList<>();
            String qgzx_str = "";
            try {
                // Collects each result's orderId into list and also joins them with commas; ids A
                // and B give "A,B". getFundData receives the list, and with no results it still
                // runs with an empty one.
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    list.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                }
                getFundData(list);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖助申请审核我的代办数据异常");
            }
        }

        if ("AidApplyList".equals(InterfaceName)) {
            AidApplyListBean1 aidApplyListBean = gson.fromJson(res, AidApplyListBean1.class);
            try {
                // The row takes the first application's creation time, the applicant's user name
                // and, as title, the name from the aid plan's info.
                if (aidApplyListBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(aidApplyListBean.getData().get(0).getCreateTime());
                    bean.setStr_type("奖助申请审核");
                    bean.setdWMC("更多");
                    bean.setContent(aidApplyListBean.getData().get(0).getSysUser().getUserName() + "");
                    bean.setTitle(aidApplyListBean.getData().get(0).getAidPlan().getAidInfo().getName());
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖助申请审核列表数据异常");
            }
        }

        if ("勤工申请审核我的代办".equals(InterfaceName)) {
            try {
                QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);

                String qgzx_str = "";
                // Same joining as the "xszz" handler; ids A, B and C give "A,B,C". With no results
                // getWorkData runs with an empty string.
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                }
                getWorkData(qgzx_str);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "勤工申请审核我的代办数据异常");
            }
        }

        if ("getWorkData".equals(InterfaceName)) {
            try {
                QueryTeaPostApplyBean queryTeaPostApplyBean = gson.fromJson(res, QueryTeaPostApplyBean.class);
                // Rows from this reply get no dWMC, unlike the "勤工助学", "奖助申请审核" and "公示信息" rows.
                if (queryTeaPostApplyBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(queryTeaPostApplyBean.getData().get(0).getCreateTime());
                    bean.setStr_type("勤工申请审核");
                    bean.setContent(queryTeaPostApplyBean.getData().get(0).getSysUser().getUserName() + "");
                    bean.setTitle(queryTeaPostApplyBean.getData().get(0).getPostInfo().getPostName());
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "勤工申请审核列表数据异常");
            }
        }

        if ("奖项申请审核我的代办".equals(InterfaceName)) {
            try {
                QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
                ArrayList<String> list = new ArrayList<>();
                String qgzx_str = "";
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    // Joins the order ids as in the handlers above and sends the joined string to
                    // getAwardsData.
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    list.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                }
                getAwardsData(qgzx_str);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖项申请审核我的代办数据异常");
            }
        }

        if ("getAwardsData".equals(InterfaceName)) {
            AwardApplicationDetailBean awardApplicationDetailBean = gson.fromJson(res, AwardApplicationDetailBean.class);
            try {
                // Title comes from the award grade's parent name, and content from the user name
                // of the nested application's user.
                if (awardApplicationDetailBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(awardApplicationDetailBean.getData().get(0).getCreateTime());
                    bean.setStr_type("奖项申请审核");
                    bean.setContent(awardApplicationDetailBean.getData().get(0).getApplication().getSysUser().getUserName() + "");
                    bean.setTitle(awardApplicationDetailBean.getData().get(0).getAwardGrade().getParentName());
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖项申请审核列表数据异常");
            }
        }

        if ("请假批复我的代办".equals(InterfaceName)) {
            try {
                // Parsed with org.json rather than Gson. TOTAL_COUNTER, which is not declared in
                // this class, takes totalPages from the page object.
                JSONObject jsonObject = new JSONObject(res);
                JSONObject jsonData = jsonObject.optJSONObject("data");
                JSONObject jsonPages = jsonData.optJSONObject("page");

                TOTAL_COUNTER = jsonPages.optInt("totalPages");
                JSONArray array = jsonPages.optJSONArray("result");
                String[] orderIds = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // Each result is mapped to DayilLeaveProcess through GsonUtils to read its
                    // orderId. getLeaveData is called inside the loop on the last index, so it
                    // runs once with the full array, and not at all for an empty array.
                    orderIds[i] = ((DayilLeaveProcess) GsonUtils.getInstanceByJson(DayilLeaveProcess.class, array.optJSONObject(i).toString())).getOrderId();
                    if (i == array.length() - 1) {
                        getLeaveData(orderIds);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "请假批复我的代办数据异常");
            }
        }

        if ("getLeaveData".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                JSONArray array = jsonObject.optJSONArray("data");
                List<LeaveBean> beans = new ArrayList<>();
                // Null elements are skipped. The row is built from the last parsed LeaveBean,
                // whose remark becomes the title.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonData = array.optJSONObject(i);
                    if (jsonData != null) {
                        LeaveBean leaveBean = new LeaveBean();
                        leaveBean = (LeaveBean) GsonUtils.getInstanceByJson(LeaveBean.class, jsonData.toString());
                        beans.add(leaveBean);
                    }
                }
                if (beans.size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(beans.get(beans.size() - 1).getCreateTime());
                    bean.setStr_type("请假批复");
                    bean.setContent(beans.get(beans.size() - 1).getSysUser().getUserName() + "");
                    bean.setTitle(beans.get(beans.size() - 1).getRemark());
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "请假批复列表数据异常");
            }
        }

        if ("QueryTeaCheck".equals(InterfaceName)) {
            try {
                queryTeaCheckBean = gson.fromJson(res, QueryTeaCheckBean.class);

                // An empty or missing data list takes the first branch, where the null/size
                // check resets the badge, before the first element is read.
                if (queryTeaCheckBean.getData() == null || queryTeaCheckBean.getData().size() <= 0
                        || !"".equals(queryTeaCheckBean.getData().get(0).getCheckStatus())) {
                    if (queryTeaCheckBean.getData() == null || queryTeaCheckBean.getData().size() <= 0) {
                        appList.get(1).setGoods_number("0");
                        appAdapter.notifyDataSetChanged();
                        homeWorksAdapter.OnNoDataChanger(listData);
                    } else {
                        // A first entry whose check status is not the empty string still adds a
                        // "考勤" row, titled from the task and carrying the task's remark, while the
                        // badge on tile 1 is set to "0".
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
                } else {
                    // The remaining case, where the status equals the empty string, compares
                    // server time with the task's end time. The reply timestamp is divided by
                    // 1000, formatted by ToMyTime with the given pattern and parsed back, so the
                    // comparison works in whole seconds. Start and end times must match the same
                    // pattern; otherwise parse throws and the catch below only prints.
                    DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定义格式，不显示毫秒
                    Date dnow = df1.parse(new ToMyTime().InputStringTime(Long.parseLong(queryTeaCheckBean.getTimestamp()) / 1000, "yyyy-MM-dd HH:mm:ss"));//获取现在时间

                    DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定义格式，不显示毫秒
                    Date dstart = df2.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());//获取开始时间

                    DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定义格式，不显示毫秒
                    Date dend = df3.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getEndTime());//获取结束时间

                    double dNowTime = dnow.getTime();
                    double dStartTime = dstart.getTime();
                    double dEndTime = dend.getTime();

                    LogUtil.i("现在时间和结束时间", new ToMyTime().InputStringTime(Long.parseLong(queryTeaCheckBean.getTimestamp()) / 1000, "yyyy-MM-dd HH:mm:ss") + " vs " + queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getEndTime());
                    LogUtil.i("现在时间和结束时间", dNowTime + " vs " + dEndTime);
                    // Only the server time and the end time decide this branch. If the server time
                    // is one second before the end, a row is added with the entry's own remark
                    // rather than the task's, the tile badge becomes "1" and the red dot shows. At
                    // or after the end, only the badge is reset to "0".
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
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if ("QueryTeachertask".equals(InterfaceName)) {
        }

        if ("QueryReplaceStu".equals(InterfaceName)) {
            QueryReplaceStuBean queryReplaceStuBean = gson.fromJson(res, QueryReplaceStuBean.class);
            try {
                if (queryReplaceStuBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(queryReplaceStuBean.getData().get(0).getDailyIdtype().getCreateTime() + "");
                    bean.setStr_type("补办受理");
                    bean.setTitle(StringUtils.clearStr(queryReplaceStuBean.getData().get(0).getDailyIdtype().getName()));
                    bean.setContent(StringUtils.clearStr(queryReplaceStuBean.getData().get(0).getDailyIdtype().getRemark()));
                    listData.add(bean);
                    // This handler alone calls setNewData before OnNoDataChanger, so the adapter
                    // switches to the current listData reference.
                    homeWorksAdapter.setNewData(listData);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if ("GetDbNum".equals(InterfaceName)) {
            try {
//fwSize服务  fwypSize服务_已评价 qsSize签收 qsypSize签收_已评价 swSize收文 swypSize收文_已评价 wjspSize网静审批 wjspypSize网静审批_已评价
                JSONObject jsonObject = new JSONObject(res);
                JSONObject json = jsonObject.optJSONObject("resultList");
                // optInt returns 0 for a missing key, so absent counters add nothing; with fwSize
                // 2, swSize 3 and none of the others, the badge reads "5". The whole reply is kept
                // as the tile's message and passed on when "待办" is tapped.
                int count = json.optInt("fwSize") + json.optInt("fwypSize") + json.optInt("qsSize") + json.optInt("qsypSize") + json.optInt("swSize") + json.optInt("swypSize") + json.optInt("wjspSize") + json.optInt("wjspypSize");
                appList.get(1).setGoods_number("" + count);
                appList.get(1).setMessage(res);
                appAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if ("GetBlzNum".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                JSONArray json = jsonObject.optJSONArray("resultList");
                int count = 0;
                for (int i = 0; i < json.length(); i++) {
                    // optInt gives 0 for a missing num, so entries {num:1} and {num:4} give a
                    // badge of "5". A reply without the array throws inside the try, and the badge
                    // keeps its old value.
                    count += json.optJSONObject(i).optInt("num");
                }
                appList.get(2).setGoods_number("" + count);
                appList.get(2).setMessage(res);
                appAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if ("RemindNumber".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // optInt yields 0 when data is missing or is not a number, and then nothing is
                // shown. The dot is never hidden here; after onRefresh hides it, it comes back
                // only if this count or the check-in handler shows it.
                int count = jsonObject.optInt("data");
                if (count > 0) {
                    visible(ivRed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if ("公示信息".equals(InterfaceName)) {
            GongShiBean dataBean = gson.fromJson(res, GongShiBean.class);
            try {
                // The first "公示信息" entry becomes a row with "更多"; tapping it opens
                // FundGongShiListActivity.
                if (dataBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(dataBean.getData().get(0).getCreateTime());
                    bean.setStr_type("公示信息");
                    bean.setdWMC("更多");
                    bean.setTitle(dataBean.getData().get(0).getName());
                    bean.setContent(dataBean.getData().get(0).getSysUser().getUserName() + "");
                    listData.add(bean);
                    homeWorksAdapter.OnNoDataChanger(listData);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖助申请审核列表数据异常");
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Hides the red dot first, so only this round's replies can show it again, then reloads
        // and ends the refresh animation at once. The requests finish later and update the lists
        // and badges as each reply arrives.
        gone(ivRed);
        getDataContent();
        refreshlayout.finishRefresh();
    }
}
