/*
 * Shows the 助贷办理 screen: a QR code built from the userId and id extras. initBaseView wires the
 * back button to finish. It shows the login dialog when either extra is empty or the extras are
 * absent, then encodes "hzd,<userId>,<id>" into img2w. The screen makes no requests, and its event
 * and result hooks are empty.
 */
package com.velvolor.welcome.student.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.ZxingTools;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.StringUtil;

//助贷二维码
public class StuDK2WActivity extends BaseDataActivity{
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.img_2w)
    ImageView img2w;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_dk2w;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "助贷办理，StuDK2WActivity";
    }

    @Override
    protected void initBaseView() {
        titleName="助贷办理";
        leftIcon.setBackgroundResource(R.mipmap.back);
        leftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                finish();
            }

        });


        try {
            // If getExtras() is null, this check throws and the catch shows the same login dialog.
            // Neither path returns, so QR generation below still runs.
            if(StringUtil.isEmpty(getIntent().getExtras().getString("userId"))||StringUtil.isEmpty(getIntent().getExtras().getString("id"))){
                DialogLoginUtil.initShow(mActivity);
            }
        }catch (Exception e){
            DialogLoginUtil.initShow(mActivity);
            e.printStackTrace();
        }

        try {
            LogUtil.i(TAG+"二维码","hzd,"+getIntent().getExtras().getString("userId")+","+getIntent().getExtras().getString("id"));
            // With userId "u1" and id "7" the encoded text is "hzd,u1,7"; the size passed is
            // BaseTools.dip2px for 400. If the extras are null this throws, is only printed, and
            // img2w stays empty.
            img2w.setImageBitmap(ZxingTools.createQRCode("hzd,"+getIntent().getExtras().getString("userId")+","+getIntent().getExtras().getString("id"), BaseTools.dip2px(mActivity,400)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
