/*
 * Displays a single image in ivErweima, chosen by the frameType string resource, after setting the
 * title and left button state.
 */
package com.velvolor.updateinfo;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.BaseApplication;

public class MyReferrerActivity extends BaseActivity {

  @BindView(R.id.iv_erweima)
  ImageView ivErweima;
  @Override
  protected int setLayoutContent(Bundle savedInstanceStat) {
    return R.layout.activity_my_referrer;
  }

  @Override
  protected void initView() {
    titleName = "我的推荐";
    leftBtnState = 0;
  }

  @Override
  protected void initData() {
    // A frameType of "1" shows mipmap syfz_er, and any other value shows mipmap tuijian, both
    // through the shared ImageLoader instance.
    if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")){
      ImageLoader.getInstance().displayImage(R.mipmap.syfz_er,this,ivErweima);
    }else {
      ImageLoader.getInstance().displayImage(R.mipmap.tuijian,this,ivErweima);
    }
  }
}
