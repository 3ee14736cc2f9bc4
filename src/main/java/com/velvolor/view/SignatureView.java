/*
 * Collects finger strokes as a smoothed Path and, when a stroke ends, paints it into an off-screen
 * bitmap that onSizeChanged creates filled with backColor. onDraw shows that bitmap plus the
 * stroke in progress, so the Path only ever holds the current stroke and finished ink lives in the
 * bitmap. After each stroke the callback receives the bitmap; save writes it as a PNG, optionally
 * cropped to the ink by clearBlank.
 */
package com.velvolor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指划过处画黑色笔迹，笔迹同时画进与控件同大小的白底位图。每写完一笔回调
 * onSignCompeleted，save 把位图存成 PNG 文件（可裁掉四周空白）。
 */
public class SignatureView extends View {

    public interface ISignatureCallBack {
        void onSignCompeleted(View sigatureView, Bitmap signatureBitmap);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Null until the view first gets a non-zero size; strokes made before that show on screen but
     * are dropped when the finger lifts.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX;
    private float lastY;
    private int backColor = Color.WHITE;
    private ISignatureCallBack callBack;

    public SignatureView(Context context) {
        super(context);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setSignatureCallBack(ISignatureCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // Copies the earlier ink to the top-left of the new bitmap so a resize keeps the
        // signature; a smaller view clips it and extra area takes backColor.
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(backColor);
        if (old != null) {
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                path.moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Uses the previous touch point as control point and the midpoint to the new one
                // as end point, rounding the corners between sampled points.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (cacheCanvas != null) {
                    // Finishes the stroke at the lift point and bakes it into the bitmap; the
                    // reset then empties the Path so onDraw doesn't paint the stroke twice.
                    path.lineTo(x, y);
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                invalidate();
                if (callBack != null && cacheBitmap != null) {
                    // The callback gets cacheBitmap itself, which later strokes keep drawing into.
                    callBack.onSignCompeleted(this, cacheBitmap);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * 把签名存为 PNG 文件；path 处已有文件（或空目录）时先删掉。clearBlank 为 true 时裁掉
     * 四周空白，只在笔迹外保留 blank 像素的边。
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // The bitmap exists only after the first non-zero size, so calling save before layout ends
        // here.
        if (cacheBitmap == null) {
            throw new IOException("签名板尚未显示");
        }
        Bitmap bitmap = cacheBitmap;
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }

    /**
     * 裁掉与背景色相同的四周，笔迹外留 blank 像素；没有笔迹时原样返回
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        int width = bp.getWidth();
        int height = bp.getHeight();
        int[] pixels = new int[width * height];
        bp.getPixels(pixels, 0, width, 0, 0, width, height);
        int top = -1;
        int bottom = -1;
        int left = width;
        int right = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Any pixel not equal to backColor counts as ink, anti-aliased edges included; top
                // and bottom are the first and last such rows, left and right the outermost
                // columns.
                if (pixels[y * width + x] != backColor) {
                    if (top < 0) {
                        top = y;
                    }
                    bottom = y;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        if (top < 0) {
            return bp;
        }
        // A negative margin counts as zero. Example: ink in columns 20..30 and rows 50..60 with
        // blank 5 gives left 15, right 35, top 45, bottom 65 and a 21x21 crop; the clamps keep it
        // inside the bitmap.
        blank = Math.max(blank, 0);
        left = Math.max(left - blank, 0);
        top = Math.max(top - blank, 0);
        right = Math.min(right + blank, width - 1);
        bottom = Math.min(bottom + blank, height - 1);
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}
