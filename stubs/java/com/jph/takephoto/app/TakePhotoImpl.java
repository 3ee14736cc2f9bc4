// Stand-in for TakePhoto's TakePhotoImpl (crazycodeboy, com.jph.takephoto; a camera/gallery, which the JVM
// host does not have): every pick hands back the picture file named by the system property
// stub.takephoto.file, on the main thread, through TakeResultListener.takeSuccess. With an outPutUri (a file
// URI) the picture is first written there (cropped to the CropOptions when given); with onEnableCompress a
// JPEG copy within the CompressConfig limits is written to the cache folder and becomes the compress path.
// No property set: takeCancel (as if the user backed out); a missing file: takeFail.
package com.jph.takephoto.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.model.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TakePhotoImpl implements TakePhoto {

    public static final String PROPERTY_FILE = "stub.takephoto.file";

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        deliver(null, null, TImage.FromType.OTHER);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        deliver(outPutUri, null, TImage.FromType.CAMERA);
    }

    @Override
    public void onPickMultiple(int limit) {
        deliver(null, null, TImage.FromType.OTHER);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        deliver(outPutUri, options, TImage.FromType.OTHER);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        deliver(outPutUri, options, TImage.FromType.CAMERA);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here, whereas the library shows a progress dialog while
        // compressing when it is true.
        compressConfig = config;
    }

    private void deliver(final Uri outPutUri, final CropOptions crop, final TImage.FromType type) {
        // The result is posted straight to the main looper, whereas the library answers only once
        // the host passes the picker's reply on through onActivityResult.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String source = System.getProperty(PROPERTY_FILE);
                if (source == null || source.isEmpty()) {
                    listener.takeCancel();
                    return;
                }
                TImage image = TImage.of(source, type);
                if (!new File(source).isFile()) {
                    listener.takeFail(TResult.of(image), "file not found: " + source);
                    return;
                }
                try {
                    File original = new File(source);
                    // An outPutUri that is not a file URI, such as a content URI, is left
                    // unwritten and the source path is handed back, whereas the library saves the
                    // picture to that URI.
                    if (outPutUri != null && "file".equals(outPutUri.getScheme())) {
                        File target = new File(outPutUri.getPath());
                        if (target.getParentFile() != null) {
                            target.getParentFile().mkdirs();
                        }
                        if (crop == null || !writeCropped(original, target, crop)) {
                            Files.copy(original.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                        original = target;
                        image.setOriginalPath(target.getPath());
                    }
                    image.setCropped(crop != null);
                    image.setCompressPath(original.getPath());
                    if (compressConfig != null) {
                        File compressed = compress(original, compressConfig);
                        if (compressed != null) {
                            image.setCompressPath(compressed.getPath());
                            image.setCompressed(true);
                        }
                    }
                    listener.takeSuccess(TResult.of(image));
                } catch (IOException e) {
                    listener.takeFail(TResult.of(image), e.getMessage());
                }
            }
        });
    }

    /** Centre-crops the picture to the aspect ratio and scales it to the output size; false if it can't be read. */
    private static boolean writeCropped(File source, File target, CropOptions crop) throws IOException {
        byte[] bytes = Files.readAllBytes(source.toPath());
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int aspectX = crop.getAspectX() > 0 ? crop.getAspectX() : crop.getOutputX();
        int aspectY = crop.getAspectY() > 0 ? crop.getAspectY() : crop.getOutputY();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                cropWidth = Math.max(1, height * aspectX / aspectY);
            } else {
                cropHeight = Math.max(1, width * aspectY / aspectX);
            }
        }
        // The crop area is always the centre of the picture, whereas the library lets the user
        // pick it on a crop screen.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        if (crop.getOutputX() > 0 && crop.getOutputY() > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, crop.getOutputX(), crop.getOutputY(), true);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return true;
    }

    /** A JPEG copy no longer than maxPixel on its longest side, lowering quality until it fits maxSize. */
    private File compress(File source, CompressConfig config) throws IOException {
        byte[] raw = Files.readAllBytes(source.toPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(raw, 0, raw.length, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int maxPixel = config.getMaxPixel();
        while (maxPixel > 0 && longest / (options.inSampleSize * 2) >= maxPixel) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.length, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxPixel > 0 && side > maxPixel) {
            float scale = (float) maxPixel / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File folder = new File(activity.getCacheDir(), "takephoto_cache");
        folder.mkdirs();
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        File target = new File(folder, (dot < 0 ? name : name.substring(0, dot)) + "_compress.jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bytes.writeTo(out);
        }
        return target;
    }
}
