// Stand-in for FilePicker's FilePickerActivity (DroidNinja, droidninja.filepicker; a document browser, which
// the JVM host does not have): it finishes at once, choosing the file named by the system property
// stub.filepicker.file. RESULT_OK with that one path (within any max count) under
// FilePickerConst.KEY_SELECTED_DOCS; RESULT_CANCELED when the property is unset or names no file.
// Needs an <activity> entry in the manifest.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

public class FilePickerActivity extends Activity {

    public static final String PROPERTY_FILE = "stub.filepicker.file";
    static final String EXTRA_MAX_COUNT = "EXTRA_MAX_COUNT";
    static final String EXTRA_THEME = "EXTRA_THEME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        String path = System.getProperty(PROPERTY_FILE);
        if (path == null || !new File(path).isFile()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Paths passed in as already selected are dropped; FilePicker returns them with the new
        // choice.
        ArrayList<String> docs = new ArrayList<>();
        docs.add(path);
        Intent data = new Intent();
        data.putStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS, docs);
        setResult(RESULT_OK, data);
        finish();
    }
}
