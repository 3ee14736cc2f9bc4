/*
 * Shows a paged list of books fetched from the server and starts a download when a row is tapped.
 * initView sets up the list, the tap handler and the load-more handler, and initData asks for page
 * 1 through getBookList. Load more raises mCurrentCounter before calling getBookList. rollBackPage
 * undoes that raise when the device is offline or the request fails, and switches load more back
 * on with a failed footer. Each response sets TOTAL_COUNTER from its "pages" field, which load
 * more checks to stop paging, while firstPageLoaded decides whether a page replaces the list or is
 * added to it.
 */
package com.velvolor.fineread.fragment;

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
import com.velvolor.utils.BaseFragment;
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
 * 经典阅读
 *
 */
public class ClassicReadingFragment extends BaseFragment {


    /**
     * Tracks how the next non-empty page is applied. False means it replaces the list, true means
     * it is appended. It is set true after the first replace and reset to false when the first
     * page fails, so the next success replaces again.
     */
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;//课本的列表
    ClassicReadingAdapter adapter;
    CustomProgressDialog dialog;
    boolean firstPageLoaded;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlData;//网络错误或空数据显示
    DownloadHelper mDownloadHelper;
    @Override
    protected int setLayoutContent() {
        return R.layout.frag_classic_reading;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // One progress dialog is reused for every request: getBookList shows it, and both onError
        // and onResponse cancel it.
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        mDownloadHelper = new DownloadHelper(mContext);
        // Paging starts at 1. rollBackPage never takes the counter below 1, so the first page is
        // always pageNum 1.
        mCurrentCounter=1;
        adapter = new ClassicReadingAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,View view, int position) {
                BookInfoBean infoBean= (BookInfoBean) adapter.getItem(position);
                // The server gives paths with backslashes. The regex "\\\\" matches one backslash,
                // so a path like books\a.pdf becomes books/a.pdf after the FTP host prefix.
                String url = Comm.REAL_HOST_FTP+infoBean.getSource().replaceAll("\\\\","/");
                String urlIcon = Comm.REAL_HOST_FTP+infoBean.getCover().replaceAll("\\\\","/");
                // The mission id is position + 1 and the book name is passed twice. The file type
                // is the text after the last dot: ".../books/a.pdf" gives "pdf". If there is no
                // dot, lastIndexOf returns -1 and the whole URL is used.
                DownloadDetail downloadDetail = new DownloadDetail(position + 1, url, urlIcon, infoBean.getName(), infoBean.getName(), infoBean.getIntroduction(), url.substring(url.lastIndexOf(".") + 1, url.length()), infoBean.getAuthor());
                mDownloadHelper.startDownload(downloadDetail);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is compared with the page count from the last response. With
                        // pages = 3, once page 3 has loaded the counter is 3, so the footer is
                        // ended and hidden instead of asking for page 4.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            adapter.loadMoreEnd();//default is false
                            adapter.loadMoreEnd(true);//true is gone, false is visible
                        } else {
                            // The page is incremented before the request so that getBookList sends
                            // the next pageNum. Load more stays disabled until a non-empty
                            // response or a failed request turns it back on.
                            mCurrentCounter = mCurrentCounter + 1;
                            adapter.loadMoreComplete();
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
        super.initData();
        getBookList();
    }

    /**
     * 获取书的列表
     */
    private void getBookList() {
        // When offline, this returns without a dialog or request, and a page number already
        // incremented by load more is rolled back.
        if (Wang.isNetworkConnected(getActivity())) {
            dialog.show();
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
            rollBackPage();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",mCurrentCounter);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(params));
        // Each request sends the stored __vt_param__ header and uses a 50-second connect timeout.
        // The JSON body has only pageNum.
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(Comm.QueryBookPage).requestBody(body).build().connTimeOut(50000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Log.e("请求失败", e.toString());
                // A failed later page keeps the rows already shown, so its retry still appends.
                if (mCurrentCounter == 1) {
                    firstPageLoaded = false;
                }
                dialog.cancel();
                rollBackPage();
            }

            @Override
            public void onResponse(Call call, String response) {
                dialog.cancel();
                Log.e(Comm.QueryBookPage + "==", response.toString());

                try {
                    if (!TextUtils.isEmpty(response)) {
                        JSONObject object = new JSONObject(response);
                        // TOTAL_COUNTER is updated before httpCode is checked, so a non-200 reply
                        // also changes it. If "pages" is missing, optInt gives 0, and the next
                        // load more ends paging at once.
                        TOTAL_COUNTER=object.optInt("pages");
                        String httpCode=object.optString("httpCode");
                        if ("200".equals(httpCode)) {
                            JSONArray jsonArray = object.optJSONArray("data");
                            // A missing "data" array is handled like an empty one and leads to the
                            // empty view.
                            List<BookInfoBean> list = jsonArray == null ? null
                                    : GsonUtils.jsonToArrayList(jsonArray.toString(), BookInfoBean.class);
                            // An empty page shows the empty view and hides the list, even when
                            // earlier pages are on screen. Load more stays disabled, and the
                            // counter stays at the empty page.
                            if (list != null && list.size() >0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                rlData.setVisibility(View.GONE);
                                // Load more is switched back on here because the load-more handler
                                // disabled it before the request.
                                adapter.setEnableLoadMore(true);
                                if (!firstPageLoaded) {
                                    adapter.setNewData(list);
                                    firstPageLoaded=true;
                                }else{
                                    adapter.addData(list);
                                }
                            } else {
                                rlData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }else if ("401".equals(httpCode)) {
                            // A 401 opens the login dialog. Neither this branch nor the toast
                            // branch rolls back the page or switches load more back on.
                            DialogLoginUtil.initShow(getActivity());
                        } else {
                            ToastUtil.showShort(getActivity(), "请求失败");
                        }
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged. The dialog was already cancelled at the
                    // start of onResponse.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Only a load-more page is rolled back. Because the counter is above 1, going back one step
     * means the next load more asks for the same page again, and loadMoreFail shows the retry
     * footer.
     */
    private void rollBackPage() {
        if (mCurrentCounter > 1) {
            mCurrentCounter = mCurrentCounter - 1;
            adapter.setEnableLoadMore(true);
            adapter.loadMoreFail();
        }
    }
}
