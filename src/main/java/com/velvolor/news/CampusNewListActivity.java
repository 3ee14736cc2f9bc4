/*
 * Shows a paged list of CMS articles for one channel, chosen by the intent's "type" extra. "22"
 * shows notices (通知公告); "21" and any other value are titled campus news (校园新闻). initView builds
 * the adapter over the shared list and wires item clicks to NoticeDetailActivity and load-more to
 * getContentNews. initData fetches the first page. getContentNews sends the page number held in
 * the inherited mCurrentCounter, turns each returned article into a NoticeBeanNew appended to
 * list, and stores the response's page count in TOTAL_COUNTER, which the load-more handler checks
 * before asking for another page.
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

public class CampusNewListActivity extends BaseActivity {
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlNoData;
    /**
     * The adapter and the response parser share this list. Pages are appended and the list is
     * never cleared, so it holds every page loaded so far, in request order.
     */
    List<NoticeBeanNew> list;
    HomeNoticeAdapterNew noticeAdapter;
    /**
     * The dialog is shown before each request and cancelled in both callbacks, so it does not stay
     * up after a failure.
     */
    CustomProgressDialog dialog;
    String type;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_news_notice;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this,"", R.drawable.frame);
        // Paging starts at page 1; the request sends this counter as pageNum.
        mCurrentCounter = 1;
        leftBtnState = 0;
        list = new ArrayList<>();
        noticeAdapter = new HomeNoticeAdapterNew(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(noticeAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(CampusNewListActivity.this, DividerItemDecoration.VERTICAL));
        Bundle extras = getIntent().getExtras();
        // getExtras() is used without a null check, so the activity expects to be started with a
        // Bundle carrying "type".
        type = extras.getString("type");
        if(extras.getString("type").equals("22")){
            titleName = "通知公告";

        }else {
            titleName = "校园新闻";

        }
        // Only types "22" and "21" open a detail screen. Clicks under any other type do nothing,
        // even though the list is titled as news.
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(extras.getString("type").equals("22")){
                    Bundle bundle = new Bundle();
                    bundle.putString("title","通知公告");
                    // The whole NoticeBeanNew is passed as "detail" along with its id, so the
                    // detail screen receives the parsed text, reads and images without a new list
                    // request.
                    bundle.putSerializable("detail",list.get(position));
                    bundle.putString("id",list.get(position).getId());
                    startActivity(NoticeDetailActivity.class,bundle);
                }else if(extras.getString("type").equals("21")){
                    Bundle bundle = new Bundle();
                    bundle.putString("title","校园新闻");
                    bundle.putSerializable("detail",list.get(position));
                    bundle.putString("id",list.get(position).getId());
                    startActivity(NoticeDetailActivity.class,bundle);
                }
            }
        });
        noticeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The check runs after delayMillis on the RecyclerView's message queue, so the
                // load-more footer is visible briefly before the next request or the end state.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // TOTAL_COUNTER is the last "pages" value from the server. If pages was 3,
                        // the counter goes 1→2→3, and the third load-more request ends paging. If
                        // "pages" was missing, optInt gives 0, so paging ends at once.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            noticeAdapter.loadMoreEnd();//将上拉加载更多视图隐藏
                            noticeAdapter.loadMoreEnd(true);//第一页如果不够一页就不显示没有更多数据布局
                        } else {
                            // The counter moves forward before the request is sent, because
                            // getContentNews reads mCurrentCounter to build pageNum.
                            mCurrentCounter = mCurrentCounter + 1;
                            getContentNews(type);
                            // loadMoreComplete is called right after the request is started, not
                            // in its callback. The footer therefore resets before the new page
                            // arrives, and notifyDataSetChanged shows the rows once the response
                            // is parsed.
                            noticeAdapter.loadMoreComplete();
                            // Load more stays on after completion so later pages can still be
                            // requested.
                            noticeAdapter.setEnableLoadMore(true);
                        }
                    }
                }, delayMillis);
            }
        }, recyclerView);
    }

    @Override
    protected void initData() {
        // Only "22" and "21" trigger a first fetch; with any other type the list starts empty and
        // load-more has nothing to page through.
        Bundle extras = getIntent().getExtras();
        if(extras.getString("type").equals("22")){
            getContentNews("22");
        }else if(extras.getString("type").equals("21")){
            getContentNews("21");
        }

    }

    /**
     * Fetches one page for the given channel id and appends it to list. When the device is
     * offline, no request is made and a toast reports the lost connection.
     */
    private void getContentNews(String type){
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            LogUtil.i("mCurrentCounter数量", mCurrentCounter+"");

            map.put("channelId", type);
            map.put("pageNum", mCurrentCounter);
            // The body is JSON such as {"channelId":"22","pageNum":2}, sent with a PUT request.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            LogUtil.i("===========", JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())//添加单个请求头
                    .url(Comm.GetCmsContent)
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
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.DailyMobileleaveupdate + "校园新闻==", response.toString());
                            LogUtil.i("校园新闻返回", response.toString());
                            try {
                                // An empty body is ignored, leaving the list and TOTAL_COUNTER
                                // unchanged.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // The page total is read before httpCode is checked, so even a
                                    // failed reply resets TOTAL_COUNTER, to 0 when "pages" is
                                    // absent.
                                    TOTAL_COUNTER = jsonObject.optInt("pages");//总页数
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // A missing "data" array is handled like an empty page.
                                        if (array != null && array.length() > 0) {
                                            // Each article becomes one NoticeBeanNew. Title,
                                            // origin (the channel's parentChannelName) and
                                            // releaseDate are always set. The abstract, text and
                                            // read count are set only when cmsContenttxt is
                                            // present. Images are attached only when both
                                            // cmsContenttxt and cmsContentimgs are present.
                                            for (int i = 0; i < array.length(); i++) {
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
                                                            // The read count comes from cmsContentextend and
                                                            // stays unset if that object is missing.
                                                            cmsContenttxtBean.setReads(cmsend.optString("reads"));
                                                        }
                                                        noticeBeanNew.setCmsContenttxt(cmsContenttxtBean);

                                                        if (obj.optJSONArray("cmsContentimgs") != null) {
                                                            JSONArray cmsContentimgs = obj.optJSONArray("cmsContentimgs");
                                                            ArrayList<FileData> fileList = new ArrayList<>();
                                                            for (int j = 0; j < cmsContentimgs.length(); j++) {
                                                                // A bad image entry is logged and skipped, so the
                                                                // remaining images of the same article are still
                                                                // attached.
                                                                try {
                                                                    fileList.add(new FileData(cmsContentimgs.getJSONObject(j).optString("fileName"), cmsContentimgs.getJSONObject(j).optString("imgPath")));
                                                                } catch (Exception ex) {
                                                                    ex.printStackTrace();
                                                                }
                                                            }
                                                            LogUtil.i("文件信息", JSON.toJSONString(fileList));
                                                            noticeBeanNew.setImgPath(fileList);
                                                        }
                                                    }
                                                    // Articles are appended in server order after the
                                                    // earlier pages.
                                                    list.add(noticeBeanNew);

                                            }
                                            // A single notifyDataSetChanged after the loop redraws
                                            // the list once per page rather than once per article.
                                            noticeAdapter.notifyDataSetChanged();
                                        } else {
                                            // The empty-data view is shown only when the page is
                                            // empty and nothing was loaded before. An empty later
                                            // page leaves the earlier rows in place.
                                            if (list.size() == 0) {
                                                rlNoData.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        dialog.dismiss();
                                    } else if ("401".equals(httpCode)) {
                                        // On 401 the list is left unchanged and
                                        // DialogLoginUtil.initShow takes over.
                                        DialogLoginUtil.initShow(CampusNewListActivity.this);
                                    } else {
                                        ToastUtil.showShort(CampusNewListActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Offline, the counter is not rolled back after a load-more increment, so the next
            // attempt asks for the following page.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
