package com.velvolor.fineread.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.velvolor.fineread.adapter.DownloadAdapter;
import com.velvolor.fineread.modal.DownloadDetail;
import com.velvolor.fineread.modal.DownloadRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads book files. Each start Intent carries a {@link DownloadDetail} under
 * {@link #EXTRA_DETAIL}; the file is fetched over HTTP into the app's download folder, one book
 * after the other, and a finished book is stored as a {@link DownloadRecord} for the shelf. Bound
 * clients get the list of missions as an adapter.
 */
public class DownloadService extends Service {

    public static final String EXTRA_DETAIL = "detail";
    private static final String TAG = "DownloadService";

    private final DownloadServiceBinder mBinder = new DownloadServiceBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final OkHttpClient mClient = new OkHttpClient();
    private DownloadAdapter mAdapter;

    public class DownloadServiceBinder extends Binder {
        public DownloadAdapter getMissionAdapter() {
            return mAdapter;
        }

        public void startDownload(DownloadDetail detail) {
            DownloadService.this.startDownload(detail);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAdapter = new DownloadAdapter(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            DownloadDetail detail = (DownloadDetail) intent.getSerializableExtra(EXTRA_DETAIL);
            if (detail != null) {
                startDownload(detail);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mExecutor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Queues a download; a book already waiting, running or finished in this session is not
     * queued again.
     */
    void startDownload(DownloadDetail detail) {
        DownloadAdapter.Mission old = mAdapter.findByUrl(detail.URL);
        if (old != null) {
            if (old.state != DownloadAdapter.Mission.FAILED) {
                return;
            }
            mAdapter.remove(old);
        }
        final DownloadAdapter.Mission mission = new DownloadAdapter.Mission(detail);
        mAdapter.add(mission);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                download(mission);
            }
        });
    }

    private void download(final DownloadAdapter.Mission mission) {
        File dir = getSaveDir();
        File target = new File(dir, mission.detail.getSaveFileName());
        File part = new File(dir, mission.detail.getSaveFileName() + ".part");
        update(mission, DownloadAdapter.Mission.RUNNING, 0, 0);
        Response response = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            response = mClient.newCall(new Request.Builder().url(mission.detail.URL).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(part);
            byte[] buf = new byte[8192];
            long done = 0;
            long lastPost = 0;
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - lastPost > 200) {
                    lastPost = now;
                    update(mission, DownloadAdapter.Mission.RUNNING, done, total);
                }
            }
            out.close();
            out = null;
            if (target.exists()) {
                target.delete();
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot move " + part + " to " + target);
            }
            new DownloadRecord(mission.detail, dir.getAbsolutePath() + File.separator, target.length())
                    .save(getApplicationContext());
            update(mission, DownloadAdapter.Mission.DONE, target.length(), target.length());
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + mission.detail.URL, e);
            part.delete();
            update(mission, DownloadAdapter.Mission.FAILED, 0, 0);
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * The app's download folder (external app storage, or private storage when there is none).
     */
    private File getSaveDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private void update(final DownloadAdapter.Mission mission, final int state, final long done, final long total) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mission.state = state;
                mission.done = done;
                mission.total = total;
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
