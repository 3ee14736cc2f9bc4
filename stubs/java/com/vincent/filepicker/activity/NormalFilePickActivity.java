// Stand-in for MultiType-FilePicker's NormalFilePickActivity (fishwjy, com.vincent.filepicker; a file
// browser, which the JVM host does not have): it finishes at once, choosing the file named by the system
// property stub.vincent.filepicker.file when its extension is one of the "Suffix" extras (or no suffix was
// given). RESULT_OK with the path in a string list under "ResultPickFILE"; RESULT_CANCELED otherwise.
// Needs an <activity> entry in the manifest.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class NormalFilePickActivity extends Activity {

    public static final String PROPERTY_FILE = "stub.vincent.filepicker.file";
    public static final String SUFFIX = "Suffix";
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty(PROPERTY_FILE);
        if (path == null || !new File(path).isFile() || !suffixAllowed(path, getIntent().getStringArrayExtra(SUFFIX))) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> files = new ArrayList<>();
        files.add(path);
        Intent data = new Intent();
        // The library returns NormalFile parcelables under this key. This stub returns a list of
        // path strings.
        data.putStringArrayListExtra(RESULT_PICK_FILE, files);
        setResult(RESULT_OK, data);
        finish();
    }

    private static boolean suffixAllowed(String path, String[] suffixes) {
        if (suffixes == null || suffixes.length == 0) {
            return true;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith("." + suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
