package com.velvolor.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 显示服务器上的图片。路径是文件服务器上的相对路径，反斜杠会换成 "/"。
 */
public class ImgUtils {

    /**
     * 显示相对路径 url 的图片，路径为空或加载失败时显示 defaultRes
     */
    public static void setGlideImg(String url, int defaultRes, ImageView imageView) {
        if (TextUtils.isEmpty(url) || "null".equals(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(BaseApplication.getApplication())
                .load(fullUrl(url))
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }

    /**
     * 头像：相对路径 path 的图片显示在圆形头像里，路径为空或加载失败时显示 defaultRes
     */
    public static void setPathImage(String path, int defaultRes, CircleImageView imageView) {
        if (TextUtils.isEmpty(path) || "null".equals(path)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(BaseApplication.getApplication())
                .load(fullUrl(path))
                .asBitmap()
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }

    private static String fullUrl(String path) {
        String p = path.replaceAll("\\\\", "/");
        if (p.startsWith("http://") || p.startsWith("https://")) {
            return p;
        }
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        return Comm.REAL_HOST_FTP_DOWN + p;
    }
}
