/*
 * Shows the detail page for one welcome notice. It reads a NoticeWelcomeBean from the "detail"
 * intent extra, fills the title, time and source views from it, and renders the notice's HTML body
 * in a WebView. getHtmlData wraps the body in a small page whose CSS scales images to the view's
 * width. webViewClient keeps followed links inside the same WebView. initData is empty, so all the
 * work happens in initView.
 */
package com.velvolor.welcome.student.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.welcome.student.bean.NoticeWelcomeBean;

public class NoticeWelcomeDetailActivity extends BaseActivity {


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.title)
    TextView tv_title;

    CustomProgressDialog dialog;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.abstracts)
    TextView abstracts;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.personal)
    TextView personal;
    @BindView(R.id.orgin)
    TextView orgin;//来源
    private String id;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_detail_notice;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // The activity must be started with a Serializable NoticeWelcomeBean under the key
        // "detail". With no extras this throws NullPointerException, and with another type it
        // throws ClassCastException.
        NoticeWelcomeBean noticeBeanNew = (NoticeWelcomeBean) getIntent().getExtras().getSerializable("detail");
        titleName = noticeBeanNew.getTxtTypeText();
        leftBtnState = 0;
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        // Wide viewport and built-in zoom are both switched off, so the page is laid out at the
        // view's own width.
        webSettings.setUseWideViewPort(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");

        if (TextUtils.isEmpty(id)) { //id为空的时候是正常
            // The body is loaded from a string, not fetched. With a null base URL, relative links
            // or image paths in it have nothing to resolve against.
            webview.loadDataWithBaseURL(null, getHtmlData(noticeBeanNew.getTxt()), "text/html", "utf-8", null);//加载网页
            //设置Web视图
            webview.setWebViewClient(new webViewClient());
            tv_title.setText(noticeBeanNew.getTitle());
            time.setText(noticeBeanNew.getCreateTime());
            // A null or empty source leaves the line blank instead of showing the label with
            // nothing after it.
            if (!TextUtils.isEmpty(noticeBeanNew.getSource()) && noticeBeanNew.getSource() != null) {
                orgin.setText("来源：" + noticeBeanNew.getSource());
            } else {
                orgin.setText("");
            }
            gone(abstracts, number);

        }
    }

    @Override
    protected void initData() {

    }

    /*如果不经过此步骤，会默认调用浏览器打开加载的URL*/
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);//当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
            // Returning true tells the WebView that the app has handled the URL. Together with the
            // loadUrl call above, this opens the new page in this same view.
            return true;
        }
    }

    /**
     * 对正文数据拼接，填入css
     *
     * @param bodyHTML 正文内容
     */
    private String getHtmlData(String bodyHTML) {
        // For example, an image 1200 px wide in a view 400 px wide is drawn 400 px wide, with its
        // height scaled to keep the ratio. A 300 px image keeps its own size.
        String head = "<head><style>" +
                "img{max-width: 100%; width:auto; height: auto;}" +
                "p{width:100%;}" +
                "</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
