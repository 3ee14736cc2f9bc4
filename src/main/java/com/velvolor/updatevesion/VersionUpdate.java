package com.velvolor.updatevesion;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.text.TextUtils;

import com.velvolor.tools.LogUtil;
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
 * 版本更新：下载 url 指向的安装包（带进度框），下载完成后交给系统安装程序。
 */
public class VersionUpdate {

    private static final OkHttpClient client = new OkHttpClient();
    private final Activity activity;
    private final String url;
    private ProgressDialog progressDialog;

    public VersionUpdate(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * content 为更新说明（HTML）。confirmed 为 true 表示调用方已经弹过更新说明、用户已确认，
     * 直接下载；为 false 时先弹框显示更新说明，点"立即更新"后才下载。
     */
    public void checkUpdateInfo(String content, boolean confirmed) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(activity, "已是最新版本");
            return;
        }
        if (confirmed) {
            download();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(Html.fromHtml(content == null ? "" : content))
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        download();
                    }
                })
                .create()
                .show();
    }

    private void download() {
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            ToastUtil.showShort(activity, "下载地址无效");
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();

        final File apk = new File(activity.getExternalFilesDir(null), "update.apk");
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.i("VersionUpdate", "下载失败：" + e);
                finished(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        finished(null);
                        return;
                    }
                    long total = response.body().contentLength();
                    long sum = 0;
                    InputStream in = response.body().byteStream();
                    FileOutputStream out = new FileOutputStream(apk);
                    try {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                progress((int) (sum * 100 / total));
                            }
                        }
                        out.flush();
                    } finally {
                        out.close();
                        in.close();
                    }
                    finished(apk);
                } catch (IOException e) {
                    LogUtil.i("VersionUpdate", "保存失败：" + e);
                    finished(null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void progress(final int percent) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.setProgress(percent);
                }
            }
        });
    }

    private void finished(final File apk) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (apk == null) {
                    ToastUtil.showShort(activity, "下载失败");
                } else {
                    install(apk);
                }
            }
        });
    }

    /**
     * 打开系统安装界面安装 apk
     */
    private void install(File apk) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 没有 FileProvider 时，file:// 地址需放开 StrictMode 的文件地址检查才能交给安装程序
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
