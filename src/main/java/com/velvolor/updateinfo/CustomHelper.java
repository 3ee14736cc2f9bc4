package com.velvolor.updateinfo;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CompressConfig;

import java.io.File;

/**
 * 拍照/选图的统一配置（TakePhoto）。type：
 * 1 从相册选一张，压缩后返回；
 * 2 拍照，照片存到外部存储 /temp/ 下，压缩后返回；
 * 3 从相册选一张原图，不压缩（调用方自己压缩后上传）。
 * 结果通过 TakePhotoActivity 的 takeSuccess/takeFail/takeCancel 返回。
 */
public class CustomHelper {

    /**
     * 压缩后的最大文件大小（字节）和最长边（像素）
     */
    private static final int MAX_SIZE = 200 * 1024;
    private static final int MAX_PIXEL = 800;

    public void onClick(TakePhoto takePhoto, int type) {
        switch (type) {
            case 1:
                configCompress(takePhoto, true);
                takePhoto.onPickFromGallery();
                break;
            case 2:
                configCompress(takePhoto, true);
                takePhoto.onPickFromCapture(captureUri());
                break;
            case 3:
                configCompress(takePhoto, false);
                takePhoto.onPickFromGallery();
                break;
            default:
                break;
        }
    }

    private void configCompress(TakePhoto takePhoto, boolean enable) {
        if (enable) {
            CompressConfig config = new CompressConfig.Builder()
                    .setMaxSize(MAX_SIZE)
                    .setMaxPixel(MAX_PIXEL)
                    .create();
            takePhoto.onEnableCompress(config, true);
        } else {
            takePhoto.onEnableCompress(null, false);
        }
    }

    /**
     * 拍照输出文件，以当前时间命名
     */
    private Uri captureUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }
}
