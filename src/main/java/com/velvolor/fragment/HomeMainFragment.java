/*
 * Builds the home screen: a four-column grid of fixed app shortcuts, an auto-scrolling banner
 * pager, and two short lists loaded from the content service. initView prepares the progress
 * dialog, banner size and shortcut grid; initData then calls getData, which fills the shortcuts,
 * attaches adapters for the notice and campus news lists, and sends two PUT requests that differ
 * only in contentType. Each reply is parsed into NoticeBeanNew objects kept in a full list, and at
 * most the first two are copied into the list its adapter shows. Tapping a row opens
 * NoticeDetailActivity; the two "more" rows open CampusNewListActivity2.
 */
package com.velvolor.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.adapter.HomeAppAdapter;
import com.velvolor.adapter.HomeAppTrendsAdapter;
import com.velvolor.adapter.HomeCampusNoticeAdapter;
import com.velvolor.adapter.HomeNoticeAdapter;
import com.velvolor.adapter.ImageAdapter;
import com.velvolor.bean.FileData;
import com.velvolor.bean.NoticeBeanNew;
import com.velvolor.bean.PubBean;
import com.velvolor.news.CampusNewListActivity2;
import com.velvolor.news.NoticeDetailActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.AutoScrollViewPager;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DashlineItemDivider;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ScreenUtils;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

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

public class HomeMainFragment extends BaseFragment {
    @BindView(R.id.av_pager) AutoScrollViewPager av_pager;
    /**
     * A single progress dialog shared by both content requests; each request shows it, and each
     * callback cancels it when its reply or error arrives.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_home_main;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Created in initView so it already exists when getData, run from initData, starts the
        // requests that call dialog.show().
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        // The banner's layout params come from ScreenUtils, computed from the homemainbanner image
        // resource and the banner view itself.
        ivBanner.setLayoutParams(ScreenUtils.getParams(getActivity(),R.mipmap.homemainbanner,ivBanner));
        titleName = "首页";
        leftBtnState = 2;
        // Four columns, so the four shortcuts added in getData fill exactly one row.
        GridLayoutManager linearHead = new GridLayoutManager(mContext,4);
        appRecyler.setLayoutManager(linearHead);
        // getData later adds to appList and calls notifyDataSetChanged on this adapter, so the
        // grid starts empty.
        appAdapter = new HomeAppAdapter(appList);
        appRecyler.setAdapter(appAdapter);

        // The pager starts with an empty image list while cycling and auto-scroll are already
        // switched on.
        List<Integer> list = new ArrayList<>();
        av_pager.setCycle(true);
        av_pager.startAutoScroll();
        av_pager.setAdapter(new ImageAdapter(getActivity(), list, R.layout.activity_home_viewpager_item));
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void initData() {
        super.initData();
        // The notice and campus adapters are created inside getData, so those two lists have no
        // adapter until initData has run.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @BindView(R.id.home_main_banner)
    ImageView ivBanner;
    @BindView(R.id.rl_campus_notice_more)
    RelativeLayout rlCampusMore;
    @BindView(R.id.rl_app_notice_more)
    RelativeLayout rlNoticeMore;
    @BindView(R.id.recyler_app_function)
    RecyclerView appRecyler;
    /**
     * Both "more" rows open the same list screen; only the title and type extras differ.
     */
    @OnClick({R.id.rl_campus_notice_more, R.id.rl_app_notice_more})
    void click(View view){
        // The intent is built before the switch but started only inside a matching case, so an
        // unknown id starts nothing.
        Intent i = new Intent(getActivity(), CampusNewListActivity2.class);
        switch (view.getId()) {
            case R.id.rl_campus_notice_more:
                i.putExtra("title", "校园新闻");
                // Type "21" goes with the campus news title here, while the notice title below
                // uses "22".
                i.putExtra("type", "21");
                startActivity(i);
                break;
            case R.id.rl_app_notice_more:
                i.putExtra("title", "通知公告");
                i.putExtra("type", "22");
                startActivity(i);
                break;
        }
    }

    /**
     * Fills the fixed shortcuts, wires the notice, campus and trends lists, and then starts both
     * content requests. The requests must come last because their callbacks notify noticeAdapter
     * and campusAdapter, which are created earlier in this method.
     */
    private void getData() {
        // Each PubBean pairs an icon resource with the label shown under it.
        appList.add(new PubBean(R.mipmap.qj,"请假"));
        appList.add(new PubBean(R.mipmap.bb,"补办"));
        appList.add(new PubBean(R.mipmap.kb,"课表"));
        appList.add(new PubBean(R.mipmap.syf_txl,"通讯录"));
        appAdapter.notifyDataSetChanged();

        //通知公告
        LinearLayoutManager linearNotice = new LinearLayoutManager(mContext);
        linearNotice.setOrientation(LinearLayoutManager.VERTICAL);
        // The notice list is set up here, while its data arrives later from getContentNotice.
        noticeRecyler.setLayoutManager(linearNotice);
        // The adapter shows noticeListShort, the trimmed list, not the full noticeList.
        noticeAdapter = new HomeNoticeAdapter(noticeListShort);
        noticeRecyler.setAdapter(noticeAdapter);
        noticeRecyler.addItemDecoration(new DashlineItemDivider());
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "通知公告");
                // Because the adapter shows noticeListShort, the clicked position indexes that
                // same list; the item is passed under "detail" and must be Serializable or the
                // cast throws ClassCastException.
                bundle.putSerializable("detail", (Serializable) noticeListShort.get(position));
                startActivity(NoticeDetailActivity.class, bundle);
            }
        });

        //校园新闻
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        campusRecyler.setLayoutManager(linearCampus);
        // As with notices, the adapter shows only the trimmed campusListShort.
        campusAdapter = new HomeCampusNoticeAdapter(campusListShort);
        campusRecyler.setAdapter(campusAdapter);
        campusRecyler.addItemDecoration(new DashlineItemDivider());
        campusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "校园新闻");
                // Position indexes campusListShort, the list this adapter shows, and the item
                // travels under "detail" with the campus news title.
                bundle.putSerializable("detail", (Serializable) campusListShort.get(position));
                startActivity(NoticeDetailActivity.class, bundle);
            }
        });

        //动态
        LinearLayoutManager linearTrends = new LinearLayoutManager(mContext);
        linearTrends.setOrientation(LinearLayoutManager.VERTICAL);
        // The trends list only gets a layout manager and divider here.
        trendsRecyler.setLayoutManager(linearTrends);
        trendsRecyler.addItemDecoration(new DashlineItemDivider());

        // Both requests are sent back to back and complete independently; either may finish first.
        getContentNotice();
        getContentNews();
    }

    @BindView(R.id.recyler_home_notice)
    RecyclerView noticeRecyler;
    @BindView(R.id.recyler_home_campus_notice)
    RecyclerView campusRecyler;
    @BindView(R.id.recyler_home_app_trends)
    RecyclerView trendsRecyler;
    HomeAppAdapter appAdapter;
    HomeNoticeAdapter noticeAdapter;
    HomeCampusNoticeAdapter campusAdapter;

    HomeAppTrendsAdapter trendsAdapter;
    /**
     * Shortcut entries for the grid; getData adds four and nothing here removes them.
     */
    List<PubBean> appList = new ArrayList<>();
    /**
     * Full parsed notice results; noticeListShort holds at most the first two of them for display.
     */
    ArrayList<NoticeBeanNew> noticeList = new ArrayList<>();
    private ArrayList<NoticeBeanNew> noticeListShort = new ArrayList<>();

    /**
     * Full parsed campus news results; campusListShort holds at most the first two for display.
     */
    ArrayList<NoticeBeanNew> campusList = new ArrayList<>();
    private ArrayList<NoticeBeanNew> campusListShort = new ArrayList<>();

    /**
     * Requests published notices (contentType 1) and fills noticeList and noticeListShort from the
     * reply. Entries are only appended; nothing in this class clears either list.
     */
    private void getContentNotice() {
        // When offline, no request is sent and the dialog is never shown; only the toast at the
        // bottom appears.
        if (Wang.isNetworkConnected(getActivity())) {
            dialog.show();
            Map<String, Object> maps = new HashMap<>();
            // contentObj is 1 for userType "1" and 2 for any other user type.
            if ( SPUserInfo.getInstance(getActivity()).getUserType().equals("1")){
                maps.put("contentObj", 1);
            }else {
                maps.put("contentObj", 2);
            }
            //添加类型值  Intger
            maps.put("contentType", 1);
            maps.put("publishStatus", 1);
            //添加json请求数据
            final RequestBody body = RequestBody.create( MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(maps));
            // The map is serialized by fastjson into a JSON body such as
            // {"contentObj":1,"contentType":1,"publishStatus":1} (key order may vary), then sent
            // as a PUT to Comm.GetCmsContent with the stored __vt_param__ header.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.GetCmsContent)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // A network failure only logs and closes the dialog; the list stays as
                            // it was.
                            dialog.cancel();
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String s) {
                            // The dialog is cancelled before any parsing, so it closes even if
                            // parsing throws.
                            dialog.cancel();
                            Log.e(Comm.DailyMobileleaveupdate + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // optString also turns a numeric 200 into "200", so the check
                                    // works either way; a missing key gives "" and falls to the
                                    // failure toast.
                                    String httpCode=jsonObject.optString("httpCode");
                                    if("200".equals(httpCode)){
                                        //操作成功
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        // A missing "data" array makes optJSONArray return null,
                                        // and such a reply adds nothing to the list.
                                        if (jsonArray != null && jsonArray.length()>0){
                                            for (int i = 0; i <jsonArray.length() ; i++) {
                                                // Each data element carries its fields inside a
                                                // nested cmsContentextend object.
                                                JSONObject cmsContentextend = jsonArray.optJSONObject(i).optJSONObject("cmsContentextend");
                                                NoticeBeanNew noticeBeanNew = new NoticeBeanNew();
                                                noticeBeanNew.setAuthor(cmsContentextend.optString("author"));
                                                noticeBeanNew.setTitle(cmsContentextend.optString("title"));
                                                noticeBeanNew.setOrigin(cmsContentextend.optString("origin"));
                                                noticeBeanNew.setCreateTime(cmsContentextend.optString("createTime"));

                                                // Intro and body text come from a second nested
                                                // object, cmsContenttxt.
                                                JSONObject cmsContenttxt=cmsContentextend.optJSONObject("cmsContenttxt");

                                                NoticeBeanNew.CmsContenttxtBean cmsContenttxtBean = new NoticeBeanNew.CmsContenttxtBean();
                                                cmsContenttxtBean.setIntroduce(cmsContenttxt.optString("introduce"));
                                                cmsContenttxtBean.setTxt(cmsContenttxt.optString("txt"));
                                                noticeBeanNew.setCmsContenttxt(cmsContenttxtBean);
                                                //cmsContentimgs
                                                if (cmsContentextend.optJSONArray("cmsContentimgs")!=null ){
                                                    JSONArray cmsContentimgs = cmsContentextend.optJSONArray("cmsContentimgs");
                                                    ArrayList<FileData> list = new ArrayList<>();
                                                    for (int j = 0; j <cmsContentimgs.length() ; j++) {
                                                        // getJSONObject throws JSONException for a
                                                        // non-object element, which ends parsing through the
                                                        // catch below.
                                                        list.add(new FileData(cmsContentimgs.getJSONObject(j).optString("fileName"), cmsContentimgs.getJSONObject(j).optString("imgPath") ));
                                                    }
                                                    noticeBeanNew.setImgPath(list);
                                                }
                                                noticeList.add(noticeBeanNew);
                                            }
                                            // Keeps at most two items for display. For example, a
                                            // reply with 5 items copies items 0 and 1 into
                                            // noticeListShort, while a reply with 2 items copies
                                            // both through addAll.
                                            if (noticeList.size()>2){
                                                noticeListShort.add(noticeList.get(0));
                                                noticeListShort.add(noticeList.get(1));
                                            }else {
                                                noticeListShort.addAll(noticeList);
                                            }
                                            Log.e("noticeListShort",""+noticeListShort.size());
                                            noticeAdapter.notifyDataSetChanged();
                                        }
                                    }else if("401".equals(httpCode)){
                                        //跳登录编辑
                                        DialogLoginUtil.initShow(getActivity());
                                    }else{
                                        // Any httpCode other than "200" or "401" shows a short
                                        // failure toast; "401" opens the login dialog instead.
                                        ToastUtil.showShort(getActivity(),"请求失败");
                                    }
                                    // Reached for every non-empty reply that parses; an empty
                                    // reply skips it, but the dialog was already cancelled above.
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                // A JSON error only prints the stack trace; items parsed before
                                // the error stay in noticeList but are not copied to the short
                                // list.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Shown in place of a request when no network is connected.
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }
    /**
     * 校园新闻
     */
    private void getContentNews() {
        // Same flow as getContentNotice, except that contentType 2 is sent and results go into
        // campusList and campusListShort.
        if (Wang.isNetworkConnected(getActivity())) {
            dialog.show();
            Map<String, Object> maps = new HashMap<>();
            if ( SPUserInfo.getInstance(getActivity()).getUserType().equals("1")){
                maps.put("contentObj", 1);
            }else {
                maps.put("contentObj", 2);
            }
            //添加类型值  Intger
            maps.put("contentType", 2);
            maps.put("publishStatus", 1);
            Log.e("mao", maps.toString() );
            //添加json请求数据
            final RequestBody body = RequestBody.create( MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(maps));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.GetCmsContent)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            // The reply is logged in full before parsing.
                            Log.e(Comm.GetCmsContent + "通过条件获取文章内容==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode=jsonObject.optString("httpCode");
                                    if("200".equals(httpCode)){
                                        //操作成功
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        // As with notices, a reply without "data" adds nothing
                                        // to the list.
                                        if (jsonArray != null && jsonArray.length()>0){
                                            for (int i = 0; i <jsonArray.length() ; i++) {
                                                JSONObject cmsContentextend = jsonArray.optJSONObject(i).optJSONObject("cmsContentextend");
                                                NoticeBeanNew noticeBeanNew = new NoticeBeanNew();
                                                noticeBeanNew.setAuthor(cmsContentextend.optString("author"));
                                                noticeBeanNew.setTitle(cmsContentextend.optString("title"));
                                                noticeBeanNew.setOrigin(cmsContentextend.optString("origin"));
                                                noticeBeanNew.setCreateTime(cmsContentextend.optString("createTime"));

                                                JSONObject cmsContenttxt=cmsContentextend.optJSONObject("cmsContenttxt");

                                                NoticeBeanNew.CmsContenttxtBean cmsContenttxtBean = new NoticeBeanNew.CmsContenttxtBean();
                                                cmsContenttxtBean.setIntroduce(cmsContenttxt.optString("introduce"));
                                                cmsContenttxtBean.setTxt(cmsContenttxt.optString("txt"));
                                                noticeBeanNew.setCmsContenttxt(cmsContenttxtBean);
                                                //cmsContentimgs
                                                if (cmsContentextend.optJSONArray("cmsContentimgs")!=null ){
                                                    JSONArray cmsContentimgs = cmsContentextend.optJSONArray("cmsContentimgs");
                                                    ArrayList<FileData> list = new ArrayList<>();
                                                    for (int j = 0; j <cmsContentimgs.length() ; j++) {
                                                        list.add(new FileData(cmsContentimgs.getJSONObject(j).optString("fileName"), cmsContentimgs.getJSONObject(j).optString("imgPath") ));
                                                    }
                                                    noticeBeanNew.setImgPath(list);
                                                }
                                                // Parsed items go into campusList, the full campus
                                                // list, which is never cleared here.
                                                campusList.add(noticeBeanNew);
                                            }
                                            // Same trimming as for notices: at most the first two
                                            // items reach campusListShort, and fewer than three
                                            // are all copied.
                                            if (campusList.size()>2){
                                                campusListShort.add(campusList.get(0));
                                                campusListShort.add(campusList.get(1));
                                            }else {
                                                campusListShort.addAll(campusList);
                                            }
                                            Log.e("campusListShort",""+campusListShort.size());
                                            campusAdapter.notifyDataSetChanged();
                                        }
                                    }else if("401".equals(httpCode)){
                                        //跳登录编辑
                                        DialogLoginUtil.initShow(getActivity());
                                    }else{
                                        // Any code other than "200" or "401" ends in this toast.
                                        ToastUtil.showShort(getActivity(),"请求失败");
                                    }
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                // On a JSON error the parsed items stay in campusList but are not
                                // copied into campusListShort, and the adapter is not notified.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // With no network, the campus request is skipped and only this toast appears.
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }
}
