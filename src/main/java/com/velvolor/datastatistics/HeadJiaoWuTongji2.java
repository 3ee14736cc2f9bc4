/*
 * Shows one H5 page in a WebView, chosen by the integer "flag" extra, with a progress dialog up
 * until the page's content first becomes visible. Most pages get the value stored in SPUserInfo as
 * a query parameter, together with appType=1. Flags 5 and 7 open tab routes that carry an openPage
 * parameter. The page can close this screen through go_app on the "android" object. On destroy,
 * the screen clears all WebView cookies and the cache.
 */
package com.velvolor.datastatistics;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.SPUserInfo;

public class HeadJiaoWuTongji2 extends BaseActivity {

	private WebView webView;
	CustomProgressDialog dialog;
	private int flag;

	@Override
	protected int setLayoutContent(Bundle savedInstanceStat) {
		return R.layout.stu_jiaowutongji_activity;
	}
	
	@SuppressLint("JavascriptInterface")
	@Override
	protected void initView() {
		dialog = new CustomProgressDialog(this,"", R.drawable.frame);
		dialog.show();
		// Any flag outside 1–7, including the default 0, loads nothing, so no page callback
		// arrives to cancel the dialog.
		flag = getIntent().getIntExtra("flag", 0);
		webView = (WebView) findViewById(R.id.webview_stu_ecaluate);

		// 与js交互
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webView.setWebViewClient(new webViewClient());
		webView.addJavascriptInterface(new JavaScriptinterface(), "android");
		// Flags 1, 3 and 4 send the stored value as headerValue, 5 and 7 send it as token, and 2
		// sends nothing. For example, flag 7 loads REAL_HOST_H5 +
		// "#/tabs/apply/personal-s?token=<value>&appType=1&openPage=PersonalSPage".
		if(flag ==1){
			webView.loadUrl(Comm.REAL_HOST_H5 + "/#/Jwsj?headerValue="
					+ SPUserInfo.getInstance(this).get__vt_param__() + "&appType=1");
			//帮建中心
		}else if(flag ==2){
			webView.loadUrl(Comm.REAL_HOST_H5 + "/#/help");
			//固定资产
		}else if(flag ==3){
			webView.loadUrl(Comm.REAL_HOST_H5 + "/#/Asset?headerValue="
					+ SPUserInfo.getInstance(this).get__vt_param__() + "&appType=1");
		}else if(flag ==4){
			webView.loadUrl(Comm.REAL_HOST_H5 + "/#/AllAsset?headerValue="
					+ SPUserInfo.getInstance(this).get__vt_param__() + "&appType=1");
			//人事统计
		}else if(flag ==5){
			// Unlike flags 1–4, this route string begins with "#" and has no leading slash, so it
			// is joined to REAL_HOST_H5 as it stands.
			webView.loadUrl(Comm.REAL_HOST_H5 + "#/tabs/apply/personal-t?token="
					+ SPUserInfo.getInstance(this).get__vt_param__() + "&appType=1&openPage=PersonalTPage");
			LogUtil.i("人事统计",Comm.REAL_HOST_H5 + "#/tabs/apply/personal-t");
		}else if(flag == 6){
			// The host here is written into the string instead of coming from Comm. The "id" extra
			// must be present and becomes the type parameter.
			webView.loadUrl("http://203.0.113.10:8710/report/reportJsp/matchReport.jsp?rpx=xsgsbb.rpx&match=1&type="+getIntent().getExtras().getString("id"));
			LogUtil.i("公示详情地址",getIntent().getExtras().getString("id"));
		}else if(flag == 7){
			webView.loadUrl(Comm.REAL_HOST_H5 + "#/tabs/apply/personal-s?token="
					+ SPUserInfo.getInstance(this).get__vt_param__() + "&appType=1&openPage=PersonalSPage");
			LogUtil.i("学生统计",Comm.REAL_HOST_H5 + "#/tabs/apply/personal-s");
		}
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// createInstance has to come before CookieSyncManager.getInstance(), which otherwise
		// throws IllegalStateException. The cookies are cleared for the app's whole WebView store.
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		CookieSyncManager.getInstance().sync();
		webView.setWebChromeClient(null);
		webView.setWebViewClient(null);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.clearCache(true);
	}

	private class webViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			// Unlike the flag-driven screen in HeadJiaoWuTongji, the dialog is not cancelled here;
			// onPageCommitVisible does that.
			super.onPageFinished(view, url);
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Keeps every navigation inside this WebView. Returning true marks the URL as handled
			// by the host.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageCommitVisible(WebView view, String url) {
			// Fires when the new page's content is about to be drawn, which is earlier than
			// onPageFinished. The try keeps an exception from cancel from leaving this WebView
			// callback.
			super.onPageCommitVisible(view, url);
			try {
				dialog.cancel();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	private class webChromeClient extends WebChromeClient {

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
								 JsResult result) {

			return true;
		}
	}

	public class JavaScriptinterface {
		@JavascriptInterface
		public void go_app(String json) {
			// Any call from the page closes this screen, and the json argument is not read.
			HeadJiaoWuTongji2.this.finish();
		}
	}

}
