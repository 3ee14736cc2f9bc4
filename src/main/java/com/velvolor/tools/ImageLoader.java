/*
 * A lazily created singleton passes image requests to Glide. Each request pairs a source, a
 * resource id or URL string, with an activity or context, which sets the lifecycle Glide ties the
 * load to. The circular variants add CircleTransform, which centre-crops the bitmap to a square
 * and paints it through a circular shader. The URL variants show the person_touxiang mipmap when
 * loading fails.
 */
package com.velvolor.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.velvolor.qfschooltraffic.R;

/**
 * 用 Glide 加载图片：普通显示和圆形显示，来源可以是完整地址或资源 id。
 * 网络图片加载失败时显示默认头像 person_touxiang。
 */
public class ImageLoader {

    private static ImageLoader instance;

    /**
     * synchronized stops two threads from each creating an instance; the object has no state, so
     * any instance behaves the same.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void displayImage(int resId, Activity activity, ImageView imageView) {
        // Resource-id loads have no error image, unlike the URL overloads.
        Glide.with(activity).load(resId).into(imageView);
    }

    public void displayImage(String url, Activity activity, ImageView imageView) {
        // Glide.with(activity) ties the request to that activity's lifecycle, so the load is
        // paused or cleared along with it.
        Glide.with(activity).load(url).error(R.mipmap.person_touxiang).into(imageView);
    }

    public void displayImage(String url, Context context, ImageView imageView) {
        Glide.with(context).load(url).error(R.mipmap.person_touxiang).into(imageView);
    }

    public void displayCricleImage(int resId, Context context, ImageView imageView) {
        // A new CircleTransform is made per call. All of them report one cache id, so cached
        // circular results are shared across calls.
        Glide.with(context).load(resId).transform(new CircleTransform(context)).into(imageView);
    }

    public void displayCricleImage(String url, Activity activity, ImageView imageView) {
        Glide.with(activity).load(url).transform(new CircleTransform(activity))
                .error(R.mipmap.person_touxiang).into(imageView);
    }

    public void displayCricleImage(String url, Context context, ImageView imageView) {
        Glide.with(context).load(url).transform(new CircleTransform(context))
                .error(R.mipmap.person_touxiang).into(imageView);
    }

    /**
     * 居中裁成正方形后画成圆形
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Crops the centred square on the shorter side: a 400x300 bitmap gives size 300, x =
            // 50 and y = 0.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Tries to reuse a bitmap from Glide's pool; on a miss it gets null, and a new bitmap
            // is allocated.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // CLAMP tiling is never reached, because the circle fits inside the square source.
            // Pixels outside the circle are not painted.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float r = size / 2f;
            // The radius is half the side, so size 300 draws a circle of radius 150 centred at
            // (150, 150).
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so it must change whenever the drawing changes,
            // or old circles would come from the cache.
            return "com.velvolor.tools.ImageLoader.CircleTransform";
        }
    }
}
