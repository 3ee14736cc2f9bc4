/*
 * Shows a paged list of campus notices or campus news from a CMS endpoint, chosen by the "type"
 * extra: "22" selects the notice channel and "21" the news channel. initView builds the adapter
 * over the shared list and wires item clicks and load-more, and initData requests the first page.
 * getContentNews sends the page number held in mCurrentCounter, stores the server's page total in
 * TOTAL_COUNTER, and appends parsed items to list, so each page adds to what earlier pages put
 * there. Load-more is turned off while a request is out and turned on again when it ends.
 */
package com.velvolor.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.adapter.HomeNoticeAdapterNew;
import com.velvolor.bean.FileData;
import com.velvolor.bean.NoticeBeanNew;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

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
 * 校园新闻列表
 *
 */
public class CampusNewListActivity2 extends BaseActivity {
    /**
     * Bound through CampusNewListActivity2_ViewBinding; shows one row per entry in list.
     */
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    HomeNoticeAdapterNew noticeAdapter;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlNoData;
    /**
     * Backing data for noticeAdapter, which is built over this same list object, so items appended
     * in getContentNews appear once notifyDataSetChanged runs; it is never cleared, so pages
     * accumulate.
     */
    List<NoticeBeanNew> list;

    /**
     * Shown while each request is out and cancelled in both callbacks.
     */
    CustomProgressDialog dialog;
    /**
     * Raw "type" extra, kept so the load-more callback can pick the same channel title that
     * initData used.
     */
    String type;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_news_notice;
    }

    @Override
    protected void initView() {


        dialog = new CustomProgressDialog(CampusNewListActivity2.this, "",
                R.drawable.frame);
        // Page numbering starts at 1: the first request from initData sends pageNum 1, and each
        // load-more increments before fetching.
        mCurrentCounter = 1;
        leftBtnState = 0;

        list = new ArrayList<>();

        noticeAdapter = new HomeNoticeAdapterNew(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(noticeAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        Bundle b = getIntent().getExtras();
        type = b.getString("type");
        // Any type other than "22" gets the news title, although initData and the click listener
        // act only on "21" and "22".
        if (b.getString("type").equals("22")) {
            titleName = "通知公告";
        } else {
            titleName = "校园新闻";

        }


        // Opens NoticeDetailActivity with the tapped bean, its id and a title matching the
        // channel; for a type that is neither "22" nor "21" a tap does nothing. position indexes
        // list directly, which holds because the adapter is backed by it.
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (b.getString("type").equals("22")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "通知公告");
                    bundle.putSerializable("detail", list.get(position));
                    bundle.putString("id", list.get(position).getId());

                    startActivity(NoticeDetailActivity.class, bundle);

                } else if (b.getString("type").equals("21")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "校园新闻");
                    bundle.putSerializable("detail", list.get(position));
                    bundle.putString("id", list.get(position).getId());
                    startActivity(NoticeDetailActivity.class, bundle);

                }

            }
        });


        //上拉加载
        noticeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {


                // Runs after delayMillis. Example: the server reports pages = 3; after the first
                // page the counter is 1, so two load-mores fetch pages 2 and 3, and the third
                // finds 3 >= 3 and ends loading. If "pages" was missing, optInt gives 0 and the
                // first load-more ends at once.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            //数据全部加载完毕
                            noticeAdapter.loadMoreEnd();
                            noticeAdapter.loadMoreEnd(true);
                            //成功获取更多数据
                        } else {
                            mCurrentCounter++;
                            // Passes the same channel title as initData uses for the first page.
                            getContentNews("22".equals(type) ? "通知公告" : "校园新闻");
                            // Turning load-more off here blocks further triggers until a callback
                            // or the offline branch turns it back on, so one page request is out
                            // at a time.
                            noticeAdapter.loadMoreComplete();
                            noticeAdapter.setEnableLoadMore(false);

                        }
                    }
                }, delayMillis);


            }
        }, recyclerView);

    }

    @Override
    protected void initData() {

        // Only "22" and "21" start a request; any other type leaves the list empty and the no-data
        // view hidden.
        Bundle b = getIntent().getExtras();
        if (b.getString("type").equals("22")) {
            getContentNews("通知公告");
        } else if (b.getString("type").equals("21")) {
            getContentNews("校园新闻");
        }
    }


    /**
     * The parameter shadows the type field and holds the channel title, not the code. Results are
     * applied later in the callbacks; the method returns right after queuing the request.
     */
    private void getContentNews(String type) {

        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<String, Object>();

            LogUtil.i("mCurrentCounter数量", mCurrentCounter + "");

            // The body is a JSON object with keys channelName and pageNum.
            map.put("channelName", type);
            map.put("pageNum", mCurrentCounter);


            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            LogUtil.i("===========", JSON
                    .toJSONString(map));

            // Sent as an HTTP PUT, with the value kept by SPUserInfo in the __vt_param__ header.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryCmsBasePageByParam)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On a failed call the dialog closes and load-more is turned back on;
                            // list and counter are left as they are.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            noticeAdapter.setEnableLoadMore(true);
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            noticeAdapter.setEnableLoadMore(true);

                            Log.e(Comm.DailyMobileleaveupdate + "校园新闻==", s
                                    .toString());
                            LogUtil.i("校园新闻返回", s.toString());

                            try {
                                // An empty body changes nothing beyond closing the dialog and
                                // turning load-more back on.
                                if (!TextUtils.isEmpty(s)) {


                                    JSONObject jsonObject = new JSONObject(s);
                                    // Read before httpCode is checked, so the page total updates
                                    // on any response that parses.
                                    TOTAL_COUNTER = jsonObject.optInt("pages");
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // With a 200 code, "data" is expected to be an array; if
                                        // it is missing, it is treated as an empty result.
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // Each element becomes one NoticeBeanNew appended to the
                                        // end of list, in the server's order.
                                        if (array != null && array.length() > 0) {
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject obj = array.optJSONObject(i);
                                                NoticeBeanNew bean = new NoticeBeanNew();
                                                obj.optJSONObject("cmsChannel");
                                                bean.setTitle(obj.optString("title"));
                                                bean.setThumbnails(obj.optString("thumbnails"));
                                                // releaseDate is stored as the bean's create time.
                                                bean.setCreateTime(obj.optString("releaseDate"));
                                                JSONObject cmsend = obj.optJSONObject("cmsContentextend");
                                                JSONObject cmsContenttxt = obj.optJSONObject("cmsContenttxt");
                                                LogUtil.i("新闻文件", JSON.toJSONString(cmsContenttxt));
                                                // Without cmsContenttxt the bean keeps only title,
                                                // thumbnails and date: the abstract, text, read
                                                // count and images are all filled inside this
                                                // branch.
                                                if (cmsContenttxt != null) {
                                                    NoticeBeanNew.CmsContenttxtBean cmsContenttxtBean = new NoticeBeanNew.CmsContenttxtBean();
                                                    cmsContenttxtBean.setIntroduce(cmsContenttxt.optString("introduce"));
                                                    bean.setAbstracts(cmsContenttxt.optString("introduce"));
                                                    cmsContenttxtBean.setTxt(cmsContenttxt.optString("txt"));


                                                    // The read count comes from the separate
                                                    // cmsContentextend object and stays unset when that
                                                    // object is absent.
                                                    if (cmsend != null) {
                                                        cmsContenttxtBean.setReads(cmsend.optString("reads"));
                                                    }

                                                    bean.setCmsContenttxt(cmsContenttxtBean);

                                                    if (obj.optJSONArray("cmsContentimgs") != null) {
                                                        JSONArray cmsContentimgs = obj.optJSONArray("cmsContentimgs");


                                                        ArrayList<FileData> fileList = new ArrayList<>();
                                                        for (int j = 0; j < cmsContentimgs.length(); j++) {
                                                            // getJSONObject throws for an element that is not an
                                                            // object; the catch skips just that element, so the
                                                            // other images still load.
                                                            try {
                                                                fileList.add(new FileData(
                                                                        cmsContentimgs.getJSONObject(j).optString("fileName"),
                                                                        cmsContentimgs.getJSONObject(j).optString("imgPath")));
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        LogUtil.i("文件信息", JSON.toJSONString(fileList));
                                                        bean.setImgPath(fileList);
                                                    }


                                                }

                                                list.add(bean);
                                            }
                                            noticeAdapter.notifyDataSetChanged();
                                        } else {
                                            // The no-data view appears only when nothing has
                                            // loaded at all; an empty later page leaves earlier
                                            // items in place.
                                            if (list.size() == 0) {
                                                rlNoData.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        dialog.dismiss();
                                    } else if ("401".equals(httpCode)) {
                                        // Code 401 opens the login dialog and adds no items.
                                        DialogLoginUtil.initShow(CampusNewListActivity2.this);
                                    } else {
                                        ToastUtil.showShort(CampusNewListActivity2.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                // Unparseable JSON is only logged; the dialog and load-more were
                                // already reset at the top of onResponse, so the screen stays
                                // usable.
                                e.printStackTrace();
                            }


                        }
                    });
        } else {
            // Offline, no request is made and load-more is turned back on so the user can try
            // again.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            noticeAdapter.setEnableLoadMore(true);
        }
    }


}
