// Stand-in for MultiImageSelector's MultiImageSelectorActivity (lovetuzitong, me.nereo.multi_image_selector;
// a gallery, which the JVM host does not have): it finishes at once, choosing the picture file named by the
// system property stub.multi_image_selector.file. RESULT_OK with the paths under EXTRA_RESULT (single mode:
// that file; multi mode: the pictures passed in plus that file, at most the set count); RESULT_CANCELED when
// the property is unset or names no file. Needs an <activity> entry in the manifest.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {

    public static final String PROPERTY_FILE = "stub.multi_image_selector.file";

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty(PROPERTY_FILE);
        if (path == null || !new File(path).isFile()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent request = getIntent();
        ArrayList<String> result = new ArrayList<>();
        if (request.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_MULTI) {
            ArrayList<String> chosen = request.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
            if (chosen != null) {
                result.addAll(chosen);
            }
            result.remove(path);
            int max = request.getIntExtra(EXTRA_SELECT_COUNT, 9);
            while (!result.isEmpty() && result.size() >= max) {
                result.remove(result.size() - 1);
            }
        }
        result.add(path);
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }
}
