package com.velvolor.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转 Base64
 */
public class Img2Binary {

    /**
     * 位图按 PNG 编码后的 Base64 文本（不换行），调用方再拼上 "data:image/png;base64,"
     */
    public static String getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
