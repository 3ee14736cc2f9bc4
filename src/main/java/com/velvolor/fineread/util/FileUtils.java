package com.velvolor.fineread.util;

import com.velvolor.utils.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * File helpers of the reader: where a book's chapters are stored and a plain file copy.
 */
public class FileUtils {

    /**
     * Path of chapter {@code chapter} of book {@code bookId} in the reader's storage
     * (files/book/&lt;bookId&gt;/&lt;chapter&gt;.txt). The folder is created when missing.
     */
    public static String getChapterPath(String bookId, int chapter) {
        // Example: bookId "12", chapter 3 gives <filesDir>/book/12/3.txt.
        File dir = new File(BaseApplication.getContext().getFilesDir(), "book" + File.separator + bookId);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, chapter + ".txt").getAbsolutePath();
    }

    /**
     * Copies file {@code s} to {@code t}, replacing t. A missing source leaves t untouched.
     */
    public static void fileChannelCopy(File s, File t) {
        // A null or missing source returns before any folder or file is created.
        if (s == null || !s.exists()) {
            return;
        }
        File parent = t.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileInputStream fi = null;
        FileOutputStream fo = null;
        FileChannel in = null;
        FileChannel out = null;
        try {
            fi = new FileInputStream(s);
            // Opening the output stream empties t at once, so a failed copy can leave t empty or
            // partial.
            fo = new FileOutputStream(t);
            in = fi.getChannel();
            out = fo.getChannel();
            long pos = 0;
            long size = in.size();
            // transferTo may move fewer bytes than asked, so the copy resumes at pos. Example:
            // 1000 bytes, 600 moved, next call asks for 400 from 600.
            while (pos < size) {
                pos += in.transferTo(pos, size - pos, out);
            }
        } catch (IOException e) {
            // Failures are printed, not thrown, so the caller is not told.
            e.printStackTrace();
        } finally {
            try {
                if (fi != null) fi.close();
                if (in != null) in.close();
                if (fo != null) fo.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
