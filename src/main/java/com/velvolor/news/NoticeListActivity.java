/*
 * Lists notices page by page in a RecyclerView and opens NoticeDetailActivity for a tapped item.
 * The string resource frameType picks one of two backends throughout: "1" uses getContentNotice
 * against Comm.RemindList and passes only the notice id on tap, any other value uses
 * getContentNotice2 against Comm.GetCmsContent and passes the whole parsed bean. Both fetchers
 * append NoticeBeanNew items to the shared list that backs the adapter and store the server's page
 * count in TOTAL_COUNTER, which the load-more listener compares with mCurrentCounter. onResume
 * clears the list and fetches page 1, so the first load and every return to the screen start over.
 */
package com.velvolor.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.velvolor.utils.BaseApplication;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeListActivity extends BaseActivity {
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    /**
     * Built over list; the fetchers add to list and then notify, so list must stay the object the
     * adapter was created with.
     */
    HomeNoticeAdapterNew noticeAdapter;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlNoData;
    /**
     * Accumulates notices across pages and is cleared only in onResume.
     */
    ArrayList<NoticeBeanNew> list;
    CustomProgressDialog dialog;
    /**
     * Optional read-status filter from the "isRead" extra, sent only by getContentNotice and only
     * when non-empty.
     */
    private String isRead = "";

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_news_notice;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, which TextUtils.isEmpty treats as
        // no filter.
        isRead = getIntent().getStringExtra("isRead");
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // Page numbers start at 1; this value is sent as pageNum.
        mCurrentCounter = 1;
        titleName = "通知公告";
        leftBtnState = 0;
        list = new ArrayList<>();
        noticeAdapter = new HomeNoticeAdapterNew(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // frameType "1" sends the id so the detail screen fetches the notice itself;
                // otherwise the serialized bean is sent and rendered there without a request.
                if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "通知公告");
                    // The id is a String, so the detail screen can read it back with getString.
                    bundle.putSerializable("id", list.get(position).getId());
                    startActivity(NoticeDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "通知公告");
                    bundle.putString("type", "22");
                    // The whole bean travels as a Serializable, including cmsContenttxt and any
                    // attachment list built by getContentNotice2.
                    bundle.putSerializable("detail", list.get(position));
                    startActivity(NoticeDetailActivity.class, bundle);
                }
            }
        });
        noticeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The check runs after delayMillis on the list's message queue, on the main
                // thread.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With pages 3 and mCurrentCounter 3 loading ends; with mCurrentCounter 2
                        // the counter becomes 3 and page 3 is requested.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
//                            数据全部加载完毕
                            noticeAdapter.loadMoreEnd();
                            // Passing true ends loading with the end footer hidden.
                            noticeAdapter.loadMoreEnd(true);
                        } else {
                            mCurrentCounter = mCurrentCounter + 1;
                            if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
                                // The request is asynchronous; its reply appends to list later.
                                getContentNotice();
                            } else {
                                getContentNotice2();
                            }
                            // Load-more is marked complete right after a request is sent and stays
                            // enabled, so further pages can load.
                            noticeAdapter.loadMoreComplete();
                            noticeAdapter.setEnableLoadMore(true);
//                          不是最后一页
                        }
                    }
                }, delayMillis);
            }
        }, recyclerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // mCurrentCounter is reset here, so after paging, a resume reloads from page 1.
        list.clear();
        mCurrentCounter = 1;
        // Same frameType switch as the item click, so the list source and the detail path stay
        // matched.
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            getContentNotice();
        } else {
            getContentNotice2();
        }
    }

    /**
     * Fetches one page from Comm.RemindList: the body is {"pageNum": n} plus "isRead" when the
     * filter is set, sent as a PUT with the __vt_param__ header. Each array element yields a bean
     * only if it has a nested notice object; fields come from that object and the id from the
     * element itself.
     */
    private void getContentNotice() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", mCurrentCounter);
            if (!TextUtils.isEmpty(isRead)) {
                map.put("isRead", isRead);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));//创建请求内容的封装类
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.RemindList)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                                 @Override
                                 public void onError(Call call, Exception e) {
                                     Log.e("请求失败", e.toString());
                                     dialog.cancel();
                                 }

                                 @SuppressLint("LongLogTag")
                                 @Override
                                 public void onResponse(Call call, String s) {
                                     dialog.cancel();
                                     Log.e(Comm.RemindList + "==", s);
                                     try {
                                         if (!TextUtils.isEmpty(s)) {
                                             JSONObject jsonObject = new JSONObject(s);
                                             String httpCode = jsonObject.optString("httpCode");
                                             if ("200".equals(httpCode)) {
                                                 JSONArray array = jsonObject.optJSONArray("data");
                                                 // optInt gives 0 when pages is missing, so the next
                                                 // load-more check ends loading at once.
                                                 TOTAL_COUNTER = jsonObject.optInt("pages");
                                                 // An empty page shows the no-data layout only when
                                                 // nothing was loaded before, so an empty later page
                                                 // keeps earlier items.
                                                 if (array.length() > 0) {
                                                     for (int i = 0; i < array.length(); i++) {
                                                         JSONObject data = array.optJSONObject(i);
                                                         JSONObject notice = data.optJSONObject("notice");
                                                         if (notice != null) {
                                                             NoticeBeanNew newsBean = new NoticeBeanNew();
                                                             newsBean.setAuthor(notice.optString("infoSources"));
                                                             newsBean.setTitle(notice.optString("noticeTitle"));
                                                             newsBean.setAbstracts(notice.optString("abstracts"));
                                                             newsBean.setCreateTime(notice.optString("createTime"));
                                                             newsBean.setContent(notice.optString("content"));
                                                             newsBean.setReads(notice.optString("readerTimes"));
                                                             // isRed is read as an int, defaulting to 0.
                                                             newsBean.setRed(notice.optInt("isRed"));
                                                             // This outer id is what the detail screen later
                                                             // sends as its id parameter.
                                                             newsBean.setId(data.optString("id"));
                                                             list.add(newsBean);
                                                         }
                                                     }
                                                     noticeAdapter.notifyDataSetChanged();

                                                 } else {
                                                     if (list.size() == 0) {
                                                         rlNoData.setVisibility(View.VISIBLE);
                                                     }
                                                 }
                                             } else if ("401".equals(httpCode)) {
                                                 // 401 shows the login dialog; any other code shows a
                                                 // failure toast.
                                                 DialogLoginUtil.initShow(NoticeListActivity.this);
                                             } else {
                                                 ToastUtil.showShort(NoticeListActivity.this, "请求失败");
                                             }
                                         }
                                     } catch (Exception e) {
                                         // Items added before an exception stay in list, but the
                                         // adapter is not notified.
                                         Log.e("===================", e.toString());
                                         e.printStackTrace();
                                     }
                                 }
                             }
                    );
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * Fetches one page of channel "22" from Comm.GetCmsContent and builds beans shaped for the
     * detail screen's local path: title, origin from cmsChannel.parentChannelName, releaseDate as
     * create time and, when cmsContenttxt exists, its introduce as abstract, txt as body, the
     * reads count and the attachment list.
     */
    private void getContentNotice2() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("channelId", "22");
            map.put("pageNum", mCurrentCounter);
            LogUtil.i(Comm.GetCmsContent + "通知公告==", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));//创建请求内容的封装类
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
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
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            LogUtil.i(Comm.GetCmsContent + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // pageNum is sent, so each load-more request fetches the
                                        // next page up to the pages value.
                                        TOTAL_COUNTER = jsonObject.optInt("pages");
                                        // A missing or empty data array leaves list and the
                                        // no-data layout unchanged.
                                        if (array != null && array.length() > 0) {
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject data = array.optJSONObject(i);
                                                if (data != null) {
                                                    NoticeBeanNew mBeanNews = new NoticeBeanNew();
                                                    JSONObject cmsChannel = data.optJSONObject("cmsChannel");
                                                    mBeanNews.setTitle(data.optString("title"));
                                                    // A record without cmsChannel leaves the origin unset.
                                                    if (cmsChannel != null) {
                                                        mBeanNews.setOrigin(cmsChannel.optString("parentChannelName"));
                                                    }
                                                    mBeanNews.setCreateTime(data.optString("releaseDate"));
                                                    JSONObject cmsend = data.optJSONObject("cmsContentextend");
                                                    JSONObject cmsContenttxt = data.optJSONObject("cmsContenttxt");
                                                    // Without cmsContenttxt the bean has no body text,
                                                    // abstract or attachments.
                                                    if (cmsContenttxt != null) {
                                                        NoticeBeanNew.CmsContenttxtBean cmsContenttxtBean = new NoticeBeanNew.CmsContenttxtBean();
                                                        cmsContenttxtBean.setIntroduce(cmsContenttxt.optString("introduce"));
                                                        mBeanNews.setAbstracts(cmsContenttxt.optString("introduce"));
                                                        cmsContenttxtBean.setTxt(cmsContenttxt.optString("txt"));
                                                        if (cmsend != null) {
                                                            // The reads value is stored only when
                                                            // cmsContentextend is present.
                                                            cmsContenttxtBean.setReads(cmsend.optString("reads"));
                                                        }
                                                        mBeanNews.setCmsContenttxt(cmsContenttxtBean);
                                                        // Each cmsContentimgs entry becomes a FileData of
                                                        // fileName and imgPath, from which the detail screen
                                                        // builds download URLs; a non-object entry makes
                                                        // getJSONObject throw, caught below.
                                                        if (data.optJSONArray("cmsContentimgs") != null) {
                                                            JSONArray cmsContentimgs = data.optJSONArray("cmsContentimgs");
                                                            ArrayList<FileData> fileList = new ArrayList<FileData>();
                                                            for (int j = 0; j < cmsContentimgs.length(); j++) {
                                                                fileList.add(new FileData(cmsContentimgs.getJSONObject(j).optString("fileName"), cmsContentimgs.getJSONObject(j).optString("imgPath")));
                                                            }
                                                            mBeanNews.setImgPath(fileList);
                                                        }
                                                    }
                                                    // A bean is added even when only its title and date
                                                    // were present.
                                                    list.add(mBeanNews);
                                                }
                                            }
                                            noticeAdapter.notifyDataSetChanged();
                                        }
                                        dialog.dismiss();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(NoticeListActivity.this);
                                    } else {
                                        ToastUtil.showShort(NoticeListActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // A JSONException stops parsing; items added before it are kept
                                // but not yet shown through notify.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

}
