package com.velvolor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 屏幕尺寸相关
 */
public class ScreenUtils {

    /**
     * 屏幕宽度，单位 px
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 让 imageView 占满屏幕宽度，高度按图片 resId 的宽高比计算，例如 750x300 的图在 1080 宽的屏上
     * 高为 432。返回修改后的 LayoutParams。
     */
    public static ViewGroup.LayoutParams getParams(Activity activity, int resId, ImageView imageView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(activity.getResources(), resId, options);
        int width = getScreenWidth(activity);
        int height;
        if (options.outWidth > 0 && options.outHeight > 0) {
            height = (int) ((long) width * options.outHeight / options.outWidth);
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        return params;
    }
}
