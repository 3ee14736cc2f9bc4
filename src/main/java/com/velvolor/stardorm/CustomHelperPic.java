/*
 * Turns on compression for the given TakePhoto instance, then starts a gallery pick or a camera
 * capture depending on type.
 */
package com.velvolor.stardorm;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CompressConfig;

import java.io.File;

/**
 * 宿舍照片的拍照/选图配置（TakePhoto）。type：1 从相册选一张，2 拍照（存到外部存储 /temp/ 下）；
 * 两种都压缩后返回，结果通过 TakePhotoActivity 的 takeSuccess/takeFail/takeCancel 返回。
 */
public class CustomHelperPic {

    /**
     * 300 * 1024 = 307200 bytes is the size limit, and 1200 is the pixel limit passed to the
     * compressor.
     */
    private static final int MAX_SIZE = 300 * 1024;
    private static final int MAX_PIXEL = 1200;

    public void onClick(TakePhoto takePhoto, int type) {
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(MAX_SIZE)
                .setMaxPixel(MAX_PIXEL)
                .create();
        takePhoto.onEnableCompress(config, true);
        // Any type other than 1 or 2 only sets the compression config and starts nothing.
        if (type == 1) {
            takePhoto.onPickFromGallery();
        } else if (type == 2) {
            // The millisecond timestamp gives each capture its own name. The parent directory is
            // created first so the capture has a place to be written.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            takePhoto.onPickFromCapture(Uri.fromFile(file));
        }
    }
}
