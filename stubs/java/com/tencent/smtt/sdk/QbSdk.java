// Stand-in for Tencent TBS (X5 web engine) QbSdk (com.tencent.smtt.sdk; a vendor engine no registry serves):
// behaves as when X5 is absent and the platform is used. openFileReader hands the file to the platform's
// viewer with an ACTION_VIEW intent and returns 1, or returns -1 when the file is missing or no app views it;
// the callback, if any, gets "open" or "error".
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class QbSdk {

    public static int openFileReader(Context context, String filePath, HashMap<String, String> extraParams,
                                     ValueCallback<String> callback) {
        int result = open(context, filePath);
        if (callback != null) {
            callback.onReceiveValue(result == 1 ? "open" : "error");
        }
        return result;
    }

    private static int open(Context context, String filePath) {
        if (filePath == null || !new File(filePath).isFile()) {
            return -1;
        }
        File file = new File(filePath);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mime != null ? mime : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return 1;
        } catch (ActivityNotFoundException e) {
            return -1;
        }
    }
}
