/*
 * Downloads a URL with a shared OkHttp client into the public Downloads directory. downFile checks
 * the URL and picks the file name on the calling thread. The async callback then streams the body
 * to disk off the UI thread and asks the media scanner to index the file. Each outcome is reported
 * through show(), which posts the toast to the UI thread.
 */
package com.velvolor.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.velvolor.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把文件下载到系统下载目录（Download），文件名为 name；name 没有扩展名而 url 有时补上 url 的
 * 扩展名。开始和结束时提示，完成后通知媒体库扫描新文件（图片可在相册里看到）。
 */
public class DownloadTools {

    /**
     * One static client serves every instance, so all downloads share its connection pool and
     * threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final Activity activity;

    public DownloadTools(Activity activity) {
        this.activity = activity;
    }

    public void downFile(String url, CharSequence name) {
        final Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for text that is not an http or
            // https URL, so a bad address stops here before anything is queued.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            ToastUtil.showShort(activity, "无效的文件地址");
            return;
        }
        // String.valueOf turns a null name into "null", which then gets the URL's extension as any
        // other name would.
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName(url, String.valueOf(name)));
        ToastUtil.showShort(activity, "开始下载");
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.i("DownloadTools", "下载失败：" + e);
                show("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Non-2xx responses are reported as failures without writing a file.
                    if (!response.isSuccessful()) {
                        show("下载失败");
                        return;
                    }
                    File dir = file.getParentFile();
                    // If the directory still cannot be created, opening the output stream below
                    // throws an IOException, and the catch turns it into the failure toast.
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    InputStream in = response.body().byteStream();
                    // Opening the stream truncates any file with the same name, so repeated
                    // downloads under one name overwrite each other.
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        out.flush();
                    } finally {
                        out.close();
                        in.close();
                    }
                    // The media scan broadcast makes the new file, such as an image, visible to
                    // gallery apps.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    show("已下载到 " + file.getAbsolutePath());
                } catch (IOException e) {
                    LogUtil.i("DownloadTools", "保存失败：" + e);
                    show("下载失败");
                } finally {
                    // Closing the response in finally releases the connection on every path,
                    // including the early return for a failed status.
                    response.close();
                }
            }
        });
    }

    private void show(final String msg) {
        // OkHttp callbacks run on a background thread, so the toast is posted to the UI thread
        // through the activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(activity, msg);
            }
        });
    }

    private static String fileName(String url, String name) {
        // A dot after the first character counts as an extension: "report.pdf" is kept as it is.
        // ".bashrc" or "report" falls through to the URL's extension.
        if (name.lastIndexOf('.') > 0) {
            return name;
        }
        String path = url;
        // The query string is cut off first, so a path ending in "/files/a.jpg?v=2" yields
        // "a.jpg".
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        // For example, name "photo" with last segment "a.jpg" gives "photo.jpg". If the last
        // segment has no dot, the name is left unchanged.
        return dot > 0 ? name + last.substring(dot) : name;
    }
}
