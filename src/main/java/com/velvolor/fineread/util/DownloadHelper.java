package com.velvolor.fineread.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import com.velvolor.fineread.modal.DownloadDetail;
import com.velvolor.fineread.service.DownloadService;

/**
 * Starts book downloads from a screen. The screen is bound to the download service while it
 * lives; call {@link #unbindDownloadService()} when it is destroyed.
 */
public class DownloadHelper {

    /**
     * The screen is kept so the service can be unbound from the same context that bound it.
     */
    private final Activity mActivity;
    private DownloadService.DownloadServiceBinder mBinder;
    private boolean mBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only the service's own binder is kept. Any other binder leaves mBinder null, so
            // downloads then go through startService.
            if (service instanceof DownloadService.DownloadServiceBinder) {
                mBinder = (DownloadService.DownloadServiceBinder) service;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBinder = null;
        }
    };

    public DownloadHelper(Activity activity) {
        this.mActivity = activity;
        // mBound records whether binding succeeded, and unbindDownloadService only unbinds when it
        // did.
        mBound = activity.bindService(new Intent(activity, DownloadService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Hands the book to the download service, which downloads it in the background.
     */
    public void startDownload(DownloadDetail detail) {
        // Until onServiceConnected runs, mBinder is null, so the book reaches the service by
        // intent under EXTRA_DETAIL.
        if (mBinder != null) {
            mBinder.startDownload(detail);
        } else {
            Intent intent = new Intent(mActivity, DownloadService.class);
            intent.putExtra(DownloadService.EXTRA_DETAIL, detail);
            mActivity.startService(intent);
        }
        Toast.makeText(mActivity, "已加入下载：" + detail.FileName, Toast.LENGTH_SHORT).show();
    }

    public void unbindDownloadService() {
        if (mBound) {
            // The flags are cleared first, so a second call does not unbind again.
            mBound = false;
            mBinder = null;
            mActivity.unbindService(mConnection);
        }
    }
}
