/*
 * Captures a handwritten signature and returns it to the screen that started this one. initView
 * sets the title and the "完成" right button and sizes the signature pad. Pressing the right button
 * saves the pad to a timestamped file in the public DCIM folder, reads it back at reduced size
 * through ratio, and writes that smaller bitmap to a second file with saveImage. It then sends
 * both paths back with result code RESULT8 and finishes. The caller must put a Class value under
 * the extra "class".
 */
package com.velvolor.referendum.teacher.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.view.SignatureView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 签字获取图片
 */

public class ReferendumQzActivity extends BaseActivity {

    /**
     * These fields are filled by ReferendumQzActivity_ViewBinding. The IDs in these annotations
     * and the lookups in that class must match.
     */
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
    /**
     * The drawing pad that onRightBtnClick saves from.
     */
    @BindView(R.id.id_sign)
    SignatureView idSign;
    @BindView(top.zibin.luban.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;

    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Each press of the right button adds one file, and only the last entry is sent back.
     */
    private List<File> uploadFiles = new ArrayList<>();
    @BindView(R.id.img_show)
    ImageView imgShow;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_referendum_qz;
    }

    @Override
    protected void initView() {
        titleName = "签字";
        leftBtnState = 0;
        rightBtnName = "完成";

        // Makes the pad as wide as the window and half as tall. For example, a 1080-pixel-wide
        // window gives a 1080×540 pad.
        BaseTools.setThisWidth_Height(idSign, BaseTools.getWindowsWidth(this), BaseTools.getWindowsWidth(this)/2);

    }

    @Override
    protected void initData() {
        idSign.setSignatureCallBack(new SignatureView.ISignatureCallBack() {
            @Override
            public void onSignCompeleted(View sigatureView, Bitmap signatureBitmap) {
            }
        });
    }

    @Override
    protected void onRightBtnClick() {
        // The base class handling runs before the save.
        super.onRightBtnClick();
        String fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        // The file name is the time since boot in milliseconds, for example 123456789.jpg.
        String path = fileDir+"/" + SystemClock.elapsedRealtime() + ".jpg";

        File file = new File(path);
        if (!file.exists()){
            // mkdirs creates the parent folder of the jpg path; idSign.save then writes to that
            // path.
            file.getParentFile().mkdirs();
        }

        try {
            // If saving fails the error is logged and the method returns without going on.
            idSign.save(path, true, 0);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Reads back the file just saved, aiming for a height near 30 pixels. See ratio for how
        // the sample factor is chosen.
        Bitmap bitmap = ratio(path,30,30);
        uploadFiles.add(new File(saveImage(bitmap)));
        if (uploadFiles!=null&&uploadFiles.size()>0){
            // getIntent().getExtras() must hold a Class under "class". Without the extras bundle,
            // this line throws.
            Intent i = new Intent(this, (Class<?>) getIntent().getExtras().get("class"));
            // "path" is the small re-encoded copy, and "bitmapPath" is the full-size file saved
            // from the pad.
            i.putExtra("path", uploadFiles.get(uploadFiles.size()-1).getPath());
            i.putExtra("bitmapPath", path);
            setResult(Code.RESULT8,i);
            finish();
        }

    }


    //保存图片
        public String saveImage(Bitmap bmp) {
        String fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        String path = fileDir+"/" + SystemClock.elapsedRealtime() + ".jpg";
        File file = new File(path);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The data is PNG even though the file name ends in .jpg. PNG is lossless, so the
            // quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
            return file.getAbsolutePath();
    }

    //压缩图片
    public Bitmap ratio(String imgPath, float pixelW, float pixelH) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;// 设置成了true,不占用内存，只获取bitmap宽高
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;//使用RGB_565减少内存占用
        BitmapFactory.decodeFile(imgPath, newOpts); // 此时只读取宽高，返回null
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        //缩放比，只用高度进行计算
        int be = (int) (newOpts.outHeight / pixelH);
        Log.e("==============", "=============" + be);
        // The factor is 0 when the image is under 30 pixels high, or when the first decode failed
        // and outHeight is -1. Clamping it to 1 decodes at full size.
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;//设置采样率
        return BitmapFactory.decodeFile(imgPath, newOpts);//再将图片转换成bitmap返回给调用者
    }




}
