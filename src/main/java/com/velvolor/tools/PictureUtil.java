/*
 * Shrinks an image file for upload. getSmallBitmap decodes it subsampled by the factor from
 * calculateInSampleSize, and bitmapToPath writes it as JPEG quality 40 into the cache's img_tmp
 * folder. deleteImgTmp removes those files later. tmpFile maps an original path to its temp file
 * by file name alone, so both methods agree on where it is. Images with the same name in different
 * folders share one temp file.
 */
package com.velvolor.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velvolor.utils.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 上传前压缩图片：缩到不超过 480x800，JPEG 质量 40，存到缓存目录 img_tmp 下，文件名为
 * "small_" 加原文件名。上传完成后用 deleteImgTmp 按原路径删掉这些临时文件。
 */
public class PictureUtil {

    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;

    /**
     * 压缩 filePath 指向的图片，返回临时文件路径；无法解码时抛出 FileNotFoundException
     */
    public static String bitmapToPath(String filePath) throws IOException {
        // A null bitmap means the file was missing or not a decodable image; both cases are
        // reported as FileNotFoundException.
        Bitmap bitmap = getSmallBitmap(filePath);
        if (bitmap == null) {
            throw new FileNotFoundException("无法读取图片 " + filePath);
        }
        File file = tmpFile(filePath);
        // An earlier temp file with the same name is overwritten.
        FileOutputStream out = new FileOutputStream(file);
        try {
            // JPEG stores no alpha, so transparent areas of PNG sources lose their transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);
            out.flush();
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * 删除这些原图对应的临时压缩文件
     */
    public static void deleteImgTmp(ArrayList<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            File file = tmpFile(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private static File tmpFile(String originalPath) {
        // Creates img_tmp on demand under the app cache directory, which the system may clear when
        // storage runs low.
        File dir = new File(BaseApplication.getApplication().getCacheDir(), "img_tmp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the file name is kept: "/a/b/IMG_1.jpg" maps to img_tmp/small_IMG_1.jpg.
        return new File(dir, "small_" + new File(originalPath).getName());
    }

    private static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight without allocating pixels. An
        // unreadable file leaves them at -1, so the sample size stays 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            // Takes the smaller ratio: 1080x1920 gives round(2.25) = 2 and round(2.4) = 2, so 2.
            // The decoder rounds other values down to a power of two, so a result of 3 acts as 2,
            // and the output can stay larger than 480x800.
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        // Rounding can give 0: a 100x801 image gives ratios 1 and 0, so the minimum is 0, and this
        // clamps it to 1.
        return Math.max(1, inSampleSize);
    }
}
