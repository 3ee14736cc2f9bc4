package com.velvolor.updateinfo;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.ZxingTools;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.SPUserInfo;

/**
 * 我的二维码 of a new student (started with flag 3): a QR code of the student's user id, the
 * "userId" that the teacher's check-in scan (welcome.teacher.ActivityReportConfirm) reads.
 */
public class ErWeiMaActivity extends BaseActivity {
    @BindView(R.id.webview_stu_ecaluate)
    WebView webView;
    @BindView(R.id.iv_erweima)
    ImageView ivEr;

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_er_wei_ma;
    }

    @Override
    protected void initView() {
        titleName = "我的二维码";
        leftBtnState = 0;
        gone(webView);
        visible(ivEr);
    }

    @Override
    protected void initData() {
        ivEr.setImageBitmap(ZxingTools.createQRCode(SPUserInfo.getInstance(this).getUserId(), BaseTools.dip2px(this, 250)));
    }
}
