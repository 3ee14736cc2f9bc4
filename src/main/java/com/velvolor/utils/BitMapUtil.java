package com.velvolor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 位图读取
 */
public class BitMapUtil {

    /**
     * 从文件读取位图并缩小到不超过 w x h（保持宽高比），例如 3200x2400 的图限 800x800 时得到
     * 800x600。读取失败时返回 null。
     */
    public static Bitmap convertToBitmap(String path, int w, int h) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int width = opts.outWidth;
        int height = opts.outHeight;
        // The bounds-only decode allocates no pixels. A non-positive size means the file is
        // missing or is not a decodable image.
        if (width <= 0 || height <= 0) {
            return null;
        }
        // 先按 2 的幂粗略缩小，再精确缩放
        int sample = 1;
        // Doubles only while the halved image still covers w x h, so the decoded bitmap is never
        // smaller than the target. For 3200x2400 into 800x800 this stops at sample 2 (1600x1200),
        // and the exact scale 0.5 then gives 800x600.
        while (width / (sample * 2) >= w && height / (sample * 2) >= h) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        if (scale < 1f) {
            // At least 1 px per side, because a very small ratio could otherwise round a side to
            // zero.
            int dw = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int dh = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, dw, dh, true);
            // createScaledBitmap can return the same object, and recycling it then would break the
            // returned bitmap.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            return scaled;
        }
        return bitmap;
    }
}
