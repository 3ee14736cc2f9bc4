/*
 * Static helpers for screen and layout sizes, Base64 conversion of files and bitmaps, and lists of
 * repeated sample rows for list screens. Each method works alone, and none keeps state between
 * calls.
 */
package com.velvolor.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvolor.bean.OALeaveListBean;
import com.velvolor.bean.ReferendumListBean;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 常用小工具：尺寸换算、设置控件宽高、Base64 图片，以及列表页面占位用的示例数据。
 */
public class BaseTools {

    /**
     * 窗口宽度，单位 px
     */
    public static int getWindowsWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics reports the area the app can use, which can leave out system decorations such
        // as the navigation bar.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int dip2px(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px rather than 27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置宽度（px），高度不变
     */
    public static void setThisWidth(LinearLayout layout, int width) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // A view not yet attached to a parent has no LayoutParams, so new LinearLayout params with
        // wrap_content height are built. Otherwise only the width of the existing params changes,
        // and their height and margins are kept.
        if (params == null) {
            params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        // setLayoutParams is called in both branches so that the new width triggers a layout pass.
        layout.setLayoutParams(params);
    }

    /**
     * 设置宽度和高度（px）
     */
    public static void setThisWidth_Height(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // The new params have no margins or fields specific to a parent type.
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * 读文件内容并编码为 Base64 文本
     */
    public static String encodeBase64File(String path) throws IOException {
        // Reads the whole file into memory in 8 KB chunks before encoding, so memory use grows
        // with file size. The finally block closes the file even when reading fails, and
        // IOExceptions, including a missing file, reach the caller.
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // Base64.DEFAULT wraps its output every 76 characters and ends with a newline;
            // base64ToBitmap's DEFAULT decoding accepts that.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } finally {
            in.close();
        }
    }

    /**
     * Base64 文本解码为位图，无法解码时返回 null
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes;
        try {
            // Only IllegalArgumentException from malformed Base64 is caught and turned into null.
            bytes = Base64.decode(base64Data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // decodeByteArray returns null when the bytes are not an image format it understands. An
        // empty string decodes to zero bytes and also ends with null here.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * count 行相同的示例数据
     */
    public static List<OALeaveListBean> setTestTListBeanData(int count, OALeaveListBean bean) {
        List<OALeaveListBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The same bean instance is added count times, so changing one row's fields changes
            // every row. A count of zero or less gives an empty list.
            list.add(bean);
        }
        return list;
    }

    /**
     * count 行示例数据，每行为 {str1, str2}
     */
    public static List<String[]> setTestStringArrayData(int count, String str1, String str2) {
        List<String[]> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Unlike the bean version, each row gets its own array, though all the arrays share
            // the same two strings.
            list.add(new String[]{str1, str2});
        }
        return list;
    }

    /**
     * count 行示例数据：标题 str1、时间 str2，id 为行号
     */
    public static List<ReferendumListBean> setTestReferendumListBeanData(int count, String str1, String str2) {
        List<ReferendumListBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The row index as text goes in the fifth constructor argument, and three other
            // arguments are empty strings; count 3 gives ids "0", "1" and "2".
            list.add(new ReferendumListBean(str1, str2, "", "", String.valueOf(i), ""));
        }
        return list;
    }
}
