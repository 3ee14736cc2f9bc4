package com.velvolor.fineread.modal;

import android.content.Context;

import com.velvolor.utils.BaseApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A finished book download: the book name, its cover and where the file was saved
 * (SaveDir + SaveFileName). The records are kept in a JSON file of the app's private storage, so
 * the shelf lists them again after a restart.
 */
public class DownloadRecord {

    private static final String RECORD_FILE = "download_records.json";

    public String FileName;
    public String HomeIcon;
    public String SaveDir;
    public String SaveFileName;
    public String URL;
    public long FileSize;

    public DownloadRecord() {
    }

    public DownloadRecord(DownloadDetail detail, String saveDir, long fileSize) {
        this.FileName = detail.FileName;
        this.HomeIcon = detail.HomeIcon;
        this.URL = detail.URL;
        this.SaveDir = saveDir;
        this.SaveFileName = detail.getSaveFileName();
        this.FileSize = fileSize;
    }

    /**
     * File size in bytes, as text.
     */
    public String getFileSize() {
        return String.valueOf(FileSize);
    }

    /**
     * Every download that finished and whose file is still there, oldest first.
     */
    public static synchronized List<DownloadRecord> getAllDownloaded() {
        List<DownloadRecord> list = new ArrayList<>();
        for (DownloadRecord record : readAll(BaseApplication.getContext())) {
            if (new File(record.SaveDir + record.SaveFileName).exists()) {
                list.add(record);
            }
        }
        return list;
    }

    /**
     * Stores this record; an earlier record of the same saved file is replaced.
     */
    public synchronized void save(Context context) {
        List<DownloadRecord> all = readAll(context);
        for (int i = all.size() - 1; i >= 0; i--) {
            DownloadRecord r = all.get(i);
            if (equalsText(r.SaveDir, SaveDir) && equalsText(r.SaveFileName, SaveFileName)) {
                all.remove(i);
            }
        }
        all.add(this);
        JSONArray array = new JSONArray();
        try {
            for (DownloadRecord r : all) {
                JSONObject o = new JSONObject();
                o.put("FileName", r.FileName);
                o.put("HomeIcon", r.HomeIcon);
                o.put("SaveDir", r.SaveDir);
                o.put("SaveFileName", r.SaveFileName);
                o.put("URL", r.URL);
                o.put("FileSize", r.FileSize);
                array.put(o);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(new File(context.getFilesDir(), RECORD_FILE));
            out.write(array.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    private static List<DownloadRecord> readAll(Context context) {
        List<DownloadRecord> list = new ArrayList<>();
        File file = new File(context.getFilesDir(), RECORD_FILE);
        if (!file.exists()) {
            return list;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            JSONArray array = new JSONArray(new String(bytes, 0, off, "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                DownloadRecord r = new DownloadRecord();
                r.FileName = o.optString("FileName");
                r.HomeIcon = o.optString("HomeIcon");
                r.SaveDir = o.optString("SaveDir");
                r.SaveFileName = o.optString("SaveFileName");
                r.URL = o.optString("URL");
                r.FileSize = o.optLong("FileSize");
                list.add(r);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return list;
    }

    private static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public String toString() {
        return "DownloadRecord{FileName=" + FileName + ", SaveDir=" + SaveDir + ", SaveFileName=" + SaveFileName
                + ", FileSize=" + FileSize + "}";
    }
}
