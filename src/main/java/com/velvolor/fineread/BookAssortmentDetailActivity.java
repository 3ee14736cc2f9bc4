/*
 * Shows the books of one category in a paged list and downloads a book when its row is tapped. The
 * category id from the launching intent and the page counter are sent as JSON in a PUT request.
 * Each response sets the total page count; the first non-empty page replaces the list and later
 * pages are appended. Scrolling to the end raises the counter and asks for the next page. When a
 * later page fails, or the device is offline, restoreLoadMore lowers the counter again so that
 * page can be retried.
 */
package com.velvolor.fineread;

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
import com.velvolor.bean.BookInfoBean;
import com.velvolor.fineread.adapter.ClassicReadingAdapter;
import com.velvolor.fineread.modal.DownloadDetail;
import com.velvolor.fineread.util.DownloadHelper;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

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
 * 分类列表
 */
public class BookAssortmentDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlData;
    ClassicReadingAdapter adapter;
    CustomProgressDialog dialog;

    DownloadHelper mDownloadHelper;

    /**
     * Category id from the intent extra "id"; when it is null or empty, initData sends no request
     * at all.
     */
    String id;
    /**
     * Stays false until a non-empty page arrives, and decides whether that page replaces the list
     * (setNewData) or is appended (addData).
     */
    boolean firstPageLoaded;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.frag_classic_reading_type;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "分类列表";
        leftBtnState = 0;
        mDownloadHelper = new DownloadHelper(mContext);
        // Pages are numbered from 1, and this counter is sent unchanged as pageNum.
        mCurrentCounter = 1;
        adapter = new ClassicReadingAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(BookAssortmentDetailActivity.this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BookInfoBean bookInfoBean = (BookInfoBean) adapter.getItem(position);
                //下载附件
                String url = Comm.REAL_HOST_FTP + bookInfoBean.getSource().replaceAll("\\\\", "/");
                // Backslashes in the stored paths become forward slashes before the host is
                // prefixed, e.g. a source of "a\b\c.pdf" gives REAL_HOST_FTP + "a/b/c.pdf".
                String urlIcon = Comm.REAL_HOST_FTP + bookInfoBean.getCover().replaceAll("\\\\", "/");
                // Current time in whole seconds, narrowed to int, passed as the first
                // DownloadDetail argument.
                int timeint = (int) (System.currentTimeMillis() / 1000);
                // The file type is the text after the last dot of the url, so "a/b/c.pdf" gives
                // "pdf"; with no dot, lastIndexOf returns -1 and the whole url is used.
                DownloadDetail detail = new DownloadDetail(timeint, url, urlIcon, bookInfoBean.getName(),
                        bookInfoBean.getName(), bookInfoBean.getIntroduction(),
                        url.substring(url.lastIndexOf(".") + 1, url.length()),
                        bookInfoBean.getAuthor());
                mDownloadHelper.startDownload(detail);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With TOTAL_COUNTER = 3, a request while the counter is already 3 ends
                        // loading instead of asking for page 4.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            adapter.loadMoreEnd();//default visible
                            adapter.loadMoreEnd(true);//true is gone,false is visible
                        } else {
                            // The counter moves forward before the request; restoreLoadMore moves
                            // it back if that request fails.
                            mCurrentCounter++;
                            adapter.loadMoreComplete();

                            // Load-more stays off until the next page with data comes back or a
                            // failed request turns it on again.
                            adapter.setEnableLoadMore(false);
                            getBookList();
                        }
                    }
                }, delayMillis);
            }
        }, recyclerView);
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(id)) {
            getBookList();
        }
    }

    private void getBookList() {
        // Offline, no request is sent and the load-more state is rolled back at once.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", mCurrentCounter);
            map.put("typeId", id);
            // For page 2 the body is {"pageNum":2,"typeId":<id>}.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            // The __vt_param__ header carries the value stored for the signed-in user, and the
            // connection timeout is 50000 ms.
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(BookAssortmentDetailActivity.this).get__vt_param__()).url(Comm.QueryBookPage)
                    .requestBody(body).build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    // Resetting this after a failed first page makes the next successful response
                    // replace the list instead of appending to it; a failed later page keeps the
                    // rows already shown.
                    if (mCurrentCounter == 1) {
                        firstPageLoaded = false;
                    }
                    restoreLoadMore();
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String response) {
                    // The dialog closes before parsing, so it also closes when the body is empty
                    // or cannot be parsed.
                    dialog.cancel();
                    Log.e(Comm.QueryBookPage + "==", response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);
                            // Every response overwrites the page total; if "pages" is absent,
                            // optInt gives 0, so the next load-more request ends loading.
                            TOTAL_COUNTER = jsonObject.optInt("pages");
                            String httpCode = jsonObject.optString("httpCode");

                            if ("200".equals(httpCode)) {
                                JSONArray array = jsonObject.optJSONArray("data");
                                // A missing "data" array is handled the same way as an empty one.
                                List<BookInfoBean> beans = array == null ? null
                                        : GsonUtils.jsonToArrayList(array.toString(), BookInfoBean.class);
                                if (beans != null && beans.size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    rlData.setVisibility(View.GONE);

                                    // Turns load-more back on after onLoadMoreRequested switched
                                    // it off for this request.
                                    adapter.setEnableLoadMore(true);
                                    if (!firstPageLoaded) {
                                        adapter.setNewData(beans);
                                        firstPageLoaded = true;
                                    } else {
                                        adapter.addData(beans);
                                    }
                                } else {
                                    rlData.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else if ("401".equals(httpCode)) {
                                // A 401 code opens the login dialog and leaves the list as it is.
                                DialogLoginUtil.initShow(BookAssortmentDetailActivity.this);
                            } else {
                                ToastUtil.showShort(BookAssortmentDetailActivity.this, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed; the list and the load-more state stay as
                        // they were.
                        e.printStackTrace();
                    }

                }
            });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            restoreLoadMore();
        }
    }

    /**
     * Applies only to pages after the first: e.g. a failed page 3 sets the counter back to 2,
     * turns load-more on again and shows the failure footer, so the next scroll asks for page 3
     * again.
     */
    private void restoreLoadMore() {
        if (mCurrentCounter > 1) {
            mCurrentCounter--;
            adapter.setEnableLoadMore(true);
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the download helper's service after the base class teardown has run.
        mDownloadHelper.unbindDownloadService();
    }
}
