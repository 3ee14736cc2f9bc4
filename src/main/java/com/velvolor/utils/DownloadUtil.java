/*
 * Downloads a URL to a file in external storage using one shared OkHttpClient. get() creates the
 * singleton on first use. download() enqueues an asynchronous call whose callback streams the body
 * to disk in 8 KB chunks and reports progress after each chunk. It then reports success with the
 * file path, or failure with the exception. Every listener call happens on OkHttp's worker thread,
 * not the UI thread.
 */
package com.velvolor.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：把 url 下载到外部存储的 saveDir 目录下（例如 "/qf_filedata"），文件名为 fileName，
 * url 末段带扩展名时补上同样的扩展名。回调在下载线程上进行。
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    /**
     * One client for all downloads, so they share its connection and thread pools.
     */
    private final OkHttpClient okHttpClient;

    public interface OnDownloadListener {
        /**
         * 下载成功，path 为保存的文件路径
         */
        void onDownloadSuccess(String path);

        /**
         * 下载进度，progress 为百分比
         */
        void onDownloading(int progress, long current, long total);

        void onDownloadFailed(Exception e);
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * url 不是合法的 http(s) 地址时直接抛出 IllegalArgumentException
     */
    public void download(final String url, final String fileName, final String saveDir, final OnDownloadListener listener) {
        // Request.Builder.url throws at once for a malformed URL, before anything is enqueued.
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts arrive here instead of onResponse.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx response goes to onDownloadFailed through the catch below.
                    if (!response.isSuccessful()) {
                        throw new IOException("下载失败：" + response.code());
                    }
                    File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
                    // An existing directory is reused; if mkdirs fails, the download fails.
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("无法创建目录 " + dir);
                    }
                    File file = new File(dir, fileName + extension(url));
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server sends no length, which keeps progress at
                    // 0.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    InputStream is = body.byteStream();
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Percent done: 4096 of 8192 bytes gives 50. The product sum * 100 is
                            // a long, so large files do not overflow it.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            listener.onDownloading(progress, sum, total);
                        }
                        fos.flush();
                    } finally {
                        // Both streams are closed even when a write fails; the exception still
                        // reaches the outer catch.
                        fos.close();
                        is.close();
                    }
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    // Releases the connection whether the download succeeded or failed.
                    response.close();
                }
            }
        });
    }

    /**
     * url 最后一段的扩展名（含点），例如 ".pdf"；没有时为 ""
     */
    private static String extension(String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        // With no slash, lastIndexOf gives -1, so the whole path is the last segment. dot > 0
        // means a segment that starts with its only dot gives "".
        return dot > 0 ? last.substring(dot) : "";
    }
}
