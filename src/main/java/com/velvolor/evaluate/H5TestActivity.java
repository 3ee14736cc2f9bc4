package com.velvolor.evaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.ToastUtil;

/**
 * H5 test page: the address typed in et_http is opened in the WebView when tv1 is tapped.
 */
public class H5TestActivity extends BaseActivity {
    @BindView(R.id.webview_stu_ecaluate)
    WebView webView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.right_search_icon)
    ImageView rightSearchIcon;
    @BindView(R.id.right_search_btn)
    RelativeLayout rightSearchBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.et_http)
    EditText etHttp;
    @BindView(R.id.tv1)
    TextView tv1;

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_h5_test;
    }

    @Override
    protected void initView() {
        titleName = "H5测试";
        leftBtnState = 0;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Links stay inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = etHttp.getText().toString().trim();
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.showShort(H5TestActivity.this, "请输入网址");
                } else {
                    webView.loadUrl(url);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
