/*
 * A test screen built on TakePhoto: the scan button asks CustomHelperPic to start a capture, and
 * the library later calls takeSuccess or takeFail with the outcome. On success the captured file
 * is loaded into ivCar with Glide, and on failure a short toast is shown. The activity registers
 * itself with BaseApplication in onCreate and removes itself again in onDestroy.
 */
package com.velvolor.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.CustomHelperPic;
import com.velvolor.statusbar.BarManager;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.ToastUtil;

/**
 * 测试扫描车牌 (test menu): the camera takes a picture of a licence plate, which is shown on the
 * screen.
 */
public class SMCarTestActivity extends TakePhotoActivity {
    private ImageView ivCar;
    /**
     * Created in onCreate before the scan button's listener is set, so a click always finds a
     * helper.
     */
    private CustomHelperPic customHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarManager.setBarColor(this);
        // Paired with removeActivity in onDestroy, so the activity is recorded only while it is
        // alive.
        BaseApplication.addActivity(this);
        setContentView(R.layout.activity_sm_car_test);
        customHelper = new CustomHelperPic();
        ((TextView) findViewById(R.id.title_tv)).setText("测试扫描车牌");
        ((TextView) findViewById(R.id.left_icon)).setBackgroundResource(R.mipmap.back);
        ((RelativeLayout) findViewById(R.id.left_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivCar = (ImageView) findViewById(R.id.iv_car);
        ((Button) findViewById(R.id.btn_scan_car)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2: take the picture with the camera.
                customHelper.onClick(getTakePhoto(), 2);
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        TImage image = result.getImage();
        // A result with no image leaves the previous picture on screen.
        if (image != null) {
            // The compressed file is used when compression produced one; otherwise the original
            // capture path is loaded.
            String path = image.getCompressPath() != null ? image.getCompressPath() : image.getOriginalPath();
            Glide.with(this).load(path).into(ivCar);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // Only a fixed toast reaches the user; msg goes to super but is not shown.
        ToastUtil.showShort(this, "拍照失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.removeActivity(this);
    }
}
