package com.velvolor.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class ZxingTools {

    /**
     * size x size 的黑白二维码，内容为空或生成失败时返回 null
     */
    public static Bitmap createQRCode(String content, int size) {
        BitMatrix matrix = encode(content, size, ErrorCorrectionLevel.M);
        return matrix == null ? null : toBitmap(matrix);
    }

    /**
     * 中间带 logo 的二维码（logo 占边长的 1/5，纠错级别取 H 以保证仍能识别）
     */
    public static Bitmap createQRImage(String content, int size, Bitmap logo) {
        BitMatrix matrix = encode(content, size, ErrorCorrectionLevel.H);
        if (matrix == null) {
            return null;
        }
        Bitmap bitmap = toBitmap(matrix);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            Canvas canvas = new Canvas(bitmap);
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            int top = (size - logoSize) / 2;
            canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }

    private static BitMatrix encode(String content, int size, ErrorCorrectionLevel level) {
        if (content == null || content.length() == 0 || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
