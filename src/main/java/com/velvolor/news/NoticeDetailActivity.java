/*
 * Shows one notice in a WebView with its title, time, origin, view count, summary and a list of
 * downloadable attachments. initView reads the launch extras: with no "id" it renders the
 * serialized NoticeBeanNew passed as "detail" at once, otherwise it calls getContentNotice, which
 * sends the id to the detail endpoint and fills the same views from the JSON reply in its
 * callback. Both paths wrap the body with getHtmlData and route link taps through webViewClient.
 * The id field is set in initView before getContentNotice reads it, and that order must hold.
 */
package com.velvolor.news;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.adapter.NoticeFileAdapter;
import com.velvolor.bean.FileData;
import com.velvolor.bean.NoticeBeanNew;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.DownloadTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.PermissionTools;
import com.velvolor.tools.StringUtils;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeDetailActivity extends BaseActivity {
    @BindView(R.id.number)
    TextView number;

    /**
     * Notice id from the "id" extra; empty or null selects the local-bean path in initView,
     * otherwise it is the only request parameter of getContentNotice.
     */
    private String id;
    @BindView(R.id.tv_read_status)
    TextView tvReadStatus;
    @BindView(R.id.personal)
    TextView personal;
    @BindView(R.id.orgin)
    TextView orgin;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.abstracts)
    TextView abstracts;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Progress dialog shown while getContentNotice waits, and cancelled in both of its callbacks.
     */
    CustomProgressDialog dialog;
    /**
     * Attachment adapter, created only when the passed bean carries a file list.
     */
    NoticeFileAdapter mAdapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_detail_notice;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // The attachment list is laid out vertically, may change size as items arrive, and does
        // not scroll on its own inside an enclosing scroll container.
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setHasFixedSize(false);
        rvData.setNestedScrollingEnabled(false);
        Bundle bundle = getIntent().getExtras();
        // Null when the list screen sent only an id; the bean accesses in the empty-id branch
        // below rely on this extra being present.
        NoticeBeanNew mNewsDetail = (NoticeBeanNew) bundle.getSerializable("detail");
        id = bundle.getString("id");
        titleName = bundle.getString("title");
        leftBtnState = 0;
        // opened with only an id there is no "detail" extra
        final ArrayList<FileData> fileList = mNewsDetail != null ? mNewsDetail.getImgPath() : null;
        if (fileList != null) {
            // Each pass logs one attachment's name and path, and the adapter and click listener
            // cover the whole list, so after the loop one adapter shows all files.
            for (int i = 0; i < fileList.size(); i++) {
                LogUtil.i(i + "文件名称：" + fileList.get(i).getFileName() + ";" + "文件地址：" + fileList.get(i).getFilePath() + "\n");
                mAdapter = new NoticeFileAdapter(fileList);
                rvData.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The download starts only when PermissionTools.Permission1 returns true;
                        // otherwise the tap does nothing here.
                        if (new PermissionTools(NoticeDetailActivity.this).Permission1()) {
                            // The URL is the FTP download host, a slash, then the stored path
                            // passed through StringUtils.clearStr, with the attachment's file name
                            // as second argument.
                            new DownloadTools(NoticeDetailActivity.this).
                                    downFile(Comm.REAL_HOST_FTP_DOWN + "/" + StringUtils.clearStr(fileList.get(position).
                                            getFilePath()), fileList.get(position).getFileName());
                        }
                    }
                });
            }

        } else {
            // Reached whenever there are no attachments, which includes every opening by id.
            ToastUtil.showShort(mContext, "附件参数为空");
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // SINGLE_COLUMN layout together with the CSS from getHtmlData fits wide content to the
        // screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Empty id means the full notice came in as the "detail" bean, so content is rendered
        // without a request.
        if (TextUtils.isEmpty(id)) {
            // Beans built by the CMS list fetcher keep their text in cmsContenttxt.txt and leave
            // content empty, so that text is the fallback; beans with content use it directly.
            if (TextUtils.isEmpty(mNewsDetail.getContent())) {
                // A null base URL loads the page as about:blank, so relative links and images have
                // nothing to resolve against.
                webview.loadDataWithBaseURL(null, getHtmlData(mNewsDetail.getCmsContenttxt().getTxt()), "text/html", "utf-8", null);
            } else {
                webview.loadDataWithBaseURL(null, getHtmlData(mNewsDetail.getContent()), "text/html", "utf-8", null);
            }
            // Link taps from the page go through the scheme check in webViewClient.
            webview.setWebViewClient(new webViewClient());
            tv_title.setText(mNewsDetail.getTitle());
            time.setText(mNewsDetail.getCreateTime());
            // A missing origin still shows the label with nothing after it.
            if (!TextUtils.isEmpty(mNewsDetail.getOrigin()) && mNewsDetail.getOrigin() != null) {
                orgin.setText("来源：" + mNewsDetail.getOrigin());
            } else {
                orgin.setText("来源：");
            }
            // With no stored read count, zero views are shown; reads "12" would show as 12 views.
            if (!TextUtils.isEmpty(mNewsDetail.getReads()) && mNewsDetail.getReads() != null) {
                number.setText("浏览:  " + mNewsDetail.getReads() + "次");
            } else {
                number.setText("浏览:  0" + "次");
            }
            abstracts.setText(mNewsDetail.getAbstracts());
        } else {
            // Remote path: the views stay empty until the reply arrives.
            getContentNotice();
        }
    }

    @Override
    protected void initData() {

    }

    //获取通知详情
    private void getContentNotice() {
        // A request is made only when Wang.isNetworkConnected reports a connection; otherwise a
        // toast asks the user to reconnect.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            Log.e("===============", JSON.toJSONString(map));
            // The body is the JSON object {"id": id}, sent as a PUT to Comm.BaNoticeD with the
            // __vt_param__ header from SPUserInfo.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));//创建请求内容的封装类
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.BaNoticeD)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A transport failure only logs and hides the dialog; the views stay
                            // empty.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is closed first so it goes away on every reply branch,
                            // including parse errors.
                            dialog.cancel();
                            LogUtil.i(Comm.BaNoticeD + "获取通知公告详情==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // Success is judged by the httpCode field in the body: "200"
                                    // renders, "401" opens the login dialog, anything else shows a
                                    // failure toast, and an empty body does nothing.
                                    String httpCode = jsonObject.optString("httpCode");//获取到的返回值
                                    if ("200".equals(httpCode)) {//返回成功200
                                        final JSONObject notice = jsonObject.optJSONObject("data");
                                        // A 200 reply without a data object makes notice null; that
                                        // and a missing notice object are shown as a failed request.
                                        JSONObject jsonData = notice == null ? null : notice.optJSONObject("notice");
                                        if (jsonData == null) {
                                            ToastUtil.showShort(NoticeDetailActivity.this, "请求失败");
                                            return;
                                        }
                                        // optString yields an empty string when content is absent,
                                        // so the page then shows only the styled empty body.
                                        webview.loadDataWithBaseURL(null, getHtmlData(jsonData.optString("content")), "text/html", "utf-8", null);
                                        webview.setWebViewClient(new webViewClient());
                                        try {
                                            tv_title.setText(jsonData.optString("noticeTitle"));
                                            String timeString = "";
                                            String orginStr = "";
                                            String personalStr = "";
                                            String numberStr = "";
                                            // sendTime and isRead are read from the outer data
                                            // object, all other fields from the nested notice
                                            // object.
                                            if (!TextUtils.isEmpty(notice.optString("sendTime"))) {
                                                timeString = notice.optString("sendTime") + "  ";
                                            }
                                            if (!TextUtils.isEmpty(jsonData.optString("infoSources"))) {
                                                orginStr = "来源: " + jsonData.optString("infoSources") + "  ";
                                            }
                                            JSONObject jsonPer = jsonData.optJSONObject("publisherUser");
                                            if (jsonPer != null) {
                                                personalStr = "发布人: " + jsonPer.optString("userName") + "  ";
                                            }

                                            if (!TextUtils.isEmpty(jsonData.optString("readerTimes"))) {
                                                numberStr = "浏览: " + jsonData.optString("readerTimes") + "次   ";
                                            }
                                            String tvReadStatus;
                                            if (notice.optString("isRead").equals("1")) {
                                                tvReadStatus = "已读";
                                            } else {
                                                tvReadStatus = "未读";
                                            }
                                            // All parts go into the time view; for example
                                            // sendTime T, source S, publisher P, readerTimes 5 and
                                            // isRead "1" give "T  来源: S  发布人: P  浏览: 5次   已读",
                                            // absent parts drop out, and the read status is always
                                            // appended.
                                            timeString = timeString + orginStr + personalStr + numberStr + tvReadStatus;
                                            time.setText(timeString);
                                            Log.e("==========", time.getText().toString());
                                            abstracts.setText(jsonData.optString("abstracts"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.e("yyichang====", e.toString());
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(NoticeDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(NoticeDetailActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only printed; the dialog is already closed.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * Keeps navigation inside this WebView: http and https links load in place, other schemes are
     * dropped, and returning true stops the WebView from loading the URL itself.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null url gives a null scheme, which matches neither check.
            String scheme = url == null ? null : Uri.parse(url).getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * Wraps a body in html and body tags with a style block whose rules, scoped to the reset
     * class, fit images and tables to the width and wrap long text; "<p>Hi</p>" becomes
     * "<html><body class=\"reset\"><style>…</style><p>Hi</p></body></html>", and a null body is
     * concatenated as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<body class=\"reset\"><style>" +
                ".reset img{" +
                "max-width: 100% !important; " +
                "width:auto !important; " +
                "height: auto !important;  " +
                "margin:0px !important;          " +
                "padding:0px !important;}" +

                ".reset p{" +
                "width:100% !important;" +
                "white-space: pre-wrap !important;" +
                "word-break:break-all !important;" +
                "margin:0px !important;" +
                "}" +

                ".reset pre{" +
                "width:100% !important;" +
                "white-space: pre-wrap !important;" +
                "word-break:break-all !important;" +
                "margin:0px !important;           " +
                "white-space:normal !important;" +
                "word-break:normal !important;"+
                "}" +

                ".reset table{" +
                "width:100% !important;" +
                "}" +

                ".reset table td{" +
                "border:1px solid #000;" +
                "}" +
                ".reset p pre{" +
                "text-indent:2em !important;" +
                "}" +
                "</style>";

        String foot = "</body>";
        return "<html>" + head + bodyHTML + foot + "</html>";
    }
}
