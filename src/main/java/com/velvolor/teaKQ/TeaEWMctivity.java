package com.velvolor.teaKQ;

import android.os.Bundle;
import android.widget.ImageView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.ZxingTools;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.SPUserInfo;

/**
 * 签到二维码: opened when the teacher confirms sign-in or sign-out in FragmentKQ; shows a QR code of
 * the teacher's user id for the students to scan.
 */
public class TeaEWMctivity extends BaseActivity {
    ImageView img2w;

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_stu_dk2w;
    }

    @Override
    protected void initView() {
        titleName = "签到二维码";
        leftBtnState = 0;
        img2w = (ImageView) findViewById(R.id.img_2w);
    }

    @Override
    protected void initData() {
        // The QR code encodes the teacher's user id. Its size is 300 converted by
        // BaseTools.dip2px.
        img2w.setImageBitmap(ZxingTools.createQRCode(SPUserInfo.getInstance(this).getUserId(), BaseTools.dip2px(this, 300)));
    }
}
